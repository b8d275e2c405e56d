/*
 * Builds a table from a VHBaseAdapter: a title row on top, then a ListView whose rows each hold a
 * frozen first cell followed by a horizontal scroller with the remaining cells. Column widths come
 * from measuring the title views once in setAdapter and are reused for every cell in that column.
 * All horizontal scrollers, in the title row and in every row view, are kept in one list; the
 * scroller the user last pressed is the driver, and its scroll changes go through
 * onUIScrollChanged to every other scroller. The shared scrollX is applied to rows as they are
 * bound or laid out, so recycled rows line up with the rest. setAdapter must run before the list
 * can show rows, because RowAdapter reads the adapter and the column widths.
 */
package com.fenrivo.zhev.widget.vhtableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 横竖都能滑的表格：顶部是列标题行，左侧首列冻结，其余列在每行的横向滚动条里，所有横向滚动同步；
 * 列表顶部可叠一个吸顶标题（addTitleLayout），由调用方随列表滚动更新。
 */
public class VHTableView extends LinearLayout {
    /**
     * Holds the frozen title of column 0 and, to its right, the horizontal scroller with the other
     * titles.
     */
    private final LinearLayout titleRow;
    private final ListView listView;
    private final FrameLayout titleLayout;
    /**
     * Every horizontal scroller created since the last setAdapter: the title row's scroller plus
     * one per row view the ListView has inflated; this list is what onUIScrollChanged walks.
     */
    private final List<HScrollView> scrollViews = new ArrayList<>();
    private HScrollView firstHScrollView;
    /**
     * The scroller whose scroll changes are passed on; the others only follow, which keeps
     * programmatic scrolls from echoing back.
     */
    private View currentTouchView;
    private View footerView;
    private VHBaseAdapter adapter;
    /**
     * Width of each column, taken from its title view's natural width; indexes match adapter
     * columns, with 0 as the frozen column.
     */
    private int[] columnWidths = new int[0];
    /**
     * Last synchronized horizontal offset, given to rows when they are bound or laid out.
     */
    private int scrollX;

