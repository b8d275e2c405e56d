// Scan-frame overlay that fragment_scan names "scanview" (setBorder/startScan/stopScan). StarBarcode
// ships no such view; it is kept here with the barcode-camera stand-in: it dims outside the scan
// border, marks its corners and, while scanning, sweeps a line down the frame.
package com.kdp.starbarcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class ScanView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect border;
    private boolean scanning;
    private long start;

    public ScanView(Context context) {
        super(context);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorder(int[] border) {
        this.border = new Rect(border[0], border[1], border[2], border[3]);
        invalidate();
    }

    public void startScan() {
        scanning = true;
        start = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopScan() {
        scanning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (border == null) return;
        Rect b = border;
        int w = getWidth(), h = getHeight();
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, w, b.top, paint);
        canvas.drawRect(0, b.bottom, w, h, paint);
        canvas.drawRect(0, b.top, b.left, b.bottom, paint);
        canvas.drawRect(b.right, b.top, w, b.bottom, paint);
        paint.setColor(0xff0eb67e);
        float d = getResources().getDisplayMetrics().density, len = 20 * d, t = 4 * d;
        for (int x : new int[]{b.left, b.right}) {
            for (int y : new int[]{b.top, b.bottom}) {
                float dx = x == b.left ? len : -len, dy = y == b.top ? len : -len;
                float tx = x == b.left ? t : -t, ty = y == b.top ? t : -t;
                canvas.drawRect(Math.min(x, x + dx), Math.min(y, y + ty), Math.max(x, x + dx), Math.max(y, y + ty), paint);
                canvas.drawRect(Math.min(x, x + tx), Math.min(y, y + dy), Math.max(x, x + tx), Math.max(y, y + dy), paint);
            }
        }
        if (scanning) {
            float f = (SystemClock.uptimeMillis() - start) % 2000 / 2000f;
            float y = b.top + b.height() * f;
            canvas.drawRect(b.left, y, b.right, y + 2 * d, paint);
            postInvalidateDelayed(16);
        }
    }
}
