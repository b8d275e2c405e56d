/*
 * Drives the account ("my") screen: it shows the cached user's avatar and name, gates each menu
 * entry behind a login check, and routes the advert banner to web pages, native screens or
 * external links. The login test everywhere is a non-null, non-empty "userId" in SPUtils; when it
 * fails, the full-screen login flow opens instead. User data arrives through MyViewModel.getMyBean
 * into the myData LiveData, whose observer renders the screen and writes the fields back into
 * SPUtils, so later login checks read the server's answer. Messenger events for login results and
 * ad requests trigger fresh fetches, and onStart/onResume show one-shot loading dialogs driven by
 * SPUtils flags that the login events later dismiss.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentMyBinding;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.ADFiveBean;
import com.fenrivo.zhev.entity.LoginBean;
import com.fenrivo.zhev.entity.MyBean;
import com.fenrivo.zhev.entity.OneKeyLonginBean;
import com.fenrivo.zhev.ui.attention.AttentionFragment;
import com.fenrivo.zhev.ui.chargingpile.ChargingPileFragment;
import com.fenrivo.zhev.ui.coupons.CouponsFragment;
import com.fenrivo.zhev.ui.main.fragment.model.MyViewModel;
import com.fenrivo.zhev.ui.message.MessageFragment;
import com.fenrivo.zhev.ui.mycarsr.MyCarsrFragment;
import com.fenrivo.zhev.ui.myservice.MyServiceFragment;
import com.fenrivo.zhev.ui.order.OrderActivity;
import com.fenrivo.zhev.ui.set.SetFragment;
import com.fenrivo.zhev.ui.set.UpInfoFragment;
import com.fenrivo.zhev.ui.topup.TopUpFragment;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.xpop.ADDialog;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ImageUtils;
import me.goldze.mvvm.utils.SPUtils;
import me.goldze.mvvm.utils.ToastUtils;

/**
 * Fragment bound to FragmentMyBinding and MyViewModel; the base class calls initData and
 * initViewObservable, which wire clicks, event subscriptions and LiveData observers.
 */
