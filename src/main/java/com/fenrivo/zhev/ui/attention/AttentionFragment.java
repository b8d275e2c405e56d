/*
 * Hosts the three followed-item lists (vehicle types, shops, charging piles) in a ViewPager tied
 * to a TabLayout, with a close button that finishes the screen. initData builds a fragment list
 * and a title list that must stay index-aligned and hands both to MyPagerAdapter. It then gives
 * every tab a custom view and styles it. Selection changes recolor the tab text and show or hide
 * its indicator view, and the tab strip gets vertical dividers between tabs.
 */
package com.fenrivo.zhev.ui.attention;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentAttentionBinding;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.attention.model.AttentionViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

/**                  注意力
 * 车型页面    充电桩页面    门店页面
*/
public class AttentionFragment extends BaseFragment<FragmentAttentionBinding, AttentionViewModel> {



    /**
     * Tab titles; entry i labels mFragments entry i.
     */
    private List<String> mTabTitle;
    private List<Fragment> mFragments;

    public static AttentionFragment newInstance() {
        AttentionFragment attentionFragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_attention;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AttentionViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认通过ViewModelProviders.of(fragment)来创建
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AttentionViewModel.class);
    }

    //请求数据
    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        //ViewPager适配器
        mFragments = new ArrayList<>();
        // The order here fixes the page order: vehicle types at index 0, shops at 1, charging
        // piles at 2.
        mFragments.add(AttentionMotorcycleTypeFragment.newInstance());
        mFragments.add(AttentionShopFragment.newInstance());
        mFragments.add(AttentionChargingPileFragment.newInstance());

        mTabTitle = new ArrayList<>();
        mTabTitle.add("车型");
        mTabTitle.add("门店");
        mTabTitle.add("充电桩");
        MyPagerAdapter mAdapter = new MyPagerAdapter(getChildFragmentManager(), mTabTitle, mFragments);
        binding.viewPager.setAdapter(mAdapter);
        // Tabs are created from the adapter's pages here, so the loop below must run after this
        // call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //设置TabLayout图片
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab2_layout);

            // Tab 0 starts styled as selected because the listener below is added afterwards and
            // does not fire for the initial selection.
            if ( i== 0 ) {
                // 设置头条为默认选中
                TextView tvTab = (TextView) (tab.getCustomView().findViewById(R.id.tvTab));
                View v= tab.getCustomView().findViewById(R.id.v);
                tvTab.setTextColor(Color.parseColor("#0EB67E"));
                v.setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setText(mTabTitle.get(i));
        }
        //滑动监听
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Guarded against a tab without a custom view; onTabUnselected has no such
                    // check and relies on every tab having one from the loop above.
                    if (tab != null && tab.getCustomView() != null) {
                        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                        View v= tab.getCustomView().findViewById(R.id.v);
                        // A selected tab gets colored text and a visible indicator v;
                        // onTabUnselected sets a different text color and hides v.
                        tv.setTextColor(Color.parseColor("#0FB47D"));
                        v.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                    View v= tab.getCustomView().findViewById(R.id.v);
                    tv.setTextColor(Color.parseColor("#333333"));
                    v.setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        //关键代码
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); // 设置tab间的分割线
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.layout_divider_vertical));
    }
}
