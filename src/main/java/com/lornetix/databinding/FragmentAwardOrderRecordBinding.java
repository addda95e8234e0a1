/*
 * Wraps the award order record layout, whose LinearLayout root holds an included empty-state
 * layout, an included toolbar and a RecyclerView, and exposes each one as a final field. Both
 * inflate overloads inflate the layout and pass its root to bind. bind can also be called on a
 * view that is already inflated. It looks up each required child and builds the object through the
 * private constructor, so an instance exists only when every view was found.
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

public final class FragmentAwardOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included empty-state layout. Its own bind creates it, so a missing
   * child inside that layout throws from there.
   */
  @NonNull
  public final ItemEmptyAllBinding inView;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvOrderList;

  private FragmentAwardOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEmptyAllBinding inView, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.inView = inView;
    this.layoutToolbar = layoutToolbar;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the parent only supplies layout params. Attaching is done separately
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_award_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardOrderRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Each lookup assigns id before searching. A break therefore leaves id at the first view that
    // was not found.
    missingId: {
      id = R.id.in_view;
      View inView = ViewBindings.findChildViewById(rootView, id);
      if (inView == null) {
        break missingId;
      }
      ItemEmptyAllBinding binding_inView = ItemEmptyAllBinding.bind(inView);

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentAwardOrderRecordBinding((LinearLayout) rootView, binding_inView,
          binding_layoutToolbar, rvOrderList);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
