/*
 * Hosts the search screen: a text field above a tab bar and ViewPager holding an all-results page
 * and four reusable category pages. Typed text is not handed to the pages directly. It is
 * broadcast as a SearchBean over the Messenger bus when the keyboard's search action fires or the
 * field is cleared, and the pages react from there. The all-results page sends an AllListBean back
 * over the bus, and its item type is used as the page index to switch tabs. The starting tab comes
 * from the "position" argument, and each tab's custom view shows its label colour and underline
 * according to selection.
 */
package com.fenrivo.zhev.ui.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.app.AppViewModelFactory;
import com.fenrivo.zhev.databinding.FragmentSearchBinding;
import com.fenrivo.zhev.entity.SearchAllBean;
import com.fenrivo.zhev.entity.SearchBean;
import com.fenrivo.zhev.ui.attention.adapter.MyPagerAdapter;
import com.fenrivo.zhev.ui.search.model.SearchViewModel;
import com.fenrivo.zhev.ui.search.reuse.SearchAllFragment;
import com.fenrivo.zhev.ui.search.reuse.SearchForReuseFragment;
import com.fenrivo.zhev.utils.TimeUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvm.base.BaseFragment;
import me.goldze.mvvm.bus.Messenger;
import me.goldze.mvvm.utils.SPUtils;

public class SearchFragment extends BaseFragment<FragmentSearchBinding, SearchViewModel> {
    /**
     * 切换到那个页面
     */
    private int mPosition = 0;
    /**
     * Latest text from the field, replaced on every change and sent when the search action fires.
     * It starts empty, so searching before typing sends an empty query.
     */
    private String search = "";
    private List<String> mTabTitle;
    private List<Fragment> mFragments;

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A bundle without "position" still yields 0 from getInt, so the first tab ("all") is
            // the default.
            mPosition = arguments.getInt("position");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public SearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SearchViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mFragments = new ArrayList<>();
        mFragments.add(SearchAllFragment.newInstance());
        // Indexes 1 to 4 each get a reuse fragment built with that index, so fragment i lines up
        // with title i added below.
        for (int i = 1; i < 5; i++) {
            mFragments.add(SearchForReuseFragment.newInstance(i));
        }

        mTabTitle = new ArrayList<>();
        mTabTitle.add("全部");
        mTabTitle.add("充电桩");
        mTabTitle.add("门店");
        mTabTitle.add("选车");
        mTabTitle.add("资讯");

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(), mTabTitle, mFragments);
        binding.viewPager.setAdapter(myPagerAdapter);
        // A limit equal to the page count makes the ViewPager create all five pages up front.
        // Every page therefore registers on the bus and receives SearchBean broadcasts even before
        // it is shown.
        binding.viewPager.setOffscreenPageLimit(mFragments.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Each tab gets the custom layout and its title. The selection listener is only attached
        // after this loop, so the tab at mPosition gets its selected colour and underline here by
        // hand.
        for (int index = 0; index < mFragments.size(); index++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            tab.setCustomView(R.layout.item_tab2_layout);
            if (index == mPosition) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                View view = tab.getCustomView().findViewById(R.id.v);
                view.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#0EB67E"));


            }
            TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
            textView.setText(mTabTitle.get(index));
        }

        // This is set before the listener below is added, so it does not trigger onTabSelected;
        // the loop above already styled this tab.
        binding.viewPager.setCurrentItem(mPosition);


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                    textView.setTextColor(Color.parseColor("#0EB67E"));
                    View view = tab.getCustomView().findViewById(R.id.v);
                    view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tvTab);
                // Unselected tabs go back to the darker label colour and lose the underline,
                // mirroring onTabSelected.
                textView.setTextColor(Color.parseColor("#333333"));
                View view = tab.getCustomView().findViewById(R.id.v);
                view.setVisibility(View.GONE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The TabLayout's first child is the strip holding the tab views. Cast to LinearLayout, it
        // can draw a divider between neighbouring tabs.
        LinearLayout linearLayout = (LinearLayout) binding.tabLayout.getChildAt(0);
//        设置分割线的属性
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));
        binding.edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the search action is consumed. Returning false for any other action leaves
                // the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeybord(getActivity());
                    SearchBean searchBean = new SearchBean();
                    if (search == null) {
                        searchBean.setSearch("");
                    } else {
                        searchBean.setSearch(search);
                    }

                    Messenger.getDefault().send(searchBean);


                    return true;
                }

                return false;
            }
        });

        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                search = charSequence.toString();
                // Clearing the field broadcasts an empty query at once and hides the keyboard, so
                // pages reset without a search press. Non-empty text is only stored until the
                // search action.
                if (charSequence == null || "".equals(charSequence.toString())) {
                    SearchBean s = new SearchBean();
                    if (search == null) {
                        s.setSearch("");
                    } else {
                        s.setSearch(search);
                    }

                    Messenger.getDefault().send(s);
                    closeKeybord(getActivity());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // A "more" click on the all-results page arrives here. Its item type is used as the page
        // index, so type 2 opens the third tab; item types must match the tab order.
        Messenger.getDefault().register(this, SearchAllBean.AllListBean.class, allListBean -> {
            int itemType = allListBean.getItemType();
            binding.viewPager.setCurrentItem(itemType);
        });


        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when TimeUtil.isInvalidClick rejects the click, called with 300,
                // before the view model's finish runs.
                if (TimeUtil.isInvalidClick(view, 300)) {
                    return;
                }
                viewModel.finish();
            }
        });


        // Focus and the soft keyboard are requested 600 ms after setup. The getActivity check
        // covers the fragment having been detached by then.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                binding.edit.setFocusable(true);
                binding.edit.setFocusableInTouchMode(true);
                binding.edit.requestFocus();
                if (getActivity() != null) {
                    InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(binding.edit, 1);
                }
            }
        }, 600);


    }


    //强制隐藏键盘
    public void closeKeybord(Activity activity) {
        // Hides the keyboard using the activity's decor view window token, which works whichever
        // view currently holds focus.
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if (manager != null) {
            manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, the stored "Search" preference is reset to an empty string.
        SPUtils.getInstance().put("Search","");
    }
}
