/*
 * Binds the item_cancel_reason layout, whose root is itself an AppCompatCheckedTextView with no
 * child views to look up. bind checks for null, casts the root, and stores it as both rootView and
 * tvReason.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  /**
   * The same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final AppCompatCheckedTextView tvReason;

  private ItemCancelReasonBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvReason) {
    this.rootView = rootView;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the checked text view itself is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // This check stands in for the missing-id path the other bindings use, since there are no
    // children here that could be missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    AppCompatCheckedTextView tvReason = (AppCompatCheckedTextView) rootView;

    return new ItemCancelReasonBinding((AppCompatCheckedTextView) rootView, tvReason);
  }
}
