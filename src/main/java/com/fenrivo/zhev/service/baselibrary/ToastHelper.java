/*
 * Shows short, centered toasts built from a custom layout with an icon, through the library
 * ToastUtils helper; the two public methods differ only in the drawable placed in that icon. Each
 * call inflates a fresh view and sets it and the gravity on ToastUtils before showing the text.
 */
package com.fenrivo.zhev.service.baselibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.fenrivo.zhev.R;

import me.goldze.mvvm.utils.ToastUtils;

//自定义toast
public class ToastHelper {
    /**
     * Private constructor so no instances are made; all use goes through the static methods.
     */
    private ToastHelper() {
    }

    public static void showOk(Context context,String result) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.d_ic_toast_ok));//正确的图标
        ToastUtils.setView(view);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(result);
    }

    public static void showOther(Context context,String result) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_toast_customs, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.d_ic_toast_other));
        ToastUtils.setView(view);
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(result);
    }

}
