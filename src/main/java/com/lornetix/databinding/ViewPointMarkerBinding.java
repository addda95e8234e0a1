/*
 * Binds the view_point_marker layout's two images and one text view to typed fields. inflate
 * creates the ConstraintLayout root and optionally attaches it to a parent; bind then looks up all
 * three children. If any lookup fails, bind throws with the missing id's resource name.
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

public final class ViewPointMarkerBinding implements ViewBinding {
  /**
   * The layout root; bind casts the supplied view to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvMarkerContent;

  private ViewPointMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPoint, @NonNull TextView tvMarkerContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPoint = ivPoint;
    this.tvMarkerContent = tvMarkerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_point_marker, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointMarkerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Breaking out leaves id at the failed lookup; for example, if the second lookup returns null,
    // id is R.id.iv_point and the message names that id.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tv_marker_content;
      TextView tvMarkerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerContent == null) {
        break missingId;
      }

      return new ViewPointMarkerBinding((ConstraintLayout) rootView, ivArrow, ivPoint,
          tvMarkerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
