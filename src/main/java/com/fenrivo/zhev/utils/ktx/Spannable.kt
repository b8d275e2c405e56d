/*
 * Adds a drawable resource to a SpannableStringBuilder as an image span.
 */
package com.fenrivo.zhev.utils.ktx

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import me.goldze.mvvm.utils.Utils

/**
 * Appends U+FFFC and covers exactly that character with a baseline-aligned ImageSpan of the
 * resource. start is read before the append, and the receiver is returned for chaining.
 */
fun SpannableStringBuilder.append(@DrawableRes resId: Int): SpannableStringBuilder {
    val start = length
    append("\uFFFC")
    setSpan(
        ImageSpan(Utils.getContext(), resId, DynamicDrawableSpan.ALIGN_BASELINE),
        start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
