package com.fenrivo.zhev.xpop.ext.listener;

import android.view.View;

/**
 * 省市区选择器的回调。
 */
public interface CityPickerListener {
    /** Called on 确定 with the chosen province, city and area; v is the 确定 button. */
    void onCityConfirm(String province, String city, String area, View v);

    /** Called each time a wheel settles on another value. */
    void onCityChange(String province, String city, String area);

    void onCancel();
}
