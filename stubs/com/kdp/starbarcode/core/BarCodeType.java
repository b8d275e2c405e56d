// Stand-in for the StarBarcode library's BarCodeType: the code kinds the scanner looks for, each
// with the ZXing format the stand-in decodes.
package com.kdp.starbarcode.core;

import com.google.zxing.BarcodeFormat;

public enum BarCodeType {
    QR_CODE(BarcodeFormat.QR_CODE);

    public final BarcodeFormat format;

    BarCodeType(BarcodeFormat format) {
        this.format = format;
    }
}
