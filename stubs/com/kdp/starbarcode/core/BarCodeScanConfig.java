// Stand-in for the StarBarcode library's BarCodeScanConfig and its Builder: keeps the scan settings
// (the camera ones have no camera to act on here; the code type chooses what is decoded).
package com.kdp.starbarcode.core;

import android.graphics.Rect;

public class BarCodeScanConfig {
    Rect roi;
    int zoom;
    boolean autofocus, disableContinuous, supportAutoZoom;
    BarCodeType barCodeType = BarCodeType.QR_CODE;

    public BarCodeType getBarCodeType() {
        return barCodeType;
    }

    public static class Builder {
        private final BarCodeScanConfig c = new BarCodeScanConfig();

        public Builder setROI(Rect roi) {
            c.roi = roi;
            return this;
        }

        public Builder setZoom(int zoom) {
            c.zoom = zoom;
            return this;
        }

        public Builder setAutofocus(boolean autofocus) {
            c.autofocus = autofocus;
            return this;
        }

        public Builder setDisableContinuous(boolean disableContinuous) {
            c.disableContinuous = disableContinuous;
            return this;
        }

        public Builder setBarCodeType(BarCodeType type) {
            c.barCodeType = type;
            return this;
        }

        public Builder setSupportAutoZoom(boolean supportAutoZoom) {
            c.supportAutoZoom = supportAutoZoom;
            return this;
        }

        public BarCodeScanConfig build() {
            return c;
        }
    }
}
