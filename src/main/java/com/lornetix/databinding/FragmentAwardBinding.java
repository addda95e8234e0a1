/*
 * Binds a layout with a LinearLayout root containing a RelativeLayout background, an included
 * toolbar, a RecyclerView list and a MagicIndicator tab strip. inflate produces the root and hands
 * it to bind. bind checks four ids in order and throws a NullPointerException for the first one
 * missing. layoutTravel is not looked up; it refers to the root object itself.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentAwardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout bgView;

  public final BaseToolbarBinding layoutToolbar;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  public final LinearLayout layoutTravel;

  public final RecyclerView rvAward;

  public final MagicIndicator tabLayout;

  private FragmentAwardBinding(LinearLayout rootView, RelativeLayout bgView,
      BaseToolbarBinding layoutToolbar, LinearLayout layoutTravel, RecyclerView rvAward,
      MagicIndicator tabLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.layoutToolbar = layoutToolbar;
    this.layoutTravel = layoutTravel;
    this.rvAward = rvAward;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAwardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAwardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is bg_view, layout_toolbar, rv_award, tab_layout. With both rv_award and
   * tab_layout missing, only rv_award is reported.
   */
  public static FragmentAwardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      // Uses the root directly instead of searching, so this step cannot fail and leaves id
      // unchanged from the toolbar lookup.
      LinearLayout layoutTravel = (LinearLayout) rootView;

      id = R.id.rv_award;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // MagicIndicator comes from a third-party library; here it is only located and stored, and
      // no navigator or adapter is attached.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as layoutTravel.
      return new FragmentAwardBinding((LinearLayout) rootView, bgView, binding_layoutToolbar,
          layoutTravel, rvAward, tabLayout);
    }
    // For example, if tab_layout is absent, id still holds R.id.tab_layout and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
