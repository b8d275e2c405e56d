// Stand-in for FlowHelper (com.zhengsr.tablib), written from the app's calls: the pager a tab row follows
// and the colours of its titles.
package com.zhengsr.tablib.bean;

import androidx.viewpager2.widget.ViewPager2;

public class TabConfig {
    public ViewPager2 viewPager;
    public int selectedColor;
    public int unSelectColor;
    public TextConfig textConfig = new TextConfig();

    public static class Builder {
        private final TabConfig config = new TabConfig();

        public Builder setViewpager(ViewPager2 viewPager) {
            config.viewPager = viewPager;
            return this;
        }

        public Builder setSelectedColor(int color) {
            config.selectedColor = color;
            return this;
        }

        public Builder setUnSelectColor(int color) {
            config.unSelectColor = color;
            return this;
        }

        public Builder setTextConfig(TextConfig textConfig) {
            config.textConfig = textConfig;
            return this;
        }

        public TabConfig build() {
            return config;
        }
    }
}
