/*
 * Shows in-progress orders with their address, price and a live countdown. convert works out the
 * milliseconds between the order's current date and its charging date. It starts a one-second
 * CountDownTimer that writes the formatted remaining time into tvOrderTime and registers that
 * timer in timerArray, keyed by that view's hashCode, after cancelling the timer already kept for
 * that view. cancelAllTimers walks that map and cancels every
 * timer, stopping all ticks, so the host calls it when the list is torn down.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.TextView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeNewBean;
import com.fenrivo.zhev.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeOrderNewAdapter extends BaseQuickAdapter<HomeNewBean.ProcessingOrder, BaseViewHolder> {

    /**
     * Holds only the most recently started timer; each view's current one is tracked in timerArray.
     */
    private CountDownTimer mTimer;

    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();

    public HomeOrderNewAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeNewBean.ProcessingOrder processingOrder) {

        TextView tvOrderAddress = baseViewHolder.getView(R.id.tvOrderAddress);

        TextView tvOrderTime = baseViewHolder.getView(R.id.tvOrderTime);

        TextView tvOrderMoney = baseViewHolder.getView(R.id.tvOrderMoney);

        tvOrderAddress.setText(processingOrder.getAddress());


        tvOrderMoney.setText("金额" + processingOrder.getPrice() + "元");

        String starttime = processingOrder.getNowDate();
        String endtime = processingOrder.getChargingDate();

        CountDownTimer oldTimer = timerArray.get(tvOrderTime.hashCode());
        if (oldTimer != null) {
            oldTimer.cancel();
        }

        // A timer starts only when compareTwoTime returns true for the two dates; otherwise
        // tvOrderTime is cleared.
        if (TimeUtil.compareTwoTime(starttime, endtime)) {
            long time = TimeUtil.getTimeExpend(starttime, endtime);

            // The extra 1000 ms adds one tick interval: with 5000 ms remaining, the timer runs
            // 6000 ms and ticks every 1000 ms.
            mTimer = new CountDownTimer(time + 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    String time = TimeUtil.stringForTime(millisUntilFinished);
                    tvOrderTime.setText(time + " ");

                }

                @Override
                public void onFinish() {
                    tvOrderTime.post(new Runnable() {
                        @Override
                        public void run() {
                            tvOrderTime.setText("00:00:00 ");

                        }
                    });
                }
            }.start();
            // Each view keeps one entry, replaced on rebind after its old timer is cancelled, so
            // cancelAllTimers reaches every timer still running from this adapter.
            timerArray.put(tvOrderTime.hashCode(), mTimer);
        } else {
            tvOrderTime.setText("");
        }
    }


    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        int len = timerArray.size();
        for (int i = 0; i < len; i++) {
            int key = timerArray.keyAt(i);
            // Looking the value up by keyAt(i) yields the same timer as valueAt(i).
            CountDownTimer  timer = timerArray.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }
}
