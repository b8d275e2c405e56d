/*
 * Visibility and click helpers for views.
 */
package com.fenrivo.zhev.utils.ktx

import android.view.View
import com.fenrivo.zhev.utils.TimeUtil

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Shows the view when show holds; otherwise hides it, GONE or (goneWhenHidden false) INVISIBLE.
 */
fun View.changeVisible(show: Boolean, goneWhenHidden: Boolean = true) {
    visibility = if (show) View.VISIBLE else if (goneWhenHidden) View.GONE else View.INVISIBLE
}

/**
 * Runs block on a click, ignoring further clicks on this view within 500 ms.
 */
fun View.doOnDebouncingClick(block: () -> Unit) {
    setOnClickListener {
        if (!TimeUtil.isInvalidClick(it, 500)) block()
    }
}
