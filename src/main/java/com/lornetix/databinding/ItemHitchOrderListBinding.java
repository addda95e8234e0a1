/*
 * Holds the views of one item_hitch_order_list layout: a ConstraintLayout root, a divider and
 * eight TextViews. The inflate overloads inflate that layout and pass it to bind. bind casts the
 * root, then looks up each child by id in a fixed order. It returns an instance only when every
 * lookup succeeds; if one is missing, the exception names that first missing id.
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

public final class ItemHitchOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, set by a cast in bind rather than an id lookup, so it always
   * equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Typed as plain View, so the divider id may point at any view class without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContain;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemHitchOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull View divider, @NonNull TextView tvContain,
      @NonNull TextView tvEnd, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStart, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.divider = divider;
    this.tvContain = tvContain;
    this.tvEnd = tvEnd;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. Attaching is done by addView
    // only when attachToParent is true, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_hitch_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable carries the id currently being checked out of this block. For example, if
    // divider, tv_contain and tv_end are found but tv_num is not, id is R.id.tv_num at the break,
    // and tv_price onward are never looked up.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id exception.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_contain;
      TextView tvContain = ViewBindings.findChildViewById(rootView, id);
      if (tvContain == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as clItem, because both refer to the
      // same cast view.
      return new ItemHitchOrderListBinding((ConstraintLayout) rootView, clItem, divider, tvContain,
          tvEnd, tvNum, tvPrice, tvStart, tvStatus, tvTime, tvType);
    }
    // Builds the exception message from the full resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
