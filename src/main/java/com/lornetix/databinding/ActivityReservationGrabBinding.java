/*
 * Gives typed access to the fifteen named views of the activity_reservation_grab layout, which has
 * a RelativeLayout root and holds a TextureMapView, a ProgressBar and several text fields. inflate
 * creates the tree from the layout, and bind resolves each view by id in declaration order; the
 * constructor only stores the found references. A binding is returned only when all fifteen
 * lookups succeed. Otherwise bind throws a NullPointerException naming the first id it could not
 * find.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ActivityReservationGrabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final ProgressBar proBar;

  /**
   * A child LinearLayout with id root, distinct from rootView, which is the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as FoolTextView, so the lookup result is cast to that class on assignment. A view of
   * another class under tv_air would fail with ClassCastException.
   */
  @NonNull
  public final FoolTextView tvAir;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityReservationGrabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageButton btnUp, @NonNull LinearLayout layoutTip,
      @NonNull LinearLayout llLoading, @NonNull TextureMapView mapView, @NonNull ProgressBar proBar,
      @NonNull LinearLayout root, @NonNull FoolTextView tvAir, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTo, @NonNull TextView tvFrom,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnUp = btnUp;
    this.layoutTip = layoutTip;
    this.llLoading = llLoading;
    this.mapView = mapView;
    this.proBar = proBar;
    this.root = root;
    this.tvAir = tvAir;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceTo = tvDistanceTo;
    this.tvFrom = tvFrom;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the view is added
    // at most once, by addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reservation_grab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationGrabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below follows one pattern: on a null result, id is set and the labeled block is
    // left, so later lookups are skipped. For example, if btn_confirm and btn_up exist but
    // layout_tip does not, id becomes R.id.layout_tip and no further views are searched.
    missingId: {
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        id = R.id.btn_confirm;
        break missingId;
      }

      ImageButton btnUp = ViewBindings.findChildViewById(rootView, R.id.btn_up);
      if (btnUp == null) {
        id = R.id.btn_up;
        break missingId;
      }

      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, R.id.layout_tip);
      if (layoutTip == null) {
        id = R.id.layout_tip;
        break missingId;
      }

      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, R.id.ll_loading);
      if (llLoading == null) {
        id = R.id.ll_loading;
        break missingId;
      }

      TextureMapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView == null) {
        id = R.id.map_view;
        break missingId;
      }

      ProgressBar proBar = ViewBindings.findChildViewById(rootView, R.id.pro_Bar);
      if (proBar == null) {
        id = R.id.pro_Bar;
        break missingId;
      }

      // The search runs among the views below rootView, so this finds a descendant with id root,
      // not rootView itself.
      LinearLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        id = R.id.root;
        break missingId;
      }

      FoolTextView tvAir = ViewBindings.findChildViewById(rootView, R.id.tv_air);
      if (tvAir == null) {
        id = R.id.tv_air;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (tvDistance == null) {
        id = R.id.tv_distance;
        break missingId;
      }

      TextView tvDistanceTo = ViewBindings.findChildViewById(rootView, R.id.tv_distance_to);
      if (tvDistanceTo == null) {
        id = R.id.tv_distance_to;
        break missingId;
      }

      TextView tvFrom = ViewBindings.findChildViewById(rootView, R.id.tv_from);
      if (tvFrom == null) {
        id = R.id.tv_from;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTo = ViewBindings.findChildViewById(rootView, R.id.tv_to);
      if (tvTo == null) {
        id = R.id.tv_to;
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a tree whose
      // root is another type.
      return new ActivityReservationGrabBinding((RelativeLayout) rootView, btnConfirm, btnUp,
          layoutTip, llLoading, mapView, proBar, root, tvAir, tvDate, tvDistance, tvDistanceTo,
          tvFrom, tvPrice, tvTime, tvTo);
    }
    // Reached only through a break, so id is always assigned here. getResourceName converts it to
    // a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
