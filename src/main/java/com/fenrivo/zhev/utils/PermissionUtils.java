/*
 * Reads the parallel arrays from a permission-request callback to decide about one permission.
 */
package com.fenrivo.zhev.utils;

import android.content.pm.PackageManager;

/**
 * 权限请求结果的判断。
 */
public class PermissionUtils {

    /** True when permission is among the requested ones and was granted. */
    public static boolean requestPermissionsResult(String permission, String[] permissions, int[] grantResults) {
        if (permission == null || permissions == null || grantResults == null) return false;
        // The loop stops at the shorter array, and only the first occurrence of the permission
        // decides; null arguments or a permission that is absent give false.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }
}
