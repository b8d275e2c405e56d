/*
 * A span that applies a given Typeface object rather than a family name. It applies the typeface
 * in both drawing and measuring, so measured width matches what is drawn.
 */
package com.fenrivo.zhev.utils.ktx

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class TypefaceSpanCompat(private val newType: Typeface) : TypefaceSpan(null as String?) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeFace(paint, newType)
    }

    private fun applyTypeFace(paint: TextPaint, tf: Typeface) {
        val oldStyle = (paint.typeface?.style ?: 0)
        // fake holds the style bits the old typeface had that the new one lacks. For example, an
        // old BOLD_ITALIC with a new NORMAL sets both bits, so bold and skew are both faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
