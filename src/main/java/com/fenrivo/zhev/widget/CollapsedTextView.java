/*
 * Keeps a text view collapsed to a fixed number of lines ending in an ellipsis, and each tap
 * switches between that limit and the full text.
 */
package com.fenrivo.zhev.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开收起的文字：收起时最多显示 maxLines 行（未设时 2 行）并以"…"结尾，点击展开全文，再点收起。
 */
public class CollapsedTextView extends AppCompatTextView {
    private final int collapsedLines;
    private boolean expanded;

    public CollapsedTextView(Context context) {
        this(context, null);
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        // A limit that is not positive or that equals Integer.MAX_VALUE counts as unset and gives
        // 2 lines, so android:maxLines="3" keeps 3 while no attribute gives 2.
        collapsedLines = maxLines > 0 && maxLines != Integer.MAX_VALUE ? maxLines : 2;
        setMaxLines(collapsedLines);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the limit when expanding, and the stored collapsedLines
            // restores it on the next tap.
            setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        });
    }
}
