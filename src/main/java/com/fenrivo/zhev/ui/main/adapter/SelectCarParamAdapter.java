/*
 * Shows a list of parameter groups, each with a title and a horizontal inner list of options drawn
 * by SelectCarParamInwardAdapter. Tapping an option changes the select flags in place: a
 * multi-select option toggles, and otherwise the choice is single. The tap also scrolls the inner
 * list to the option through a CenterLayoutManager, saves the tapped index on the group bean, and
 * reports the group's row to the registered listener. On rebind, the saved index scrolls the inner
 * list back to the last tapped option.
 */
package com.fenrivo.zhev.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.view.CenterLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectCarParamAdapter extends BaseQuickAdapter<SelectCarParamBean, BaseViewHolder> {
    /**
     * Optional callback. When it is null, taps still update the selection; they are just not
     * reported.
     */
    private onClickDataLisiter mLisiter;
    /**
     * Public, but convert replaces it with a new list on every bind, so it only ever holds the
     * manager of the row bound most recently.
     */
    public List<CenterLayoutManager> mManagers;

    /**
     * Receives the outer group's adapter position after any option in that group is tapped.
     */
    public interface onClickDataLisiter {
        void onChilk(int postion);
    }

    public SelectCarParamAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnClickDataLisiter(onClickDataLisiter lisiter) {
        this.mLisiter = lisiter;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final SelectCarParamBean item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        RecyclerView recyclerViewType = helper.getView(R.id.recyclerViewType);
        // Appends a full-width colon, so a title "Color" is shown as "Color：".
        tvTitle.setText(item.getTitle() + "：");
        mManagers = new ArrayList<>();
        // Each bind builds a new horizontal manager and a new inner adapter, so a recycled row
        // never keeps the previous group's options or listener.
        CenterLayoutManager layoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewType.setLayoutManager(layoutManager);
        mManagers.add(layoutManager);
        SelectCarParamInwardAdapter selectCarParamInwardAdapter = new SelectCarParamInwardAdapter(R.layout.item_type_layout);
        recyclerViewType.setAdapter(selectCarParamInwardAdapter);
        selectCarParamInwardAdapter.replaceData(item.getItems());

        // Index 0 is already the start of the list, so no scroll is needed; any other saved index
        // scrolls the inner list back to the option tapped last.
        if (item.getPosition() != 0) {
            layoutManager.smoothScrollToPosition(recyclerViewType, new RecyclerView.State(), item.getPosition());
        }
        selectCarParamInwardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SelectCarParamBean.ItemsBean> data = selectCarParamInwardAdapter.getData();
                item.setPosition(position);
                layoutManager.smoothScrollToPosition(recyclerViewType, new RecyclerView.State(), position);

                // An isCheck of 1 marks a multi-select option, and only its own flag flips.
                // Otherwise a selected option is cleared, and an unselected one becomes the only
                // selection. For example, with single-select A(selected), B, C, tapping C leaves A
                // false, B false and C true.
                if (data.get(position).getIsCheck() == 1) {//多选
                    data.get(position).setSelect(!data.get(position).isSelect());
                } else {
                    if (data.get(position).isSelect()) {
                        data.get(position).setSelect(false);
                    } else {
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }
                    }
                }
                // Points the group bean at the inner adapter's list, so the changed select flags
                // stay with the group when the row is bound again.
                item.setItems(data);
                selectCarParamInwardAdapter.notifyDataSetChanged();

                if (mLisiter != null) {
                    // getItemPosition looks the group bean up in this adapter's current data, so
                    // the index reported is the row's position now, not one captured at bind time.
                    mLisiter.onChilk(getItemPosition(item));
                }
            }
        });
    }
}
