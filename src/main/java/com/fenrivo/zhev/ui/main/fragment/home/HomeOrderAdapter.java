/*
 * Binds in-progress order rows showing address, a price label and a live countdown from nowDate to
 * stopDate. Each bound TextView owns at most one CountDownTimer, kept in its tag under
 * R.id.tvOrderTime. Binding cancels the old timer first, then TimeUtil.compareTwoTime decides
 * whether a new one starts or the text is blanked.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeTopBean;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeOrderAdapter extends BaseQuickAdapter<HomeTopBean.ProcessingOrderBean, BaseViewHolder> {

    public HomeOrderAdapter(int layoutResId) {
       super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder,  HomeTopBean.ProcessingOrderBean processingOrderBean) {
        final TextView tvOrderAddress = baseViewHolder.getView(R.id.tvOrderAddress);
        final TextView tvOrderTime = baseViewHolder.getView(R.id.tvOrderTime);
        final TextView tvOrderMoney = baseViewHolder.getView(R.id.tvOrderMoney);

        tvOrderAddress.setText(processingOrderBean.getAddress());
        // Price is wrapped in 金额…元, e.g. a price of 12.5 shows 金额12.5元.
        tvOrderMoney.setText("金额"+processingOrderBean.getPrice()+"元");
        String nowDate = processingOrderBean.getNowDate();
        String stopDate = processingOrderBean.getStopDate();

        // A timer starts only when compareTwoTime returns true; otherwise tvOrderTime is cleared.
        Object oldTimer = tvOrderTime.getTag(R.id.tvOrderTime);
        // Recycled holders bring back the TextView of an earlier row; without this cancel, that
        // row's timer would keep writing its countdown over this row's text.
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
            tvOrderTime.setTag(R.id.tvOrderTime, null);
        }
        boolean b = TimeUtil.compareTwoTime(nowDate, stopDate);
        if (b) {
            // Remaining time from TimeUtil.getTimeExpend, used in milliseconds as the countdown
            // length.
            long expendTime = TimeUtil.getTimeExpend(nowDate, stopDate);
            // The extra 1000 ms makes the first tick show the full remaining time, e.g. 5000 ms
            // left gives a 6000 ms timer. The previous timer of this view is cancelled on rebind.
            CountDownTimer timer = new CountDownTimer(expendTime+1000,1000){

                @Override
                public void onTick(long millisUntilFinished) {
                    // TimeUtil.stringForTime formats the remaining milliseconds; the trailing
                    // space matches the 00:00:00 text written on finish.
                    final String textDesc = TimeUtil.stringForTime(millisUntilFinished);
                    tvOrderTime.post(new Runnable() {
                        @Override
                        public void run() {
                            tvOrderTime.setText(textDesc+" ");
                        }
                    });

                }

                @Override
                public void onFinish() {
                    // At the end the label is pinned to 00:00:00 rather than left at the last tick
                    // value.
                    tvOrderTime.post(new Runnable() {
                        @Override
                        public void run() {
                            tvOrderTime.setText("00:00:00 ");
                        }
                    });

                }
            };
            // Tagged before start so the next bind of this TextView finds and cancels exactly this
            // timer.
            tvOrderTime.setTag(R.id.tvOrderTime, timer);
            timer.start();
        } else {
            tvOrderTime.setText("");
        }
    }
}
