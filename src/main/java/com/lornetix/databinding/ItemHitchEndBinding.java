/*
 * Gives typed access to the item_hitch_end layout: a ConstraintLayout root with one TextView,
 * tv_end. The inflate overloads build the view and pass it to bind, which finds that TextView,
 * throws naming the id if it is absent, and wraps both views.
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

public final class ItemHitchEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnd;

  private ItemHitchEndBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching is left to addView below, which fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_hitch_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchEndBinding bind(@NonNull View rootView) {
    TextView tvEnd = ViewBindings.findChildViewById(rootView, R.id.tv_end);
    if (tvEnd == null) {
      int id = R.id.tv_end;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemHitchEndBinding((ConstraintLayout) rootView, tvEnd);
  }
}
