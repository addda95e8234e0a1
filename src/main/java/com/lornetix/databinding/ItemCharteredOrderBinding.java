/*
 * Holds typed references to the views of the item_chartered_order layout so callers can read and
 * set them without repeated lookups. An instance comes either from inflate, which builds the
 * layout from R.layout.item_chartered_order and passes the new root to bind, or from bind directly
 * on a view already inflated from that layout. bind looks up fifteen child views by ID in a fixed
 * order and fails on the first one absent, and the root must be a ConstraintLayout. Every field is
 * final and set once, so the binding stays tied to the one view tree it was bound to.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field it fills
 * has passed a null check.
 */
public final class ItemCharteredOrderBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and handed out through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final FoolTextView btnDetails;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  /**
   * Same FoolTextView type as the three buttons, written with its fully qualified name.
   */
  @NonNull
  public final com.teltedor.common.widget.text.FoolTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTip;

  /**
   * Only stores views that bind has already found and null-checked, and does no lookup or
   * validation of its own.
   */
  private ItemCharteredOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull FoolTextView btnConfirm,
      @NonNull FoolTextView btnDetails, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutOrder, @NonNull TextView tvDepartTime, @NonNull TextView tvFrom,
      @NonNull TextView tvFromTip, @NonNull TextView tvPrice, @NonNull TextView tvPriceTip,
      @NonNull com.teltedor.common.widget.text.FoolTextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTo, @NonNull TextView tvToTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDetails = btnDetails;
    this.layoutDetails = layoutDetails;
    this.layoutOrder = layoutOrder;
    this.tvDepartTime = tvDepartTime;
    this.tvFrom = tvFrom;
    this.tvFromTip = tvFromTip;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvToTip = tvToTip;
  }

  /**
   * Meets ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container; use the three-argument form when the row goes into a parent.
   */
  @NonNull
  public static ItemCharteredOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharteredOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent still supplies
    // layout params but bind gets the layout's own root, not the parent that attaching would
    // return.
    View root = inflater.inflate(R.layout.item_chartered_order, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, since
    // parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharteredOrderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on the first null; only when all fifteen are found
    // does the block return, otherwise control falls through to the exception below.
    missingId: {
      id = R.id.btn_cancel;
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_details;
      FoolTextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.tv_depart_time;
      TextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_tip;
      TextView tvFromTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_state;
      com.teltedor.common.widget.text.FoolTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_to_tip;
      TextView tvToTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToTip == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // fails with ClassCastException, not with the missing-ID message.
      return new ItemCharteredOrderBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnDetails, layoutDetails, layoutOrder, tvDepartTime, tvFrom, tvFromTip, tvPrice,
          tvPriceTip, tvState, tvTime, tvTitle, tvTo, tvToTip);
    }
    // Turns the numeric ID into its resource name for the message; if btn_cancel is found but
    // btn_confirm is not, id still holds R.id.btn_confirm and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
