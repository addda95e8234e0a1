/*
 * Holds typed references to the views of the item_product layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind resolves
 * ten child views by ID in a fixed order and builds the binding only when every one is found. The
 * first absent ID aborts the binding with an exception naming that ID.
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

public final class ItemProductBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the tree, returned by getRoot. bind gets it by casting the
   * view it was given, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnDel;

  @NonNull
  public final FoolTextView btnHide;

  @NonNull
  public final FoolTextView btnUpdate;

  @NonNull
  public final FoolTextView btnUpdatePrice;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final TextView tvPrice;

  /**
   * This field uses a different FoolTextView class from the com.minevio package than the btn fields,
   * so the layout tag must match this type.
   */
  @NonNull
  public final com.teltedor.common.widget.text.FoolTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull FoolTextView btnDel,
      @NonNull FoolTextView btnHide, @NonNull FoolTextView btnUpdate,
      @NonNull FoolTextView btnUpdatePrice, @NonNull LinearLayout layoutOperation,
      @NonNull TextView tvPrice, @NonNull com.teltedor.common.widget.text.FoolTextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnHide = btnHide;
    this.btnUpdate = btnUpdate;
    this.btnUpdatePrice = btnUpdatePrice;
    this.layoutOperation = layoutOperation;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets parent supply layout params during
    // inflation, while attachToParent alone decides attachment. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break at any step leaves id naming exactly the
      // view that was not found. The checks run in this order, and only the first absence is
      // reported.
      id = R.id.btn_del;
      FoolTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      FoolTextView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_update;
      FoolTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_price;
      FoolTextView btnUpdatePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePrice == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The fully qualified type names the same FoolTextView class that is imported for the btn
      // lookups, so tv_state needs the same tag class as the buttons.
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemProductBinding((ConstraintLayout) rootView, btnDel, btnHide, btnUpdate,
          btnUpdatePrice, layoutOperation, tvPrice, tvState, tvTime, tvTitle, tvType);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into a name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
