// Stand-in for FlowHelper (com.zhengsr.tablib), written from the app's calls: the titles of a tab row.
package com.zhengsr.tablib.view.adapter;

import java.util.List;

public class TabFlowAdapter<T> {
    private final List<T> data;

    public TabFlowAdapter(List<T> data) {
        this.data = data;
    }

    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }
}
