/*
 * Binds the item_common_route layout: a ConstraintLayout root and four TextViews found by ID. bind
 * checks tv_end, tv_start, tv_time and tv_tip in that order, stops at the first missing one, and
 * builds the binding only when all four exist. inflate is a thin wrapper that inflates the layout
 * and calls bind.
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

public final class ItemCommonRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * The four view arguments are positional and all TextView, so swapping tvEnd and tvStart in a
   * call would still compile; bind passes them in declaration order.
   */
  private ItemCommonRouteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRouteBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the exception after the block can report it.
    int id;
    // Lookup order decides which ID is reported: if tv_start and tv_tip are both missing, only
    // tv_start appears in the message.
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemCommonRouteBinding((ConstraintLayout) rootView, tvEnd, tvStart, tvTime, tvTip);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
