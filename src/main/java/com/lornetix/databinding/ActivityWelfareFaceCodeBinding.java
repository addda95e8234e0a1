/*
 * Binds the activity_welfare_face_code layout: a LinearLayout root with two confirm TextViews, two
 * ImageViews, a RelativeLayout rlView and an included toolbar that gets its own
 * BaseToolbarBinding. inflate builds the tree and calls bind, which finds each child by id in
 * order, nests the toolbar binding, and fails on the first missing id. The result keeps every
 * reference final.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the activity_welfare_face_code layout.
 */
public final class ActivityWelfareFaceCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnConfirm1;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCode;

  /**
   * Comes from BaseToolbarBinding.bind on the layout_toolbar view, so the toolbar's title and menu
   * views are fields of this nested object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RelativeLayout rlView;

  private ActivityWelfareFaceCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnConfirm1, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCode, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirm1 = btnConfirm1;
    this.ivBackground = ivBackground;
    this.ivCode = ivCode;
    this.layoutToolbar = layoutToolbar;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareFaceCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareFaceCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent supplies only layout params; the view is added in the next
    // step if requested.
    View root = inflater.inflate(R.layout.activity_welfare_face_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareFaceCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step leaves id set to the lookup that failed, which is what the message
    // below reports.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // btn_confirm1 is a separate view from btn_confirm; each must be present or binding stops.
      id = R.id.btn_confirm1;
      TextView btnConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm1 == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // A toolbar view missing iv_menu, tv_menu or tv_title makes this call throw with that
      // child's id, before rl_view is checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityWelfareFaceCodeBinding((LinearLayout) rootView, btnConfirm, btnConfirm1,
          ivBackground, ivCode, binding_layoutToolbar, rlView);
    }
    // The numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
