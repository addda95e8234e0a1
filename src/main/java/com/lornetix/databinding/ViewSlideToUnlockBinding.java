/*
 * Binds the view_slide_to_unlock layout to typed fields: a Lottie animation view, two nested
 * RelativeLayouts and a hint text view. inflate builds the RelativeLayout root and optionally adds
 * it to a parent. bind finds all four children, or throws with the resource name of the first
 * missing one.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lornetix.R;

public final class ViewSlideToUnlockBinding implements ViewBinding {
  /**
   * The outer root, distinct from rlRoot: bind searches only below this view, so rlRoot can never
   * be the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView ivSlide;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSlide;

  @NonNull
  public final TextView tvHint;

  private ViewSlideToUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivSlide, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSlide, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivSlide = ivSlide;
    this.rlRoot = rlRoot;
    this.rlSlide = rlSlide;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideToUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_slide_to_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideToUnlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // A break skips the return; id then names the first of iv_slide, rl_root, rl_slide and tv_hint
    // that was not found.
    missingId: {
      id = R.id.iv_slide;
      LottieAnimationView ivSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_slide;
      RelativeLayout rlSlide = ViewBindings.findChildViewById(rootView, id);
      if (rlSlide == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type throws ClassCastException
      // instead of the missing-view error.
      return new ViewSlideToUnlockBinding((RelativeLayout) rootView, ivSlide, rlRoot, rlSlide,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
