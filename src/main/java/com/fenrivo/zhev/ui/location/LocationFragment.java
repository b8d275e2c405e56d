/*
 * Drives a city picker screen: it lists cities from the view model, runs a one-shot AMap location
 * fix, and lets the user pick either the located city or a list entry. Either choice writes the
 * city name, coordinates, city code and ad code to SPUtils under the same five keys, sends a
 * CityBean through Messenger and closes via viewModel.finish(). initData wires the views, runs the
 * first city query and starts location; initViewObservable feeds each new city list into the
 * adapter and scrolls to the saved city. The location client is created in initLocation and is
 * stopped and destroyed in onDestroy.
 */
package com.fenrivo.zhev.ui.location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentLocationBinding;
import com.fenrivo.zhev.entity.CityBean;
import com.fenrivo.zhev.ui.location.adapter.ContactAdapter;
import com.fenrivo.zhev.ui.location.model.LocationViewModel;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.view.IndexView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

public class LocationFragment extends BaseFragment<FragmentLocationBinding, LocationViewModel> implements IndexView.OnWordsChangeListener, ContactAdapter.OnClickListener {
    private ContactAdapter contactAdapter;

    private LinearLayoutManager layoutManager;
    /**
     * Stays null if the client constructor throws in initLocation, which is why the refresh button
     * and onDestroy both check for null.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * The client calls this asynchronously after each startLocation; error code 0 is treated as
     * success, 12 gets a permission prompt and every other code only shows a failure label.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {//异步回调
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getCity();
                Log.i("yx", "onLocationChanged: " + city);


                binding.tvCurrentAddress.setText("当前定位：" + city);

                // The row only becomes clickable after a successful fix, and each later fix
                // replaces the handler with one that captures the newer AMapLocation.
                binding.line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Drops clicks that TimeUtil rejects within the 300 ms window passed in,
                        // so a double tap cannot send the city twice.
                        if (TimeUtil.isInvalidClick(v, 300)) {
                            return;
                        }

                        double latitude = aMapLocation.getLatitude();
                        double longitude = aMapLocation.getLongitude();
                        String cityCode = aMapLocation.getCityCode();
                        String adCode = aMapLocation.getAdCode();

                        // Coordinates are saved as text, e.g. a latitude of 39.9 is stored as
                        // "39.9"; these are the same keys the list click in onClick writes.
                        SPUtils.getInstance().put("locationCity", city);
                        SPUtils.getInstance().put("latitude", latitude + "");
                        SPUtils.getInstance().put("longitude", longitude + "");
                        SPUtils.getInstance().put("cityCode", cityCode);
                        SPUtils.getInstance().put("adCode", adCode);

                        // The bean follows the list entries' layout: id holds the ad code and code
                        // holds the city code, matching how onClick reads a list entry back into
                        // the saved keys.
                        CityBean bean = new CityBean();
                        bean.setId(adCode);
                        bean.setCode(cityCode);
                        bean.setName(city);
                        bean.setLatitude(latitude + "");
                        bean.setLongitude(longitude + "");
                        Messenger.getDefault().send(bean);

                        viewModel.finish();
                    }
                });

            } else if (aMapLocation.getErrorCode() == 12) {
                binding.tvCurrentAddress.setText("定位失败,请检查定位权限");
                //点击申请定位权限
                binding.tvCurrentAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        XXPermissions.with(getActivity())
                                .permission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                .permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                                .request(new OnPermissionCallback() {
                                    // Granting does nothing here; the user has to tap the refresh
                                    // row to locate again.
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {

                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // Every denial opens the permission settings page for the
                                        // denied permissions, whether or not the never flag is
                                        // set.
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    }
                                });
                    }
                });

            } else {
                //错误信息
                Log.i("yx", "onLocationChanged: " + aMapLocation.getErrorCode());
                Log.i("yx", "onLocationChanged: " + aMapLocation.getErrorInfo());
                binding.tvCurrentAddress.setText("定位失败");
            }
        }
    };

    public AMapLocationClientOption mLocationOption = null;

    /**
     * The Bundle is empty; nothing reads arguments in this class.
     */
    public static LocationFragment newInstance() {
        LocationFragment fragment = new LocationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_location;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public LocationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping the provider to this fragment gives each fragment instance its own
        // LocationViewModel.
        return ViewModelProviders.of(this, factory).get(LocationViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The index sidebar uses dropView to display the touched letter and reports letter changes
        // to wordsChange.
        binding.indexList.setDropView(binding.dropView);
        binding.indexList.setOnWordsChangeListener(this);

        contactAdapter = new ContactAdapter();
        contactAdapter.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(getContext());
        binding.contactRv.setLayoutManager(layoutManager);
        binding.contactRv.setAdapter(contactAdapter);

        binding.relaColse.setOnClickListener(view -> {
            viewModel.finish();
        });

        // The empty keyword requests the full list; results arrive through the cityListData
        // observer, not as a return value.
        viewModel.getCityList(getActivity(), null, "");

        initLocation();
        binding.lineLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeUtil.isInvalidClick(v, 300)) {
                    return;
                }

                // Pivots at 0.5 of the view's own width and height, so the icon spins one full
                // turn about its centre, over the 1000 ms set below.
                Animation rotate = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);

