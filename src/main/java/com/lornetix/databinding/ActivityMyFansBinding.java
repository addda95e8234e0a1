/*
 * Holds typed references into the activity_my_fans layout: a LinearLayout root, a toolbar wrapped
 * in BaseToolbarBinding, and a RecyclerView. inflate builds the view tree and hands it to bind,
 * which looks up each required child by id. bind either returns a complete binding or throws,
 * naming the first view it could not find.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ActivityMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvRewardList;

  private ActivityMyFansBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvRewardList) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvRewardList = rvRewardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup records its id and breaks out, skipping the constructor.
    // Control therefore reaches the throw below only with id set to the first missing view.
    missingId: {
      View layoutToolbar = ViewBindings.findChildViewById(rootView, R.id.layout_toolbar);
      if (layoutToolbar == null) {
        id = R.id.layout_toolbar;
        break missingId;
      }
      // The toolbar view is turned into its own binding before the list lookup, and only that
      // binding is kept in layoutToolbar.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      RecyclerView rvRewardList = ViewBindings.findChildViewById(rootView, R.id.rv_reward_list);
      if (rvRewardList == null) {
        id = R.id.rv_reward_list;
        break missingId;
      }

      return new ActivityMyFansBinding((LinearLayout) rootView, binding_layoutToolbar,
          rvRewardList);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
