/*
 * Inflates the fragment_hitch_child_details layout, or takes a tree already inflated from it, and
 * resolves twenty-two required children, among them an ImageButton, a TextureMapView and several
 * nested containers, into final public fields under a ConstraintLayout root. Both inflate
 * overloads end in bind, so each instance passes the same lookup and fails the same way when a
 * child is missing.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * Fields are assigned once and never changed, so one instance always refers to the views of the
 * tree it was bound to.
 */
public final class FragmentHitchChildDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  /**
   * Declared as a TextView, so the view under btn_confirm may be any TextView subclass, such as a
   * Button; the lookup's cast checks only that.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutPlace;

  /**
   * layoutTip is a RelativeLayout while layoutTip2 and layoutTip3 are LinearLayouts; each view in
   * the layout must match its declared type, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final LinearLayout layoutTip3;

  /**
   * Only the reference is kept; this class makes no calls on the map view, so any calls on it are
   * left to the code using the binding.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final FoolTextView tvAlone;

  @NonNull
  public final TextView tvEdistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSdistance;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes every view after its null check.
   */
  private FragmentHitchChildDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull TextView btnConfirm, @NonNull ImageButton btnUp,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout layoutAddress,
      @NonNull ConstraintLayout layoutPlace, @NonNull RelativeLayout layoutTip,
      @NonNull LinearLayout layoutTip2, @NonNull LinearLayout layoutTip3,
      @NonNull TextureMapView mapView, @NonNull FoolTextView tvAlone, @NonNull TextView tvEdistance,
      @NonNull TextView tvEnd, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvSdistance, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnUp = btnUp;
    this.ivImg = ivImg;
    this.layoutAddress = layoutAddress;
    this.layoutPlace = layoutPlace;
    this.layoutTip = layoutTip;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.mapView = mapView;
    this.tvAlone = tvAlone;
    this.tvEdistance = tvEdistance;
    this.tvEnd = tvEnd;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSdistance = tvSdistance;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchChildDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout are not applied, and the view
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchChildDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hitch_child_details, parent, false);
    // A parent must be given when this flag is true, or addView throws a NullPointerException; the
    // view is added before bind runs, so a missing child throws after the view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first one that findChildViewById cannot
   * find among the root's descendants.
   */
  @NonNull
  public static FragmentHitchChildDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Example: with layout_tip2 missing, the seven lookups before it succeed, id is set to
    // R.id.layout_tip2, the break fires, and map_view and every later child are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_place;
      ConstraintLayout layoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlace == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      RelativeLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip2;
      LinearLayout layoutTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip2 == null) {
        break missingId;
      }

      id = R.id.layout_tip3;
      LinearLayout layoutTip3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip3 == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_alone;
      FoolTextView tvAlone = ViewBindings.findChildViewById(rootView, id);
      if (tvAlone == null) {
        break missingId;
      }

      id = R.id.tv_edistance;
      TextView tvEdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEdistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sdistance;
      TextView tvSdistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSdistance == null) {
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

      // Reached only when all twenty-two lookups succeed; the cast then requires the root itself
      // to be a ConstraintLayout.
      return new FragmentHitchChildDetailsBinding((ConstraintLayout) rootView, btnCancel,
          btnConfirm, btnUp, ivImg, layoutAddress, layoutPlace, layoutTip, layoutTip2, layoutTip3,
          mapView, tvAlone, tvEdistance, tvEnd, tvLevel, tvName, tvNum, tvPercentage, tvPrice,
          tvRemark, tvSdistance, tvStart, tvTime);
    }
    // Reached only by a break, with id still holding the missing view's id; getResourceName yields
    // a name such as package:id/layout_tip2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
