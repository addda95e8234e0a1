/*
 * Holds typed references to the activity_express_grab views: a RelativeLayout root with two
 * TextViews named as buttons, a LinearLayout llLoading, a TextureMapView, a LinearLayout with the
 * id root, and several TextViews. inflate creates the tree and passes it to bind. bind finds
 * eleven children by id in a fixed order and builds the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.lornetix.R;

/**
 * Holds the views of the activity_express_grab layout.
 */
public final class ActivityExpressGrabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Found like any other child; this class makes no calls on the map view and only exposes it.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * A child LinearLayout whose id is root, not the RelativeLayout returned by getRoot; the two are
   * different views and confusing them changes which one a caller edits.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  private ActivityExpressGrabBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnIgnore, @NonNull LinearLayout llLoading, @NonNull TextureMapView mapView,
      @NonNull LinearLayout root, @NonNull TextView tvDistance, @NonNull TextView tvDistanceTo,
      @NonNull TextView tvFrom, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnIgnore = btnIgnore;
    this.llLoading = llLoading;
    this.mapView = mapView;
    this.root = root;
    this.tvDistance = tvDistance;
    this.tvDistanceTo = tvDistanceTo;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the whole inflated tree and is unrelated to the root field; it is
    // inflated against the parent without attaching so it still gets layout params from that
    // parent.
    View root = inflater.inflate(R.layout.activity_express_grab, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressGrabBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      TextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Searches below rootView for the child with id root; the top view itself is never returned
      // for this id.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_to;
      TextView tvDistanceTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTo == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; another root type throws
      // ClassCastException instead of the missing-id error.
      return new ActivityExpressGrabBinding((RelativeLayout) rootView, btnConfirm, btnIgnore, llLoading,
          mapView, root, tvDistance, tvDistanceTo, tvFrom, tvPrice, tvTitle, tvTo);
    }
    // getResourceName can itself throw if the id is unknown to the resources, which would replace
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
