/*
 * Collects a vehicle model typed by the user plus a store and a brand chosen on two separate
 * picker screens, then submits them through the view model. The pickers open in a container
 * activity and send their choice back through Messenger, keyed by bean class. The registered
 * callbacks fill the two labels and keep the chosen beans in fields, whose ids are read on save.
 * Save checks the three values in order before calling the view model. The observed result either
 * shows a coupon popup that closes the screen on OK, or shows a toast and closes at once.
 */
package com.fenrivo.zhev.ui.set;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.ycbjie.ycstatusbarlib.bar.YCAppBar;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentCreateTheStoreBinding;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.entity.CreateTheStoreBean;
import com.fenrivo.zhev.entity.StoreListBean;
import com.fenrivo.zhev.ui.set.model.CreateTheStoreViewModel;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.CouponDialog;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ToastUtils;

public class CreateTheStoreFragment extends BaseFragment<FragmentCreateTheStoreBinding, CreateTheStoreViewModel> {
    /**
     * Creates the fragment with an empty argument Bundle; nothing is read back from it in this
     * class.
     */
    public static CreateTheStoreFragment newInstance() {
        CreateTheStoreFragment fragment = new CreateTheStoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_create_the_store;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CreateTheStoreViewModel initViewModel() {
        // The factory is built from the Application. ViewModelProviders.of(this, ...) scopes the
        // view model to this fragment, so later lookups from this fragment return the same
        // instance.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CreateTheStoreViewModel.class);
    }

    /**
     * Set only by the Messenger callback at the end of initData. It stays null until a store has
     * been picked, and its id is sent on save.
     */
    private StoreListBean.ListBean mStoreListBean;
    /**
     * Set only by the brand Messenger callback; its id is sent on save along with the store id.
     */
    private BrandListBean.ListBean mBrandListBean;


    @Override
    public void initData() {
        super.initData();
        //使用DataBinding设置点击事件
        YCAppBar.setStatusBarLightMode(getActivity(), Color.parseColor("#FFFFFF"));
        // Closing simply finishes the host through the view model; nothing entered is kept.
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        //保存
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止快速点击
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // tvStore and tvBrand get text only from the Messenger callbacks, so a non-empty
                // label means a bean was received for it.
                String mBicycleType = binding.editBicycle.getText().toString();
                String mStore = binding.tvStore.getText().toString();
                String mBrandType = binding.tvBrand.getText().toString();
                // ToastUtils is configured globally before each use: custom layout, centered,
                // white message. The visible text is the tvTitle view inside that layout, so it
                // must be set before showShort.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                View mView = ToastUtils.getView();
                TextView mTextView = mView.findViewById(R.id.tvTitle);
                // Checks run model, then store, then brand, and the first empty one shows its
                // prompt and returns. For example, with a model typed and no store picked, only
                // the store prompt appears and the brand is not checked.
                if (mBicycleType == null || "".equals(mBicycleType)) {
                    mTextView.setText("请输入车型");
                    ToastUtils.showShort("请输入车型");
                    return;
                }
                if (mStore == null || "".equals(mStore)) {
                    mTextView.setText("请选择门店");
                    ToastUtils.showShort("请选择门店");
                    return;
                }
                if (mBrandType == null || "".equals(mBrandType)) {
                    mTextView.setText("请选择品牌");
                    ToastUtils.showShort("请选择品牌");
                    return;
                }
                // The second argument is passed as null. The ids come from the beans held in the
                // fields, not from the label text.
                viewModel.getCreateTheStore(getActivity(), null, mBicycleType, mBrandListBean.getId(), mStoreListBean.getId());
            }
        });
        //选择门店
        binding.lineShoppingStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                // Opens the store picker by the fragment's canonical class name; its choice comes
                // back through the StoreListBean.ListBean registration below.
                viewModel.startContainerActivity(ShopSelectFragment.class.getCanonicalName());
            }
        });
        //选择品牌
        binding.lineBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }
                viewModel.startContainerActivity(BrandListFragment.class.getCanonicalName());
            }
        });
        // Registered with this fragment as receiver and keyed on the bean class. Each message
        // replaces both the label and the field, so the most recent pick wins.
        Messenger.getDefault().register(this, StoreListBean.ListBean.class, storeListBean -> {
            binding.tvStore.setText(storeListBean.getName());
            mStoreListBean = storeListBean;
        });
        // Same pattern as the store registration, for the brand picker opened from lineBrand.
        Messenger.getDefault().register(this, BrandListBean.ListBean.class, brandListBean -> {
            binding.tvBrand.setText(brandListBean.getName());
            mBrandListBean = brandListBean;
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //保存
        viewModel.createTheStoreData.observe(this, new Observer<CreateTheStoreBean>() {
            @Override
            public void onChanged(CreateTheStoreBean createTheStoreBean) {
                // A couponNum above zero takes the popup path; for example, 2 shows the coupon
                // dialog and 0 shows the toast and finishes.
                if (createTheStoreBean.getCouponNum() > 0) {
                    String mContent = createTheStoreBean.getContent();
                    CouponDialog mCouponDialog = new CouponDialog(
                            getActivity(),
                            mContent, "保存成功！"
                    );
                    //xpop
                    new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(mCouponDialog)
                            .show();
                    //点击优惠券
                    mCouponDialog.setOnClickLisiter(new CouponDialog.onClickLisiterOk() {
                        @Override
                        public void onClickOk() {
                            viewModel.finish();
                        }
                    });
                } else {
                    // The no-coupon path uses the same toast setup as validation, then finishes
                    // immediately without waiting for the toast.
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.setView(LayoutInflater.from(getActivity()).inflate(R.layout.item_toast_layout, null));
                    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                    View mView = ToastUtils.getView();
                    TextView mTextView = mView.findViewById(R.id.tvTitle);
                    mTextView.setText("创建成功");
                    ToastUtils.showShort("创建成功");
                    viewModel.finish();
                }
            }
        });
    }
}
