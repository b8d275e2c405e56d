// Stand-in for XXPermissions (com.hjq.permissions), written from the app's calls: what a request answers.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; all tells whether every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions refused; never tells whether Android will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
