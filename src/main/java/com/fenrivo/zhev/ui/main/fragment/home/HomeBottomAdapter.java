/*
 * Renders the home screen's lower feed as one RecyclerView with four row kinds, chosen by each
 * item's type: a car card with tag chips, a nearby charging-pile block, an article card and an
 * image carousel. convert binds a row by switching on that type. The pile block builds its own
 * nested list, fetches pile data from the repository with coordinates taken from the live location
 * or saved preferences, and repeats the fetch while spinning an icon when refresh is tapped.
 * Carousel taps need a saved user id and then open a web page, an outside app or a toast,
 * depending on the picture's type number. jump, used by both "more" controls, debounces and checks
 * login before opening the charging-pile screen.
 */
package com.fenrivo.zhev.ui.main.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppApplication;
import com.fenrivo.zhev.app.Injection;
import com.fenrivo.zhev.entity.HomeBottomBean;
import com.fenrivo.zhev.entity.HomeBottomPileBean;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.main.fragment.model.adapter.IndicatorAdapter;
import com.fenrivo.zhev.ui.piles.PilesFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.ContainerActivity;
import com.fenrivo.zhev.utils.net.ApiDisposableObserver;
import me.goldze.mvvm.utils.ConvertUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

public class HomeBottomAdapter extends BaseMultiItemQuickAdapter<HomeBottomBean.ListBean, BaseViewHolder> {

    /**
     * Item type keys; the constructor maps each to a layout and convert switches on the same
     * values, so both must stay in step.
     */
    private final int ZREO = 0;
    private final int ONE = 1;
    private final int TWO = 2;
    private final int THREE = 3;

    /**
     * Replaced on every refresh tap in any pile row; the refresh callback cancels whatever
     * animation this field holds when the result arrives, which is the one from the latest tap.
     */
    private Animation mRotateAnimation;
    /**
     * Host activity, used to show the full-screen login and passed to each ApiDisposableObserver.
     */
    private final FragmentActivity mActivity;

