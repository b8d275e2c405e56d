// Stand-in for the StarBarcode library's OnBarCodeScanResultListener: the text of a recognised code,
// or a recognition that found none.
package com.kdp.starbarcode.inter;

public interface OnBarCodeScanResultListener {
    void onSuccess(String result);

    void onFailure();
}
