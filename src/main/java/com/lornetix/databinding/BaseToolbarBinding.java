/*
 * Binds the base_toolbar layout, whose root is a Toolbar holding ivMenu, tvMenu and tvTitle. Other
 * bindings reach it by calling bind on the view they find for layout_toolbar, and inflate reaches
 * the same bind after creating the tree. Missing children cause a NullPointerException naming the
 * first absent id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the base_toolbar layout.
 */
public final class BaseToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * The same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  private BaseToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivMenu,
      @NonNull Toolbar toolbar, @NonNull TextView tvMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.toolbar = toolbar;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only takes layout params from the parent; the view is added
    // below if requested.
    View root = inflater.inflate(R.layout.base_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById only searches below
      // rootView. A root that is not a Toolbar throws ClassCastException before any id is checked.
      Toolbar toolbar = (Toolbar) rootView;

      // Lookups go iv_menu, tv_menu, tv_title; the first missing one stops binding and is named in
      // the message.
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseToolbarBinding((Toolbar) rootView, ivMenu, toolbar, tvMenu, tvTitle);
    }
    // getResourceName gives the id's resource name so the message shows which toolbar child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
