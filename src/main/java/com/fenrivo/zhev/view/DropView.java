/*
 * Draws one enlarged index letter inside a translucent circle. The view starts hidden. show stores
 * the letter, makes the view visible and redraws it, while hide only hides it; both are
 * package-private for IndexView. onDraw sizes the circle to the shorter side and the letter to the
 * radius, then centers both.
 */
package com.fenrivo.zhev.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * IndexView 选中字母的放大提示：圆形气泡中间一个大字母，松手后隐藏。
 */
public class DropView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so a draw before the first show paints only the circle.
     */
    private String word = "";

    public DropView(Context context) {
        this(context, null);
    }

    public DropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.parseColor("#990FB47D"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setVisibility(GONE);
    }

    void show(String word) {
        this.word = word;
        setVisibility(VISIBLE);
        invalidate();
    }

    void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // A text size equal to the radius makes the letter scale with the view.
        textPaint.setTextSize(radius);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting half their sum puts the glyph's
        // middle at cy. For example, ascent −40 and descent 10 put the baseline at cy + 15.
        canvas.drawText(word, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
