/*
 * Binds the item_remark layout, whose root is one FoolTextView. getRoot and tvRemark return that
 * same view, and bind only checks for null and casts.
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

public final class ItemRemarkBinding implements ViewBinding {
  @NonNull
  private final FoolTextView rootView;

  @NonNull
  public final FoolTextView tvRemark;

  private ItemRemarkBinding(@NonNull FoolTextView rootView, @NonNull FoolTextView tvRemark) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public FoolTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent.
    // The view is added to parent only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FoolTextView, not merely a TextView, or this cast throws a
    // ClassCastException.
    FoolTextView tvRemark = (FoolTextView) rootView;

    return new ItemRemarkBinding((FoolTextView) rootView, tvRemark);
  }
}
