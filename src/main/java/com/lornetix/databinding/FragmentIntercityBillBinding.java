/*
 * Gives typed access to the fragment_intercity_bill layout, rooted in a ConstraintLayout, with
 * fourteen required children: two pay controls, three EditText fields with their three
 * LinearLayout rows, the included toolbar, a divider View and four TextViews. The inflate
 * overloads build the tree and pass it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind fetches each child by id in field order and jumps to an error path at the first
 * null, which throws naming that id. The private constructor is therefore only ever given non-null
 * views, and the toolbar is passed in already wrapped by BaseToolbarBinding.bind.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentIntercityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnAgencyPay;

  @NonNull
  public final TextView btnPay;

  /**
   * The three EditText fields are exposed directly, so callers read or change their text through
   * these references.
   */
  @NonNull
  public final EditText etBridge;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final EditText etParking;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutParking;

  @NonNull
  public final LinearLayout layoutToll;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Kept as a plain View because the lookup assigns it to View, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind, which has checked every view for null, can create an instance.
   */
  private FragmentIntercityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnAgencyPay, @NonNull TextView btnPay, @NonNull EditText etBridge,
      @NonNull EditText etOther, @NonNull EditText etParking, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutParking, @NonNull LinearLayout layoutToll,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull View line, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDetails, @NonNull TextView tvPriceTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAgencyPay = btnAgencyPay;
    this.btnPay = btnPay;
    this.etBridge = etBridge;
    this.etOther = etOther;
    this.etParking = etParking;
    this.layoutOther = layoutOther;
    this.layoutParking = layoutParking;
    this.layoutToll = layoutToll;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.tvPrice = tvPrice;
    this.tvPriceDetails = tvPriceDetails;
    this.tvPriceTip = tvPriceTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's LayoutParams, while attachment is left to the
    // explicit addView; passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_intercity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityBillBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; after a break it still holds the id of the missing
    // view.
    int id;
    // Fourteen lookups share one exit: a null from any of them breaks here, so if et_parking is
    // absent, id is R.id.et_parking, and btn_agency_pay, btn_pay, et_bridge and et_other, though
    // found, are discarded.
    missingId: {
      id = R.id.btn_agency_pay;
      FoolTextView btnAgencyPay = ViewBindings.findChildViewById(rootView, id);
      if (btnAgencyPay == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_bridge;
      EditText etBridge = ViewBindings.findChildViewById(rootView, id);
      if (etBridge == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.et_parking;
      EditText etParking = ViewBindings.findChildViewById(rootView, id);
      if (etParking == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_parking;
      LinearLayout layoutParking = ViewBindings.findChildViewById(rootView, id);
      if (layoutParking == null) {
        break missingId;
      }

      id = R.id.layout_toll;
      LinearLayout layoutToll = ViewBindings.findChildViewById(rootView, id);
      if (layoutToll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Taken as a plain View and handed to BaseToolbarBinding.bind, so the stored field is the
      // nested binding, not this view.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_details;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Cast to ConstraintLayout happens only after all children are found; a root of another type
      // throws ClassCastException here.
      return new FragmentIntercityBillBinding((ConstraintLayout) rootView, btnAgencyPay, btnPay,
          etBridge, etOther, etParking, layoutOther, layoutParking, layoutToll, binding_layoutToolbar,
          line, tvPrice, tvPriceDetails, tvPriceTip, tvTip);
    }
    // Reached only through a break; the resource name makes the message identify the view instead
    // of showing a raw integer, and an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