    public VHTableView(Context context) {
        this(context, null);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VHTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The list and the overlay share a FrameLayout so titleLayout sits on top of the list's
        // first rows instead of pushing them down.
        FrameLayout body = new FrameLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        body.addView(listView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleLayout = new FrameLayout(context);
        body.addView(titleLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 makes the body take whatever height the title row leaves.
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setAdapter(VHBaseAdapter adapter) {
        this.adapter = adapter;
        // Old row scrollers are dropped here; the new RowAdapter set below makes the ListView
        // build fresh rows, which register themselves again.
        scrollViews.clear();
        titleRow.removeAllViews();
        int columns = adapter.getContentColumn();
        columnWidths = new int[columns];
        LinearLayout titleCells = new LinearLayout(getContext());
        for (int c = 0; c < columns; c++) {
            View title = adapter.getTitleView(c, c == 0 ? titleRow : titleCells);
            // Measuring with UNSPECIFIED gives each title its natural size; that width then fixes
            // the width of every cell in the column, so a wider cell is held to the title's width.
            title.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            columnWidths[c] = title.getMeasuredWidth();
            if (c == 0) {
                titleRow.addView(title, new LayoutParams(columnWidths[0], LayoutParams.MATCH_PARENT));
            } else {
                titleCells.addView(title, new LayoutParams(columnWidths[c], LayoutParams.MATCH_PARENT));
            }
        }
        firstHScrollView = new HScrollView(getContext());
        firstHScrollView.addView(titleCells);
        // Weight 1 lets the scrolling titles fill the width left beside the frozen column-0 title.
        titleRow.addView(firstHScrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        scrollViews.add(firstHScrollView);
        // Until a row is touched, the title row's scroller drives the others, and the offset
        // starts again at 0.
        currentTouchView = firstHScrollView;
        scrollX = 0;

        // The old footer is removed first so repeated setAdapter calls never stack footers;
        // passing false makes the new footer not selectable.
        if (footerView != null) listView.removeFooterView(footerView);
        footerView = adapter.getFooterView(listView);
        if (footerView != null) listView.addFooterView(footerView, null, false);
        listView.setAdapter(new RowAdapter());
    }

    /**
     * Lets outside code choose which scroller drives; only that view's scroll changes are passed
     * to the others.
     */
    public void setCurrentTouchView(View view) {
        currentTouchView = view;
    }

    public View getFirstHListViewScrollView() {
        return firstHScrollView;
    }

    /** The overlay at the top of the list that holds the sticky title. */
    public View getTitleLayout() {
        return titleLayout;
    }

    /**
     * Any earlier overlay content is removed, so the overlay holds at most one view.
     */
    public void addTitleLayout(View view) {
        titleLayout.removeAllViews();
        titleLayout.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ListView getListView() {
        return listView;
    }

    /** Scrolls every horizontal part of the table to x. */
    public void onUIScrollChanged(int x, int y) {
        // The y argument is not used; only the horizontal offset is shared. Scrollers already at x
        // are skipped, so no extra scroll callbacks are raised; for example, dragging one row to
        // 120 moves every other scroller to 120 and stores 120 for rows bound later.
        scrollX = x;
        for (HScrollView scrollView : scrollViews) {
            if (scrollView.getScrollX() != x) scrollView.scrollTo(x, 0);
        }
    }

    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return adapter.getContentRows();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            RowHolder holder;
            // A new row is a vertical layout: an optional group title above a horizontal line
            // holding the frozen cell and then the row's scroller.
            if (convertView == null) {
                holder = new RowHolder();
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(VERTICAL);
                holder.cells = new LinearLayout(getContext());
                holder.scrollCells = new LinearLayout(getContext());
                holder.scrollView = new HScrollView(getContext());
                holder.scrollView.addView(holder.scrollCells);
                holder.cellViews = new View[columnWidths.length];
                row.addView(holder.cells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                // The scroller is registered once, when the row view is created; a recycled row
                // stays in the list and keeps following scrolls.
                scrollViews.add(holder.scrollView);
                row.setTag(holder);
                convertView = row;
            } else {
                holder = (RowHolder) convertView.getTag();
            }
            LinearLayout row = (LinearLayout) convertView;
            // The adapter gets the row's previous title view to reuse; the layout is changed only
            // when it returns a different view, and the new title goes at index 0 so it sits above
            // the cells.
            View rowTitle = adapter.getTableRowTitlrView(position, holder.rowTitle);
            if (rowTitle != holder.rowTitle) {
                if (holder.rowTitle != null) row.removeView(holder.rowTitle);
                if (rowTitle != null) row.addView(rowTitle, 0);
                holder.rowTitle = rowTitle;
            }
            for (int c = 0; c < columnWidths.length; c++) {
                ViewGroup cellParent = c == 0 ? holder.cells : holder.scrollCells;
                // As with titles, a cell is swapped only when the adapter returns a different view
                // than the one the row already holds.
                View cell = adapter.getTableCellView(position, c, holder.cellViews[c], cellParent);
                if (cell != holder.cellViews[c]) {
                    if (holder.cellViews[c] != null) cellParent.removeView(holder.cellViews[c]);
                    // Column 0 goes at index 0 of the frozen line, and column c goes at index c-1
                    // inside the scroller, so column 3 lands at index 2; a replaced cell takes
                    // back its old slot.
                    cellParent.addView(cell, c == 0 ? 0 : c - 1,
                            new LayoutParams(columnWidths[c], LayoutParams.WRAP_CONTENT));
                    holder.cellViews[c] = cell;
                }
            }
            // On a new row the scroller is attached after the first cell loop, which places it to
            // the right of the frozen cell with weight 1 to fill the rest.
            if (holder.scrollView.getParent() == null) {
                holder.cells.addView(holder.scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            // A recycled row may hold a stale offset, so it is moved to the table's current offset
            // on every bind.
            holder.scrollView.scrollTo(scrollX, 0);
            final View rowView = convertView;
            // The listener is set again on every bind because the position a recycled row shows
            // changes; the click covers the cell line but not the group title.
            holder.cells.setOnClickListener(v -> adapter.OnClickContentRowItem(position, rowView));
            return convertView;
        }
    }

    /**
     * Per-row views kept in the row's tag; cellViews has one slot per column, matching
     * columnWidths.
     */
    private static class RowHolder {
        View rowTitle;
        LinearLayout cells;
        LinearLayout scrollCells;
        HScrollView scrollView;
        View[] cellViews;
    }

    /** A horizontal scroller that, while it is the one touched, drives all the others. */
    private class HScrollView extends HorizontalScrollView {

        HScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Pressing a scroller makes it the driver before the event reaches its children, so
            // the drag that follows is what gets passed on.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) currentTouchView = this;
            return super.dispatchTouchEvent(ev);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // A row laid out for the first time takes the table's current offset.
            if (currentTouchView != this && getScrollX() != scrollX) scrollTo(scrollX, 0);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // Only the driver passes its offset on; followers moved by onUIScrollChanged also land
            // here but stop, which prevents a loop.
            if (currentTouchView == this) onUIScrollChanged(l, 0);
        }
    }
}
