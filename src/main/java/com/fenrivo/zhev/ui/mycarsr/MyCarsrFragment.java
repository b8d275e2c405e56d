/*
 * Shows the user's cars in a RecyclerView and handles each row action: delete after a
 * confirmation, edit, or open the store page in a web view. The add buttons open
 * AddOrUpCarFragment with type "add", and a row edit passes "up" with the car id. The list is
 * requested in initData and again in onResume, so coming back from the add or edit screen reloads
 * it. A delete stores its row index in mPosition, and that row is removed when mDelData fires.
 */
package com.fenrivo.zhev.ui.mycarsr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentMyCarsrBinding;
import com.fenrivo.zhev.entity.CarListBean;
import com.fenrivo.zhev.ui.mycarsr.adapter.MyCarAdapter;
import com.fenrivo.zhev.ui.mycarsr.model.MyCarsrViewModel;
import com.fenrivo.zhev.ui.mycarsr.widget.SwipeItemLayout;
import com.fenrivo.zhev.ui.web.WebActivity;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.RetrofitClient;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.AgreementDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.utils.SPUtils;

public class MyCarsrFragment extends BaseFragment<FragmentMyCarsrBinding, MyCarsrViewModel> {

    private MyCarAdapter mMyCarAdapter;

    /**
     * Row index of the last confirmed delete, read by the mDelData observer.
     */
    private int mPosition;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_carsr;
    }


    /**
     * Sets an empty argument bundle; this fragment reads no arguments.
     */
    public static MyCarsrFragment newInstance() {
        MyCarsrFragment ShopFragment = new MyCarsrFragment();
        Bundle bundle = new Bundle();

        ShopFragment.setArguments(bundle);
        return ShopFragment;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public MyCarsrViewModel initViewModel() {

        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MyCarsrViewModel.class);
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

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerViewMyCar.setLayoutManager(layoutManager);

        // The touch listener from SwipeItemLayout is attached to the list so that swipe gestures
        // on its rows are handled.
        SwipeItemLayout.OnSwipeItemTouchListener mOnSwipeItemTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        binding.recyclerViewMyCar.addOnItemTouchListener(mOnSwipeItemTouchListener);

        mMyCarAdapter = new MyCarAdapter(R.layout.item_my_car_layout);
        binding.recyclerViewMyCar.setAdapter(mMyCarAdapter);

        // Only these child views send clicks to the listener below.
        mMyCarAdapter.addChildClickViewIds(R.id.lineEdit,R.id.delete,R.id.lineShop,R.id.line);
        mMyCarAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.delete:

                        // The confirmation dialog cannot be closed with back or by touching
                        // outside, so only its two buttons close it.
                        AgreementDialog mAgreement = new AgreementDialog(getContext(), "是否确定删除爱车？");

                        XPopup.Builder builder = new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .maxWidth((int)DensityUtil.getScreenWidth(getActivity()))
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .autoOpenSoftInput(false);

                        BasePopupView popupView = builder.asCustom(mAgreement);

                        popupView.show();

                        mAgreement.setOnClickLisiter(new AgreementDialog.onClickLisiterOk() {
                            @Override
                            public void onClickOk() {
                                popupView.dismiss();
                                // Stored so that the mDelData observer knows which row to remove
                                // once the server confirms the delete.
                                mPosition = position;
                                viewModel.getDelMyStore(getActivity(),null,
                                        mMyCarAdapter.getData().get(position).getId());
                            }

                            @Override
                            public void onClickCancel() {
                                popupView.dismiss();
                            }
                        });



                        break;
                    // Falls through on purpose: tapping the row or its edit area opens the same
                    // editor.
                    case R.id.line:
                    case R.id.lineEdit:
                        Bundle bundle = new Bundle();
                        bundle.putString("type","up");
                        bundle.putString("id",mMyCarAdapter.getData().get(position).getId());
                        // "up" mode makes AddOrUpCarFragment load this car by its id.
                        viewModel.startContainerActivity(AddOrUpCarFragment.class.getCanonicalName(),bundle);

                        break;
                    case R.id.lineShop:
                        Bundle bundle1 = new Bundle();

                        // Stored location and user values go into the query string, and the store
                        // id goes after the hash; store id "7" gives a URL ending in
                        // "&app=android#/storeDetail/7".
                        String longitude = SPUtils.getInstance().getString("longitude");
                        String latitude = SPUtils.getInstance().getString("latitude");
                        String city = SPUtils.getInstance().getString("locationCity");
                        String cityCode = SPUtils.getInstance().getString("cityCode");
                        String adCode = SPUtils.getInstance().getString("adCode");
                        String uid = SPUtils.getInstance().getString("userId");
                        String storeId = mMyCarAdapter.getData().get(position).getStoreId();

                        String url = RetrofitClient.baseWebUrl+"?lng="+longitude+"&lat="+latitude+"&city="+city+"&uid="+uid+"&cityCode="+cityCode+"&adCode="+adCode+"&app=android#/storeDetail/"+storeId;
                        bundle1.putString("url",url);
                        viewModel.startActivity(WebActivity.class ,bundle1);

                        break;
                }

            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (TimeUtil.isInvalidClick(view,300)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("type","add");
                viewModel.startContainerActivity(AddOrUpCarFragment.class.getCanonicalName(),bundle);
            }
        });

        // Starts the same add flow as btnAdd, from a second view.
        binding.lineNotAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeUtil.isInvalidClick(view,300)) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("type","add");
                viewModel.startContainerActivity(AddOrUpCarFragment.class.getCanonicalName(),bundle);
            }
        });

        // First load of the list; its answer arrives through mData.
        viewModel.getCarList(getActivity(),null);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mData.observe(this, new Observer<List<CarListBean>>() {
            @Override
            public void onChanged(List<CarListBean> carListBeans) {
                carListBeans.size();

                // setList replaces the whole list with the server's response.
                mMyCarAdapter.setList(carListBeans);
            }
        });


        viewModel.mDelData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                // Removes the row from local data without reloading from the server, using the
                // index stored when the delete was confirmed.
                mMyCarAdapter.getData().remove(mPosition);
                mMyCarAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen resumes, which picks up changes made in AddOrUpCarFragment.
        viewModel.getCarList(getActivity(),null);
    }
}
