/*
 * Wraps the bank card layout: a LinearLayout root holding an add button, its icon, an included
 * toolbar and a RecyclerView. Both inflate overloads inflate the layout and hand the root to bind.
 * bind checks each required child in a fixed order and builds the binding only when all are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The add button is a ConstraintLayout, not a Button, so clicks are set on this container.
   */
  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvBank;

  private FragmentBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull ImageView icAdd,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvBank) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.icAdd = icAdd;
    this.layoutToolbar = layoutToolbar;
    this.rvBank = rvBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from the parent. addView attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Lookups run btn_add, ic_add, layout_toolbar, rv_bank. If ic_add and rv_bank are both absent,
    // the message names ic_add.
    missingId: {
      id = R.id.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding, which checks its
      // own children.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_bank;
      RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
      if (rvBank == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentBankCardBinding((LinearLayout) rootView, btnAdd, icAdd,
          binding_layoutToolbar, rvBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
