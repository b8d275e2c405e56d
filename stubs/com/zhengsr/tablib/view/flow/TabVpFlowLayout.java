// Stand-in for FlowHelper (com.zhengsr.tablib), written from the app's calls: a row of tab titles tied to a
// ViewPager2; a tap turns the pager, and the title of the current page takes the selected colour.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zhengsr.tablib.bean.TabConfig;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

public class TabVpFlowLayout extends LinearLayout {
    private TabConfig config;

    public TabVpFlowLayout(Context context) {
        this(context, null);
    }

    public TabVpFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Titles are plain TextViews that change colour only: no indicator is drawn under the selected
     * tab, unlike FlowHelper's TabVpFlowLayout.
     */
    public void setAdapter(TabConfig config, TabFlowAdapter<?> adapter) {
        this.config = config;
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(String.valueOf(adapter.getItem(i)));
            tab.setTextSize(config.textConfig.textSize);
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (config.viewPager != null) config.viewPager.setCurrentItem(position);
                select(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (config.viewPager != null) {
            config.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
        }
        select(config.viewPager != null ? config.viewPager.getCurrentItem() : 0);
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? config.selectedColor : config.unSelectColor);
        }
    }
}
