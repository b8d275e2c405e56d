/*
 * Shows the details of one charging pile whose id arrives in the fragment arguments. initData
 * requests the details, and the observer in initViewObservable fills the banner, the text fields
 * and the follow icon, then wires the follow, share, navigate and scan buttons to that loaded
 * bean. Follow and unfollow results come back through two other observers, which flip
 * mIsAttention, swap the icon and store the state in preferences under the pile id. The share
 * popup is kept in mBasePopupView so a WebShareBean message can close it. Because those click
 * listeners are set inside the details observer, the buttons do nothing until the first details
 * arrive.
 */
package com.fenrivo.zhev.ui.chargingpiledetails;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentChargingPileDetailsBinding;
import com.fenrivo.zhev.entity.ChargingPileDetailsBean;
import com.fenrivo.zhev.entity.WebShareBean;
import com.fenrivo.zhev.ui.chargingpiledetails.adapter.ImageChargingPileDetailsBannerAdapter;
import com.fenrivo.zhev.ui.chargingpiledetails.model.ChargingPileDetailsViewModel;
import com.fenrivo.zhev.ui.scan.ScanFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.utils.login.Login;
import com.fenrivo.zhev.utils.openmap.OpenMapUtil;
import com.fenrivo.zhev.xpop.ShareDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ConvertUtils;
import me.goldze.mvvm.utils.SPUtils;

/**
 * 充电桩详情
 */
