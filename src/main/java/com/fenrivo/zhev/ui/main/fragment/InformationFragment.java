/*
 * Hosts an information screen with a tab strip bound to a ViewPager, holding one
 * InformationReuseFragment per category that the view model loads. It also has a search entry, a
 * close button and an ad popup. initData starts the category request and wires the clicks and a
 * Messenger subscription. initViewObservable rebuilds the pager and tabs each time category data
 * arrives, and opens the ad dialog when the ad data asks for it. Tabs use custom views, which the
 * selection listener switches between a large green label with an indicator and a smaller grey
 * label without one.
 */
package com.fenrivo.zhev.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentInformationBinding;
import com.fenrivo.zhev.entity.ADBean;
import com.fenrivo.zhev.entity.ADTwoBean;
import com.fenrivo.zhev.entity.CategoryBean;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.main.fragment.model.InformationViewModel;
import com.fenrivo.zhev.ui.main.fragment.reuse.InformationReuseFragment;
import com.fenrivo.zhev.ui.search.SearchFragment;
import com.fenrivo.zhev.utils.DensityUtil;
import com.fenrivo.zhev.utils.TimeUtil;
import com.fenrivo.zhev.xpop.ADDialog;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.widget.status.LoadingLayout;

//资讯
public class InformationFragment extends BaseFragment<FragmentInformationBinding, InformationViewModel> {

    /**
     * The argument bundle is left empty; nothing is passed in.
     */
    public static InformationFragment newInstance() {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //ViewPager数据Fragment集合
    private List<Fragment> mFragments;
    //TabLayout标题集合
    private List<String> mTabTitle;
    //TabLayout选中监听
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public InformationViewModel initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, and the
        // app-wide factory builds it. getActivity must be non-null here, so this runs only while
        // the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InformationViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();

        // Sets up the loading layout and its reload handler before the first category request
        // starts.
        initStatus();
        binding.relaColse.setOnClickListener(v -> {
            viewModel.finish();
        });


        viewModel.getCategoryList(getActivity(), binding.loadinglayout);
        binding.relaSearch.setOnClickListener(v -> {
            // A tap that isInvalidClick rejects within the 300 interval is dropped, so a rapid
            // double tap opens only one search screen.
            if (TimeUtil.isInvalidClick(v, 300)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("position", 4);
            viewModel.startContainerActivity(SearchFragment.class.getCanonicalName(), bundle);
        });

        // Every ADTwoBean message triggers a new ad request. Posting through the tab layout queues
        // that request on the main thread instead of running it inside the message callback.
        Messenger.getDefault().register(this, ADTwoBean.class, adTwoBean -> {
            binding.tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.getadData(getActivity(), binding.loadinglayout);
                }
            });
        });

    }

    //初始化进度条状态
    private void initStatus() {
        binding.loadinglayout.setStatus(0);
        binding.loadinglayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Retrying from the loading layout repeats the same category request, and the
                // result arrives again through categoryData, which rebuilds the tabs.
                viewModel.getCategoryList(getActivity(), binding.loadinglayout);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.categoryData.observe(this, new Observer<CategoryBean>() {
            @Override
            public void onChanged(CategoryBean categoryBean) {
                // Each category adds one page and one title at the same index, so the pager
                // adapter pairs them by position.
                List<CategoryBean.CategoryListBean> categoryList = categoryBean.getCategoryList();
                mFragments = new ArrayList<>();
                mTabTitle = new ArrayList<>();
                for (int i = 0; i < categoryList.size(); i++) {
                    mFragments.add(InformationReuseFragment.newInstance(categoryList.get(i).getId()));
                    mTabTitle.add(categoryList.get(i).getName());
                }
                // The child fragment manager makes the category pages children of this fragment
                // rather than of the activity.
                MyPagerAdapter viewPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mTabTitle, mFragments);
                //ViewPager设置Adapter
                binding.viewPager.setAdapter(viewPagerAdapter);
                //预加载全部分类页面
                binding.viewPager.setOffscreenPageLimit(categoryList.size());
                //TabLayout绑定ViewPager
                binding.tabLayout.setupWithViewPager(binding.viewPager);


                //自定义tab样式
                for (int i = 0; i < mFragments.size(); i++) {
                    // getTabAt depends on setupWithViewPager having just created one tab per
                    // adapter page.
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    //指定Tab显示的视图
                    tab.setCustomView(R.layout.item_tab_information_layout);
                    //设置第一个选中
                    if (i == 0) {
                        // The first tab is styled by hand because the listener is only added after
                        // this loop, so it is not called for the initial selection.
                        TextView tvTabFirst = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                        View vIndicatorFirst = (View) tab.getCustomView().findViewById(R.id.v);
                        tvTabFirst.setTextSize(18);
                        tvTabFirst.setTextColor(Color.parseColor("#0EB67E"));
                        vIndicatorFirst.setVisibility(View.VISIBLE);
                    }
                    //获取tab上的文本显示的tab的文字
                    TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                    View vIndicator = (View) tab.getCustomView().findViewById(R.id.v);
                    // The title goes into the custom view, because the custom layout is what the
                    // tab now displays.
                    tvTab.setText(mTabTitle.get(i));
                }

                //TabLayout选中卡片监听 Tab被选中的时候回调  Tab未被选中的时候回调
                if (mTabSelectedListener != null) {
                    binding.tabLayout.removeOnTabSelectedListener(mTabSelectedListener);
                }
                mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab != null && tab.getCustomView() != null) {
                            TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                            tvTab.setTextSize(18);
                            View vIndicator = (View) tab.getCustomView().findViewById(R.id.v);
                            tvTab.setTextColor(Color.parseColor("#0EB67E"));
                            vIndicator.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Reads the custom view directly, relying on the loop above having set one
                        // on every tab.
                        TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                        // Mirrors the selected style: text size 14 instead of 18, grey instead of
                        // green, and the indicator GONE instead of VISIBLE.
                        tvTab.setTextSize(14);
                        View vIndicator = (View) tab.getCustomView().findViewById(R.id.v);
                        tvTab.setTextColor(Color.parseColor("#333333"));
                        vIndicator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                };
                binding.tabLayout.addOnTabSelectedListener(mTabSelectedListener);
            }
        });


        viewModel.adData.observe(this, new Observer<ADBean>() {
            @Override
            public void onChanged(ADBean adBean) {
                // Only an isShow of 1 opens the ad. Neither the back key nor a touch outside
                // closes the popup, the keyboard options are off, and its width is capped at the
                // screen width.
                if (adBean.getIsShow() == 1) {
                    ADDialog adDialog = new ADDialog(getActivity(),adBean,getActivity());
                    new XPopup.Builder(getActivity())
                            .moveUpToKeyboard(false)
                            .maxWidth(DensityUtil.getScreenWidth(getActivity()))
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .autoOpenSoftInput(false)
                            .asCustom(adDialog)
                            .show();
                }

            }
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout resource the base fragment inflates into FragmentInformationBinding.
        return R.layout.fragment_information;
    }


}
