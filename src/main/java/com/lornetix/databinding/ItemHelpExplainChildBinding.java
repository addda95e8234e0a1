/*
 * Gives typed access to the item_help_explain_child layout: a LinearLayout root holding one
 * TextView with id tv_help_explain_child. The inflate overloads create the view tree and pass it
 * to bind, which finds the text view and wraps both in a binding.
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

public final class ItemHelpExplainChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpExplainChild;

  private ItemHelpExplainChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelpExplainChild) {
    this.rootView = rootView;
    this.tvHelpExplainChild = tvHelpExplainChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpExplainChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpExplainChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params and never attaches here. Attaching happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_explain_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpExplainChildBinding bind(@NonNull View rootView) {
    TextView tvHelpExplainChild = ViewBindings.findChildViewById(rootView, R.id.tv_help_explain_child);
    // A layout without this id fails here with the id's full resource name, instead of failing
    // later at first use.
    if (tvHelpExplainChild == null) {
      int id = R.id.tv_help_explain_child;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemHelpExplainChildBinding((LinearLayout) rootView, tvHelpExplainChild);
  }
}
