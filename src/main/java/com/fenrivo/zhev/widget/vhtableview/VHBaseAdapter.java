package com.fenrivo.zhev.widget.vhtableview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * VHTableView 的数据来源：列 0 是冻结的首列，其余列随横向滑动；每行上方可带一个分组标题。
 */
public interface VHBaseAdapter {

    int getContentRows();

    /** Columns including the frozen first column. */
    int getContentColumn();

    Object getItem(int contentRow);

    void OnClickContentRowItem(int row, View convertView);

    View getTitleView(int columnPosition, ViewGroup parent);

    View getTableCellView(int contentRow, int contentColum, View convertView, ViewGroup parent);

    /** The group title shown above a row; convertView is the one the row had before. */
    View getTableRowTitlrView(int contentRow, View convertView);

    View getFooterView(ListView parent);
}
