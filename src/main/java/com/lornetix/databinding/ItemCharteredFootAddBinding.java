/*
 * Binds the item_chartered_foot_add layout: a LinearLayout root holding a RelativeLayout and an
 * ImageView. inflate builds the layout and passes the root to bind. bind looks up btn_add, then
 * iv_photo, and either returns a binding with both set or throws NullPointerException naming the
 * one that is missing.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemCharteredFootAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the layout view with this id must be a RelativeLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final ImageView ivPhoto;

  private ItemCharteredFootAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAdd, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharteredFootAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharteredFootAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chartered_foot_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharteredFootAddBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the error lines below, and returning from inside means both children
    // exist.
    missingId: {
      id = R.id.btn_add;
      RelativeLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemCharteredFootAddBinding((LinearLayout) rootView, btnAdd, ivPhoto);
    }
    // getResourceName turns the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
