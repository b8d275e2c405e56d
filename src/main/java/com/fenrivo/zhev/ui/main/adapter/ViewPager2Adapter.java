/*
 * Serves a fixed list of fragments to a ViewPager2, one page per element, returning the stored
 * instance at each position rather than creating a new one.
 */
package com.fenrivo.zhev.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> fLists = new ArrayList<>();

    public ViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        // Keeps the caller's list by reference, replacing the empty default, so later changes to
        // that list change what the pager sees.
        fLists = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fLists.get(position);
    }

    @Override
    public int getItemCount() {
        return fLists.size();
    }


}
