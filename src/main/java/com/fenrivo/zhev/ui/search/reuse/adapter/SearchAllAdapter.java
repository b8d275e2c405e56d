/*
 * Renders the combined search results as up to four kinds of section, one per row, chosen by each
 * row's item type: charging piles (1), shops (2), cars (3) and news (4). Every section binds its
 * row's nested list into a fresh inner adapter on a nested RecyclerView. The first three sections
 * show at most three entries and the search term; the news section shows its whole list. Each tap
 * first passes a 300 ms repeat-click guard and a login check on the stored userId. It then opens
 * the map popup, a pile page, a store phone call, or a web detail page built from stored location
 * values. The loading popup in showDialog and dismissDialog is shared state that only the shop
 * phone request uses.
 */
package com.fenrivo.zhev.ui.search.reuse.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.entity.StorePhoneBean;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.MaterialDialogUtils;
import me.goldze.mvvm.utils.PhoneUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.widget.status.LoadingLayout;

/*
    搜索结果展示
 */
public class SearchAllAdapter extends BaseMultiItemQuickAdapter<SearchAllBean.AllListBean, BaseViewHolder> {
    /**
     * One loading popup per instance of this adapter; dismissDialog clears it so the next
     * showDialog builds a new one.
     */
    private BasePopupView dialog;

    /**
     * Item-type keys matched against getItemType() in convert; each must have a layout registered
     * in the constructor before rows are bound.
     */
    private final int ONE = 1;//电桩
    private final int TWO = 2;//店铺
    private final int THREE = 3;//选车
    private final int FOUR = 4;//资讯
    /**
     * Search term shown in the header of sections 1 to 3. It stays empty until a caller assigns
     * it, and convert reads it at bind time, so a new value only appears on rows bound afterwards.
     */
    public String mSearch = "";
    /**
     * Used as the host for the full-screen login and for the map popup, rather than getContext().
     */
    private FragmentActivity mActivity;
    /**
     * Passed on to the map popup together with the activity.
     */
    private LoadingLayout mLoad;

    /**
     * Types 1 to 3 share the same header-plus-list layout and differ only in the inner adapter
     * convert creates; type 4 has its own layout. A row whose type was never registered here would
     * have no layout to inflate.
     */
    public SearchAllAdapter(List<SearchAllBean.AllListBean> data, FragmentActivity activity, LoadingLayout loadinglayout) {
        super(data);
        this.mActivity = activity;
        this.mLoad = loadinglayout;
        addItemType(ONE, R.layout.item_search_one);
        addItemType(TWO, R.layout.item_search_one);
        addItemType(THREE, R.layout.item_search_one);
        addItemType(FOUR, R.layout.item_search_four);
    }

