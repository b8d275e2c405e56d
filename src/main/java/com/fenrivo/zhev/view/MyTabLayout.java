/*
 * A TabLayout subclass that adds no behavior. Its constructors pass their arguments straight to
 * TabLayout, so it can be created in code or inflated from XML.
 */
package com.fenrivo.zhev.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 资讯页的标签栏，用法同 TabLayout。
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
