/*
 * Renders recharge amounts as a grid with one selected item and an optional gift line.
 * onBindViewHolder stores the bound position in itemPosition before super calls convert. convert
 * then compares that position with sign, the selected index, and with the last index to choose
 * styling and text.
 */
package com.fenrivo.zhev.ui.topup.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.RechargeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MoneyAdapter extends BaseQuickAdapter<RechargeBean.PriceListBean, BaseViewHolder> {


    /**
     * Index of the highlighted amount; nothing here changes it, so the first item stays
     * highlighted until it is set from outside and the list is redrawn.
     */
    public int sign = 0;
    public int itemPosition = 0;
    public MoneyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Must run before super, because super leads to convert, which has no position parameter
        // and reads this field instead.
        itemPosition = position;
        super.onBindViewHolder(holder, position);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeBean.PriceListBean priceListBean) {
        TextView tvMoney = baseViewHolder.getView(R.id.tvMoney);
        Log.i("yx", "convert: ");
        // The selected item gets a green background and white text; every other item gets the
        // plain background and green text.
        if (itemPosition == sign){
            tvMoney.setBackgroundResource(R.drawable.bt_green_5);
            tvMoney.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            tvMoney.setBackgroundResource(R.drawable.bt_my_bj);
            tvMoney.setTextColor(Color.parseColor("#0EB67E"));
        }
        String givePrice = priceListBean.getGivePrice();
        TextView tvGive = baseViewHolder.getView(R.id.tvGive);
        // Type 0 shows the give amount after 赠 and hides the line when it is "0". Any other type
        // shows 送 followed by the item name.
        if(priceListBean.getType() == 0){
            if ("0".equals(givePrice)) {
                tvGive.setVisibility(View.GONE);
            }else {
                tvGive.setVisibility(View.VISIBLE);
                tvGive.setText("赠"+ givePrice);
            }
        }else {
            tvGive.setVisibility(View.VISIBLE);
            tvGive.setText("送"+priceListBean.getName());
        }

        // Only the last item can show 其他金额. With five items, position 4 with an empty price gets
        // that label at size 18. Any other item, or a last item priced "100", shows "100元" at size
        // 21.
        if (itemPosition == getData().size() - 1){
            if ("".equals(priceListBean.getPrice())){
                tvMoney.setTextSize(18f);
                tvMoney.setText("其他金额");
            }else {
                tvMoney.setTextSize(21f);
                tvMoney.setText(priceListBean.getPrice() + "元");
            }
        }else {
            tvMoney.setTextSize(21f);
            tvMoney.setText(priceListBean.getPrice() + "元");
        }

    }
}
