/*
 * Maps the fragment_hitch_travel layout, rooted in a ConstraintLayout, onto typed fields covering
 * buttons, the included toolbar, a TextureMapView and a RecyclerView. The inflate overloads create
 * the view tree and then call bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves eight children in a fixed order, stops at the first missing one and reports that id in
 * a NullPointerException. Only a fully resolved tree reaches the private constructor.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lornetix.R;

public final class FragmentHitchTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCondition;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final ImageView btnSafety;

  /**
   * Nested binding created by BaseToolbarBinding.bind from the view with id layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout layoutTravel;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView rvHitchTravel;

  private FragmentHitchTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCondition, @NonNull ImageView btnLocation, @NonNull TextView btnOther,
      @NonNull ImageView btnSafety, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout layoutTravel, @NonNull TextureMapView mapView,
      @NonNull RecyclerView rvHitchTravel) {
    this.rootView = rootView;
    this.btnCondition = btnCondition;
    this.btnLocation = btnLocation;
    this.btnOther = btnOther;
    this.btnSafety = btnSafety;
    this.layoutToolbar = layoutToolbar;
    this.layoutTravel = layoutTravel;
    this.mapView = mapView;
    this.rvHitchTravel = rvHitchTravel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the addView below decides the attach; the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_hitch_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchTravelBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past this block with id still set to that view's id;
    // if btn_safety is missing, the message names btn_safety even though the three buttons before
    // it were found.
    missingId: {
      id = R.id.btn_condition;
      // The return type is inferred from the assignment, so a view with this id but a different
      // class throws ClassCastException rather than breaking out.
      ImageView btnCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnCondition == null) {
        break missingId;
      }

      id = R.id.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_travel;
      LinearLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_hitch_travel;
      RecyclerView rvHitchTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvHitchTravel == null) {
        break missingId;
      }

      return new FragmentHitchTravelBinding((ConstraintLayout) rootView, btnCondition, btnLocation,
          btnOther, btnSafety, binding_layoutToolbar, layoutTravel, mapView, rvHitchTravel);
    }
    // getResourceName gives the full resource name for the message instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
