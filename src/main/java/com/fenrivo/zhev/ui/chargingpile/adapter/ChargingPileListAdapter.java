/*
 * Draws a charging-pile screen made of sections: each ChargingPileBean reports an item type, and
 * convert renders one of four sections for it. These are a recent-piles list, a pile list, a
 * search-result list and an image banner. Each list section hosts a nested RecyclerView with a
 * freshly built child adapter and a child-click listener. That listener either opens a map chooser
 * for the pile's coordinates or, for a logged-in user, opens PilesFragment inside
 * ContainerActivity. Banner taps are routed by banner type to web pages, an external link, a toast
 * or in-app fragments. A null or empty "userId" in SPUtils counts as logged out everywhere and
 * opens a full-screen login instead.
 */
package com.fenrivo.zhev.ui.chargingpile.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.entity.ChargingPileBean;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.topup.TopUpFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.fenrivo.zhev.view.MyViewPagerIndicator;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;
import me.goldze.mvvm.utils.ConvertUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

public class ChargingPileListAdapter extends BaseMultiItemQuickAdapter<ChargingPileBean, BaseViewHolder> {
    /**
     * Item-type keys, each registered with its own layout in the constructor.
     * ChargingPileBean.getItemType must return one of them, since convert's switch has no branch
     * for any other value.
     */
    private final int ZREO = 0;
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;
    /**
     * Host activity and root layout are kept only to pass on: both go to
     * OpenMapUtil.openMapPopupWindow, and the activity alone goes to Login.fullScreenLogin.
     */
    private final FragmentActivity mActivity;
    private final RelativeLayout mRoot;


    public ChargingPileListAdapter(List<ChargingPileBean> data, FragmentActivity mActivity, RelativeLayout relativeLayout) {
        super(data);
        this.mActivity = mActivity;
        this.mRoot = relativeLayout;
        // The view ids that convert looks up for a type (recyclerViewChargingPileTop,
        // recyclerViewChargingPileBottom, recyclerViewChargingPileSearch, banner, indicator, the
        // hint views) must exist in the layout registered here for that same key.
        addItemType(ZREO, R.layout.item_charging_pile_top_layout);
        addItemType(ONE, R.layout.item_charging_pile_bottom_layout);
        addItemType(TWO, R.layout.item_charging_pile_search_layout);
        addItemType(THREE, R.layout.item_charging_pile_banner_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChargingPileBean item) {
        // The item's own type picks the section, and each branch only touches views from that
        // section's layout.
        switch (item.getItemType()) {
            case ZREO:
                RecyclerView recyclerViewChargingPileTop = helper.getView(R.id.recyclerViewChargingPileTop);
                //最近充电桩
                List<ChargingPileBean.RecentBean> recent = item.getRecent();

                // A new layout manager and child adapter are set on every bind, so a recycled
                // holder never keeps an earlier item's rows. The child adapter starts empty, so
                // after addData its positions equal indices into recent, and the click listener
                // below relies on that.
                recyclerViewChargingPileTop.setLayoutManager(new LinearLayoutManager(getContext()));
                ChargingPileTopAdapter adapter = new ChargingPileTopAdapter(R.layout.item_charging_pile_one_layout);
                recyclerViewChargingPileTop.setAdapter(adapter);
                adapter.addData(recent);

                TextView tv = helper.getView(R.id.tv);
                // With no recent piles, both the nested list and its tv header are hidden. The
                // else branch must set them VISIBLE again, because a holder hidden earlier may be
                // reused for an item that has piles.
                if (recent == null || recent.size() == 0) {
                    Log.i("yx", "convert: ");
                    recyclerViewChargingPileTop.setVisibility(View.GONE);
                    tv.setVisibility(View.GONE);
                } else {
                    recyclerViewChargingPileTop.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.VISIBLE);
                }

                // Only taps on lineNavigation and rela inside a child row reach the listener. A
                // tap is dropped when TimeUtil.isInvalidClick flags it for this view with the 300
                // window.
                adapter.addChildClickViewIds(R.id.lineNavigation, R.id.rela);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300)) return;

