/*
 * Finds the views of the create-trip screen layout, including its map view, and keeps typed
 * references to them. inflate inflates the layout and passes the root to bind, and bind can also
 * be used alone on an existing root. bind checks 21 required ids in a fixed order and constructs
 * the object only when all of them resolve. Otherwise the first missing id is turned into a
 * NullPointerException with its resource name. The fields never change after construction.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.common.widget.text.DrawableTextView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * An instance is created only after every one of its views has been found, and all fields are
 * final, so no field is ever null and none changes later.
 */
public final class FragmentHitchCreateTripBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as the ConstraintLayout that bind casts the layout root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnAddPoint;

  @NonNull
  public final FoolTextView btnAutoPrice;

  @NonNull
  public final FoolTextView btnDownPrice;

  /**
   * Shares its id name with a field of another layout but is a ConstraintLayout here; each binding
   * declares the type its own layout uses.
   */
  @NonNull
  public final ConstraintLayout btnEnd;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final DrawableTextView btnRemarks;

  @NonNull
  public final DrawableTextView btnSeat;

  @NonNull
  public final FoolTextView btnSetPrice;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final FoolTextView btnUpPrice;

  @NonNull
  public final ConstraintLayout layoutPlace;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTip;

  /**
   * Kept as a plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View line2;

  /**
   * A map widget found like any other child; this binding only holds the reference and does
   * nothing else with the view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final FoolTextView tvDriveDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSetPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once all 21 lookups have succeeded.
   */
  private FragmentHitchCreateTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnAddPoint, @NonNull FoolTextView btnAutoPrice,
      @NonNull FoolTextView btnDownPrice, @NonNull ConstraintLayout btnEnd,
      @NonNull TextView btnNext, @NonNull DrawableTextView btnRemarks,
      @NonNull DrawableTextView btnSeat, @NonNull FoolTextView btnSetPrice,
      @NonNull RelativeLayout btnStart, @NonNull ImageButton btnUp,
      @NonNull FoolTextView btnUpPrice, @NonNull ConstraintLayout layoutPlace,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutTip, @NonNull View line2,
      @NonNull TextureMapView mapView, @NonNull FoolTextView tvDriveDistance,
      @NonNull TextView tvEnd, @NonNull TextView tvSetPrice, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddPoint = btnAddPoint;
    this.btnAutoPrice = btnAutoPrice;
    this.btnDownPrice = btnDownPrice;
    this.btnEnd = btnEnd;
    this.btnNext = btnNext;
    this.btnRemarks = btnRemarks;
    this.btnSeat = btnSeat;
    this.btnSetPrice = btnSetPrice;
    this.btnStart = btnStart;
    this.btnUp = btnUp;
    this.btnUpPrice = btnUpPrice;
    this.layoutPlace = layoutPlace;
    this.layoutPrice = layoutPrice;
    this.layoutTip = layoutTip;
    this.line2 = line2;
    this.mapView = mapView;
    this.tvDriveDistance = tvDriveDistance;
    this.tvEnd = tvEnd;
    this.tvSetPrice = tvSetPrice;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchCreateTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchCreateTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root and not the parent,
    // which is what bind needs to search and cast. When a parent is given, it still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_hitch_create_trip, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchCreateTripBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the failing id is still available to the code after
    // it.
    int id;
    // The id is assigned before each lookup, and a null result breaks out at once, so only the
    // first missing view is reported. For example, if btn_add_point resolves but btn_auto_price
    // does not, id leaves the block as R.id.btn_auto_price and no later id is checked.
    missingId: {
      id = R.id.btn_add_point;
      // The lookup returns a generic type, so a view that has this id but is not a FoolTextView
      // fails with ClassCastException on assignment rather than with the missing-view exception.
      FoolTextView btnAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPoint == null) {
        break missingId;
      }

      id = R.id.btn_auto_price;
      FoolTextView btnAutoPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoPrice == null) {
        break missingId;
      }

      id = R.id.btn_down_price;
      FoolTextView btnDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownPrice == null) {
        break missingId;
      }

      id = R.id.btn_end;
      ConstraintLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_remarks;
      DrawableTextView btnRemarks = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarks == null) {
        break missingId;
      }

      id = R.id.btn_seat;
      DrawableTextView btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      id = R.id.btn_set_price;
      FoolTextView btnSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPrice == null) {
        break missingId;
      }

      id = R.id.btn_start;
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.btn_up_price;
      FoolTextView btnUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnUpPrice == null) {
        break missingId;
      }

      id = R.id.layout_place;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_drive_distance;
      FoolTextView tvDriveDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_set_price;
      TextView tvSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentHitchCreateTripBinding((ConstraintLayout) rootView, btnAddPoint,
          btnAutoPrice, btnDownPrice, btnEnd, btnNext, btnRemarks, btnSeat, btnSetPrice, btnStart,
          btnUp, btnUpPrice, layoutPlace, layoutPrice, layoutTip, line2, mapView, tvDriveDistance,
          tvEnd, tvSetPrice, tvStart, tvTime);
    }
    // Converts the failing integer id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name rather than
    // as a null return, so callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
