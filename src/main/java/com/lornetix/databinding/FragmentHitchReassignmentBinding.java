/*
 * Gives typed access to the views of the fragment_hitch_reassignment layout, whose root is a
 * LinearLayout, so callers skip repeated id lookups. Callers either inflate the layout through an
 * inflate overload, which hands the new tree to bind, or give bind a root they inflated
 * themselves. bind looks up every required child by id and wraps the included toolbar in its own
 * BaseToolbarBinding. It throws an exception naming the first id it cannot find, so a constructed
 * instance never holds a null field.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchReassignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnAssign;

  @NonNull
  public final FoolTextView btnShare;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  /**
   * Holds a nested binding over the included toolbar rather than the bare View, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final FoolTextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentHitchReassignmentBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnAssign, @NonNull FoolTextView btnShare,
      @NonNull LinearLayout layoutOrderInfo, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull TextView tvEnd, @NonNull TextView tvInfo, @NonNull TextView tvRemarks,
      @NonNull TextView tvRule, @NonNull TextView tvSender, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvTotal, @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.btnShare = btnShare;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutToolbar = layoutToolbar;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvRemarks = tvRemarks;
    this.tvRule = tvRule;
    this.tvSender = tvSender;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchReassignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchReassignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the
    // parent's type, while the attach happens in the explicit addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hitch_reassignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchReassignmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the view that was
    // absent.
    int id;
    // Each lookup breaks out of this labelled block on null, and reaching the return inside it
    // means all thirteen children were found; for example, if tv_rule is absent, id equals
    // R.id.tv_rule when control leaves the block, and the views found before it are dropped.
    missingId: {
      id = R.id.btn_assign;
      FoolTextView btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FoolTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because it is passed to BaseToolbarBinding.bind to build the
      // nested toolbar binding.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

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

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FoolTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentHitchReassignmentBinding((LinearLayout) rootView, btnAssign, btnShare,
          layoutOrderInfo, binding_layoutToolbar, tvEnd, tvInfo, tvRemarks, tvRule, tvSender,
          tvStart, tvTime, tvTotal, tvType);
    }
    // Reached only after a break; getResourceName turns the id into its package:type/entry name
    // for the message, and throws Resources.NotFoundException itself if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
