// Stand-in for the StarBarcode library's camera preview view. There is no camera here: each
// startRecognize (with the camera "open") decodes, with ZXing, the still image named by the system
// property "starbarcode.image" (default: barcode.png in the app's files folder) and reports its text
// once to the listener, or onFailure when the image is missing or holds no code of the configured type.
package com.kdp.starbarcode.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.kdp.starbarcode.core.BarCodeScanConfig;
import com.kdp.starbarcode.inter.OnBarCodeScanResultListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public class BarCodePreview extends SurfaceView {
    public static final String IMAGE_PROPERTY = "starbarcode.image";
    private final Handler main = new Handler(Looper.getMainLooper());
    private BarCodeScanConfig config = new BarCodeScanConfig.Builder().build();
    private OnBarCodeScanResultListener listener;
    private boolean open, recognizing, flashLight;

    public BarCodePreview(Context context) {
        super(context);
    }

    public BarCodePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarCodeScanConfig(BarCodeScanConfig config) {
        this.config = config;
    }

    public void setOnBarCodeScanResultListener(OnBarCodeScanResultListener listener) {
        this.listener = listener;
    }

    public void openCamera() {
        open = true;
    }

    /**
     * The holder is ignored and no camera opens in this stub, whereas the library opens the camera
     * and previews into the holder's surface.
     */
    public void openCamera(SurfaceHolder holder) {
        openCamera();
    }

    public void startRecognize() {
        if (!open || recognizing) return;
        recognizing = true;
        String setting = System.getProperty(IMAGE_PROPERTY);
        File image = setting != null ? new File(setting) : new File(getContext().getFilesDir(), "barcode.png");
        new Thread(() -> {
            String text = decode(image);
            main.post(() -> {
                if (!recognizing) return;
                recognizing = false;
                if (listener == null) return;
                if (text != null) listener.onSuccess(text);
                else listener.onFailure();
            });
        }).start();
    }

    public void stopRecognize() {
        recognizing = false;
    }

    public void stopPreview() {
        // nothing is previewed: no camera frames
    }

    public void closeCamera() {
        stopRecognize();
        open = false;
        flashLight = false;
    }

    public boolean isTurnOnFlashLight() {
        return flashLight;
    }

    /**
     * Only a flag changes here, whereas the library switches on the camera's torch.
     */
    public void turnOnFlashLight() {
        flashLight = open;
    }

    public void turnOffFlashLight() {
        flashLight = false;
    }

    private String decode(File image) {
        Bitmap bitmap = null;
        try (InputStream in = new FileInputStream(image)) { // a stream: decodeFile's descriptor needs java.io opened on JDK 17
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(config.getBarCodeType().format));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
