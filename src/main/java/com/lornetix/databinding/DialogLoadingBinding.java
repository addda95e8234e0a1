/*
 * Inflates the dialog_loading layout and binds a Lottie animation view and a TextView. Both
 * inflate overloads call bind. bind looks up animView and then tvHint, and either wraps them with
 * the LinearLayout root or throws a NullPointerException naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lornetix.R;

/**
 * Holds the views of the dialog_loading layout.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView. Declaring another class under animView in the layout makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView tvHint;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.animView = animView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The root is added to parent only through addView, which fails on a null
    // parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are the camel-case names animView and tvHint. A missing one is reported as, for
      // example, package:id/animView.
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new DialogLoadingBinding((LinearLayout) rootView, animView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
