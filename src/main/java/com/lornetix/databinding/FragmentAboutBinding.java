/*
 * Holds typed references to the about-screen layout's views under a LinearLayout root. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up the five required
 * children in a fixed order and builds the immutable holder only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentAboutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnUrl;

  public final ImageView ivLogo;

  /**
   * Wraps the included toolbar in its own binding, so that toolbar's children are reached through
   * this field rather than through the root.
   */
  public final BaseToolbarBinding layoutToolbar;

  public final TextView tvVersion;

  public final TextView tvWx;

  private FragmentAboutBinding(LinearLayout rootView, TextView btnUrl, ImageView ivLogo,
      BaseToolbarBinding layoutToolbar, TextView tvVersion, TextView tvWx) {
    this.rootView = rootView;
    this.btnUrl = btnUrl;
    this.ivLogo = ivLogo;
    this.layoutToolbar = layoutToolbar;
    this.tvVersion = tvVersion;
    this.tvWx = tvWx;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  public static FragmentAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot set to true, inflate would return the parent instead of the new view.
    // Inflating with false and adding the view afterwards means bind always receives the layout's
    // own root. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAboutBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so on a break, id still names the view that was
    // not found.
    missingId: {
      id = R.id.btn_url;
      TextView btnUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnUrl == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentAboutBinding((LinearLayout) rootView, btnUrl, ivLogo,
          binding_layoutToolbar, tvVersion, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
