/*
 * Wraps the chartered code layout. Its LinearLayout root holds three FoolTextView buttons, two
 * code images, an included toolbar, a LinearLayout llPaySucces, and pay hint and price texts. Both
 * inflate overloads create the view tree and call bind. bind resolves the nine required children
 * in declaration order and builds the binding only if each one is found, nesting a toolbar binding
 * for the included layout. A missing view ends the lookup and makes bind throw with that view's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCharteredCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final FoolTextView btnOrderRefresh;

  @NonNull
  public final FoolTextView btnPayState;

  /**
   * ivCode and ivCode1 are two distinct ImageViews under separate ids, each required.
   */
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCode1;

  /**
   * Nested binding built by BaseToolbarBinding.bind, which checks the toolbar's children as well.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Typed as LinearLayout, so the view under ll_pay_succes must be one or the cast in bind throws.
   */
  @NonNull
  public final LinearLayout llPaySucces;

  @NonNull
  public final TextView tvPayHint;

  @NonNull
  public final TextView tvPrice;

  private FragmentCharteredCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnConfirm, @NonNull FoolTextView btnOrderRefresh,
      @NonNull FoolTextView btnPayState, @NonNull ImageView ivCode, @NonNull ImageView ivCode1,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llPaySucces,
      @NonNull TextView tvPayHint, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnOrderRefresh = btnOrderRefresh;
    this.btnPayState = btnPayState;
    this.ivCode = ivCode;
    this.ivCode1 = ivCode1;
    this.layoutToolbar = layoutToolbar;
    this.llPaySucces = llPaySucces;
    this.tvPayHint = tvPayHint;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharteredCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent supply layout params. Attaching is done by addView only
    // when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chartered_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Nine lookups run in field order. The first null stops the block, so later views are never
    // searched.
    missingId: {
      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_order_refresh;
      FoolTextView btnOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderRefresh == null) {
        break missingId;
      }

      id = R.id.btn_pay_state;
      // A view with this id whose class is not FoolTextView throws ClassCastException at this
      // assignment rather than breaking out.
      FoolTextView btnPayState = ViewBindings.findChildViewById(rootView, id);
      if (btnPayState == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code1;
      ImageView ivCode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCode1 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // If the included toolbar lacks a required child, this call throws before ll_pay_succes is
      // checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_pay_succes;
      LinearLayout llPaySucces = ViewBindings.findChildViewById(rootView, id);
      if (llPaySucces == null) {
        break missingId;
      }

      id = R.id.tv_pay_hint;
      TextView tvPayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayHint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new FragmentCharteredCodeBinding((LinearLayout) rootView, btnConfirm, btnOrderRefresh,
          btnPayState, ivCode, ivCode1, binding_layoutToolbar, llPaySucces, tvPayHint, tvPrice);
    }
    // Reached only after a break. id then holds the missing view's id, rendered as a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
