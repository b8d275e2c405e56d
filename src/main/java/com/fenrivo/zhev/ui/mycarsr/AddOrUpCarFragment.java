/*
 * Screen for adding a car or editing an existing one, chosen by the "type" argument: "add", or
 * "up" together with an "id". initData starts the first load for the chosen mode, wires the store,
 * brand and area pickers, and validates the form on save. initViewObservable copies loaded records
 * and picked values into the fields that the save call sends. Store and brand choices arrive
 * through Messenger from other screens, while the area comes from a dialog built from the province
 * list. A successful add or edit closes the screen.
 */
package com.fenrivo.zhev.ui.mycarsr;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentAddOrUpCarBinding;
import com.fenrivo.zhev.entity.BrandListBean;
import com.fenrivo.zhev.entity.CarImgBean;
import com.fenrivo.zhev.entity.CarUpListBean;
import com.fenrivo.zhev.entity.ProvinceBean;
import com.fenrivo.zhev.entity.StoreListBean;
import com.fenrivo.zhev.ui.mycarsr.model.AddOrUpCarViewModel;
import com.fenrivo.zhev.ui.set.BrandListFragment;
import com.fenrivo.zhev.ui.set.ShopSelectFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.ProvinceDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lxj.xpopup.XPopup;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.ToastUtils;

public class AddOrUpCarFragment extends BaseFragment<FragmentAddOrUpCarBinding, AddOrUpCarViewModel> {

    /**
     * Either "add" or "up"; with any other value, or none, initData loads nothing and save sends
     * nothing.
     */
    private String mType;
    /**
     * Read from the arguments only in "up" mode, and sent back as the record id when editing.
     */
    private String mId;

    /**
     * Area id sent on save unless the loaded record or the area dialog replaces it.
     */
    private String mAreaId = "110000";
    /**
     * Set from a loaded record and from the pickers; edit mode sends them, add mode the ids of the picked beans.
     */
    private String mBrandId;
    private String mStoreId;
    /**
     * Image URL from the latest image lookup or from the loaded record; it is sent with both add
     * and edit.
     */
    private String mImg;
    /**
     * Picked beans; add mode reads its brand and store ids from these instead of from mBrandId and
     * mStoreId.
     */
    private BrandListBean.ListBean mBrandListBean;
    private StoreListBean.ListBean mStoreListBean;

