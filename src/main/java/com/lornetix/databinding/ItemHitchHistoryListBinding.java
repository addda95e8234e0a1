/*
 * Gives typed access to the item_hitch_history_list layout: a LinearLayout root holding eleven
 * child views of four types, including three FoolTextView instances and an inner LinearLayout,
 * layout_start. The inflate overloads create the tree and hand it to bind, which finds each child
 * by id in declaration order and stops with a NullPointerException naming the first absent id.
 * bind builds the binding only when all eleven are found, and since the fields are final, every
 * public field stays non-null.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemHitchHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared FoolTextView, so the view under btn_see must be of that type, because
   * findChildViewById casts to the type it is assigned to.
   */
  @NonNull
  public final FoolTextView btnSee;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found by id under the root, separate from the rootView field.
   */
  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final FoolTextView tvAssignType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvMoney;

  /**
   * Typed as FoolTextView here, while the same id, tv_order_type, is a plain TextView in the other
   * item bindings. The declared type must match this layout's view, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final FoolTextView tvOrderType;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemHitchHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnSee, @NonNull ImageView ivIcon, @NonNull LinearLayout layoutStart,
      @NonNull FoolTextView tvAssignType, @NonNull TextView tvEnd, @NonNull TextView tvMoney,
      @NonNull FoolTextView tvOrderType, @NonNull TextView tvPassengerNum, @NonNull TextView tvStart,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSee = btnSee;
    this.ivIcon = ivIcon;
    this.layoutStart = layoutStart;
    this.tvAssignType = tvAssignType;
    this.tvEnd = tvEnd;
    this.tvMoney = tvMoney;
    this.tvOrderType = tvOrderType;
    this.tvPassengerNum = tvPassengerNum;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, which is the view a caller adds to its container when
    // inflating without attaching.
    return rootView;
  }

  @NonNull
  public static ItemHitchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent, so its root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the row is added at most once, by addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_hitch_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchHistoryListBinding bind(@NonNull View rootView) {
    // Lookup order runs btn_see, iv_icon, layout_start, tv_assign_type and on to tv_time. A layout
    // lacking both tv_money and tv_status reports tv_money, the earlier one.
    FoolTextView btnSee = ViewBindings.findChildViewById(rootView, R.id.btn_see);
    if (btnSee == null) {
      int id = R.id.btn_see;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    if (ivIcon == null) {
      int id = R.id.iv_icon;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, R.id.layout_start);
    if (layoutStart == null) {
      int id = R.id.layout_start;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    FoolTextView tvAssignType = ViewBindings.findChildViewById(rootView, R.id.tv_assign_type);
    if (tvAssignType == null) {
      int id = R.id.tv_assign_type;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvEnd = ViewBindings.findChildViewById(rootView, R.id.tv_end);
    if (tvEnd == null) {
      int id = R.id.tv_end;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
    if (tvMoney == null) {
      int id = R.id.tv_money;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    FoolTextView tvOrderType = ViewBindings.findChildViewById(rootView, R.id.tv_order_type);
    if (tvOrderType == null) {
      int id = R.id.tv_order_type;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The id here is tv_passengerNum, with mixed case unlike the other ids, so a layout that
    // renames it to snake case would fail this lookup.
    TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, R.id.tv_passengerNum);
    if (tvPassengerNum == null) {
      int id = R.id.tv_passengerNum;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
    if (tvStart == null) {
      int id = R.id.tv_start;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
    if (tvStatus == null) {
      int id = R.id.tv_status;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    if (tvTime == null) {
      int id = R.id.tv_time;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast only after all lookups, so a wrong root type shows up as ClassCastException
    // only when every child is present.
    return new ItemHitchHistoryListBinding((LinearLayout) rootView, btnSee, ivIcon, layoutStart,
        tvAssignType, tvEnd, tvMoney, tvOrderType, tvPassengerNum, tvStart, tvStatus, tvTime);
  }
}
