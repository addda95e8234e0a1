/*
 * Binds the travel order screen. inflate loads R.layout.fragment_travel_order, and bind checks
 * three required children in order, wrapping the toolbar in a nested BaseToolbarBinding. It keeps
 * the refresh layout and the finished orders list as typed fields. A missing child stops bind with
 * a NullPointerException naming its resource.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTravelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFinishedOrders;

  private FragmentTravelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFinishedOrders) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.refreshLayout = refreshLayout;
    this.rvFinishedOrders = rvFinishedOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_travel_order, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelOrderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built before refreshLayout and rv_finished_orders are checked, so it runs even when one of
      // them is missing.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_finished_orders;
      RecyclerView rvFinishedOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvFinishedOrders == null) {
        break missingId;
      }

      return new FragmentTravelOrderBinding((LinearLayout) rootView, binding_layoutToolbar,
          refreshLayout, rvFinishedOrders);
    }
    // Resolves the id left by the break into its full resource name, such as one ending in
    // id/rv_finished_orders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
