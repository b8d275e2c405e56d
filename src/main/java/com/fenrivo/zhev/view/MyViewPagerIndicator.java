/*
 * Draws one dot per banner page, with the current page as a longer bar. setViewPager moves the
 * page callback from the old pager to the new one and resets the selection. The callback turns
 * each selected pager position into a dot index and redraws. onDraw centers the row and draws
 * nothing for one page or fewer.
 */
package com.fenrivo.zhev.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 轮播图的指示器：一排圆点，当前页是一段较长的圆角条，随 ViewPager2 翻页移动。
 * A looping banner has one extra page on each side, so with more pages than count the first page
 * is the copy of the last one.
 */
public class MyViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int selected;
    private ViewPager2 viewPager;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            // An adapter with more items than count has one extra leading page, so positions are
            // shifted down by one.
            int offset = adapter != null && adapter.getItemCount() > count ? 1 : 0;
            // For example, with count 3 and 5 items, position 0 gives ((−1)%3+3)%3 = 2, the last
            // dot, and position 4 gives 0. Adding count before the second % keeps the result
            // non-negative. A count of 0 returns 0 and avoids dividing by zero.
            selected = count == 0 ? 0 : ((position - offset) % count + count) % count;
            invalidate();
        }
    };

    public MyViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager2 pager, int count) {
        // The callback is removed from the old pager so it stops moving this indicator. The
        // selection shows the first dot until the next onPageSelected.
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(callback);
        this.viewPager = pager;
        this.count = count;
        this.selected = 0;
        if (pager != null) pager.registerOnPageChangeCallback(callback);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) return;
        float density = getResources().getDisplayMetrics().density;
        float dot = 6 * density, gap = 4 * density, bar = 14 * density;
        // Every dot but the selected one, plus the bar and the gaps. For example, density 2 and
        // count 3 give 24 + 28 + 16 = 68px, centered in the view's width.
        float total = dot * (count - 1) + bar + gap * (count - 1);
        float left = (getWidth() - total) / 2f;
        float top = (getHeight() - dot) / 2f;
        for (int i = 0; i < count; i++) {
            float width = i == selected ? bar : dot;
            paint.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            rect.set(left, top, left + width, top + dot);
            canvas.drawRoundRect(rect, dot / 2, dot / 2, paint);
            left += width + gap;
        }
    }
}
