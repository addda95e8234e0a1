/*
 * Gives typed access to the item_hitch_home_assign_order layout: a ConstraintLayout root with four
 * TextViews under the address, order state, order type and time ids. The inflate overloads build
 * the tree and delegate to bind, which finds the four children in that order, throws on the first
 * missing one, and wraps them with the root. Its fields and lookups match
 * ItemHitchHomeWxOrderBinding id for id; only the layout resource differs.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemHitchHomeAssignOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvTime;

  private ItemHitchHomeAssignOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvOrderState, @NonNull TextView tvOrderType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchHomeAssignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchHomeAssignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_hitch_home_assign_order with parent for layout params but no attach. addView
    // below attaches once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hitch_home_assign_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchHomeAssignOrderBinding bind(@NonNull View rootView) {
    // If tv_address and tv_time are both missing, the error names tv_address, the first one
    // checked.
    TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
    if (tvAddress == null) {
      int id = R.id.tv_address;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvOrderState = ViewBindings.findChildViewById(rootView, R.id.tv_order_state);
    if (tvOrderState == null) {
      int id = R.id.tv_order_state;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvOrderType = ViewBindings.findChildViewById(rootView, R.id.tv_order_type);
    if (tvOrderType == null) {
      int id = R.id.tv_order_type;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    if (tvTime == null) {
      int id = R.id.tv_time;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, after all four lookups
    // have passed.
    return new ItemHitchHomeAssignOrderBinding((ConstraintLayout) rootView, tvAddress, tvOrderState,
        tvOrderType, tvTime);
  }
}
