/*
 * Binds the item_pay_channel layout: a ConstraintLayout root holding three ImageViews and one
 * TextView. Both inflate overloads inflate the layout and pass it to bind. bind looks up
 * iv_channel, iv_check, iv_unionpay and tv_channel in that order, and stops at the first missing
 * one with a NullPointerException naming it. A binding therefore exists only when all four views
 * are present.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemPayChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUnionpay;

  @NonNull
  public final TextView tvChannel;

  /**
   * The constructor is private, so instances come only from bind after every argument has been
   * found non-null.
   */
  private ItemPayChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChannel,
      @NonNull ImageView ivCheck, @NonNull ImageView ivUnionpay, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.ivCheck = ivCheck;
    this.ivUnionpay = ivUnionpay;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from parent without adding the root. The attach
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayChannelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if iv_channel and iv_check are found but iv_unionpay is not, id holds
    // R.id.iv_unionpay at the throw, and tv_channel is never searched.
    missingId: {
      id = R.id.iv_channel;
      ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_unionpay;
      ImageView ivUnionpay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionpay == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemPayChannelBinding((ConstraintLayout) rootView, ivChannel, ivCheck, ivUnionpay,
          tvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
