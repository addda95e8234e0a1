/*
 * Gives typed access to the item_feedback_picture layout, whose root is itself an ImageView. Both
 * inflate overloads lead into bind, which casts the root and stores it in two fields.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemFeedbackPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, since bind passes the root for both fields.
   */
  @NonNull
  public final ImageView ivPic;

  private ItemFeedbackPictureBinding(@NonNull ImageView rootView, @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPictureBinding bind(@NonNull View rootView) {
    // The root is cast directly rather than searched for, so null is rejected explicitly here; a
    // root that is not an ImageView fails with ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivPic = (ImageView) rootView;

    return new ItemFeedbackPictureBinding((ImageView) rootView, ivPic);
  }
}
