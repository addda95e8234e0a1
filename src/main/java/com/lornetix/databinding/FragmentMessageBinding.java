/*
 * Binds the fragment_message layout to one object whose fields give typed access to its two
 * RelativeLayout rows, four ImageViews and the nested toolbar binding. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only once all of them are found. A missing child ends in
 * a NullPointerException naming the first absent id, so a returned binding never holds a null
 * view.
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

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts it to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnActivities;

  @NonNull
  public final RelativeLayout btnSystem;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivRed1;

  @NonNull
  public final ImageView ivRed2;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnActivities, @NonNull RelativeLayout btnSystem,
      @NonNull ImageView ivOne, @NonNull ImageView ivRed1, @NonNull ImageView ivRed2,
      @NonNull ImageView ivTwo, @NonNull BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnActivities = btnActivities;
    this.btnSystem = btnSystem;
    this.ivOne = ivOne;
    this.ivRed1 = ivRed1;
    this.ivRed2 = ivRed2;
    this.ivTwo = ivTwo;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so the inflater can build layout params from parent
    // while still returning the new root. Attaching is done below instead, because inflating with
    // true would return parent, not the root that bind needs. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every successful path returns inside this block, so falling out of it always means a break.
    // Checks run in this order, so with iv_red1 and iv_two both absent the message names iv_red1.
    missingId: {
      id = R.id.btn_activities;
      RelativeLayout btnActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnActivities == null) {
        break missingId;
      }

      id = R.id.btn_system;
      RelativeLayout btnSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnSystem == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_red1;
      ImageView ivRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed1 == null) {
        break missingId;
      }

      id = R.id.iv_red2;
      ImageView ivRed2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed2 == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      return new FragmentMessageBinding((LinearLayout) rootView, btnActivities, btnSystem, ivOne,
          ivRed1, ivRed2, ivTwo, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
