/*
 * Binds the fragment_hitch_history_order layout, whose root must be a LinearLayout, to a toolbar
 * sub-binding, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and hands its root
 * to bind. bind resolves the three IDs in order and throws NullPointerException naming the first
 * one that is missing.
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

public final class FragmentHitchHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view under R.id.layout_toolbar, the same ID the evaluate layout binds
   * the same way.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPassenger;

  private FragmentHitchHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPassenger) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.refreshLayout = refreshLayout;
    this.rvPassenger = rvPassenger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. Attaching happens just
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hitch_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchHistoryOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control skips the constructor call, and id names the view that was not
    // found.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before refreshLayout and rv_passenger are checked, so it
      // exists even when one of those later turns out to be missing.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind receives a root of another view
      // type.
      return new FragmentHitchHistoryOrderBinding((LinearLayout) rootView, binding_layoutToolbar,
          refreshLayout, rvPassenger);
    }
    // Reports a missing list, for example, with a name ending in id/rv_passenger instead of its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
