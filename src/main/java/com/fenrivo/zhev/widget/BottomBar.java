/*
 * A bottom navigation bar that switches fragments in a container. The setters and addItem fill the
 * configuration and return this for chaining. build creates one equal-width icon-and-title item
 * per addItem call and selects item 0. setFragmentIndex runs one transaction on the hosting
 * activity's FragmentManager. It creates the chosen fragment on first use or shows it, hides the
 * others by tag, then recolors the icons and titles. The click listener hears every valid index,
 * repeats included.
 */
package com.fenrivo.zhev.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每一项一个图标和标题，点击后在容器里显示该项的 Fragment（其余隐藏）。
 * Built with setContainer(...).addItem(...)...build(); the first item is shown after build().
 */
public class BottomBar extends LinearLayout {

    public interface OnClickListen {
        void onClick(int index);
    }

    /**
     * The view id of the fragment container. It must be set before build, because build already
     * selects item 0.
     */
    private int containerId;
    private int titleSizeSp = 12;
    private int iconWidthDp = 24;
    private int iconHeightDp = 24;
    private int titleColorBefore = Color.parseColor("#999999");
    private int titleColorAfter = Color.parseColor("#333333");
    /**
     * These four lists are parallel, one entry per addItem call, and stay the same length.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> icons = new ArrayList<>();
    private final List<Integer> selectedIcons = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    /**
     * −1 before the first selection, so setFragmentIndex(0) in build is not skipped as unchanged.
     */
    private int fragmentIndex = -1;
    private OnClickListen clickListen;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(@IdRes int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleSize(int titleSizeSp) {
        this.titleSizeSp = titleSizeSp;
        return this;
    }

    public BottomBar setIconWidth(int iconWidthDp) {
        this.iconWidthDp = iconWidthDp;
        return this;
    }

    public BottomBar setIconHeight(int iconHeightDp) {
        this.iconHeightDp = iconHeightDp;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        this.titleColorBefore = Color.parseColor(beforeColor);
        this.titleColorAfter = Color.parseColor(afterColor);
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int icon, int selectedIcon) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        icons.add(icon);
        selectedIcons.add(selectedIcon);
        return this;
    }

    public void setClickListen(OnClickListen clickListen) {
        this.clickListen = clickListen;
    }

    /**
     * Can run again: old views are dropped and rebuilt from the lists.
     */
    public void build() {
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // dp are converted to px by truncation. For example, 24dp at density 2.75 gives 66px.
            item.addView(icon, new LayoutParams((int) (iconWidthDp * density), (int) (iconHeightDp * density)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            item.setOnClickListener(v -> setFragmentIndex(index));
            // A width of 0 with weight 1 gives each item an equal share of the bar.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(icon);
            titleViews.add(title);
        }
        // The reset forces item 0 to be applied to the new views even if it was already selected.
        fragmentIndex = -1;
        if (!titles.isEmpty()) setFragmentIndex(0);
    }

    public int getFragmentIndex() {
        return fragmentIndex;
    }

    /**
     * Shows the fragment of this item (created on first use) and marks the item selected.
     */
    public void setFragmentIndex(int index) {
        // An out-of-range index is ignored entirely; the listener is not called.
        if (index < 0 || index >= fragmentClasses.size()) return;
        if (index != fragmentIndex) {
            FragmentActivity activity = findActivity(getContext());
            // Without a FragmentActivity in the context chain, no fragments change, but the
            // selection and colors still update.
            if (activity != null) {
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                for (int i = 0; i < fragmentClasses.size(); i++) {
                    // Fragments are looked up by tag instead of being held in fields, so each one
                    // is created once per FragmentManager and then only shown or hidden.
                    Fragment fragment = manager.findFragmentByTag(tag(i));
                    if (i == index) {
                        if (fragment == null) {
                            // Created by class name through the FragmentFactory, so the class must
                            // be one the factory can build.
                            fragment = manager.getFragmentFactory().instantiate(activity.getClassLoader(),
                                    fragmentClasses.get(i).getName());
                            transaction.add(containerId, fragment, tag(i));
                        } else {
                            transaction.show(fragment);
                        }
                    } else if (fragment != null) {
                        transaction.hide(fragment);
                    }
                }
                // Does not throw if the activity's state is already saved. A switch made then may
                // be lost when the state is restored.
                transaction.commitAllowingStateLoss();
            }
            // Recoloring uses iconViews, which is empty before build, so nothing is recolored
            // then.
            fragmentIndex = index;
            for (int i = 0; i < iconViews.size(); i++) {
                boolean selected = i == index;
                iconViews.get(i).setImageResource(selected ? selectedIcons.get(i) : icons.get(i));
                titleViews.get(i).setTextColor(selected ? titleColorAfter : titleColorBefore);
            }
        }
        // Runs even when the index did not change, so a second tap on the current item is still
        // reported.
        if (clickListen != null) clickListen.onClick(index);
    }

    private String tag(int index) {
        // The tag depends only on the position, so changing the order of addItem calls changes
        // which fragment a stored tag refers to.
        return "BottomBar:" + index;
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks wrappers such as theme wrappers down to the FragmentActivity. It returns null when
        // the chain ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
