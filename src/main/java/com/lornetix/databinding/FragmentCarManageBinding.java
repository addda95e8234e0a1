/*
 * Wraps the car management layout: a LinearLayout root with a FoolTextView add button, an included
 * toolbar and a RecyclerView for the list. inflate creates the views and hands the root to bind,
 * which finds the three children in order and builds the binding. A missing view makes bind throw
 * with that view's resource name.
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

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCarManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnAdd;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvCarList;

  private FragmentCarManageBinding(@NonNull LinearLayout rootView, @NonNull FoolTextView btnAdd,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvCarList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutToolbar = layoutToolbar;
    this.rvCarList = rvCarList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the parent only provides layout params. Attaching, when
    // requested, uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Checks btn_add, then layout_toolbar, then rv_car_list. The first absent one stops the block.
    missingId: {
      id = R.id.btn_add;
      FoolTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // May itself throw if the included toolbar layout lacks one of its required children.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_car_list;
      RecyclerView rvCarList = ViewBindings.findChildViewById(rootView, id);
      if (rvCarList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentCarManageBinding((LinearLayout) rootView, btnAdd, binding_layoutToolbar,
          rvCarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
