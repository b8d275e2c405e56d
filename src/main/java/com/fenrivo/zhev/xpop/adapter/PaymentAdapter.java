/*
 * Binds payment options to rows, setting tvPayName from the item's name and showing exactly one of
 * ivWx, ivAlipay and tvBalance by matching the item's id against three fixed strings. The balance
 * string given to the constructor fills tvBalance only for the third id.
 */
package com.fenrivo.zhev.xpop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargePriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PaymentAdapter extends BaseQuickAdapter<ChargePriceBean.PayListBean, BaseViewHolder> {
private String mBalance;
    public PaymentAdapter(int layoutResId,String balance) {
        super(layoutResId);
        mBalance=balance;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargePriceBean.PayListBean item) {
         ImageView ivWx = helper.getView(R.id.ivWx);
       ImageView ivAlipay = helper.getView(R.id.ivAlipay);
        TextView tvPayName = helper.getView(R.id.tvPayName);
        TextView tvBalance = helper.getView(R.id.tvBalance);
        tvPayName.setText(item.getName());
        // There is no default branch: an id matching none of the three leaves all three views as
        // the layout or a previously bound row left them.
        switch (item.getId()){
            case "6325247918988910527":
                ivWx.setVisibility(View.VISIBLE);
                ivAlipay.setVisibility(View.GONE);
                tvBalance.setVisibility(View.GONE);
                break;
            case "8027958525941225338":
                ivWx.setVisibility(View.GONE);
                ivAlipay.setVisibility(View.VISIBLE);
                tvBalance.setVisibility(View.GONE);
                break;
            case "7874067455443816072":
                ivWx.setVisibility(View.GONE);
                ivAlipay.setVisibility(View.GONE);
                tvBalance.setVisibility(View.VISIBLE);
                tvBalance.setText(mBalance);
                break;
        }
    }
}
