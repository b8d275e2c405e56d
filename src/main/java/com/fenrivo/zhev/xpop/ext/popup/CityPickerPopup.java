/*
 * Bottom popup with three linked wheels for province, city and area, filled from a text asset that
 * is read once and cached for all instances. Choosing a province refills the city wheel and then
 * the area wheel, choosing a city refills the area wheel, and every wheel change reports the three
 * current values to the listener. Confirm hands the listener the three displayed values and the
 * button, and cancel reports cancellation; both dismiss the popup.
 */
package com.fenrivo.zhev.xpop.ext.popup;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenrivo.zhev.R;
import com.fenrivo.zhev.xpop.ext.listener.CityPickerListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择，数据来自 assets/city_area.txt（每行一个省："省|市:区,区|市:区"）。
 */
public class CityPickerPopup extends BottomPopupView {
    /**
     * Static cache shared by every popup; null until the first load, then kept for the life of the
     * process.
     */
    private static List<Province> provinces;
    private CityPickerListener cityPickerListener;
    private NumberPicker provinceWheel, cityWheel, areaWheel;

    public CityPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        this.cityPickerListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_ext_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tvPickerTitle)).setText("请选择所在地区");
        provinceWheel = findViewById(R.id.wheel1);
        cityWheel = findViewById(R.id.wheel2);
        areaWheel = findViewById(R.id.wheel3);
        // Province names are built in list order, so a wheel value is also an index into
        // provinces.
        List<Province> data = load(getContext());
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) names[i] = data.get(i).name;
        MyTimePickerPopup.fill(provinceWheel, names);
        // Fills the city and area wheels for the first province before any listener is attached,
        // so no change is reported at startup.
        fillCities();
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCities();
            notifyChange();
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillAreas();
            notifyChange();
        });
        areaWheel.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChange());

        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (cityPickerListener != null) cityPickerListener.onCancel();
            dismiss();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // With no data nothing is reported on confirm, but the popup still closes.
            if (cityPickerListener != null && !provinces.isEmpty()) {
                cityPickerListener.onCityConfirm(selected(provinceWheel), selected(cityWheel), selected(areaWheel), v);
            }
            dismiss();
        });
    }

    private void fillCities() {
        if (provinces.isEmpty()) return;
        // The province wheel value indexes provinces, and a province's city list gives the city
        // wheel's values; fillAreas follows so the area wheel matches the new city.
        MyTimePickerPopup.fill(cityWheel, provinces.get(provinceWheel.getValue()).cities.toArray(new String[0]));
        fillAreas();
    }

    private void fillAreas() {
        if (provinces.isEmpty()) return;
        // areas runs in parallel with cities, so the city wheel value picks that city's area
        // array.
        MyTimePickerPopup.fill(areaWheel, provinces.get(provinceWheel.getValue()).areas.get(cityWheel.getValue()));
    }

    private void notifyChange() {
        if (cityPickerListener != null) {
            cityPickerListener.onCityChange(selected(provinceWheel), selected(cityWheel), selected(areaWheel));
        }
    }

    private static String selected(NumberPicker wheel) {
        // Returns the text shown at the wheel's current index rather than the index.
        return wheel.getDisplayedValues()[wheel.getValue()];
    }

    /**
     * Synchronized so concurrent first calls read the asset once; later calls return the cached
     * list.
     */
    private static synchronized List<Province> load(Context context) {
        if (provinces != null) return provinces;
        List<Province> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("city_area.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with # are skipped.
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] parts = line.split("\\|");
                // A line such as "A|B:x,y|C:z" gives province A, cities B and C, and areas [x, y]
                // for B and [z] for C.
                Province province = new Province(parts[0]);
                for (int i = 1; i < parts.length; i++) {
                    int colon = parts[i].indexOf(':');
                    province.cities.add(parts[i].substring(0, colon));
                    province.areas.add(parts[i].substring(colon + 1).split(","));
                }
                list.add(province);
            }
        } catch (IOException e) {
            // On a read error the trace is printed and the provinces read so far are still cached
            // and returned.
            e.printStackTrace();
        }
        provinces = list;
        return provinces;
    }

    private static class Province {
        final String name;
        final List<String> cities = new ArrayList<>();
        /**
         * One area array per city, in the same order as cities.
         */
        final List<String[]> areas = new ArrayList<>();

        Province(String name) {
            this.name = name;
        }
    }
}
