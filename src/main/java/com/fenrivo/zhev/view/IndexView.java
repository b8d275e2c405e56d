/*
 * A vertical index strip that draws the entries of words in equal slots. On touch down or move,
 * the finger's y is turned into a slot index. Only when that index changes does the strip
 * highlight the entry, show it enlarged in the attached DropView and tell the listener. On up or
 * cancel it clears the highlight and hides the DropView.
 */
package com.fenrivo.zhev.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条：竖排 ↑、A–Z、#，手指按住或滑动时回调所在的字母，并在 DropView 上放大显示。
 * words[0] is the special top entry that the lists map to their first row.
 */
public class IndexView extends View {
    /**
     * Static and shared by all instances; drawing and hit testing both use words.length.
     */
    public static String[] words = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnWordsChangeListener {
        void wordsChange(String words);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWordsChangeListener listener;
    private DropView dropView;
    /**
     * −1 means no finger is down. It never equals a loop index in onDraw, so nothing is
     * highlighted.
     */
    private int touchIndex = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setDropView(DropView dropView) {
        this.dropView = dropView;
    }

    public void setOnWordsChangeListener(OnWordsChangeListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // For example, a height of 560px with no padding and 28 entries gives 20px per slot.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) words.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < words.length; i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#0FB47D") : Color.parseColor("#666666"));
            // The slot's center is turned into a baseline with the same ascent/descent offset that
            // DropView uses.
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            canvas.drawText(words[i], x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, with 20px slots, y = 125 gives index 6, which is "F".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                // A finger above the top or below the bottom gives an out-of-range index, which is
                // clamped to the first or last entry.
                index = Math.max(0, Math.min(words.length - 1, index));
                // Moving within one slot fires nothing, so the callbacks run once per new entry.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (dropView != null) dropView.show(words[index]);
                    if (listener != null) listener.wordsChange(words[index]);
                    invalidate();
                }
                // Returning true on DOWN keeps the MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (dropView != null) dropView.hide();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
