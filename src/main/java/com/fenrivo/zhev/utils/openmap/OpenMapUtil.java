/*
 * Lets the user navigate with whichever of three map apps are installed. openMapPopupWindow checks
 * each package with AppUtils.isInstalled and adds one row per installed app, in a fixed order,
 * plus a cancel row, to a popup shown at the bottom. Each app row closes the popup, then
 * startNavigation builds that app's route URI and launches it with an ACTION_VIEW intent limited
 * to that package. When none is installed, a toast is shown and no popup appears.
 */
package com.fenrivo.zhev.utils.openmap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航：从底部弹出已安装的地图应用（高德、百度、腾讯），选中后由该应用规划到目的地的路线。
 * Coordinates are GCJ-02 (the app locates with AMap).
 */
public class OpenMapUtil {
    /**
     * These package names serve both for the install checks and as the key that picks the URI
     * format in startNavigation.
     */
    private static final String PKG_GAODE = "com.autonavi.minimap";
    private static final String PKG_BAIDU = "com.baidu.BaiduMap";
    private static final String PKG_TENCENT = "com.tencent.map";

    public static void openMapPopupWindow(final Activity activity, View parent, final String address,
                                          final double lat, final double lng) {
        if (activity == null || parent == null) return;
        // A null address becomes empty, so the destination name never turns into the text "null".
        final String name = address == null ? "" : address;
        // packages and labels are parallel: index i of each describes the same app.
        List<String> packages = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (AppUtils.isInstalled(activity, PKG_GAODE)) {
            packages.add(PKG_GAODE);
            labels.add("高德地图");
        }
        if (AppUtils.isInstalled(activity, PKG_BAIDU)) {
            packages.add(PKG_BAIDU);
            labels.add("百度地图");
        }
        if (AppUtils.isInstalled(activity, PKG_TENCENT)) {
            packages.add(PKG_TENCENT);
            labels.add("腾讯地图");
        }
        // With no map app installed, the method stops here and builds no popup.
        if (packages.isEmpty()) {
            Toast.makeText(activity, "请先安装高德、百度或腾讯地图", Toast.LENGTH_SHORT).show();
            return;
        }

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The popup is focusable, so it takes touches and the back key. Together with the
        // background and outside-touch settings below, a tap outside closes it.
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < packages.size(); i++) {
            // Each row's listener gets its own final copy of the package for that iteration.
            final String pkg = packages.get(i);
            addRow(content, labels.get(i), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before launching, so it is gone when the user comes back
                    // from the map app.
                    popupWindow.dismiss();
                    startNavigation(activity, pkg, name, lat, lng);
                }
            });
        }
        addRow(content, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private static void addRow(LinearLayout content, String text, View.OnClickListener listener) {
        TextView row = new TextView(content.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.parseColor("#333333"));
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 50dp converted with the screen density. For example, density 3 gives 150px rows.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                content.getResources().getDisplayMetrics());
        row.setOnClickListener(listener);
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    private static void startNavigation(Activity activity, String pkg, String name, double lat, double lng) {
        String uri;
        if (PKG_GAODE.equals(pkg)) {
            // The coordinates are added as plain Double text; only the name is URL-encoded. For
            // example, 30.5 and 114.25 give "dlat=30.5&dlon=114.25".
            uri = "amapuri://route/plan/?sourceApplication=" + activity.getPackageName()
                    + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
        } else if (PKG_BAIDU.equals(pkg)) {
            // The whole destination value "latlng:lat,lng|name:name" is encoded as one parameter.
            // coord_type names the GCJ-02 coordinates the app uses.
            uri = "baidumap://map/direction?destination=" + Uri.encode("latlng:" + lat + "," + lng + "|name:" + name)
                    + "&coord_type=gcj02&mode=driving&src=" + activity.getPackageName();
        } else {
            // Only the Tencent package reaches this branch, since the popup offers just the three
            // packages above.
            uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(name) + "&tocoord=" + lat + "," + lng
                    + "&referer=" + activity.getPackageName();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package lets only the chosen app handle the URI. If it cannot, the
        // ActivityNotFoundException becomes a toast.
        intent.setPackage(pkg);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "无法打开地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
