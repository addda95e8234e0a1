/*
 * Gives typed access to the item_help_explain_group layout: a LinearLayout root with an ImageView
 * iv_more and a TextView tv_help_explain_group. The inflate overloads build the view and delegate
 * to bind, which looks up both children and fails at once if either is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemHelpExplainGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvHelpExplainGroup;

  private ItemHelpExplainGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvHelpExplainGroup) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvHelpExplainGroup = tvHelpExplainGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpExplainGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpExplainGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it, so the addView below does not attach it a second time.
    View root = inflater.inflate(R.layout.item_help_explain_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpExplainGroupBinding bind(@NonNull View rootView) {
    // Lookups run in field order, so if both views are missing the exception names iv_more, the
    // first one checked.
    ImageView ivMore = ViewBindings.findChildViewById(rootView, R.id.iv_more);
    if (ivMore == null) {
      int id = R.id.iv_more;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvHelpExplainGroup = ViewBindings.findChildViewById(rootView, R.id.tv_help_explain_group);
    if (tvHelpExplainGroup == null) {
      int id = R.id.tv_help_explain_group;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
    // different view type.
    return new ItemHelpExplainGroupBinding((LinearLayout) rootView, ivMore, tvHelpExplainGroup);
  }
}
