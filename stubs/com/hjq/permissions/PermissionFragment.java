// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), not served: the hidden fragment that runs a
// permission request or a settings page and hands the result back.
package com.hjq.permissions;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {

    private List<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private Intent pageIntent;
    private OnPermissionPageCallback pageCallback;

    private final ActivityResultLauncher<String[]> requestLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onRequestResult);

    private final ActivityResultLauncher<Intent> pageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPageResult());

    static void request(FragmentActivity activity, List<String> permissions, IPermissionInterceptor interceptor,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static void openPage(FragmentActivity activity, Intent intent, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.pageIntent = intent;
        fragment.pageCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system without its request: nothing to report to.
        if (permissions == null) {
            detach();
        } else if (pageIntent != null) {
            pageLauncher.launch(pageIntent);
        } else {
            // Every permission in the list goes into this one runtime request, special ones such
            // as SYSTEM_ALERT_WINDOW included. XXPermissions itself opens the settings page of
            // each special permission instead, because the system never grants those through a
            // runtime request.
            requestLauncher.launch(permissions.toArray(new String[0]));
        }
    }

    private void onRequestResult(Map<String, Boolean> result) {
        FragmentActivity activity = getActivity();
        detach();
        if (activity == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // The system shows no rationale for a permission it will not ask for again.
            boolean doNotAskAgain = false;
            for (String permission : denied) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    doNotAskAgain = true;
                }
            }
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
    }

    private void onPageResult() {
        FragmentActivity activity = getActivity();
        detach();
        if (activity == null || pageCallback == null) return;
        if (XXPermissions.isGranted(activity, permissions.toArray(new String[0]))) {
            pageCallback.onGranted();
        } else {
            pageCallback.onDenied();
        }
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
