/*
 * Builds the right-hand filter panel: each group row shows its title and a three-column grid of
 * options, driven by a nested TypeDataAdapter that is created on every bind. Taps change the
 * select flags in the group's item list, write the list back with setItems, refresh the grid and
 * report the group position through onClickMonitorLisiter. For the "品牌" group, a "更多" entry opens
 * BrandDialog, and its result is merged into the same list. Changes are reported only after a
 * listener has been set; while it is null, the call is skipped.
 */
package com.fenrivo.zhev.ui.main.fragment.yourcarmore.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.entity.SelectCarParamBean;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.BrandDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class YourCarMoreRightAdapter extends BaseQuickAdapter<SelectCarParamBean, BaseViewHolder> {

    /**
     * Receives onMonitor after every selection change; it may stay null.
     */
    private onClickMonitorLisiter mLisiter;
    /**
     * Host activity used to build the XPopup dialog and size it to the screen width.
     */
    private FragmentActivity mActivity;

    public YourCarMoreRightAdapter(int layoutResId, FragmentActivity activity) {
        super(layoutResId);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarParamBean item) {

        TextView tvTitle = helper.getView(R.id.tvTitle);

        RecyclerView recyclerViewType = helper.getView(R.id.recyclerViewType);

        tvTitle.setText(item.getTitle());
        List<SelectCarParamBean.ItemsBean> items = item.getItems();
        // A fresh layout manager and adapter are attached on each bind, so recycled rows never
        // share grid state.
        recyclerViewType.setLayoutManager(new GridLayoutManager(getContext(),3));
        TypeDataAdapter typeDataAdapter = new TypeDataAdapter(R.layout.item_type_data_layout);
        recyclerViewType.setAdapter(typeDataAdapter);

        if (item.getTitle().equals("品牌")) {
            // moreFlag stays true only when no entry already has the key "更多"; once the dialog has
            // run, the stored list contains that entry and is shown unchanged.
            boolean moreFlag = true;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getKey().equals("更多")) {
                    moreFlag = false;
                    break;
                }
            }

            // Show the first 8 brands plus any selected ones, followed by a "more" entry
            if (moreFlag) {
                // Example: 12 brands with the ones at indexes 9 and 11 selected give 8 + 2 + the
                // "更多" entry = 11 cells; 8 or fewer brands are shown with no "更多" entry.
                if (items.size() > 8) {
                    List list = new ArrayList<SelectCarParamBean.ItemsBean>();
                    for (int i = 0; i < 8; i++) {
                        list.add(items.get(i));
                    }
                    for (int i = 8; i < items.size(); i++) {
                        if (items.get(i).isSelect()) {
                            list.add(items.get(i));
                        }
                    }


                    SelectCarParamBean.ItemsBean itemsBean = new SelectCarParamBean.ItemsBean();
                    itemsBean.setKey("更多");
                    itemsBean.setValue("");
                    list.add(itemsBean);
                    typeDataAdapter.replaceData(list);
                } else {
                    typeDataAdapter.replaceData(items);
                }
            } else {
                typeDataAdapter.replaceData(items);
            }

        } else {
            typeDataAdapter.replaceData(items);
        }


        typeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SelectCarParamBean.ItemsBean> data = typeDataAdapter.getData();
                String text = data.get(position).getKey();
                if ("更多".equals(text)) {

                    // A rejected repeat tap returns before a second dialog is created.
                    if (TimeUtil.isInvalidClick(view, 300)) {
                        return;
                    }

                    // The dialog receives the list currently shown in the grid.
                    BrandDialog brandDialog = new BrandDialog(getContext(), mActivity, data);

                    BasePopupView mPopupView = new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(mActivity))
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(brandDialog);
                    mPopupView.show();
                    brandDialog.setOnClickLisiter(new BrandDialog.onClickLisiter() {
                        @Override
                        public void onClickData(List<BrandListBean.ListBean> list) {

                            // Drop the trailing "more" entry before merging the dialog result
                            List<SelectCarParamBean.ItemsBean> data1 = typeDataAdapter.getData();
                            data1.remove(data1.size() - 1);

                            // Each dialog brand whose id matches an option's value updates that
                            // option's flag and is removed from list, with i stepped back so that
                            // the next brand is not skipped; afterwards only unmatched brands
                            // remain.
                            for (int i = 0; i < list.size(); i++) {
                                String id = list.get(i).getId();
                                for (int j = 0; j < data1.size(); j++) {
                                    if (data1.get(j).getValue().equals(id)) {
                                        data1.get(j).setSelect(list.get(i).isSelect());
                                        list.remove(i);
                                        i--;
                                    }
                                }
                            }

                            // Unmatched brands are appended only if selected, as multi-select
                            // options (isCheck 1) under the "品牌" title.
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).isSelect()) {
                                    SelectCarParamBean.ItemsBean itemsBean = new SelectCarParamBean.ItemsBean();
                                    itemsBean.setSelect(true);
                                    itemsBean.setTitle("品牌");
                                    itemsBean.setKey(list.get(k).getName());
                                    itemsBean.setValue(list.get(k).getId());
                                    itemsBean.setIsCheck(1);
                                    data1.add(itemsBean);
                                }
                            }

                            // Adding "更多" back at the end restores the entry that the next dialog
                            // round removes.
                            SelectCarParamBean.ItemsBean itemsBean = new SelectCarParamBean.ItemsBean();
                            itemsBean.setKey("更多");
                            itemsBean.setValue("");
                            data1.add(itemsBean);

                            // Storing the adapter's list back makes the next bind find "更多" and
                            // skip truncation.
                            item.setItems(data1);

                            mPopupView.dismiss();
                            typeDataAdapter.notifyDataSetChanged();
                            if (mLisiter != null) {
                                // A childPosition of -1 marks a change made through the dialog
                                // rather than a single tapped cell.
                                mLisiter.onMonitor(getItemPosition(item), -1);
                            }
                        }
                    });
                } else {

                    // Options with isCheck 1 toggle independently; any other option becomes the
                    // only selected one in this group, clearing the rest.
                    if (data.get(position).getIsCheck() == 1) {
                       data.get(position).setSelect(!data.get(position).isSelect());
                    } else {
                        //设置单选
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setSelect(true);
                            } else {
                                data.get(i).setSelect(false);
                            }

                        }
                    }

                   
                    // The listener fires before the grid redraws, with the tapped index as
                    // childPosition.
                    item.setItems(data);
                    if (mLisiter != null) {
                        mLisiter.onMonitor(getItemPosition(item), position);
                    }

                    typeDataAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnClickMonitorLisiter(YourCarMoreRightAdapter.onClickMonitorLisiter lisiter){
        mLisiter = lisiter;
    }

    /**
     * 监听
     */
    public interface onClickMonitorLisiter {
        /**
         * groupPosition is the group's index in this adapter; childPosition is the tapped option's
         * index, or -1 after a dialog merge.
         */
        void onMonitor(int groupPosition, int childPosition);
    }
}