                        switch (view.getId()) {
                            case R.id.lineNavigation:
                                // The recent list captured at bind time is indexed by the tapped
                                // position. Latitude and longitude arrive as strings, and
                                // Double.parseDouble throws on null or non-numeric values.
                                String pileAddress = recent.get(position).getPileAddress();
                                String pileLat = recent.get(position).getPileLat();
                                String pileLng = recent.get(position).getPileLng();
                                OpenMapUtil.openMapPopupWindow(mActivity, mRoot, pileAddress, Double.parseDouble(pileLat), Double.parseDouble(pileLng));
                                break;
                            case R.id.rela:
                                // A null or empty "userId" means no one is logged in, so the login
                                // screen opens instead of the pile detail.
                                String userId = SPUtils.getInstance().getString("userId");
                                if (userId != null && !"".equals(userId)) {
                                    Intent pileIntent = new Intent(getContext(), ContainerActivity.class);
                                    // ContainerActivity gets the fragment's canonical class name
                                    // plus a "bundle" extra holding the pile "id" and "code" 0.
                                    // The other list sections and ChargingPileTopAdapter build the
                                    // same pair.
                                    pileIntent.putExtra("fragment", PilesFragment.class.getCanonicalName());
                                    Bundle pileBundle = new Bundle();
                                    pileBundle.putString("id", recent.get(position).getId());
                                    pileBundle.putInt("code", 0);
                                    pileIntent.putExtra("bundle", pileBundle);
                                    getContext().startActivity(pileIntent);
                                } else {
                                    Login.fullScreenLogin(mActivity);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case ONE:
                RecyclerView recyclerViewChargingPileBottom = helper.getView(R.id.recyclerViewChargingPileBottom);
                List<ChargingPileBean.ListBean> list = item.getList();

                recyclerViewChargingPileBottom.setLayoutManager(new LinearLayoutManager(getContext()));
                ChargingPileBottomAdapter bottomAdapter = new ChargingPileBottomAdapter(R.layout.item_charging_pile_one_layout);
                recyclerViewChargingPileBottom.setAdapter(bottomAdapter);
                // The null check keeps null out of addData. The hint check below treats null and
                // empty alike.
                if (list != null) bottomAdapter.addData(list);

                TextView hintOne = helper.getView(R.id.tvHint1);
                // Unlike the recent section, this section stays visible and only tvHint1 appears
                // when there are no piles. The else branch hides the hint again for reused
                // holders.
                if (list == null || list.size() == 0) {
                    hintOne.setVisibility(View.VISIBLE);
                } else {
                    hintOne.setVisibility(View.GONE);
                }

                // Same routing as the recent section, but positions index into list, this item's
                // pile list.
                bottomAdapter.addChildClickViewIds(R.id.lineNavigation, R.id.rela);
                bottomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300)) return;

                        switch (view.getId()) {
                            case R.id.lineNavigation:
                                String pileAddress = list.get(position).getPileAddress();
                                String pileLat = list.get(position).getPileLat();
                                String pileLng = list.get(position).getPileLng();
                                OpenMapUtil.openMapPopupWindow(mActivity, mRoot, pileAddress, Double.parseDouble(pileLat), Double.parseDouble(pileLng));
                                break;
                            case R.id.rela:
                                String userId = SPUtils.getInstance().getString("userId");
                                if (userId != null && !"".equals(userId)) {
                                    Intent pileIntent = new Intent(getContext(), ContainerActivity.class);
                                    pileIntent.putExtra("fragment", PilesFragment.class.getCanonicalName());
                                    Bundle pileBundle = new Bundle();
                                    pileBundle.putString("id", list.get(position).getId());
                                    pileBundle.putInt("code", 0);
                                    pileIntent.putExtra("bundle", pileBundle);
                                    getContext().startActivity(pileIntent);
                                } else {
                                    Login.fullScreenLogin(mActivity);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case TWO:
                RecyclerView recyclerViewChargingPileSearch = helper.getView(R.id.recyclerViewChargingPileSearch);
                //搜索的充电桩列表
                List<ChargingPileBean.ListBean> list2 = item.getList();

                recyclerViewChargingPileSearch.setLayoutManager(new LinearLayoutManager(getContext()));
                ChargingPileSearchAdapter searchAdapter = new ChargingPileSearchAdapter(R.layout.item_charging_pile_one_layout);
                recyclerViewChargingPileSearch.setAdapter(searchAdapter);
                if (list2 != null) searchAdapter.addData(list2);

                TextView hint2 = helper.getView(R.id.tvHint2);
                if (list2 == null || list2.size() == 0) {
                    hint2.setVisibility(View.VISIBLE);
                } else {
                    hint2.setVisibility(View.GONE);
                }

                // Same navigation and detail routing as above, indexed into list2.
                searchAdapter.addChildClickViewIds(R.id.lineNavigation, R.id.rela);
                searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300)) return;