    /**
     * Called for every bound row, including recycled holders. Each call builds a new inner adapter
     * and listener and sets them on the nested RecyclerView, which replaces whatever a previous
     * binding left there.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchAllBean.AllListBean countListBean) {
        switch (countListBean.getItemType()) {
            case ONE:
                TextView tvSearchName = baseViewHolder.getView(R.id.tvSearchName);
                TextView tvTitle = baseViewHolder.getView(R.id.tvTitle);
                RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);

                // Header shows the search term in a fixed highlight colour, followed by the
                // section title from getTypeTxt().
                tvSearchName.setTextColor(Color.parseColor("#0EB67E"));
                tvSearchName.setText(mSearch);
                tvTitle.setText(countListBean.getTypeTxt());
                List<SearchAllBean.AllListBean.ListBean> listOne = countListBean.getList();

                // A null or empty list skips the inner adapter entirely, so the nested
                // RecyclerView keeps whatever adapter it last had, or none.
                if (listOne != null && listOne.size() != 0) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    SearchChargingPileAdapter adapter = new SearchChargingPileAdapter(R.layout.item_charging_pile_one_layout);
                    recyclerView.setAdapter(adapter);
                    // Caps the preview at three entries. For example, a list of 5 piles gets items
                    // 0, 1 and 2 copied into a new list, while a list of 2 is handed over as it
                    // is. Click positions index this shown list, and its first three entries match
                    // the source list.
                    if (listOne.size() > 3) {
                        List<SearchAllBean.AllListBean.ListBean> list1 = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            list1.add(listOne.get(i));
                        }
                        adapter.replaceData(list1);
                    } else {
                        adapter.replaceData(listOne);
                    }
                    // Only these two child views raise onItemChildClick; taps elsewhere on a pile
                    // entry do nothing here.
                    adapter.addChildClickViewIds(R.id.lineNavigation, R.id.rela);
                    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Drops a second tap on the same view within 300 ms, so a double tap
                            // does not open two screens.
                            if (TimeUtil.isInvalidClick(view, 300)) {
                                return;
                            }
                            // An empty stored userId counts as logged out. The login screen is
                            // shown instead, and the tapped action is not run later.
                            final String uid = SPUtils.getInstance().getString("userId");
                            if ("".equals(uid)) {
                                //未登录
                                Login.fullScreenLogin(mActivity);
                            } else {
                                switch (view.getId()) {
                                    case R.id.lineNavigation://导航

                                        // The adapter parameter here is the inner pile adapter, so
                                        // getData().get(position) is the tapped entry of the at
                                        // most three shown. Its lat and lng strings are parsed to
                                        // doubles for the map popup.
                                        String address = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getAddress();
                                        String lat = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getLat();
                                        String lng = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getLng();
                                        OpenMapUtil.openMapPopupWindow(mActivity, mLoad, address, Double.parseDouble(lat), Double.parseDouble(lng));

                                        break;
                                    case R.id.rela://跳转
                                        // Opens the pile detail fragment inside ContainerActivity.
                                        // The fragment is named by its canonical class name, and
                                        // the pile id travels in a nested bundle under "bundle".
                                        Intent intent1 = new Intent(getContext(), ContainerActivity.class);
                                        intent1.putExtra("fragment", PilesFragment.class.getCanonicalName());
                                        Bundle bundle1 = new Bundle();
                                        String id = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getId();
                                        bundle1.putString("id", id);
                                        // Fixed code 0 is passed with every pile opened from
                                        // search; the pile cost-chip click in
                                        // SearchChargingPileAdapter sends the same pair.
                                        bundle1.putInt("code", 0);
                                        intent1.putExtra("bundle", bundle1);
                                        getContext().startActivity(intent1);
                                        break;
                                }

                            }
                        }
                    });
                }
                break;
            case TWO:
                TextView tvSearchName2 = baseViewHolder.getView(R.id.tvSearchName);
                TextView tvTitle2 = baseViewHolder.getView(R.id.tvTitle);
                RecyclerView recyclerView2 = baseViewHolder.getView(R.id.recyclerView);

                tvSearchName2.setTextColor(Color.parseColor("#0EB67E"));
                tvSearchName2.setText(mSearch);
                tvTitle2.setText(countListBean.getTypeTxt());
                List<SearchAllBean.AllListBean.ListBean> listTwo = countListBean.getList();

                // Same empty check and three-entry cap as the pile section, using the shop adapter
                // and layout.
                if (listTwo != null && listTwo.size() != 0) {
                    recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
                    SearchShopAdapter adapter2 = new SearchShopAdapter(R.layout.item_shop_search_layout);
                    recyclerView2.setAdapter(adapter2);
                    if (listTwo.size() > 3) {
                        List<SearchAllBean.AllListBean.ListBean> list2 = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            list2.add(listTwo.get(i));
                        }
                        adapter2.replaceData(list2);
                    } else {
                        adapter2.replaceData(listTwo);
                    }
                    // Shop entries react to three child views: map, detail page and phone.
                    adapter2.addChildClickViewIds(R.id.lineMap, R.id.lineShop, R.id.linePhone);
                    adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (TimeUtil.isInvalidClick(view, 300)) {
                                return;
                            }
                            final String uid = SPUtils.getInstance().getString("userId");
                            if ("".equals(uid)) {
                                //未登录
                                Login.fullScreenLogin(mActivity);
                            } else {
                                switch (view.getId()) {
                                    case R.id.linePhone://电话
                                        // Fetches the store's phone number by shop id and then
                                        // starts a call with it. The loading popup is shown as
                                        // soon as the request is subscribed.
                                        Injection.provideDemoRepository()
                                                .getStore(((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getId())
                                                .doOnSubscribe(new Consumer<Disposable>() {
                                                    @Override
                                                    public void accept(Disposable disposable) throws Exception {
                                                        // Reuses an existing popup if one is held; the text
                                                        // is used only when a new popup is built.
                                                        showDialog("请求中...");
                                                    }
                                                })
                                                .subscribe(new ApiDisposableObserver<StorePhoneBean>(mActivity, null) {
                                                    // dismissDialog is also called from onComplete.
                                                    // Calling it twice is harmless because the second
                                                    // call finds the field already null.
                                                    @Override
                                                    public void onResult(StorePhoneBean data) {
                                                        dismissDialog();
                                                        // A null result only closes the popup, with no call
                                                        // and no message.
                                                        if (null == data) return;
                                                        PhoneUtils.callPhone(getContext(), data.getPhone());
                                                    }

                                                    // The super calls run the shared observer's own
                                                    // error and completion handling before the popup is
                                                    // closed.
                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        dismissDialog();
                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        super.onComplete();
                                                        dismissDialog();
                                                    }
                                                });


                                        break;
                                    case R.id.lineMap://导航

                                        String address = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getAddress();
                                        String lat = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getLat();
                                        String lng = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getLng();
                                        // Same map popup as the pile section, using the shop's
                                        // stored address and coordinates.
                                        OpenMapUtil.openMapPopupWindow(mActivity, mLoad, address, Double.parseDouble(lat), Double.parseDouble(lng));
                                        break;
                                    case R.id.lineShop://详情

                                        Bundle bundle = new Bundle();
                                        // All query values come from stored preferences, so they
                                        // reflect the last saved location and user, not the shop.
                                        String longitude = SPUtils.getInstance().getString("longitude");
                                        String latitude = SPUtils.getInstance().getString("latitude");
                                        String city = SPUtils.getInstance().getString("locationCity");
                                        String cityCode = SPUtils.getInstance().getString("cityCode");
                                        String adCode = SPUtils.getInstance().getString("adCode");
                                        String userId = SPUtils.getInstance().getString("userId");
                                        String id = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getId();
                                        // Builds the query part of the web page address. For
                                        // example, with longitude "120.1", latitude "30.2" and
                                        // shop id "7", the url becomes baseWebUrl +
                                        // "?lng=120.1&lat=30.2&city=…&app=android#/storeDetail/7".
                                        // The page route and id go after the "#".
                                        String string1 = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + userId + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";

                                        // WebActivity receives the full address as the "url"
                                        // extra.
                                        bundle.putString("url", RetrofitClient.baseWebUrl + string1 + "#/storeDetail/" + id);
                                        final Intent intent = new Intent(getContext(), WebActivity.class);
                                        intent.putExtras(bundle);
                                        getContext().startActivity(intent);
                                        break;
                                }

                            }
                        }
                    });
                }
                break;
            case THREE:
                TextView tvSearchName3 = baseViewHolder.getView(R.id.tvSearchName);
                TextView tvTitle3 = baseViewHolder.getView(R.id.tvTitle);
                RecyclerView recyclerView3 = baseViewHolder.getView(R.id.recyclerView);

                tvSearchName3.setTextColor(Color.parseColor("#0EB67E"));
                tvSearchName3.setText(mSearch);
                tvTitle3.setText(countListBean.getTypeTxt());
                List<SearchAllBean.AllListBean.ListBean> listThree = countListBean.getList();

                // Same empty check and three-entry cap, using the car adapter; here the whole
                // entry is tappable rather than child views.
                if (listThree != null && listThree.size() != 0) {
                    recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
                    SearchChooseACarAdapter adapter3 = new SearchChooseACarAdapter(R.layout.item_car_type_layout);
                    recyclerView3.setAdapter(adapter3);
                    if (listThree.size() > 3) {
                        List<SearchAllBean.AllListBean.ListBean> list3 = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            list3.add(listThree.get(i));
                        }
                        adapter3.replaceData(list3);
                    } else {
                        adapter3.replaceData(listThree);
                    }
                    adapter3.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (TimeUtil.isInvalidClick(view, 300)) {
                                return;
                            }
                            // Unlike the other sections, this one returns right after showing the
                            // login screen instead of using an else branch; the result is the
                            // same.
                            final String uid = SPUtils.getInstance().getString("userId");
                            if ("".equals(uid)) {
                                //未登录
                                Login.fullScreenLogin(mActivity);
                                return;
                            }
                            Bundle bundle = new Bundle();
                            String longitude = SPUtils.getInstance().getString("longitude");
                            String latitude = SPUtils.getInstance().getString("latitude");
                            String city = SPUtils.getInstance().getString("locationCity");
                            String cityCode = SPUtils.getInstance().getString("cityCode");
                            String adCode = SPUtils.getInstance().getString("adCode");
                            String userId = SPUtils.getInstance().getString("userId");
                            String id = ((SearchAllBean.AllListBean.ListBean) adapter.getData().get(position)).getId();
                            String string1 = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + userId + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";

                            // Same query string as the shop detail, but routed to "#/carDetail/"
                            // plus the car id.
                            bundle.putString("url", RetrofitClient.baseWebUrl + string1 + "#/carDetail/" + id);
                            final Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
                    });
                }
                break;
            case FOUR:
                // The news section has no header binding, no empty check and no three-entry cap:
                // the row's list goes to the adapter as it is.
                RecyclerView recyclerView4 = baseViewHolder.getView(R.id.recyclerView);
                List<SearchAllBean.AllListBean.ListBean> listFour = countListBean.getList();
                recyclerView4.setLayoutManager(new LinearLayoutManager(getContext()));
                // Kept final so the click listener can read the tapped item from adapter4 directly
                // instead of casting from the callback's adapter.
                final SearchInformationAdapter adapter4 = new SearchInformationAdapter(listFour);
                recyclerView4.setAdapter(adapter4);
                adapter4.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (TimeUtil.isInvalidClick(view, 300)) {
                            return;
                        }
                        final String uid = SPUtils.getInstance().getString("userId");
                        if ("".equals(uid)) {
                            //未登录
                            Login.fullScreenLogin(mActivity);
                        } else {

                            Bundle bundle = new Bundle();
                            String longitude = SPUtils.getInstance().getString("longitude");
                            String latitude = SPUtils.getInstance().getString("latitude");
                            String city = SPUtils.getInstance().getString("locationCity");
                            String cityCode = SPUtils.getInstance().getString("cityCode");
                            String adCode = SPUtils.getInstance().getString("adCode");
                            String userId = SPUtils.getInstance().getString("userId");
                            String id = adapter4.getData().get(position).getId();
                            String string1 = "?lng=" + longitude + "&lat=" + latitude + "&city=" + city + "&uid=" + userId + "&cityCode=" + cityCode + "&adCode=" + adCode + "&app=android";

                            // Same query string again, routed to "#/newsDetail/" plus the news id.
                            bundle.putString("url", RetrofitClient.baseWebUrl + string1 + "#/newsDetail/" + id);
                            final Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                        }
                    }
                });
                break;

        }

    }

    /**
     * Shows the loading popup. If one is already held it is shown again with its old text;
     * otherwise a new one is built with str and kept in dialog until dismissDialog clears it.
     */
    public void showDialog(String str) {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showLoadingDialog(getContext(), str)
                    .show();
        }
    }

    /**
     * smartDismiss closes the popup, and the reference is dropped so the field does not hold it
     * after dismissal.
     */
    public void dismissDialog() {
        // The null check makes repeated calls harmless, which the phone request relies on when
        // both onResult and onComplete run.
        if (dialog != null) {
            dialog.smartDismiss();
            dialog = null;
        }
    }

}
