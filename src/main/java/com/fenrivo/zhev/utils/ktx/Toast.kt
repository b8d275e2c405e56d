/*
 * Extension functions that show toasts from a Context or a Fragment. The Fragment variants get
 * their activity with requireActivity and delegate to the Context variants. Plain toasts are built
 * with makeText, passed through fixBadTokenException and then shown. toastCenter instead
 * configures ToastUtils with a custom layout.
 */
package com.fenrivo.zhev.utils.ktx

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.fenrivo.zhev.R

import java.lang.reflect.Field

import me.goldze.mvvm.utils.ToastUtils

/**
 * The steps run in order: gravity, the inflated custom view and the text colour are handed to
 * ToastUtils, then the message is written into that view's tvTitle before showShort is called.
 */
fun Fragment.toastCenter(message: String) {
    ToastUtils.setGravity(Gravity.CENTER, 0, 0)
    val layout =
        LayoutInflater.from(requireActivity())
            .inflate(R.layout.item_toast_layout, null)
    ToastUtils.setView(layout)
    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"))
    val textView = ToastUtils.getView().findViewById<TextView>(R.id.tvTitle)
    textView.text = message
    ToastUtils.showShort(message)
}

fun Context.toastCenter(message: String) {
    ToastUtils.setGravity(Gravity.CENTER, 0, 0)
    val layout =
        LayoutInflater.from(this)
            .inflate(R.layout.item_toast_layout, null)
    ToastUtils.setView(layout)
    ToastUtils.setMessageColor(Color.parseColor("#FFFFFF"))
    val textView = ToastUtils.getView().findViewById<TextView>(R.id.tvTitle)
    textView.text = message
    ToastUtils.showShort(message)
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so these must be
 * called while it is attached.
 */
fun Fragment.toast(message: CharSequence) = requireActivity().toast(message)
fun Fragment.toast(message: Int) = requireActivity().toast(message)

/**
 * The shown toast is returned, so a caller can keep it, for example to cancel it later.
 */
fun Context.toast(message: CharSequence) : Toast =
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT)
        .fixBadTokenException().apply { show() }

fun Context.toast(message: Int) : Toast =
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT)
        .fixBadTokenException().apply { show() }

fun Fragment.longToast(message: CharSequence) = requireActivity().longToast(message)
fun Fragment.longToast(message: Int) = requireActivity().longToast(message)

fun Context.longToast(message: CharSequence): Toast =
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG)
        .fixBadTokenException().apply { show() }

fun Context.longToast(message: Int): Toast =
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG)
        .fixBadTokenException().apply { show() }

/**
 * On API 25 wraps the toast's internal handler so that a BadTokenException is swallowed.
 */
fun Toast.fixBadTokenException(): Toast {
    // Only API level 25 is patched; on every other level the same toast is returned untouched.
    if (Build.VERSION.SDK_INT == 25) {
        try {
            // Reflection reads the toast's mTN field, then the mHandler field declared on mTN's
            // type. If either field is missing or inaccessible, the catches below leave the toast
            // unchanged.
            val mTNField: Field = Toast::class.java.getDeclaredField("mTN")
            mTNField.isAccessible = true
            val mTN = mTNField.get(this)
            val mHandlerField: Field = mTNField.type.getDeclaredField("mHandler")
            mHandlerField.isAccessible = true
            val mHandler = mHandlerField.get(mTN)
            val handler = mHandler as Handler
            // The replacement handler is bound to the calling thread's looper. Without a looper,
            // IllegalStateException is thrown, and unlike the reflection errors it is not caught
            // here.
            val looper: Looper? = Looper.myLooper()
            if (looper == null) {
                throw IllegalStateException("Can't toast on a thread that has not called Looper.prepare()")
            }
            mHandlerField.set(
                mTN,
                object : Handler(looper) {
                    // Each message is forwarded to the original handler's handleMessage; only
                    // BadTokenException is swallowed, and any other exception still propagates.
                    override fun handleMessage(msg: Message) {
                        try {
                            handler.handleMessage(msg)
                        } catch (ignored: WindowManager.BadTokenException) {
                        }
                    }
                }
            )
        } catch (ignored: IllegalAccessException) {
        } catch (ignored: NoSuchFieldException) {
        }
    }
    return this
}
