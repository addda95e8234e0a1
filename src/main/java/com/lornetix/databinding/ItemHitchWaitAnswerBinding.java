/*
 * Holds the views of one item_hitch_wait_answer layout: a LinearLayout root, an ImageView, two
 * nested LinearLayouts, two FoolTextViews and eleven TextViews. The inflate overloads inflate the
 * layout and pass it to bind, which looks up sixteen children by id in a fixed sequence. An
 * instance is returned only when every lookup finds its view, so each public field is non-null.
 * Otherwise bind throws with the first missing id, and lookups after it are not attempted.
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

public final class ItemHitchWaitAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Found by the layout_start id as a separate child view, unlike bindings in which a LinearLayout
   * field is the root itself; here getRoot() and layoutStart are different lookups.
   */
  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEnd;

  /**
   * FoolTextView-typed: if the tv_info id belongs to a view of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FoolTextView tvInfo;

  @NonNull
  public final FoolTextView tvLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvTime;

  private ItemHitchWaitAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutStart, @NonNull LinearLayout llFee, @NonNull TextView tvDiscount,
      @NonNull TextView tvEnd, @NonNull FoolTextView tvInfo, @NonNull FoolTextView tvLabel,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderState, @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvStart, @NonNull TextView tvThank, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutStart = layoutStart;
    this.llFee = llFee;
    this.tvDiscount = tvDiscount;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderState = tvOrderState;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvThank = tvThank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, if given, only supplies layout params. The
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hitch_wait_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchWaitAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in declaration order, and id is reassigned before each one so a break
    // leaves the failing id in place. For example, if iv_img, layout_start and ll_fee exist but
    // tv_discount does not, the message names tv_discount and twelve later ids go unchecked.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_start;
      // LinearLayout-typed results are cast at assignment, so a layout_start or ll_fee view of
      // another class throws ClassCastException here instead of breaking out.
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      FoolTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FoolTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups, so a non-LinearLayout root that
      // has every child still fails here with ClassCastException.
      return new ItemHitchWaitAnswerBinding((LinearLayout) rootView, ivImg, layoutStart, llFee,
          tvDiscount, tvEnd, tvInfo, tvLabel, tvLevel, tvName, tvNum, tvOrderState, tvPercentage,
          tvPrice, tvStart, tvThank, tvTime);
    }
    // Reached only by a break; resolves the failed id to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
