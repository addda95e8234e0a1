/*
 * Binds the item_empty_all layout, whose root RelativeLayout is the only bound view and is exposed
 * both through getRoot and as rlItem. bind needs no child lookup: it rejects a null root and casts
 * it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemEmptyAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, not a child view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ItemEmptyAllBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyAllBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a RelativeLayout fails here with ClassCastException.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    return new ItemEmptyAllBinding((RelativeLayout) rootView, rlItem);
  }
}
