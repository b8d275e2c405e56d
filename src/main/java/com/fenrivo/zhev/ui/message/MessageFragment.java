/*
 * Hosts four message tabs in a ViewPager. Each tab is an AllTheNewsFragment built with type 0 to 3
 * and matched by position to a title. Each tab uses a custom layout, and its tvTab text is tinted
 * green while selected and dark grey otherwise. The close button calls viewModel.finish().
 */
package com.fenrivo.zhev.ui.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentMessageBinding;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.message.model.MessageViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {
    private List<String> mTabTitle;
    private List<Fragment> mFragments;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MessageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        binding.relaColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });

        mFragments = new ArrayList<>();
        // The loop index becomes the fragment's type, so position i must line up with mTabTitle
        // entry i added below.
        for (int i = 0; i < 4; i++) {
            mFragments.add(AllTheNewsFragment.newInstance(i));
        }

        mTabTitle = new ArrayList<>();
        mTabTitle.add("全部");
        mTabTitle.add("评论");
        mTabTitle.add("点赞");
        mTabTitle.add("系统通知");

        // The child fragment manager is used because the pages live inside this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager(), mTabTitle, mFragments);
        binding.viewPager.setAdapter(adapter);
        // This call creates the tabs from the adapter, so the custom views below must be applied
        // after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit equal to the page count keeps all four pages alive, so each one runs its initial
        // request without waiting to be visited.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());

        for (int i = 0; i < mFragments.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.item_tab_message_layout);
            // Position 0 is selected at start, so only it gets the green text up front.
            if (i == 0) {
                ((TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).setTextColor(Color.parseColor("#0EB67E"));
            }
            ((TextView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).setText(mTabTitle.get(i));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only this callback guards against a null tab or custom view before tinting.
                if (tab != null && tab.getCustomView() != null)
                    ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setTextColor(Color.parseColor("#0EB67E"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tvTab)).setTextColor(Color.parseColor("#333333"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