public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {

    /**
     * Attaches an empty Bundle, so no arguments are read anywhere in this fragment.
     */
    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MyViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Asking the provider keyed on this fragment returns the same MyViewModel for the
        // fragment's lifetime, with the app factory supplying its dependencies.
        return ViewModelProviders.of(this, factory).get(MyViewModel.class);
    }


    /**
     * Runs once per view setup; the order matters because each listener and subscription is
     * created here, and the first data fetch is started before the observers in initViewObservable
     * attach.
     */
    @Override
    public void initData() {
        super.initData();
        // Shows the avatar cached by an earlier session right away, before the network fetch
        // replaces it in the myData observer.
        String userHead = SPUtils.getInstance().getString("userHead");
        ImageUtils.loadImageViewCircle(getContext(), userHead, binding.ivHead);
        binding.relaSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When TimeUtil.isInvalidClick rejects this click (called with the view and 300),
                // the handler returns before any login check or navigation; the same guard opens
                // every handler below.
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                // Logged-in test used by every entry: a null or empty "userId" counts as logged
                // out and sends the user to Login.fullScreenLogin rather than the settings screen.
                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(SetFragment.class.getCanonicalName());
                }else {
                   Login.fullScreenLogin(getActivity());
                }
            }
        });

        // First fetch with false as the last argument; the login event handlers below pass true
        // instead, and onResume passes false again.
        viewModel.getMyBean(getActivity(),binding.loadinglayout,false);

        binding.lineMyShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    // Container-activity entries such as this one host the named Fragment class by
                    // its canonical name, while the order entry below starts OrderActivity
                    // directly.
                    viewModel.startContainerActivity(MyCarsrFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    // Tapping the avatar or the name both lead to the same profile-edit screen.
                    viewModel.startContainerActivity(UpInfoFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(UpInfoFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        binding.lineMyFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(AttentionFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        binding.lineDiscountCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(CouponsFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        binding.lineMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    // Orders use a real Activity rather than a hosted Fragment, so the class
                    // itself is passed.
                    viewModel.startActivity(OrderActivity.class);
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        binding.lineMyMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(MessageFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });

        // The service entry has no login check: it only shows a "feature not open yet" toast.
        binding.lineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // Builds a centred custom toast: the inflated item_toast_layout becomes the toast
                // view and its tvTitle gets the same text as the message, with the message colour
                // set to white.
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                View view = null;
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.item_toast_layout, null);
                //字体颜色
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                ToastUtils.setView(view);
                TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                tvTitle.setText("功能暂未开放，尽情期待！");
                ToastUtils.showShort("功能暂未开放，尽情期待！");
            }
        });

        binding.lineMyMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(TopUpFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });

        binding.lineMyService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    viewModel.startContainerActivity(MyServiceFragment.class.getCanonicalName());
                }else {
                    Login.fullScreenLogin(getActivity());
                }
            }
        });

        // Advert banner handler; its destination comes from the type and id of the last MyBean the
        // ViewModel delivered.
        binding.ivAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }

                String userId = SPUtils.getInstance().getString("userId");

                if(userId!=null&&!"".equals(userId)){
                    // Reads the cached LiveData value rather than fetching; if no profile has
                    // arrived yet the tap does nothing.
                    MyBean myBean = viewModel.myData.getValue();
                    if (myBean == null) {
                        return;
                    }
                    int type = myBean.getType();
                    Bundle bundle = new Bundle();
                    String longitude = SPUtils.getInstance().getString("longitude");
                    String latitude = SPUtils.getInstance().getString("latitude");
                    //拼接参数
                    String locationCity = SPUtils.getInstance().getString("locationCity");
                    String cityCode = SPUtils.getInstance().getString("cityCode");
                    String adCode = SPUtils.getInstance().getString("adCode");

                    String uid = SPUtils.getInstance().getString("userId");
                    String id = myBean.getId();

                    // Query string shared by the in-app web routes, e.g. longitude 120.1, latitude
                    // 30.2, uid u1 gives
                    // "?lng=120.1&lat=30.2&city=...&uid=u1&cityCode=...&adCode=...&app=android";
                    // values are concatenated exactly as stored.
                    String lngLat = "?lng="+longitude+"&lat="+latitude+"&city="+locationCity+"&uid="+uid+"&cityCode="+cityCode+"&"+"adCode="+adCode+"&app=android";
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    // Each type from 1 to 12 has its own branch; any other value leaves the switch
                    // without doing anything, so the tap is silently ignored.
                    switch (type) {
                        case 1://跳转门店详情
                            // The web route follows the query as a hash fragment, e.g. id "42"
                            // yields baseWebUrl + query + "#/storeDetail/42", which WebActivity
                            // receives under the "url" extra.
                            bundle.putString("url", RetrofitClient.baseWebUrl+lngLat+"#/storeDetail/"+id);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 2://跳转车辆详情
                            bundle.putString("url", RetrofitClient.baseWebUrl+lngLat+"#/carDetail/"+id);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 3://资讯
                            bundle.putString("url", RetrofitClient.baseWebUrl+lngLat+"#/newsDetail/"+id);
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                            break;
                        case 4://跳转充电申请表单
                            // Same centred white custom toast as the service entry, here saying
                            // the charging-pile application form is not open yet.
                            ToastUtils.setGravity(Gravity.CENTER,0,0);
                            View toastView = null;
                            LayoutInflater inflater = LayoutInflater.from(getContext());
                            toastView = inflater.inflate(R.layout.item_toast_layout, null);
                            //字体颜色
                            ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                            ToastUtils.setView(toastView);
                            TextView tvTitle = ToastUtils.getView().findViewById(R.id.tvTitle);
                            tvTitle.setText("申请充电桩表单功能暂未开放");
                            ToastUtils.showShort("申请充电桩表单功能暂未开放");
                            break;
                        case 5://连接外部链接

                            // Hands the advert's URL to the system ACTION_VIEW handler, so it
                            // opens outside the app; FLAG_ACTIVITY_NEW_TASK lets the intent start
                            // a new task.
                            Intent intent1 = new Intent();
                            intent1.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(myBean.getUrl());
                            intent1.setData(content_url);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(intent1);
                            break;
                        case 6://跳转外部网页
                            // Unlike types 1–3, the advert URL is loaded in WebActivity as given,
                            // without the location and user query.
                            bundle.putString("url", myBean.getUrl());
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 7://跳转充值页
                            // Types 7 and 8 open native screens through the ViewModel instead of a
                            // web page.
                            viewModel.startContainerActivity(TopUpFragment.class.getCanonicalName());
                            break;
                        case 8://跳转我的充电桩
                            viewModel.startContainerActivity(ChargingPileFragment.class.getCanonicalName());
                            break;
                        case 9://跳转上门保养
                            // Types 9 to 12 use fixed routes that carry only the shared query and
                            // no advert id.
                            bundle.putString("url",RetrofitClient.baseWebUrl+lngLat+"#/repair/"  );
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 10://跳转道路救援
                            bundle.putString("url", RetrofitClient.baseWebUrl+lngLat+"#/rescue/" );
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                        case 11://跳转废品回收
                            bundle.putString("url", RetrofitClient.baseWebUrl+lngLat+"#/recycle/category/" );
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);

                            break;
                        case 12://跳转预约上牌
                            bundle.putString("url",  RetrofitClient.baseWebUrl+lngLat+"#/license/guide" );
                            intent.putExtras(bundle);
                            getContext().startActivity(intent);
                            break;
                    }
                }else {
                    // A logged-out tap on the banner opens the login flow, like the other
                    // protected entries.
                    Login.fullScreenLogin(getActivity());
                }
            }
        });
        // Fired after a one-key login attempt: closes the "logging in" dialog from onResume, then
        // re-reads "userId" to decide between refreshing and showing the logged-out state.
        Messenger.getDefault().register(this, OneKeyLonginBean.class, bean -> {
            viewModel.dismissDialog();
            // 更新UI操作
            String userId = SPUtils.getInstance().getString("userId");

            if(userId!=null&&!"".equals(userId)){
                // The event can arrive while the fragment has no Activity; returning here skips
                // the fetch and the name update.
                if(getActivity()==null){
                    return;
                }
                // Refetches with true, and shows the cached "userName" immediately until the
                // observer replaces it with the server's nickname.
                viewModel.getMyBean(getActivity(),binding.loadinglayout,true);

                String userName = SPUtils.getInstance().getString("userName");
                binding.tvName.setText(userName);
            }else {
                // Logged-out state: the "log in now" prompt, the default "brand owner" label and
                // the bundled default avatar; the same three values are restored in the observer
                // and onResume.
                binding.tvName.setText("立即登录");
                binding.tvBrand.setText("品牌车主");
                binding.ivHead.setImageResource(R.drawable.icon_head);
            }

        });
        // Same handling for the other login result event, but without the Activity check before
        // refetching.
        Messenger.getDefault().register(this, LoginBean.class, bean -> {
            // 更新UI操作
            viewModel.dismissDialog();
            String userId = SPUtils.getInstance().getString("userId");

            if(userId!=null&&!"".equals(userId)){

                viewModel.getMyBean(getActivity(),binding.loadinglayout,true);

                String userName = SPUtils.getInstance().getString("userName");
                binding.tvName.setText(userName);
            }else {
                binding.tvName.setText("立即登录");
                binding.tvBrand.setText("品牌车主");
                binding.ivHead.setImageResource(R.drawable.icon_head);
            }

        });

        // An ADFiveBean event requests the advert popup data; posting through ivHead queues the
        // fetch on the view's UI thread rather than running it inside the event callback.
        Messenger.getDefault().register(this, ADFiveBean.class, bean -> {
        binding.ivHead.post(new Runnable() {
            @Override
            public void run() {
                viewModel.getadData(getActivity(),binding.loadinglayout);
            }
        });
        });
    }

    /**
     * Connects LiveData to the UI; registered with this fragment as owner, so updates arrive only
     * while it is active.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.myData.observe(this, new Observer<MyBean>() {
            @Override
            public void onChanged(MyBean myBean) {
                // Badge rule: 0 hides the counter, values up to 99 show as-is (e.g. 5 shows "5"),
                // and anything larger (e.g. 150) is shown as "99".
                int noticeNum = myBean.getNoticeNum();
                if(noticeNum==0){
                    binding.tvMessageNumber.setVisibility(View.GONE);
                }else {
                    if(noticeNum<=99){
                        binding.tvMessageNumber.setVisibility(View.VISIBLE);
                        binding.tvMessageNumber.setText(noticeNum+"");
                    }else {
                        binding.tvMessageNumber.setVisibility(View.VISIBLE);
                        binding.tvMessageNumber.setText("99");
                    }
                }
                binding.tvBrand.setText(myBean.getName());
                // Mirrors the profile into SPUtils; storing "userId" here is what every click
                // handler and onResume later checks, so an empty id from the server puts the
                // screen into logged-out mode.
                SPUtils.getInstance().put("isBindingPhone",myBean.getIsBindingPhone());
                SPUtils.getInstance().put("isBindingWx",myBean.getIsBindingWx());
                SPUtils.getInstance().put("phone",myBean.getPhone());
                SPUtils.getInstance().put("isNotice",myBean.getIsNotice());
                SPUtils.getInstance().put("userId", myBean.getUserId());
                SPUtils.getInstance().put("userHead", myBean.getHead());
                SPUtils.getInstance().put("kfEmail", myBean.getKfEmail());
                SPUtils.getInstance().put("kfPhone", myBean.getKfPhone());
                // The nickname is set unconditionally, then either confirmed and cached as
                // "userName" or replaced by the logged-out prompt below.
                binding.tvName.setText(myBean.getNickname());
                if(myBean.getUserId()!=null&&!"".equals(myBean.getUserId())){
                    SPUtils.getInstance().put("userName", myBean.getNickname());
                    binding.tvName.setText(myBean.getNickname());
                }else {
                    binding.tvName.setText("立即登录");
                    binding.tvBrand.setText("品牌车主");
                    binding.ivHead.setImageResource(R.drawable.icon_head);
                }

                // Runs after both branches, so the avatar request is made with getHead even after
                // the logged-out branch set the default icon.
                ImageUtils.loadImageViewCircle(getContext(), myBean.getHead(), binding.ivHead);
                // The advert container is made visible first and hidden again only when the ad
                // image address is null or empty; otherwise the image loads with corner radius 15.
                binding.shadow.setVisibility(View.VISIBLE);

                if(myBean.getAd()==null||"".equals(myBean.getAd())){
                    binding.shadow.setVisibility(View.GONE);
                }else {
                    ImageUtils.loadImageViewRadius(getContext(), myBean.getAd(), binding.ivAdvertising, 15);
                }
            }
        });

        // Shows the advert popup when the ad fetch reports isShow equal to 1; other values show
        // nothing.
        viewModel.adData.observe(this, new Observer<ADBean>() {
            @Override
            public void onChanged(ADBean adBean) {

                if(adBean.getIsShow()==1){
                    // The popup can be closed neither by the back key nor by touching outside,
                    // cannot be pushed up by the keyboard, and is limited to the screen width.
                    ADDialog bottomListPopupView = new ADDialog(getActivity(),adBean,getActivity());
                    new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(bottomListPopupView)
                            .show();
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout inflated by the base class for this fragment's binding.
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    /**
     * Runs on every return to the screen, so the profile is refetched each time a logged-in user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userId = SPUtils.getInstance().getString("userId");
        // One-shot flag: the "logging in..." dialog is shown once and the flag is cleared, so the
        // dialog waits for a login event to dismiss it.
        if (SPUtils.getInstance().getBoolean("isWX")) {
            viewModel.showDialog("登录中...", getActivity());
            SPUtils.getInstance().put("isWX", false);
        }

        // Mirrors the login check used by the click handlers, here to pick between refreshing data
        // and showing the logged-out defaults.
        if(userId!=null&&!"".equals(userId)){
            viewModel.getMyBean(getActivity(),binding.loadinglayout,false);

            String userName = SPUtils.getInstance().getString("userName");
            binding.tvName.setText(userName);
        }else {
            binding.tvName.setText("立即登录");
            binding.tvBrand.setText("品牌车主");
            binding.ivHead.setImageResource(R.drawable.icon_head);
        }
    }

    /**
     * Shows an untitled loading dialog once when the "loading" flag is set, then clears the flag
     * so it does not reappear on the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(SPUtils.getInstance().getBoolean("loading")){
            viewModel.showDialog("", getActivity());
            SPUtils.getInstance().put("loading", false);
        }

    }
}
