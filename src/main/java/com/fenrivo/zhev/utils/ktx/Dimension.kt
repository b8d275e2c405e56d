/*
 * dp to px with the screen's density, in two forms: 15.dpToPx() and dpToPx(15).
 */
package com.fenrivo.zhev.utils.ktx

import android.content.res.Resources

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.dpToPx()
