// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served: the outcome of a permission settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** The permission is granted once the user comes back from the settings page */
    void onGranted();

    /** The permission is still not granted when the user comes back */
    default void onDenied() {}
}
