/*
 * Binds the fragment_intercity_for_work layout to typed references for ten children, one of which
 * is a nested binding. The inflate overloads create the view tree and call bind, which resolves
 * each child by id in a fixed order. For layout_toolbar, bind wraps the found view with
 * BaseToolbarBinding.bind, so the toolbar is exposed as a binding rather than as a view. A missing
 * child ends bind with a NullPointerException naming the first id that was not found.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentIntercityForWorkBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivSwitchover;

  @NonNull
  public final ConstraintLayout layoutHot;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Holds the binding built from the view with id layout_toolbar, not that view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvHotRoute;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip4;

  /**
   * Private, so only bind creates instances, after each argument has been found and the toolbar
   * has been wrapped.
   */
  private FragmentIntercityForWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView ivSwitchover,
      @NonNull ConstraintLayout layoutHot, @NonNull ConstraintLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvHotRoute,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull TextView tvTip,
      @NonNull TextView tvTip4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSwitchover = ivSwitchover;
    this.layoutHot = layoutHot;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.rvHotRoute = rvHotRoute;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTip = tvTip;
    this.tvTip4 = tvTip4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercityForWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityForWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build suitable layout params; attaching is done
    // separately by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intercity_for_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityForWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; if iv_switchover
    // and tv_tip4 were both absent, only iv_switchover would be reported, since it is checked
    // earlier.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_switchover;
      ImageView ivSwitchover = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchover == null) {
        break missingId;
      }

      id = R.id.layout_hot;
      ConstraintLayout layoutHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutHot == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View, and only its presence is checked here before it is wrapped below.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Anything that BaseToolbarBinding.bind throws propagates straight out of this method,
      // because it lies outside the break-and-report path of this block.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_hot_route;
      RecyclerView rvHotRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRoute == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentIntercityForWorkBinding((ConstraintLayout) rootView, btnNext, ivSwitchover,
          layoutHot, layoutTip, binding_layoutToolbar, rvHotRoute, tvEnd, tvStart, tvTip, tvTip4);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
