/*
 * Gives typed access to the fragment_hitch_order_list layout, a LinearLayout holding an included
 * toolbar and a RecyclerView. inflate builds the tree and calls bind, which resolves both children
 * and stores them in an immutable instance. A missing child makes bind throw.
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

public final class FragmentHitchOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included toolbar, built from the included view rather than stored as
   * that view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvFinishedOrders;

  private FragmentHitchOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvFinishedOrders) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvFinishedOrders = rvFinishedOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root reaches bind. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_hitch_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The toolbar is looked up first, so if both ids are missing the error names layout_toolbar.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_finished_orders;
      RecyclerView rvFinishedOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvFinishedOrders == null) {
        break missingId;
      }

      return new FragmentHitchOrderListBinding((LinearLayout) rootView, binding_layoutToolbar,
          rvFinishedOrders);
    }
    // Converts the id to its full resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
