/*
 * Lays out a list row as content plus a menu placed off-screen to its right, and reveals the menu
 * by scrolling the row's own content horizontally between 0 and the menu width. The nested touch
 * listener, attached to a RecyclerView, decides on each gesture whether a horizontal drag moves
 * the row under the finger or whether the touch only closes a row that is already open. While the
 * finger moves it calls dragTo, and on release it calls open or close. Those start a 250 ms
 * OverScroller animation that computeScroll steps frame by frame, and detaching a row resets it to
 * closed.
 */
package com.fenrivo.zhev.ui.mycarsr.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 左滑露出菜单的列表项：第一个子 View 是内容，第二个是菜单（如"删除"），菜单排在内容右侧。
 * The swipe itself is driven by {@link OnSwipeItemTouchListener} added to the RecyclerView; at most
 * one item is open, and touching anywhere else closes it.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Animates scrollX for open and close; the listener aborts it on a new touch, so a drag starts
     * from wherever the animation stopped.
     */
    private final OverScroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
    }

    private View main() {
        return getChildAt(0);
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * Zero when there is no second child or it is GONE, which makes dragTo clamp every drag to 0
     * so the row cannot open. It uses the measured width, so it is only meaningful after
     * measuring.
     */
    int menuWidth() {
        View menu = menu();
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = main();
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The content is measured against the parent's specs first, and resolveSize fits that size
        // into them; if the result differs, the content is measured again at exactly the row size
        // so it fills the row.
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        if (main.getMeasuredWidth() != width || main.getMeasuredHeight() != height) {
            main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        View menu = menu();
        if (menu != null) {
            LayoutParams lp = menu.getLayoutParams();
            // An explicit width in the menu's layout params is used as is; MATCH_PARENT and
            // WRAP_CONTENT, both negative, let the menu be at most as wide as the row. Its height
            // is forced to the row's height.
            int menuWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = main();
        if (main == null) return;
        int width = r - l;
        // The content covers the row's own bounds and the menu starts at x = width, outside them,
        // so it shows only while scrollX is above zero; with width 1080 and a 200 px menu it spans
        // 1080 to 1280.
        main.layout(0, 0, width, main.getMeasuredHeight());
        View menu = menu();
        if (menu != null) {
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
    }

    boolean isOpen() {
        // Also true while a close animation is still running, because only scrollX is checked.
        return getScrollX() > 0;
    }

    void dragTo(int x) {
        // Clamps to 0..menuWidth: with a 200 px menu, a request of 260 gives 200 and a request of
        // -40 gives 0.
        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
    }

    void smoothTo(int x) {
        // Animates from the current scrollX by the remaining distance over 250 ms; posting an
        // invalidate makes the next frame call computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    void open() {
        smoothTo(menuWidth());
    }

    void close() {
        smoothTo(0);
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current x and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        scroller.abortAnimation();
        // Aborting first keeps computeScroll from scrolling the row again after this reset.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * Swipes the SwipeItemLayout rows of a RecyclerView: a horizontal drag moves the row, release
     * opens it past half of the menu (or on a fling to the left) and closes it otherwise.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Both values are in pixels; the fling velocity is compared with the tracker's x velocity
         * in pixels per second.
         */
        private final int touchSlop;
        private final int minFlingVelocity;
        /**
         * Row under the current gesture's down event; null when the touch missed every
         * SwipeItemLayout or only closed another row.
         */
        private SwipeItemLayout target;
        /**
         * Row left open by the last release; cleared when it is closed or found reset.
         */
        private SwipeItemLayout openItem;
        private VelocityTracker velocityTracker;
        private float downX, downY;
        /**
         * Row scrollX at the down event, so a drag continues from an open or half-animated
         * position.
         */
        private int startScrollX;
        private boolean dragging;
        /**
         * Set on down when the gesture should only close a row; acted on at up.
         */
        private boolean swallow;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallow = false;
                    // Coordinates are in the RecyclerView, and findChildViewUnder returns a direct
                    // child, so only rows that are themselves SwipeItemLayout can be swiped.
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (openItem != null && !openItem.isOpen()) {
                        // The open row has left the list, and a row that leaves comes back closed.
                        openItem = null;
                    }
                    if (openItem != null && openItem != target) {
                        // A touch outside the open row only closes it.
                        openItem.close();
                        openItem = null;
                        target = null;
                        swallow = true;
                        return true;
                    }
                    if (target != null) {
                        // Stopping the animation lets a finger catch a row mid-open or mid-close,
                        // and startScrollX then records that position.
                        target.scroller.abortAnimation();
                        startScrollX = target.getScrollX();
                        if (target.isOpen() && !inMenu(target, e)) {
                            // A tap on the content of the open row closes it.
                            swallow = true;
                        }
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (target == null) return false;
                    float dx = e.getX() - downX, dy = e.getY() - downY;
                    // A drag begins only once horizontal travel passes the touch slop and exceeds
                    // vertical travel, so vertical list scrolling still works. Returning true
                    // routes the rest of the gesture to onTouchEvent, and the request keeps the
                    // RecyclerView's parent from taking it.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap on the open row's content that never became a drag closes the row;
                    // returning true takes the up from the row so its click does not fire.
                    if (swallow && target != null) {
                        target.close();
                        openItem = null;
                        recycleVelocity();
                        return true;
                    }
                    recycleVelocity();
                    return false;
                case MotionEvent.ACTION_CANCEL:
                    recycleVelocity();
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            trackVelocity(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (dragging && target != null) {
                        // Moving the finger left makes downX - x positive: starting closed with a
                        // 200 px menu, moving 50 px left gives scrollX 50, and dragTo stops the
                        // row at 200.
                        target.dragTo(startScrollX + (int) (downX - e.getX()));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && target != null) {
                        float velocity = 0;
                        if (velocityTracker != null) {
                            velocityTracker.computeCurrentVelocity(1000);
                            velocity = velocityTracker.getXVelocity();
                        }
                        // A left fling (velocity below -minFlingVelocity) opens and a right fling
                        // closes; in between, the half-way point decides: with a 200 px menu,
                        // scrollX 120 opens and 90 closes. A cancel is settled the same way as an
                        // up.
                        boolean open = velocity < -minFlingVelocity
                                || (velocity <= minFlingVelocity && target.getScrollX() > target.menuWidth() / 2);
                        if (open) {
                            target.open();
                            openItem = target;
                        } else {
                            target.close();
                            openItem = null;
                        }
                    }
                    dragging = false;
                    recycleVelocity();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private boolean inMenu(SwipeItemLayout item, MotionEvent e) {
            View menu = item.menu();
            if (menu == null) return false;
            Rect rect = new Rect();
            menu.getHitRect(rect);
            // The menu's hit rect is in the row's scrolled coordinates; shifting it by the row's
            // left minus scrollX and by its top puts it in RecyclerView coordinates, like the
            // event. With a 1080 px row at left 0 and a fully open 200 px menu, the menu spans x
            // 880 to 1080.
            rect.offset(item.getLeft() - item.getScrollX(), item.getTop());
            return rect.contains((int) e.getX(), (int) e.getY());
        }

        private void trackVelocity(MotionEvent e) {
            // Created lazily and released on up or cancel, so each gesture measures its own
            // velocity.
            if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
            velocityTracker.addMovement(e);
        }

        private void recycleVelocity() {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }
    }
}
