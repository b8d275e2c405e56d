/*
 * Passes each scroll position change of a NestedScrollView on to a single optional listener, after
 * the superclass has handled the change, so a page can react to the current offset.
 */
package com.fenrivo.zhev.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动时把位置回调出去（车系页用它来显示、切换吸顶的标签栏）。
 */
public class CustomScrollView extends NestedScrollView {

    public interface Callbacks {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener is held: a new setCallbacks call replaces it, and passing null stops the
     * forwarding.
     */
    private Callbacks callbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so the view's own scroll state is up to date when the listener
        // sees the new offset.
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
