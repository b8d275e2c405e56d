/*
 * Hosts three coupon lists (unused, used, expired) in a ViewPager driven by a TabLayout whose tabs
 * use a custom view. initData builds the page list and the title list in matching order, passes
 * both to MyPagerAdapter and links the tabs to the pager. It then replaces each tab's view with
 * item_tab_layout and writes its title. A selection listener recolours the title and swaps two
 * indicator views, and the close button finishes the screen through the view model.
 */
package com.fenrivo.zhev.ui.coupons;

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
import com.fenrivo.zhev.databinding.FragmentCouponsBinding;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.coupons.model.CouponsViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class CouponsFragment extends BaseFragment<FragmentCouponsBinding, CouponsViewModel> {
    private List<Fragment> mFragments;
    private List<String> mTabTitle;
    /**
     * Attaches an empty Bundle; the fragment reads no arguments.
     */
    public static CouponsFragment newInstance() {
        CouponsFragment fragment = new CouponsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_coupons;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public CouponsViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(CouponsViewModel.class);
    }
    @Override
    public void initData() {
        super.initData();
        //关闭
        binding.relaColse.setOnClickListener(v -> {viewModel.finish();});

        // Page order must match mTabTitle below: index i of each list gives tab i its page and its
        // title.
        mFragments = new ArrayList<>();
        mFragments.add(UnusedCouponFragment.newInstance());
        mFragments.add(UsedCouponFragment.newInstance());
        mFragments.add(ExpiredCouponFragment.newInstance());


        mTabTitle = new ArrayList<>();
        mTabTitle.add("未使用");
        mTabTitle.add("已使用");
        mTabTitle.add("已过期");
        MyPagerAdapter adapter1 = new MyPagerAdapter(getChildFragmentManager(),mTabTitle,mFragments);
        binding.viewPager.setAdapter(adapter1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Depends on setupWithViewPager having created exactly one tab per page; with fewer tabs
        // getTabAt returns null and setCustomView would throw.
        for (int i = 0; i < mFragments.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_layout);

            // Tab 0 is the page shown first, and the selection listener is only added after this
            // loop. Its selected look (green #0EB67E title, v shown, vUn hidden) is therefore set
            // by hand here; the other tabs keep the layout's default look.
            if (i == 0) {
                TextView mTabTextView = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                View vUn = (View) tab.getCustomView().findViewById(R.id.vUn);
                View v = (View) tab.getCustomView().findViewById(R.id.v);
                mTabTextView.setTextColor(Color.parseColor("#0EB67E"));
                v.setVisibility(View.VISIBLE);
                vUn.setVisibility(View.GONE);
            }

            TextView mTabTextView = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
            View vUn = (View) tab.getCustomView().findViewById(R.id.vUn);
            View v = (View) tab.getCustomView().findViewById(R.id.v);
            // The custom view replaces the tab's default label, so the title must be written into
            // tvTab explicitly.
            mTabTextView.setText(mTabTitle.get(i));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected look: green #0EB67E title, indicator v shown, vUn hidden.
                if (tab != null && tab.getCustomView() != null) {
                    TextView mTabTextView = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                    View vUn = (View) tab.getCustomView().findViewById(R.id.vUn);
                    View v = (View) tab.getCustomView().findViewById(R.id.v);
                    mTabTextView.setTextColor(Color.parseColor("#0EB67E"));
                    vUn.setVisibility(View.GONE);
                    v.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView mTabTextView = (TextView) tab.getCustomView().findViewById(R.id.tvTab);
                View vUn = (View) tab.getCustomView().findViewById(R.id.vUn);
                View v = (View) tab.getCustomView().findViewById(R.id.v);
                // Unselected look is the exact inverse of the selected one: grey #333333 title,
                // vUn shown, v hidden.
                mTabTextView.setTextColor(Color.parseColor("#333333"));
                vUn.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The TabLayout's first child is the strip holding the tab views. SHOW_DIVIDER_MIDDLE
        // draws layout_divider_vertical between tabs only, so three tabs get two dividers.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));

    }
}
