/*
 * Bottom popup that fills four text views from a ChargViewBean passed to the constructor and
 * closes when its button is pressed. The bean is read only in onCreate, so it must be non-null by
 * then. Changes made to its fields after onCreate are not shown.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargViewBean;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 充电桩详情
 */
public class PilesDtailsDialog extends BottomPopupView {
    private ChargViewBean mData;

    public PilesDtailsDialog(@NonNull Context context, ChargViewBean chargViewBean) {
        super(context);
        mData = chargViewBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvAddress = findViewById(R.id.tvAddress);
        TextView tvNumber = findViewById(R.id.tvNumber);
        TextView tvRates = findViewById(R.id.tvRates);
        TextView tvWarning = findViewById(R.id.tvWarning);
        Button btnSubmit = findViewById(R.id.btnSubmit);
        tvAddress.setText(mData.getAddress());
        // Only the code gets a label prefix. Address, charges and warning are shown exactly as the
        // bean returns them.
        tvNumber.setText("设备号：" + mData.getCode());
        tvRates.setText(mData.getCharges());
        tvWarning.setText(mData.getWarning());
        // The button only closes the popup and reports nothing back to the caller.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_piles_details_layout;
    }
}
