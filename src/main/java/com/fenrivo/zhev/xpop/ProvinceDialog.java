/*
 * Bottom popup that lists ProvinceBean items in a four-column grid and returns the tapped item
 * through onClickLisiterOk. The constructor stores the list and onCreate hands it to a
 * ProvinceAdapter. An item tap reads the bean back from the adapter by position, passes it to the
 * listener and closes the popup. The close row only closes it.
 */
package com.fenrivo.zhev.xpop;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ProvinceBean;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.adapter.ProvinceAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 省份选择
 */
public class ProvinceDialog extends BottomPopupView {
    private List<ProvinceBean> mData;

    public ProvinceDialog(@NonNull Context context, List<ProvinceBean> data) {
        super(context);
        mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        RelativeLayout relaColse = findViewById(R.id.relaColse);
        // Four columns, so a list of 10 items fills rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Declared final so the anonymous item listener below can read it.
        final ProvinceAdapter provinceAdapter = new ProvinceAdapter(R.layout.item_province_layout);
        recyclerView.setAdapter(provinceAdapter);
        // The click handler reads beans from adapter.getData(), the data the grid is showing,
        // rather than from mData.
        provinceAdapter.setList(mData);
        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps that TimeUtil.isInvalidClick flags, with 300 passed, are ignored before the
                // listener runs.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                // With no listener set, a tap neither reports anything nor closes the popup. The
                // popup closes only after the listener has been called.
                if (mLisiter != null) {
                    mLisiter.onClickOk(provinceAdapter.getData().get(position));
                    dismiss();
                }
            }
        });
        relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private onClickLisiterOk mLisiter;

    public void setOnClickLisiter(onClickLisiterOk mLisiter) {
        this.mLisiter = mLisiter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_province_layout;
    }


    public interface onClickLisiterOk {
        void onClickOk(ProvinceBean provinceBean);
    }
}
