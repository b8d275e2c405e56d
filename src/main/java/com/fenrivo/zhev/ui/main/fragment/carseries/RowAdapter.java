/*
 * Feeds CarComparisonBean.ParamEntity rows to a BaseQuickAdapter, inflating each row from the
 * given layout resource.
 */
package com.fenrivo.zhev.ui.main.fragment.carseries;

import com.fenrivo.zhev.entity.CarComparisonBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 车系对比车型
 */

public class RowAdapter extends BaseQuickAdapter<CarComparisonBean.ParamEntity, BaseViewHolder> {

    private ArrayList<CarComparisonBean.ParamEntity> datas;

    public RowAdapter(int layoutResId, List<CarComparisonBean.ParamEntity> data) {
        // The base adapter holds the data list; convert writes nothing to the row views.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarComparisonBean.ParamEntity item) {


    }
}
