/*
 * Binds the settings screen layout to typed view references. inflate loads
 * R.layout.fragment_settings and passes its root to bind, which looks up each required child by
 * id. bind then either builds the binding or throws, naming the first view it could not find. The
 * toolbar child is wrapped in its own BaseToolbarBinding, so callers reach its views through
 * layoutToolbar. Every view field is final and non-null once construction succeeds, so code using
 * the binding needs no null checks.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Instances come only from bind, because the constructor is private, so any instance has passed
 * the full set of id checks.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlEditPhone;

  @NonNull
  public final RelativeLayout rlPermission;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlUnsubscribe;

  @NonNull
  public final RelativeLayout rlVersionUpdate;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUs;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after every reference has been checked non-null; the constructor itself
   * does no lookups or checks.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlEditPhone,
      @NonNull RelativeLayout rlPermission, @NonNull RelativeLayout rlSafe,
      @NonNull RelativeLayout rlUnsubscribe, @NonNull RelativeLayout rlVersionUpdate,
      @NonNull TextView tvCacheSize, @NonNull TextView tvLanguage, @NonNull TextView tvLogout,
      @NonNull TextView tvUs, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.layoutToolbar = layoutToolbar;
    this.rlAbout = rlAbout;
    this.rlClearCache = rlClearCache;
    this.rlEditPhone = rlEditPhone;
    this.rlPermission = rlPermission;
    this.rlSafe = rlSafe;
    this.rlUnsubscribe = rlUnsubscribe;
    this.rlVersionUpdate = rlVersionUpdate;
    this.tvCacheSize = tvCacheSize;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.tvUs = tvUs;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; the
    // parent is still passed so its layout params apply, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so when several views are absent the error names the
    // earliest one. For example, with both rl_safe and tv_us missing it reports rl_safe.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View because it is handed to BaseToolbarBinding.bind next instead of
      // being stored.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the toolbar binding is built even if a later view
      // turns out to be missing.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_edit_phone;
      RelativeLayout rlEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPhone == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      RelativeLayout rlPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_safe;
      RelativeLayout rlSafe = ViewBindings.findChildViewById(rootView, id);
      if (rlSafe == null) {
        break missingId;
      }

      id = R.id.rl_unsubscribe;
      RelativeLayout rlUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsubscribe == null) {
        break missingId;
      }

      id = R.id.rl_version_update;
      RelativeLayout rlVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_us;
      TextView tvUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUs == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentSettingsBinding((RelativeLayout) rootView, btnLogout, binding_layoutToolbar,
          rlAbout, rlClearCache, rlEditPhone, rlPermission, rlSafe, rlUnsubscribe, rlVersionUpdate,
          tvCacheSize, tvLanguage, tvLogout, tvUs, tvVersion);
    }
    // Turns the numeric id left in id by the break into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
