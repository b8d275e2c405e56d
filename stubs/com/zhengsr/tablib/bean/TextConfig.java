// Stand-in for FlowHelper (com.zhengsr.tablib), written from the app's calls: how the tab titles are written.
package com.zhengsr.tablib.bean;

public class TextConfig {
    public float textSize = 14f;

    /** The title size in sp. */
    public TextConfig setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }
}
