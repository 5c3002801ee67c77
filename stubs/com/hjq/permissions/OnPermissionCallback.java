// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, served by no registry):
// told which permissions the user granted and which were denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