                rotate.setDuration(1000); // 持续时间
                binding.iv.startAnimation(rotate);

                binding.tvCurrentAddress.setText("定位中...");
                // The worker waits out the 1 s animation before restarting; because the client is
                // in single-fix mode, stop followed by start is what makes it deliver a new result
                // to mLocationListener.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        if (mLocationClient != null) {
                            mLocationClient.stopLocation();
                            mLocationClient.startLocation();
                        } else {
                            // 界面只能在主线程更新
                            binding.tvCurrentAddress.post(() -> binding.tvCurrentAddress.setText("定位失败"));
                        }
                    }
                }).start();
            }
        });

        // Each keystroke runs a new query with the whole current text, and the observer replaces
        // the adapter data with its result.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //按输入内容重新查询城市列表
                viewModel.getCityList(getActivity(), null, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private void initLocation() {
        // The AMap SDK requires the privacy-shown and privacy-agreed flags to be set before a
        // client is constructed, so these calls must stay ahead of the constructor.
        AMapLocationClient.updatePrivacyShow(getActivity().getApplication(),true,true);
        AMapLocationClient.updatePrivacyAgree(getActivity().getApplication(),true);
        //初始化定位
        try {
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置为单次定位。
            mLocationOption.setOnceLocation(true);
            // With single-fix mode each startLocation yields one callback, which is why the
            // refresh button restarts the client.
            mLocationOption.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            // If the constructor threw, mLocationClient is still null, so later refresh taps fall
            // through to the failure label.
            e.printStackTrace();
            binding.tvCurrentAddress.setText("定位失败");
            Log.i("yx", "initLocation: " + e.getMessage());
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听城市列表数据
        viewModel.cityListData.observe(this, new Observer<List<CityBean>>() {
            @Override
            public void onChanged(List<CityBean> cityBeans) {
                contactAdapter.setData(cityBeans);

                String locationCity = SPUtils.getInstance().getString("locationCity");

                // With no saved city the list stays where it is; otherwise the first row whose
                // name matches exactly is moved to the top and the loop stops there.
                if (!"".equals(locationCity)) {
                    for (int i = 0; i < contactAdapter.dataList.size(); i++) {
                        if (locationCity.equals(contactAdapter.dataList.get(i).getName())) {
                            layoutManager.scrollToPositionWithOffset(i, 0);
                            return;
                        }

                    }

                }

            }
        });

    }

    @Override
    public void wordsChange(String words) {
        // Maps a sidebar letter to the first row of its group, e.g. "B" scrolls to the first city
        // whose initial is B.
        int position = contactAdapter.getFirstWordListPosition(words);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onClick(View view, int position) {
        // The position is the one captured when the row was bound; all five fields are read from
        // that same entry.
        String name = contactAdapter.dataList.get(position).getName();
        String latitude = contactAdapter.dataList.get(position).getLatitude();
        String longitude = contactAdapter.dataList.get(position).getLongitude();
        String id = contactAdapter.dataList.get(position).getId();
        String code = contactAdapter.dataList.get(position).getCode();

        SPUtils.getInstance().put("locationCity", name);
        SPUtils.getInstance().put("latitude", latitude + "");
        SPUtils.getInstance().put("longitude", longitude + "");
        SPUtils.getInstance().put("cityCode", code);
        SPUtils.getInstance().put("adCode", id);
        // Rebinding makes the adapter re-read the saved city, so the green selected marker moves
        // to the new choice before the screen closes.
        contactAdapter.notifyDataSetChanged();
        // Sends the list's own CityBean instance rather than a newly built one as in the location
        // branch.
        Messenger.getDefault().send(contactAdapter.dataList.get(position));
        viewModel.finish();
    }


    @Override
    public void onLongClick(View view, int position) {

    }

    @Override
    public void onDestroy() {
        // Stops the pending fix before destroying the client; skipped when construction failed in
        // initLocation.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            //销毁定位客户端
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
