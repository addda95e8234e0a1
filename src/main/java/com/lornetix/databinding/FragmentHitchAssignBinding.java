/*
 * Maps the fragment_hitch_assign layout to typed fields so callers can reach its fourteen required
 * views directly. inflate builds the tree and passes the root to bind. bind finds each child by ID
 * in a fixed order, builds a BaseToolbarBinding for the included toolbar, and constructs the
 * binding only when nothing is missing. The binding only holds references; it configures none of
 * the views, including the two RecyclerViews.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  /**
   * A nested binding for the toolbar subtree, not a view; the toolbar's own children are reached
   * through its fields.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  /**
   * Only the reference is stored; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvAlong;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvTotal;

  /**
   * The only field of type FoolTextView; the view found under R.id.tv_type must be of that class.
   */
  @NonNull
  public final FoolTextView tvType;

  private FragmentHitchAssignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOrderInfo, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvAlong, @NonNull RecyclerView rvInvite, @NonNull TextView tvEnd,
      @NonNull TextView tvInfo, @NonNull TextView tvRemarks, @NonNull TextView tvSender,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo, @NonNull TextView tvTotal, @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutToolbar = layoutToolbar;
    this.rvAlong = rvAlong;
    this.rvInvite = rvInvite;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvRemarks = tvRemarks;
    this.tvSender = tvSender;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchAssignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at inflation, so the returned view is the layout root and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hitch_assign, parent, false);
    // If attaching is requested, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchAssignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs right after the toolbar is found, so it happens even when one of the twelve later
      // lookups fails.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_along;
      RecyclerView rvAlong = ViewBindings.findChildViewById(rootView, id);
      if (rvAlong == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      // The lookup's generic result is cast to FoolTextView on assignment, so a different widget
      // class under tv_type throws ClassCastException here instead of reaching the null check.
      FoolTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // child checks have passed.
      return new FragmentHitchAssignBinding((LinearLayout) rootView, layoutOrderInfo,
          binding_layoutToolbar, rvAlong, rvInvite, tvEnd, tvInfo, tvRemarks, tvSender, tvStart,
          tvTime, tvTitleOne, tvTitleTwo, tvTotal, tvType);
    }
    // For example, if rv_invite is absent, layoutOrderInfo, the toolbar and rvAlong are found, id
    // stays at R.id.rv_invite, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only failure signal here; callers never receive a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
