/*
 * Inflates the item_invite layout, whose root is a LinearLayout, and exposes its RelativeLayout
 * container and four text views as final fields. Both inflate overloads end in bind. bind finds
 * the five children by id in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. getRoot returns the outer LinearLayout, not clItem.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final FoolTextView tvAwardTime1;

  @NonNull
  public final TextView tvAwardType1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStyle;

  /**
   * The constructor is private, so a binding exists only after bind has found all five children.
   */
  private ItemInviteBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clItem,
      @NonNull FoolTextView tvAwardTime1, @NonNull TextView tvAwardType1,
      @NonNull TextView tvProgress, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvAwardTime1 = tvAwardTime1;
    this.tvAwardType1 = tvAwardType1;
    this.tvProgress = tvProgress;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the attach step below is explicit. parent is supplied only so the
    // root receives matching layout params.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if cl_item is found but tv_award_time1 is not, the block is left with id equal to
    // R.id.tv_award_time1, and the remaining three lookups never run.
    missingId: {
      id = R.id.cl_item;
      RelativeLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_award_time1;
      FoolTextView tvAwardTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTime1 == null) {
        break missingId;
      }

      id = R.id.tv_award_type1;
      TextView tvAwardType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemInviteBinding((LinearLayout) rootView, clItem, tvAwardTime1, tvAwardType1,
          tvProgress, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