                        switch (view.getId()) {
                            case R.id.lineNavigation:
                                String pileAddress = list2.get(position).getPileAddress();
                                String pileLat = list2.get(position).getPileLat();
                                String pileLng = list2.get(position).getPileLng();
                                OpenMapUtil.openMapPopupWindow(mActivity, mRoot, pileAddress, Double.parseDouble(pileLat), Double.parseDouble(pileLng));
                                break;
                            case R.id.rela:
                                String userId = SPUtils.getInstance().getString("userId");
                                if (userId != null && !"".equals(userId)) {
                                    Intent pileIntent = new Intent(getContext(), ContainerActivity.class);
                                    pileIntent.putExtra("fragment", PilesFragment.class.getCanonicalName());
                                    Bundle pileBundle = new Bundle();
                                    pileBundle.putString("id", list2.get(position).getId());
                                    pileBundle.putInt("code", 0);
                                    pileIntent.putExtra("bundle", pileBundle);
                                    getContext().startActivity(pileIntent);
                                } else {
                                    Login.fullScreenLogin(mActivity);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case THREE:
                //轮播图
                List<ChargingPileBean.BannerListBean> bannerList = item.getBannerList();

                Banner banner = helper.getView(R.id.banner);
                MyViewPagerIndicator indicator = helper.getView(R.id.indicator);

                // Banner and indicator are shown or hidden together. The setup below still runs
                // for an empty list, with the indicator count falling back to 0 when the list is
                // null.
                if (bannerList == null || bannerList.size() == 0) {
                    banner.setVisibility(View.GONE);
                    indicator.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.VISIBLE);
                }

                // A new image adapter is built from bannerList on every bind, so a recycled banner
                // holder shows this item's images.
                ImageBannerChargingPileAdapter imageAdapter = new ImageBannerChargingPileAdapter(bannerList, getContext());
                banner.setAdapter(imageAdapter);

                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                        // Every banner tap needs a logged-in user; without one, login opens and no
                        // route is taken.
                        String userId = SPUtils.getInstance().getString("userId");
                        if (userId == null || "".equals(userId)) {
                            Login.fullScreenLogin(mActivity);
                            return;
                        }

                        int type = bannerList.get(position).getType();
                        Bundle bundle = new Bundle();

                        // Location and ids cached in SPUtils form the query string shared by the
                        // web routes. For type 1 with banner id "42", the URL is baseWebUrl +
                        // "?lng=…&lat=…&city=…&uid=…&cityCode=…&adCode=…&app=android#/storeDetail/42",
                        // so the query sits before the hash route. String concatenation writes any
                        // missing value as "null".
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String city = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        String id = bannerList.get(position).getId();
                        String param = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + uid + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";
                        Intent intent = new Intent(getContext(), WebActivity.class);

                        // Types 1 to 3 open detail pages for the banner id, 9 to 12 open fixed
                        // routes, and 6 opens the banner's own URL in WebActivity. Type 5 hands
                        // that URL to whatever app handles ACTION_VIEW, and 4 only shows a toast.
                        // Types 7 and 8 open TopUpFragment and ChargingPileFragment with an empty
                        // bundle, and any other type does nothing.
                        switch (type) {
                            case 1:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/storeDetail/" + id);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 2:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/carDetail/" + id);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 3:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/newsDetail/" + id);
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 4:
                                // The toast is switched to a centred custom view with white text
                                // before showing. The same message goes both into the view's
                                // tvTitle and into showShort.
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                TextView toastTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                                toastTitle.setText("申请充电桩表单功能暂未开放");
                                ToastUtils.showShort("申请充电桩表单功能暂未开放");
                                break;
                            case 5:
                                Intent intent2 = new Intent();
                                intent2.setAction("android.intent.action.VIEW");
                                Uri uri = Uri.parse(bannerList.get(position).getUrl());
                                intent2.setData(uri);
                                // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context
                                // that is not an activity. Uri.parse gets the raw banner URL.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getContext().startActivity(intent2);
                                break;
                            case 6:
                                bundle.putString("url", bannerList.get(position).getUrl());
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 7:
                                Intent topUpIntent = new Intent(getContext(), ContainerActivity.class);
                                topUpIntent.putExtra("fragment", TopUpFragment.class.getCanonicalName());
                                topUpIntent.putExtra("bundle", bundle);
                                getContext().startActivity(topUpIntent);
                                break;
                            case 8:
                                Intent pileIntent = new Intent(getContext(), ContainerActivity.class);
                                pileIntent.putExtra("fragment", ChargingPileFragment.class.getCanonicalName());
                                pileIntent.putExtra("bundle", bundle);
                                getContext().startActivity(pileIntent);
                                break;
                            case 9:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/" + "repair" + "/");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 10:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/" + "rescue" + "/");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 11:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/recycle/category/");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            case 12:
                                bundle.putString("url", RetrofitClient.baseWebUrl + param + "#/license/guide");
                                intent.putExtras(bundle);
                                getContext().startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });

                // The indicator is bound to the banner's ViewPager2 with the banner count, which
                // is 0 when the list is null.
                indicator.setViewPager(banner.getViewPager2(), bannerList == null ? 0 : bannerList.size());
                // Rounds the banner corners by 5 dp, converted to pixels for the screen's density.
                banner.setBannerRound2(ConvertUtils.dp2px(5));
                //监听页面改变并开始轮播
                banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // Paging starts only after the adapter, click listener and indicator are in place.
                banner.start();
                break;
            default:
                break;
        }
    }

}
