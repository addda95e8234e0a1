/*
 * Binds a list screen with a LinearLayout root holding an included empty-state layout, an included
 * toolbar and a RecyclerView. inflate creates the root and delegates to bind. bind resolves three
 * ids in order, wraps the two included layouts in their own bindings and returns the holder. It
 * throws a NullPointerException naming the first id not found. layoutTravel is the root itself,
 * not a looked-up child.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentAwardHistoricalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ItemEmptyAllBinding inView;

  public final BaseToolbarBinding layoutToolbar;

  /**
   * Same object as rootView, so changes through it affect the whole screen root.
   */
  public final LinearLayout layoutTravel;

  public final RecyclerView rvAward;

  private FragmentAwardHistoricalBinding(LinearLayout rootView, ItemEmptyAllBinding inView,
      BaseToolbarBinding layoutToolbar, LinearLayout layoutTravel, RecyclerView rvAward) {
    this.rootView = rootView;
    this.inView = inView;
    this.layoutToolbar = layoutToolbar;
    this.layoutTravel = layoutTravel;
    this.rvAward = rvAward;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAwardHistoricalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is kept separate from inflation so that bind always gets the layout's root; a null
   * parent with attachToParent true fails in addView.
   */
  public static FragmentAwardHistoricalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_award_historical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAwardHistoricalBinding bind(View rootView) {
    int id;
    missingId: {
      // in_view is checked first. If it and rv_award are both missing, the message names in_view.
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

      // Taken from the root rather than searched, so it cannot trigger the error path and id keeps
      // R.id.layout_toolbar.
      LinearLayout layoutTravel = (LinearLayout) rootView;

      id = R.id.rv_award;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      return new FragmentAwardHistoricalBinding((LinearLayout) rootView, binding_inView,
          binding_layoutToolbar, layoutTravel, rvAward);
    }
    // Reached only after a break, with id set by the last lookup attempted; for example, a missing
    // rv_award gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
