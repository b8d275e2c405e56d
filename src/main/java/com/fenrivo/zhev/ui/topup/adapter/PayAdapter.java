/*
 * Renders each payment method row with an icon picked by the method id, the method name, and a
 * selected or unselected mark taken from the item's check flag. Selection state lives in the
 * beans, and the adapter only reflects it when a row is bound.
 */
package com.fenrivo.zhev.ui.topup.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.RechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PayAdapter extends BaseQuickAdapter<RechargeBean.PayListBean, BaseViewHolder> {
    public PayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeBean.PayListBean payListBean) {
        ImageView ivWx = baseViewHolder.getView(R.id.ivWx);
        ImageView ivAlipay = baseViewHolder.getView(R.id.ivAlipay);
        TextView tvPayName = baseViewHolder.getView(R.id.tvPayName);
        ImageView ivSelect = baseViewHolder.getView(R.id.ivSelect);
        ImageView ivUnSelect = baseViewHolder.getView(R.id.ivUnSelect);


        boolean check = payListBean.isCheck();

        String id = payListBean.getId();
        // Each of the two known ids shows one of the two icons and hides the other; any other id
        // changes neither icon.
        switch (id) {
            case "6325247918988910527":
                ivWx.setVisibility(View.VISIBLE);
                ivAlipay.setVisibility(View.GONE);
                break;
            case "8027958525941225338":
                ivAlipay.setVisibility(View.VISIBLE);
                ivWx.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tvPayName.setText(payListBean.getName());

        // Exactly one of the two marks is visible in each row.
        if (check) {
            ivSelect.setVisibility(View.VISIBLE);
            ivUnSelect.setVisibility(View.GONE);
        } else {
            ivSelect.setVisibility(View.GONE);
            ivUnSelect.setVisibility(View.VISIBLE);
        }


    }
}
