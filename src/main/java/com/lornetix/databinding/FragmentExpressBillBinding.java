/*
 * Gives typed access to the views of the fragment_express_bill layout: three EditText fields,
 * three LinearLayout containers, two pay controls, price and tip labels, a divider and an included
 * toolbar. Construction follows the same route as the assistant binding: inflate delegates to
 * bind, which finds each required child by id, stops at the first missing one with a
 * NullPointerException that names it, and otherwise hands all views to the private constructor.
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

public final class FragmentExpressBillBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the root passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FoolTextView, so the view under btn_agency_pay must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final FoolTextView btnAgencyPay;

  @NonNull
  public final TextView btnPay;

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

  /**
   * A nested binding for the included toolbar, not a raw View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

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
   * Private so that instances come only from bind, after every argument has been found non-null.
   */
  private FragmentExpressBillBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentExpressBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching; the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_express_bill, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id left at the missing view. For example, if et_other
    // is absent, btn_agency_pay, btn_pay and et_bridge are found and discarded, and the exception
    // names R.id.et_other.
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
      // Checked before the nested bind so a missing include is reported by its own id.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all lookups pass.
      return new FragmentExpressBillBinding((ConstraintLayout) rootView, btnAgencyPay, btnPay,
          etBridge, etOther, etParking, layoutOther, layoutParking, layoutToll, binding_layoutToolbar,
          line, tvPrice, tvPriceDetails, tvPriceTip, tvTip);
    }
    // The name is resolved only on failure, so a successful bind never reads Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
