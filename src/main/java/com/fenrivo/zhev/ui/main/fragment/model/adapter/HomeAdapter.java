/*
 * Binds the home screen's list, where each HomeBean picks one of two row layouts by its item type:
 * a top row whose store area opens a web page, and other rows that hold a nested vertical list.
 * The constructor pairs each type constant with its layout, and convert branches on the same two
 * constants. Any new row type therefore needs both an addItemType call and a case in the switch.
 */
package com.fenrivo.zhev.ui.main.fragment.model.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.HomeBean;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import me.goldze.mvvm.utils.SPUtils;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeBean, BaseViewHolder> {

    private FragmentActivity mActivity;

    /**
     * Item-type values a HomeBean must return from getItemType: 0 selects the top layout and 1 the
     * other layout.
     */
    private final int TOP = 0;
    private final int RESTS = 1;

    public HomeAdapter(List<HomeBean> data, FragmentActivity activity) {
        super(data);
        this.mActivity = activity;
        // Registering here ties each type constant to its layout before the adapter creates any
        // holder.
        addItemType(TOP, R.layout.item_home_top);
        addItemType(RESTS, R.layout.item_home_rests);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomeBean homeBean) {
        switch (homeBean.getItemType()) {
            case TOP:
                // The click handler is set again each time the row is bound, replacing the one
                // left on a reused view.
                RelativeLayout relaExplain = baseViewHolder.getView(R.id.relaStore);
                relaExplain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Location, city, user and area codes are read from shared preferences
                        // when the row is tapped, so the page gets the values stored at that
                        // moment rather than at bind time.
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String city = SPUtils.getInstance().getString("locationCity");
                        String uid = SPUtils.getInstance().getString("userId");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        // Joins the stored values into one query string; e.g. longitude 1.5 and
                        // latitude 2.5 give ?lng=1.5&lat=2.5&city=... ending in &app=android, and
                        // the store route is appended after it.
                        String baseUrl = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        bundle.putString("url", RetrofitClient.baseWebUrl + baseUrl + "#/store/");
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });
                break;
            case RESTS:
                homeBean.getInformation();
                // A new vertical layout manager is attached to the nested list on every bind of
                // this row.
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
                RecyclerView recyclerViewRests = baseViewHolder.getView(R.id.recyclerViewRests);
                recyclerViewRests.setLayoutManager(mLinearLayoutManager);
                break;
        }
    }
}
