/*
 * Binds the fragment_intercity_details layout to typed references for its fifteen child views.
 * Both inflate overloads create the view tree and pass it to bind, and bind can also be called on
 * a root that was inflated elsewhere. bind looks up each child by id in a fixed order and stores
 * the results in final fields of a new instance. If a child is missing, bind throws a
 * NullPointerException that names the first id it could not find, so any binding it returns holds
 * every view. Callers then reach the top-level ConstraintLayout through getRoot and the children
 * through the public fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentIntercityDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot; it is
   * typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnChangeOrder;

  @NonNull
  public final ImageView btnCondition;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final FoolTextView btnRest;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final ImageView btnService;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout layoutTip;

  @NonNull
  public final Toolbar layoutToolbar;

  /**
   * Map view class from the com.amap maps library; this binding only keeps the reference, so any
   * map lifecycle handling is left to the caller.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvIntercityTravel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is set once here and never reassigned.
   */
  private FragmentIntercityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnChangeOrder, @NonNull ImageView btnCondition,
      @NonNull ImageView btnLocation, @NonNull FoolTextView btnRest, @NonNull ImageView btnSafety,
      @NonNull ImageView btnService, @NonNull ImageButton btnUp,
      @NonNull ConstraintLayout layoutTip, @NonNull Toolbar layoutToolbar,
      @NonNull TextureMapView mapView, @NonNull RecyclerView rvIntercityTravel,
      @NonNull TextView tvCount, @NonNull TextView tvState, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeOrder = btnChangeOrder;
    this.btnCondition = btnCondition;
    this.btnLocation = btnLocation;
    this.btnRest = btnRest;
    this.btnSafety = btnSafety;
    this.btnService = btnService;
    this.btnUp = btnUp;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.mapView = mapView;
    this.rvIntercityTravel = rvIntercityTravel;
    this.tvCount = tvCount;
    this.tvState = tvState;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attaching is
    // left false here and done by addView only when requested; in both cases bind then resolves
    // the children.
    View root = inflater.inflate(R.layout.fragment_intercity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // was not found; if both btn_condition and tv_title were missing, the exception would name
    // btn_condition because it is checked first.
    missingId: {
      id = R.id.btn_change_order;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment; a view of another class under this id throws ClassCastException instead of
      // breaking out.
      FoolTextView btnChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOrder == null) {
        break missingId;
      }

      id = R.id.btn_condition;
      ImageView btnCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnCondition == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      FoolTextView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_service;
      ImageView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      Toolbar layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_intercity_travel;
      RecyclerView rvIntercityTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvIntercityTravel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentIntercityDetailsBinding((ConstraintLayout) rootView, btnChangeOrder,
          btnCondition, btnLocation, btnRest, btnSafety, btnService, btnUp, layoutTip,
          layoutToolbar, mapView, rvIntercityTravel, tvCount, tvState, tvSubtitle, tvTitle);
    }
    // Converts the numeric id into its full resource name for the message, in package:id/entry
    // form, for example ending in id/tv_state when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