public class ChargingPileDetailsFragment extends BaseFragment<FragmentChargingPileDetailsBinding, ChargingPileDetailsViewModel> {
    /**
     * Pile id from the arguments; stays null when no arguments were passed.
     */
    private String mId;
    /**
     * Current follow state, with 1 meaning followed; the follow button reads it to choose between
     * delFollow and addFollow.
     */
    private int mIsAttention;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString("id");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_charging_pile_details;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ChargingPileDetailsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ChargingPileDetailsViewModel.class);
    }

    /**
     * Share popup last shown, held so the WebShareBean handler can dismiss it.
     */
    private BasePopupView mBasePopupView;

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        // Details are requested once per initData, with the activity as context and no loading
        // layout.
        viewModel.getChargingPileDetails(getActivity(), null, mId);
        // Any WebShareBean posted on the Messenger closes the share popup if it is showing; the
        // message contents are ignored.
        Messenger.getDefault().register(this, WebShareBean.class, msg -> {
            if (mBasePopupView != null && mBasePopupView.isShow()) {
                mBasePopupView.dismiss();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.attentionData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Sets the local flag at once so the next tap on the follow button calls delFollow
                // instead of addFollow.
                mIsAttention = 1;
                binding.ivAttention.setImageResource(R.mipmap.icon_attention_select);
                // The pile id is the preference key, so each pile's follow state is stored
                // separately as a boolean.
                SPUtils.getInstance().put(mId, true);
            }
        });

        viewModel.attentiondelData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mIsAttention = 0;
                binding.ivAttention.setImageResource(R.mipmap.icon_attention_unselect);
                SPUtils.getInstance().put(mId, false);
            }
        });

        viewModel.chargingPileDetailsData.observe(this, new Observer<ChargingPileDetailsBean>() {
            @Override
            public void onChanged(ChargingPileDetailsBean chargingPileDetailsBean) {
                // A new adapter is built from the image list each time details arrive, replacing
                // whatever the banner showed before.
                List<String> mBannerList = chargingPileDetailsBean.getImages();

                //设置轮播数据和adapter
                ImageChargingPileDetailsBannerAdapter adapter = new ImageChargingPileDetailsBannerAdapter(mBannerList, getContext());
                binding.banner.setAdapter(adapter);
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });

                //设置指示器
                binding.banner.setIndicator(new CircleIndicator(getActivity()));
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#0EB67E"));
                binding.banner.setIndicatorNormalColor(Color.parseColor("#FFFFFF"));
                // Default margins are applied, and the height and spacing are converted from 5 dp
                // to pixels for the current screen density.
                binding.banner.setIndicatorMargins(new IndicatorConfig.Margins());
                binding.banner.setIndicatorHeight(ConvertUtils.dp2px(5));
                binding.banner.setIndicatorSpace(ConvertUtils.dp2px(5));
                binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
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
                // Paging starts only after the adapter, indicator and listeners are in place.
                binding.banner.start();
                binding.tvName.setText(chargingPileDetailsBean.getName());
                binding.tvAddress.setText(chargingPileDetailsBean.getPileAddress());
                // Distance is shown as received behind a text prefix; no unit or formatting is
                // added here.
                binding.tvDistance.setText("距离您" + chargingPileDetailsBean.getDistance());
                binding.tvLeisureNumber.setText(chargingPileDetailsBean.getFreeVacancy() + "空闲");
                binding.tvReoccupy.setText(chargingPileDetailsBean.getUsedVacancy() + "在充");
                binding.tvExplain.setText(chargingPileDetailsBean.getExplain());
                binding.tvNote.setText(chargingPileDetailsBean.getNote());
                // The server's follow flag seeds mIsAttention, so a later local follow or unfollow
                // overrides it until new details arrive.
                mIsAttention = chargingPileDetailsBean.getIsAttention();
                if (mIsAttention == 1) {
                    binding.ivAttention.setImageResource(R.mipmap.icon_attention_select);
                } else {
                    binding.ivAttention.setImageResource(R.mipmap.icon_attention_unselect);
                }

                binding.relaAttention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early when TimeUtil.isInvalidClick(v, 300) reports true, before
                        // any follow request is chosen.
                        if (TimeUtil.isInvalidClick(v, 300)) return;
                        // The request is chosen from mIsAttention, which the attention observers
                        // update, not from the bean's original flag.
                        if (mIsAttention == 1) {
                            viewModel.delFollow(getActivity(), null, chargingPileDetailsBean.getId());
                        } else {
                            viewModel.addFollow(getActivity(), null, chargingPileDetailsBean.getId());
                        }
                    }
                });

                binding.relaShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) return;
                        String mName = chargingPileDetailsBean.getName();
                        String mPileContent = chargingPileDetailsBean.getPileAddress();
                        String mImage = chargingPileDetailsBean.getImage();
                        // This local mId is the bean's id and hides the field for the rest of the
                        // handler.
                        String mId = chargingPileDetailsBean.getId();
                        String mLongitude = SPUtils.getInstance().getString("longitude");
                        String mLatitude = SPUtils.getInstance().getString("latitude");
                        String mLocationCity = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");

                        // The link is baseWebUrl, then this query, then a hash route with the pile
                        // id. For example, lng 120.1, lat 30.2 and id 7 give baseWebUrl +
                        // "?lng=120.1&lat=30.2&city=...&uid=...&cityCode=...&adCode=...#/charging/7".
                        // The values are joined as plain strings with no URL encoding.
                        String mParm = "?lng=" + mLongitude + "&lat=" + mLatitude + "&city=" + mLocationCity + "&uid=" + SPUtils.getInstance().getString("userId") + "&cityCode=" + cityCode + "&adCode=" + adCode;
                        String mType = "#/charging/";
                        String url = RetrofitClient.baseWebUrl + mParm + mType + mId;
                        ShareDialog dialog = new ShareDialog(getActivity(), mName, mPileContent, mImage, mId,url);
                        // The popup spans the screen width and closes on back press or an outside
                        // touch. It neither moves up for the keyboard nor opens it.
                        mBasePopupView =
                                new XPopup.Builder(getActivity())
                                        .moveUpToKeyboard(false)
                                        .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                                        .dismissOnBackPressed(true)
                                        .dismissOnTouchOutside(true)
                                        .autoOpenSoftInput(false)
                                        .asCustom(dialog);
                        mBasePopupView.show();
                    }
                });

                //选择地图进行导航
                binding.lineNavigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String pileContent = chargingPileDetailsBean.getPileAddress();
                        String pileLat = chargingPileDetailsBean.getPileLat();
                        String pileLng = chargingPileDetailsBean.getPileLng();
                        // Coordinates arrive as strings and are parsed to doubles here; the map
                        // chooser popup is anchored to binding.nest.
                        OpenMapUtil.openMapPopupWindow(getActivity(), binding.nest, pileContent, Double.parseDouble(pileLat), Double.parseDouble(pileLng));
                    }
                });

                //去充电
                binding.btnScan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TimeUtil.isInvalidClick(v, 300)) return;
                        String userId = SPUtils.getInstance().getString("userId");
                        // An empty stored userId is treated as logged out and opens the
                        // full-screen login instead of the scanner.
                        if ("".equals(userId)) {
                            Login.fullScreenLogin(getActivity());
                        } else {
                            startContainerActivity(ScanFragment.class.getCanonicalName());
                        }
                    }
                });

                // The title bar repeats the pile name.
                binding.tvTitle.setText(chargingPileDetailsBean.getName());
            }
        });

    }
}
