/*
 * Binds the item_evaluate_reason layout, whose root is a single FoolTextView exposed both through
 * getRoot and as tvReason. bind does no ID lookup: it rejects null and casts the root.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemEvaluateReasonBinding implements ViewBinding {
  @NonNull
  private final FoolTextView rootView;

  /**
   * Alias of rootView: both fields hold the same FoolTextView.
   */
  @NonNull
  public final FoolTextView tvReason;

  private ItemEvaluateReasonBinding(@NonNull FoolTextView rootView,
      @NonNull FoolTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  /**
   * Returns the FoolTextView type directly, so callers need no cast.
   */
  @Override
  @NonNull
  public FoolTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateReasonBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it the binding would hold two nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is a plain TextView or any other non-FoolTextView fails here with
    // ClassCastException.
    FoolTextView tvReason = (FoolTextView) rootView;

    return new ItemEvaluateReasonBinding((FoolTextView) rootView, tvReason);
  }
}
