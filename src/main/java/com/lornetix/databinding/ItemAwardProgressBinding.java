/*
 * Binds the item_award_progress layout: a LinearLayout root, also exposed as rlItem, with a
 * TextView and two plain View children. inflate builds the layout and passes the root to bind.
 * bind looks up tv_progress_type, view_line and view_oval in that order, and throws on the first
 * one that is missing.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemAwardProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, made public under its own name.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvProgressType;

  /**
   * Typed as plain View, so the layout may use any widget for this id and the lookup cannot fail
   * on type; callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOval;

  private ItemAwardProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvProgressType, @NonNull View viewLine, @NonNull View viewOval) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvProgressType = tvProgressType;
    this.viewLine = viewLine;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true, the
    // next step adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_award_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardProgressBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, ahead of every child
    // lookup.
    LinearLayout rlItem = (LinearLayout) rootView;

    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each null lookup breaks to the error path below; reaching the return means all three
    // children exist.
    missingId: {
      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_oval;
      View viewOval = ViewBindings.findChildViewById(rootView, id);
      if (viewOval == null) {
        break missingId;
      }

      return new ItemAwardProgressBinding((LinearLayout) rootView, rlItem, tvProgressType, viewLine,
          viewOval);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
