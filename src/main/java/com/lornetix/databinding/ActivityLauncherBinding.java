/*
 * Binds the activity_launcher layout: a RelativeLayout root with the TextView btnReload and the
 * ImageView ivSplash. inflate creates the tree and passes it to bind, which looks up both children
 * by id and throws if either is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the activity_launcher layout.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ImageView ivSplash;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnReload,
      @NonNull ImageView ivSplash) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only takes layout params from the parent; the view is added
    // below when requested.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    int id;
    // If btn_reload is missing, iv_splash is never looked up and the message names btn_reload.
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; another type throws ClassCastException here.
      return new ActivityLauncherBinding((RelativeLayout) rootView, btnReload, ivSplash);
    }
    // The numeric id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
