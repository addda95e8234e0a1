/*
 * Gives typed access to the item_hitch_assign_order layout: a LinearLayout root, a FoolTextView
 * with id btn_invite and nine TextViews. The inflate overloads create the tree and delegate to
 * bind, which finds ten children by id in declaration order, takes the root itself as llItem, and
 * returns a binding whose eleven public view fields are final. A missing child stops binding with
 * a NullPointerException naming that id, so a partly filled binding is never returned.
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

public final class ItemHitchAssignOrderBinding implements ViewBinding {
  /**
   * Same object as llItem; both come from the single rootView passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnInvite;

  /**
   * Not found by id: bind assigns the root view itself, so llItem and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEkm;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSkm;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ItemHitchAssignOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnInvite, @NonNull LinearLayout llItem, @NonNull TextView tvEkm,
      @NonNull TextView tvEnd, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderType, @NonNull TextView tvPercentage, @NonNull TextView tvSkm,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.llItem = llItem;
    this.tvEkm = tvEkm;
    this.tvEnd = tvEnd;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderType = tvOrderType;
    this.tvPercentage = tvPercentage;
    this.tvSkm = tvSkm;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchAssignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which gives a row without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchAssignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent only supplies layout params, and
    // attaching, if asked for, is done once by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hitch_assign_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchAssignOrderBinding bind(@NonNull View rootView) {
    // Each lookup below follows the same pattern. It finds the view by id under rootView and, if
    // the result is null, throws with the name from getResourceName. For example, a layout missing
    // tv_percentage fails here with that id's full name.
    FoolTextView btnInvite = ViewBindings.findChildViewById(rootView, R.id.btn_invite);
    if (btnInvite == null) {
      int id = R.id.btn_invite;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A direct cast rather than a lookup, so no null check is needed; a root of another type
    // throws ClassCastException before any later lookup runs.
    LinearLayout llItem = (LinearLayout) rootView;

    TextView tvEkm = ViewBindings.findChildViewById(rootView, R.id.tv_ekm);
    if (tvEkm == null) {
      int id = R.id.tv_ekm;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvEnd = ViewBindings.findChildViewById(rootView, R.id.tv_end);
    if (tvEnd == null) {
      int id = R.id.tv_end;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (tvName == null) {
      int id = R.id.tv_name;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
    if (tvNum == null) {
      int id = R.id.tv_num;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvOrderType = ViewBindings.findChildViewById(rootView, R.id.tv_order_type);
    if (tvOrderType == null) {
      int id = R.id.tv_order_type;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvPercentage = ViewBindings.findChildViewById(rootView, R.id.tv_percentage);
    if (tvPercentage == null) {
      int id = R.id.tv_percentage;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvSkm = ViewBindings.findChildViewById(rootView, R.id.tv_skm);
    if (tvSkm == null) {
      int id = R.id.tv_skm;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tv_start);
    if (tvStart == null) {
      int id = R.id.tv_start;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    if (tvTime == null) {
      int id = R.id.tv_time;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root is cast a second time for rootView; both casts give the same instance, stored in
    // rootView and llItem.
    return new ItemHitchAssignOrderBinding((LinearLayout) rootView, btnInvite, llItem, tvEkm, tvEnd,
        tvName, tvNum, tvOrderType, tvPercentage, tvSkm, tvStart, tvTime);
  }
}
