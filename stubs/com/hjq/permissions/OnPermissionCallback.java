// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served: the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called when at least one permission was granted; allGranted tells whether all of them were.
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Called when at least one permission was denied; doNotAskAgain is true when the system will
     * not ask again, so only the settings page can grant it.
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
