/*
 * Gives typed, ready-made references to the views of the fragment_help layout, so callers use
 * fields instead of repeated ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each required child by ID, wraps the included toolbar in its own
 * BaseToolbarBinding, and hands everything to the private constructor. bind can also be called on
 * its own for a tree inflated elsewhere. After that the object does no more lookups; every field
 * points into the one tree returned by getRoot.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBackgroundService;

  @NonNull
  public final RelativeLayout btnBatteryOptimizations;

  @NonNull
  public final RelativeLayout btnFloatService;

  @NonNull
  public final RelativeLayout btnLocationService;

  @NonNull
  public final RelativeLayout btnNotifyService;

  @NonNull
  public final RelativeLayout btnPowerMode;

  /**
   * Not a view but a nested binding, built by BaseToolbarBinding.bind from the subtree found under
   * R.id.layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SwitchCompat switchBatteryOptimizations;

  @NonNull
  public final SwitchCompat switchFloatService;

  @NonNull
  public final SwitchCompat switchLocationService;

  @NonNull
  public final SwitchCompat switchNotifyService;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvArrow2;

  @NonNull
  public final TextView tvTutorials;

  /**
   * Private so that instances come only from bind, which has already rejected every missing view;
   * the constructor itself just stores the references.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBackgroundService,
      @NonNull RelativeLayout btnBatteryOptimizations, @NonNull RelativeLayout btnFloatService,
      @NonNull RelativeLayout btnLocationService, @NonNull RelativeLayout btnNotifyService,
      @NonNull RelativeLayout btnPowerMode, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull SwitchCompat switchBatteryOptimizations, @NonNull SwitchCompat switchFloatService,
      @NonNull SwitchCompat switchLocationService, @NonNull SwitchCompat switchNotifyService,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView tvArrow, @NonNull TextView tvArrow2, @NonNull TextView tvTutorials) {
    this.rootView = rootView;
    this.btnBackgroundService = btnBackgroundService;
    this.btnBatteryOptimizations = btnBatteryOptimizations;
    this.btnFloatService = btnFloatService;
    this.btnLocationService = btnLocationService;
    this.btnNotifyService = btnNotifyService;
    this.btnPowerMode = btnPowerMode;
    this.layoutToolbar = layoutToolbar;
    this.switchBatteryOptimizations = switchBatteryOptimizations;
    this.switchFloatService = switchFloatService;
    this.switchLocationService = switchLocationService;
    this.switchNotifyService = switchNotifyService;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.tvArrow = tvArrow;
    this.tvArrow2 = tvArrow2;
    this.tvTutorials = tvTutorials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, and parent only supplies layout params for the
    // root. Attaching is done by hand below so that bind gets the layout's own root, not the
    // parent that LayoutInflater would return when it attaches.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    // A true flag with a null parent fails at this addView call, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the twenty required children of rootView in a fixed order and returns a binding only
   * when all are present; the first absent one stops the search and ends in an exception.
   */
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after an early exit from the block it still holds the ID of
    // the view that was not found.
    int id;
    // break jumps straight to the error path after the block, and the success path returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_background_service;
      RelativeLayout btnBackgroundService = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundService == null) {
        break missingId;
      }

      id = R.id.btn_battery_optimizations;
      RelativeLayout btnBatteryOptimizations = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryOptimizations == null) {
        break missingId;
      }

      id = R.id.btn_float_service;
      RelativeLayout btnFloatService = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatService == null) {
        break missingId;
      }

      id = R.id.btn_location_service;
      RelativeLayout btnLocationService = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationService == null) {
        break missingId;
      }

      id = R.id.btn_notify_service;
      RelativeLayout btnNotifyService = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyService == null) {
        break missingId;
      }

      id = R.id.btn_power_mode;
      RelativeLayout btnPowerMode = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerMode == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, before the remaining lookups, so it still
      // happens when a later view is missing and the method throws.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.switch_battery_optimizations;
      SwitchCompat switchBatteryOptimizations = ViewBindings.findChildViewById(rootView, id);
      if (switchBatteryOptimizations == null) {
        break missingId;
      }

      id = R.id.switch_float_service;
      SwitchCompat switchFloatService = ViewBindings.findChildViewById(rootView, id);
      if (switchFloatService == null) {
        break missingId;
      }

      id = R.id.switch_location_service;
      SwitchCompat switchLocationService = ViewBindings.findChildViewById(rootView, id);
      if (switchLocationService == null) {
        break missingId;
      }

      id = R.id.switch_notify_service;
      SwitchCompat switchNotifyService = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifyService == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_arrow_2;
      TextView tvArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_tutorials;
      TextView tvTutorials = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorials == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentHelpBinding((LinearLayout) rootView, btnBackgroundService,
          btnBatteryOptimizations, btnFloatService, btnLocationService, btnNotifyService,
          btnPowerMode, binding_layoutToolbar, switchBatteryOptimizations, switchFloatService,
          switchLocationService, switchNotifyService, title1, title2, title3, title4, title5,
          title6, tvArrow, tvArrow2, tvTutorials);
    }
    // getResourceName gives the full package:type/entry name. For example, if title_3 is absent,
    // the lookups up to title_2 succeed, id is left at R.id.title_3, and the message names that
    // resource. The local variable can share the label's name because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that want to handle a missing view must catch
    // that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
