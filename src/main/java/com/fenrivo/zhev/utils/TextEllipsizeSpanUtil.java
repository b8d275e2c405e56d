/*
 * Fits text plus an optional trailing clickable icon into a TextView's maxLines.
 * setTextEndImageSpan first waits for a measured width by posting to the view while its width is
 * 0. apply then scales the icon to the text size. It measures the output of build with an
 * off-screen StaticLayout via lineCount and cuts one character at a time until the result fits.
 * Finally it sets the text with a ClickableSpan over the icon character alone.
 */
package com.fenrivo.zhev.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 文字末尾加一个可点击的图标：文字放不下时截断并加"…"，图标总是留在最后一行的末尾。
 */
public class TextEllipsizeSpanUtil {
    private static final String ELLIPSIS = "…";
    /**
     * A space, then U+FFFC, the character that the ImageSpan draws over. Because ICON always ends
     * the string, builder.length() - 1 is the icon character.
     */
    private static final String ICON = " \uFFFC";

    public static void setTextEndImageSpan(final TextView tv, final String text, final Drawable icon,
                                           final Runnable onIconClick) {
        if (tv == null) return;
        if (tv.getWidth() == 0) {
            // The width is known only after layout.
            tv.post(new Runnable() {
                @Override
                public void run() {
                    // Null text is treated as empty, so the icon alone is still shown.
                    apply(tv, text == null ? "" : text, icon, onIconClick);
                }
            });
        } else {
            apply(tv, text == null ? "" : text, icon, onIconClick);
        }
    }

    private static void apply(TextView tv, String text, Drawable icon, final Runnable onIconClick) {
        if (icon != null) {
            int size = (int) tv.getTextSize();
            // The height is the text size and the width keeps the aspect ratio. For example, text
            // size 42px and a 48×24 icon give 42*48/24 = 84px wide. A drawable with no positive
            // intrinsic height becomes a square.
            int width = icon.getIntrinsicHeight() > 0
                    ? size * icon.getIntrinsicWidth() / icon.getIntrinsicHeight() : size;
            icon.setBounds(0, 0, width, size);
        }
        int maxLines = tv.getMaxLines();
        // Compound padding covers both the padding and any compound drawables, so this is the
        // width the text actually gets.
        int available = tv.getWidth() - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight();
        String shown = text;
        // Trimming is skipped when there is no line limit (MAX_VALUE), when the limit is not in
        // lines (a negative value), or when there is no usable width.
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE && available > 0) {
            // Drops characters from the end until text + "…" + icon fits in maxLines.
            int end = text.length();
            // The first pass measures the uncut text. Each later pass cuts one more character and
            // adds "…". For example, with maxLines 1, "ABCDEFG" that wraps is tried as "ABCDEF…",
            // then "ABCDE…", and so on. At end 0 only "…" and the icon remain, even if they still
            // do not fit.
            while (end > 0 && lineCount(tv, build(shown, icon), available) > maxLines) {
                end--;
                shown = text.substring(0, end) + ELLIPSIS;
            }
        }
        SpannableStringBuilder builder = build(shown, icon);
        if (icon != null) {
            // The span covers only the U+FFFC character, so only a tap on the icon runs
            // onIconClick.
            int start = builder.length() - 1;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onIconClick != null) onIconClick.run();
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan receives taps only through LinkMovementMethod. The transparent
            // highlight hides the press background. Without an icon, the view's movement method is
            // left as it was.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(Color.TRANSPARENT);
        }
        tv.setText(builder);
    }

    private static SpannableStringBuilder build(String text, Drawable icon) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (icon != null) {
            builder.append(ICON);
            builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), builder.length() - 1,
                    builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private static int lineCount(TextView tv, CharSequence text, int width) {
        // The layout uses the view's own paint, line spacing and font padding, so the measured
        // line count matches what the TextView draws at that width.
        return new StaticLayout(text, tv.getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                tv.getLineSpacingMultiplier(), tv.getLineSpacingExtra(), tv.getIncludeFontPadding()).getLineCount();
    }
}
