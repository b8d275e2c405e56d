/*
 * Hosts seven order tabs in a ViewPager linked to a TabLayout; each tab is an OrderFragment
 * created with its tab index as the type argument. Each tab uses a custom view whose text colour
 * and indicator view are switched by the tab selection listener, and a vertical divider is drawn
 * between tabs. The close button finishes the screen through the view model.
 */
package com.fenrivo.zhev.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.ActivityOrderBinding;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.order.model.OrderViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseActivity;

public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderViewModel> {
    private List<String> mTabTitle;
    private List<Fragment> mFragments;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public OrderViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(OrderViewModel.class);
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
        mTabTitle = new ArrayList<>();
        // A title's position in this list is the type passed to its OrderFragment, so reordering
        // the titles changes which order type each tab requests.
        mTabTitle.add("全部");
        mTabTitle.add("充电");
        mTabTitle.add("充值");
        mTabTitle.add("买车");
        mTabTitle.add("救援");
        mTabTitle.add("维修");
        mTabTitle.add("回收");
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTabTitle.size(); i++) {
            mFragments.add(OrderFragment.newInstance(i));
        }
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mTabTitle, mFragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Setting the limit to the tab count keeps every page within range of the current one, so
        // no page is torn down when switching tabs.
        binding.viewPager.setOffscreenPageLimit(mTabTitle.size());

        for (int i = 0; i < mFragments.size(); i++) {
            // The loop relies on the TabLayout having one tab per fragment after
            // setupWithViewPager.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_order_layout);
            // Tab 0 is styled as selected by hand because the selection listener is added only
            // after the tabs are set up. The listener therefore never fires for the initial
            // selection.
            if (i==0){
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                View v = tab.getCustomView().findViewById(R.id.v);
                v.setVisibility(View.VISIBLE);
                tvTab.setTextColor(Color.parseColor("#0FB47D"));
            }
            TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
            View v = tab.getCustomView().findViewById(R.id.v);
            tvTab.setText(mTabTitle.get(i));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    //拿到tab对应的自定义view设置选中效果
                    if (tab.getCustomView() != null) {
                        TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                        View v = tab.getCustomView().findViewById(R.id.v);
                        tvTab.setTextColor(Color.parseColor("#0FB47D"));
                        v.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unlike onTabSelected, this does not check for a null custom view; it relies on
                // the loop above having set a custom view on every tab.
                TextView tvTab = tab.getCustomView().findViewById(R.id.tvTab);
                View v = tab.getCustomView().findViewById(R.id.v);
                tvTab.setTextColor(Color.parseColor("#333333"));
                v.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The TabLayout's first child is cast to LinearLayout, the container holding the tab
        // views, so that dividers can be shown between tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    }
}
