/*
 * Binds the layout fragment_express_heat_order to typed references of its map view, buttons, tip
 * panels and labels, following the same path as the driver binding. inflate builds the tree with
 * attachToRoot false and may add it to a parent, and then bind looks up each required id in turn.
 * If every lookup succeeds, bind calls the private constructor. The first missing id stops the
 * search and is reported by resource name in a NullPointerException.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lornetix.R;

public final class FragmentExpressHeatOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConditionOff;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final ImageButton btnUp;

  /**
   * bind calls nothing on this map view beyond the lookup, so any setup it needs is left to
   * whoever holds the binding.
   */
  @NonNull
  public final TextureMapView heatMap;

  @NonNull
  public final ImageView ivCenterMarker;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final ConstraintLayout layoutTips2;

  /**
   * Plain View, so only the presence of a view under the id line is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  private FragmentExpressHeatOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConditionOff, @NonNull ImageView btnMyLocation,
      @NonNull TextView btnNavi, @NonNull ImageButton btnUp, @NonNull TextureMapView heatMap,
      @NonNull ImageView ivCenterMarker, @NonNull ConstraintLayout layoutTips,
      @NonNull ConstraintLayout layoutTips2, @NonNull View line, @NonNull TextView tvPoint,
      @NonNull TextView tvTip, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnConditionOff = btnConditionOff;
    this.btnMyLocation = btnMyLocation;
    this.btnNavi = btnNavi;
    this.btnUp = btnUp;
    this.heatMap = heatMap;
    this.ivCenterMarker = ivCenterMarker;
    this.layoutTips = layoutTips;
    this.layoutTips2 = layoutTips2;
    this.line = line;
    this.tvPoint = tvPoint;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressHeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressHeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root rather than the parent; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_express_heat_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressHeatOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The order below decides which id is reported when several are missing: btn_condition_off
      // is checked first and tv_tip2 last.
      id = R.id.btn_condition_off;
      ImageView btnConditionOff = ViewBindings.findChildViewById(rootView, id);
      if (btnConditionOff == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.heat_map;
      // A view under heat_map of another class fails this assignment with a ClassCastException,
      // not with the missing-id error.
      TextureMapView heatMap = ViewBindings.findChildViewById(rootView, id);
      if (heatMap == null) {
        break missingId;
      }

      id = R.id.iv_center_marker;
      ImageView ivCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarker == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_tips2;
      ConstraintLayout layoutTips2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new FragmentExpressHeatOrderBinding((ConstraintLayout) rootView, btnConditionOff,
          btnMyLocation, btnNavi, btnUp, heatMap, ivCenterMarker, layoutTips, layoutTips2, line,
          tvPoint, tvTip, tvTip2);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