    /**
     * convert depends on getItemType returning one of the four keys registered here; any other
     * value matches no case in its switch, so nothing is bound.
     */
    public HomeBottomAdapter(List<HomeBottomBean.ListBean> data,FragmentActivity context) {
        super(data);
        mActivity = context;
        addItemType(ZREO, R.layout.item_home_bottom_car_layout);
        addItemType(ONE, R.layout.item_home_bottom_peils_layout);
        addItemType(TWO, R.layout.item_home_bottom_article_layout);
        addItemType(THREE, R.layout.item_home_bottom_banner_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBottomBean.ListBean item) {
        Log.i("yx", item.getItemType()+"convert: "+getItemPosition(item));

        // Rows are recycled, so each case sets every view it uses, including visibility, rather
        // than relying on earlier state.
        switch (item.getItemType()){
            case ZREO:
                ImageView ivCar = holder.getView(R.id.ivCar);
                TextView tvCarTitle = holder.getView(R.id.tvCarTitle);
                TextView tvCarPrice = holder.getView(R.id.tvCarPrice);
                TagFlowLayout tagFlowLayout = holder.getView(R.id.tagFlowLatout);
                TextView tvAddress = holder.getView(R.id.tvAddress);
                // A type 0 item is expected to carry a car object; its fields fill the image,
                // title, price and the address line, which shows the recommend text.
                HomeBottomBean.ListBean.CarBean car = item.getCar();
                Glide.with(getContext()).load(car.getImg()).placeholder(R.drawable.default_image).dontAnimate().into(ivCar);
                tvCarTitle.setText(car.getName());
                tvCarPrice.setText(car.getPrice());
                tvAddress.setText(car.getRecommend());
                //适配标签
                List<String> label = car.getLabel();
                // A new TagAdapter is set on every bind; it inflates one item_car_type chip per
                // label string, in list order.
                tagFlowLayout.setAdapter(new TagAdapter<String>(label) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view;
                        view = LayoutInflater.from(getContext()).inflate(R.layout.item_car_type, parent, false);
                        TextView  textView = view.findViewById(R.id.tv);
                        textView.setText(s);
                        return view;
                    }
                });
                break;
            case ONE:
                RecyclerView recyclerViewPiles = holder.getView(R.id.recyclerViewPiles);
                LinearLayout lineNot = holder.getView(R.id.lineNot);
                LinearLayout lineRefresh = holder.getView(R.id.lineRefresh);
                TextView tvMore = holder.getView(R.id.tvMore);
                ImageView iv = holder.getView(R.id.iv);
                ImageView ivMore = holder.getView(R.id.ivMore);

                // Both the arrow icon and the "more" text go through jump, so each gets the same
                // debounce and login check.
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(v);
                    }
                });

                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jump(v);
                    }
                });

                // Each bind creates a fresh layout manager and nested adapter, so the pile list is
                // empty until the request below returns and fills it.
                recyclerViewPiles.setLayoutManager(new LinearLayoutManager(getContext()));
                HomeBottomPileAdapter homeBottomPileAdapter = new HomeBottomPileAdapter(R.layout.item_home_bottom_piles_item_layout);
                recyclerViewPiles.setAdapter(homeBottomPileAdapter);


                homeBottomPileAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The pile id is read from the nested adapter's current data at the tapped
                        // position, then passed to PilesFragment under "id" along with code 0.
                        String s = homeBottomPileAdapter.getData().get(position).getId();
                        // A true result from isInvalidClick(view, 300) suppresses the navigation,
                        // so a second tap within that window opens nothing.
                        if (!TimeUtil.isInvalidClick(view,300)){
                            Intent intent = new Intent(getContext(), ContainerActivity.class);
                            intent.putExtra(ContainerActivity.FRAGMENT, PilesFragment.class.getCanonicalName());
                            Bundle data = new Bundle();
                            data.putString("id", s);
                            data.putInt("code",0);
                            intent.putExtra(ContainerActivity.BUNDLE, data);
                            getContext().startActivity(intent);
                        }



                    }
                });
                String lat;
                String lng;
                // The live fix is used only when mLocationState is 1 and the in-memory city equals
                // the saved "locationCity"; for example state 1 with live city A and saved city B
                // falls back to the saved latitude and longitude. When state is 1, mLocationCity
                // must be non-null, because equals is called on it.
                if (AppApplication.mLocationState == 1) {
                    String locationCity = SPUtils.getInstance().getString("locationCity");
                    if (AppApplication.mLocationCity.equals(locationCity)){
                         lat = AppApplication.mLocationLat;
                         lng = AppApplication.mLocationLng;
                    }else {
                         lat = SPUtils.getInstance().getString("latitude");
                         lng = SPUtils.getInstance().getString("longitude");

                    }

                }else {
                     lat = SPUtils.getInstance().getString("latitude");
                     lng = SPUtils.getInstance().getString("longitude");
                }
                // The repository takes longitude first and latitude second, the reverse of the
                // order the variables are declared in.
                Injection.provideDemoRepository().getHomeBottomPileData(lng,lat)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new ApiDisposableObserver<HomeBottomPileBean>(mActivity,null) {
                            @Override
                            public void onResult(HomeBottomPileBean homeBottomPileBean) {
                                // A null response, or a null or empty list, shows the lineNot
                                // placeholder and hides the list; only a non-empty list is swapped
                                // into the nested adapter. Both branches set both views, so a
                                // recycled row can't keep the other state.
                                if (homeBottomPileBean == null){
                                    lineNot.setVisibility(View.VISIBLE);
                                    recyclerViewPiles.setVisibility(View.GONE);
                                }else {
                                    List<HomeBottomPileBean.ListBean> list = homeBottomPileBean.getList();
                                    if (list != null && list.size() != 0) {
                                        lineNot.setVisibility(View.GONE);
                                        recyclerViewPiles.setVisibility(View.VISIBLE);
                                        homeBottomPileAdapter.replaceData(list);
                                    } else {
                                        lineNot.setVisibility(View.VISIBLE);
                                        recyclerViewPiles.setVisibility(View.GONE);
                                    }
                                }

                            }
                        });

                // Refresh spins the icon, repeats the coordinate choice and the fetch, and stops
                // the spin when the result comes back.
                lineRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One full turn about the icon's centre every 800 ms at constant speed;
                        // Integer.MAX_VALUE repeats keep it turning until cancel is called, and
                        // fillAfter holds the final frame.
                        mRotateAnimation = new RotateAnimation(0f, 360f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f);
                        mRotateAnimation.setRepeatCount(Integer.MAX_VALUE);
                        mRotateAnimation.setDuration(800);
                        mRotateAnimation.setInterpolator(new LinearInterpolator());
                        mRotateAnimation.setFillAfter(true);
                        iv.startAnimation(mRotateAnimation);
                        //刷新
                        String mLat;
                        String mLng;
                        if (AppApplication.mLocationState == 1) {
                            String locationCity = SPUtils.getInstance().getString("locationCity");
                            if (AppApplication.mLocationCity.equals(locationCity)){
                                mLat = AppApplication.mLocationLat;
                                mLng = AppApplication.mLocationLng;
                            }else {
                                 mLat = SPUtils.getInstance().getString("latitude");
                                 mLng = SPUtils.getInstance().getString("longitude");

                            }

                        }else {
                            mLat = SPUtils.getInstance().getString("latitude");
                            mLng = SPUtils.getInstance().getString("longitude");

                        }
                        Injection.provideDemoRepository().getHomeBottomPileData(mLng, mLat)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                    }
                                })
                                .subscribe(new ApiDisposableObserver<HomeBottomPileBean>(mActivity,null) {
                                    @Override
                                    public void onResult(HomeBottomPileBean homeBottomPileBean) {
                                        // The spin is cancelled before the views are updated, so
                                        // the icon stops on every result, empty or not.
                                        mRotateAnimation.cancel();
                                        if (homeBottomPileBean == null){
                                            lineNot.setVisibility(View.VISIBLE);
                                            recyclerViewPiles.setVisibility(View.GONE);
                                        }else {
                                            List<HomeBottomPileBean.ListBean> list = homeBottomPileBean.getList();
                                            if (list != null && list.size() != 0) {
                                                lineNot.setVisibility(View.GONE);
                                                recyclerViewPiles.setVisibility(View.VISIBLE);
                                                homeBottomPileAdapter.replaceData(list);
                                            } else {
                                                lineNot.setVisibility(View.VISIBLE);
                                                recyclerViewPiles.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                    }
                });

                break;
            case TWO:
                ImageView ivArticle = holder.getView(R.id.ivArticle);
                ImageView ivPlay = holder.getView(R.id.ivPlay);
                TextView tvArticleTitle = holder.getView(R.id.tvArticleTitle);
                TextView tvArticleTime = holder.getView(R.id.tvArticleTime);
                HomeBottomBean.ListBean.ArticleBean article = item.getArticle();
                // Only article type 2 shows the play overlay; every other value hides it.
                if (article.getAtricletType() == 2) {
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivPlay.setVisibility(View.GONE);
                }

                Glide.with(getContext()).load(article.getImage()).placeholder(R.drawable.default_image).dontAnimate().into(ivArticle);
                tvArticleTitle.setText(article.getTitle());
                tvArticleTime.setText(article.getDate());
                break;
            case THREE:
                Banner banner = holder.getView(R.id.banner);
                RecyclerView indicator = holder.getView(R.id.indicator);

                // The same picture list feeds the banner adapter, the click lookup by position and
                // the indicator count, so their positions line up.
                List<HomeBottomBean.ListBean.CarouselBean.RotationPicBean> rotationPic = item.getCarousel().getRotationPic();
                banner.setAdapter(new ImageHomeBottomBannerAdapter(rotationPic,getContext()));
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // With no saved user id, null or empty, the tap only opens the full-screen
                        // login and no navigation happens.
                        String userId = SPUtils.getInstance().getString("userId");
                        if (userId == null || "".equals(userId)){
                            Login.fullScreenLogin(mActivity);
                        }else {
                            int type = rotationPic.get(position).getType();
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            String longitude = SPUtils.getInstance().getString("longitude");
                            String latitude = SPUtils.getInstance().getString("latitude");
                            String mLocationCity = SPUtils.getInstance().getString("locationCity");
                            String cityCode = SPUtils.getInstance().getString("cityCode");
                            String adCode = SPUtils.getInstance().getString("adCode");
                            String uid = SPUtils.getInstance().getString("userId");
                            String jumpId = rotationPic.get(position).getJumpId();
                            // The query is built from saved preference values as stored, in a
                            // fixed order ending in app=android; for example longitude 120.1 and
                            // latitude 30.2 give "?lng=120.1&lat=30.2&city=…&app=android".
                            String params = "?lng=" + longitude + "&lat=" + latitude + "&city=" + mLocationCity+"&uid="+uid+"&cityCode="+cityCode+"&adCode="+adCode+"&app=android";
                            Intent withWebIntent = new Intent(getContext(), WebActivity.class);
                            String dName = "android.intent.action.VIEW";
                            // Types 1, 2 and 3 open a web route built from baseWebUrl, 4 shows a
                            // toast, 5 hands the picture's URL to an outside app and 6 opens that
                            // URL in WebActivity; any other type does nothing.
                            switch (type) {
                                case 1://Merchant 商户
                                    // The query goes before the hash route, so jump id 42 gives
                                    // baseWebUrl + "?lng=…&app=android#/storeDetail/42".
                                    bundle.putString("url", RetrofitClient.baseWebUrl+params + "#/storeDetail/" + jumpId);
                                    withWebIntent.putExtras(bundle);
                                    getContext().startActivity(withWebIntent);
                                    break;
                                case 2://Car details 车详情
                                    bundle.putString("url", RetrofitClient.baseWebUrl+params + "#/carDetail/" + jumpId);
                                    withWebIntent.putExtras(bundle);
                                    getContext().startActivity(withWebIntent);
                                    break;
                                case 4://Applying for a charging meter list 申请充电桩表单
                                    // The toast is set to a centred custom layout with white
                                    // message text; the notice is written into that layout's
                                    // tvTitle and also passed as the message.
                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                    ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                                    TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                                    tvTitle.setText("申请充电桩表单功能暂未开放");
                                    ToastUtils.showShort("申请充电桩表单功能暂未开放");
                                    break;
                                case 3://Article details 文章详情
                                    bundle.putString("url", RetrofitClient.baseWebUrl + params + "#/newsDetail/" + jumpId);
                                    withWebIntent.putExtras(bundle);
                                    getContext().startActivity(withWebIntent);
                                    break;
                                case 5://Open the button outside
                                    // dName holds the standard view action string, so the system
                                    // picks an app that can open the picture's URL.
                                    intent.setAction(dName);
                                    intent.setData(Uri.parse(rotationPic.get(position).getUrl()));
                                    //建议在这里面添加个判断，判定手机里面是否安装了响应应用，如果没有响应应用可以弹出页面让手机用户下载
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // FLAG_ACTIVITY_NEW_TASK is set above, so the outside app
                                    // starts in its own task rather than on this app's back stack.
                                    getContext().startActivity(intent);
                                    break;
                                case 6://Open button inside 界面内打开
                                    // Unlike types 1 to 3, the picture's URL is passed unchanged,
                                    // with no location or user query added.
                                    bundle.putString("url", rotationPic.get(position).getUrl());
                                    withWebIntent.putExtras(bundle);
                                    getContext().startActivity(withWebIntent);
                                    break;
                            }
                        }

                    }
                });

                //处理指示器
                indicator.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                // The indicator needs one entry per picture; the strings are just their indexes,
                // so three pictures give "0", "1", "2".
                IndicatorAdapter indicatorAdapter = new IndicatorAdapter(R.layout.item_home_bottom_indicator);
                indicator.setAdapter(indicatorAdapter);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < rotationPic.size(); i++) {
                    list.add(i + "");
                }
                indicatorAdapter.replaceData(list);

                // Corner radius of 5 dp, converted to pixels for the device's screen density.
                banner.setBannerRound2(ConvertUtils.dp2px(5));

                banner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each page change passes the selected page to the indicator so that it
                        // marks the matching entry.
                        indicatorAdapter.setPos(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Started only after the adapter, click listener, indicator and page listener are
                // in place, so the first page change already updates the indicator.
                banner.start();

                break;
        }

    }

    /**
     * Opens the charging-pile list screen for the two "more" controls of the pile block. Taps are
     * dropped when isInvalidClick(view, 300) returns true. Unlike the banner check, only an empty
     * saved user id sends the user to login here.
     */
    public void jump(View view){
        if (!TimeUtil.isInvalidClick(view,300)){
            String userId = SPUtils.getInstance().getString("userId");
            if ("".equals(userId)){
                Login.fullScreenLogin(mActivity);
            }else {
                Bundle bundle = new Bundle();
                // isTop 1 is passed to ChargingPileFragment in the container bundle, next to the
                // fragment's class name.
                bundle.putInt("isTop", 1);
                Log.i("yx", "jump: " );
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra(ContainerActivity.FRAGMENT, ChargingPileFragment.class.getCanonicalName());
                intent.putExtra(ContainerActivity.BUNDLE, bundle);
                getContext().startActivity(intent);
            }

        }


    }


}