    @Override
    public void initParam() {
        super.initParam();

        // newInstance attaches an empty bundle, so in that case mType stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getString("type");
            if ("up".equals(mType)) {
                mId = bundle.getString("id");
            }
        }


    }

    @Override
    public AddOrUpCarViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AddOrUpCarViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    /**
     * The bundle carries no "type", so a fragment made here runs neither the add path nor the edit
     * path.
     */
    public static AddOrUpCarFragment newInstance() {
        AddOrUpCarFragment ShopFragment = new AddOrUpCarFragment();
        Bundle bundle = new Bundle();

        ShopFragment.setArguments(bundle);
        return ShopFragment;
    }

    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.finish();
            }
        });

        if ("add".equals(mType)) {

            // Looks up an image for an empty model name; the answer comes back through mImgData
            // and sets mImg.
            viewModel.getCarByImg(getActivity(),null,"");

        } else if ("up".equals(mType)) {
            // Loads the record to edit; the mUpByData observer then fills the form from it.
            viewModel.getToEditStore(getActivity(),null,mId);
        }



        binding.lineShoppingStores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps that TimeUtil.isInvalidClick flags for an interval of 300; the other
                // click handlers here use the same guard.
                if (TimeUtil.isInvalidClick(view,300)) {
                    return;
                }
                // Opens the store list; the choice comes back through the Messenger registration
                // below.
                viewModel.startContainerActivity(ShopSelectFragment.class.getCanonicalName());
            }
        });

        binding.lineBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view,300)) {
                    return;
                }
                viewModel.startContainerActivity(BrandListFragment.class.getCanonicalName());
            }
        });

        //注册门店选择结果
        Messenger.getDefault().register(this, StoreListBean.ListBean.class, shopListBean -> {
            // A picked store sets the shown name, the bean read by add mode and the id read by
            // edit mode.
            binding.tvStore.setText(shopListBean.getName());
            mStoreListBean = shopListBean;
            mStoreId = shopListBean.getId();
        });

        //注册品牌选择结果
        Messenger.getDefault().register(this, BrandListBean.ListBean.class, brandListBean -> {
            // A picked brand updates the same three things for the brand.
            binding.tvBrand.setText(brandListBean.getName());
            mBrandListBean = brandListBean;
            mBrandId = brandListBean.getId();
        });

        // Every change to the model name starts a new image lookup, so typing "abc" sends lookups
        // for "a", "ab" and "abc".
        binding.edit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                viewModel.getCarByImg(getActivity(),null,s.toString());

            }

        });

        binding.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view,300)) {
                    return;
                }
                // Requests the province list; the dialog opens in the mProvinceData observer once
                // the list arrives.
                viewModel.getProvinceList(getActivity(),null,"");
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view,300)) {
                    return;
                }
                // Validation checks the displayed texts, not the stored ids.
                String edit = binding.edit.getText().toString();
                String tvStore = binding.tvStore.getText().toString();
                String tvBrand = binding.tvBrand.getText().toString();
                String number = binding.editNumber.getText().toString();

                // Sets up ToastUtils with a centred custom layout before each message; the tvTitle
                // view inside that layout shows the same text as the toast.
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.setView(LayoutInflater.from(getContext()).inflate(R.layout.item_toast_layout, null));
                ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"));
                TextView textView = ToastUtils.getView().findViewById(R.id.tvTitle);


                // Checks run in the order model, store, brand, and only the first empty field is
                // reported; the number field is not checked and may go out empty.
                if (edit == null || "".equals(edit)) {

                    textView.setText("请输入车型");
                    ToastUtils.showShort("请输入车型");
                } else {
                    if (tvStore == null || "".equals(tvStore)) {
                        textView.setText("请选择门店");
                        ToastUtils.showShort("请选择门店");
                    } else {
                        if (tvBrand == null || "".equals(tvBrand)) {
                            textView.setText("请选择品牌");
                            ToastUtils.showShort("请选择品牌");
                        } else {
                            if ("add".equals(mType)) {

                                // mAreaId is the default value unless the loaded record or the
                                // area dialog has changed it.
                                viewModel.getAddMyStore(getActivity(),null,
                                        edit,
                                        mBrandListBean.getId(),
                                        mStoreListBean.getId(),
                                        mAreaId,
                                        number,
                                        mImg
                                );

                            } else if ("up".equals(mType)) {
                                // Edit also sends mId so the server knows which record to change.
                                viewModel.getEditMyStore(getActivity(),null,
                                        mId,
                                        edit,
                                        mBrandId,
                                        mStoreId,
                                        mAreaId,
                                        number,
                                        mImg
                                );
                            }
                        }
                    }
                }
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Loads every id, the image and every displayed field from the record being edited.
        viewModel.mUpByData.observe(this, new Observer<CarUpListBean>() {
            @Override
            public void onChanged(CarUpListBean carListBean) {
                mAreaId = carListBean.getAreaId();
                mBrandId = carListBean.getBrandId();
                mStoreId = carListBean.getStoreId();
                mImg = carListBean.getImg();
                binding.tvBrand.setText(carListBean.getBrandName());
                binding.tvStore.setText(carListBean.getStoreName());
                binding.editNumber.setText(carListBean.getNumber());
                binding.tvArea.setText(carListBean.getArea());

                // Setting this text fires the TextWatcher, which starts an image lookup for the
                // car name; its reply in mImgData can then replace the mImg loaded from the
                // record.
                binding.edit.setText(carListBean.getCarName());
                Glide.with(getContext())
                        .load(carListBean.getImg())
                        .placeholder(R.drawable.default_image)
                        .dontAnimate()//去除淡入动画效果
                        .into(binding.iv);

            }
        });

        viewModel.mImgData.observe(this, new Observer<CarImgBean>() {
            @Override
            public void onChanged(CarImgBean carImgBean) {
                // The latest lookup always overwrites mImg, so the image that is shown is the one
                // that gets saved.
                mImg = carImgBean.getImg();
                Glide.with(getContext())
                        .load(carImgBean.getImg())
                        .placeholder(R.drawable.default_image)
                        .dontAnimate()//去除淡入动画效果
                        .into(binding.iv);
            }
        });

        // A success from either save path closes the screen.
        viewModel.mUpData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                viewModel.finish();
            }
        });

        viewModel.mAddData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                viewModel.finish();
            }
        });


        viewModel.mProvinceData.observe(this, new Observer<List<ProvinceBean>>() {
            @Override
            public void onChanged(List<ProvinceBean> datas) {

                // A new dialog is built for each emission of the province list.
                ProvinceDialog ProvinceDialog = new ProvinceDialog(getContext(),datas);

                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(false)
                        .asCustom(ProvinceDialog)
                        .show();

                ProvinceDialog.setOnClickLisiter(new ProvinceDialog.onClickLisiterOk() {
                    @Override
                    public void onClickOk(ProvinceBean data) {

                        // The option's value becomes the area id sent on save, and its label is
                        // shown in tvArea.
                        mAreaId = data.getValue();
                        binding.tvArea.setText(data.getLabel());
                    }

                });
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add_or_up_car;
    }

}
