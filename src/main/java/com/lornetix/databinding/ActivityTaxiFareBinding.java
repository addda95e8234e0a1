/*
 * Holds typed references into the activity_taxi_fare layout, rooted at a LinearLayout, covering
 * eleven required pieces: three RelativeLayouts, a FoolTextView, a toolbar held as a nested
 * BaseToolbarBinding, a LinearLayout, a RecyclerView and four TextViews. inflate produces the
 * tree, and bind checks each id in declaration order. bind returns a full binding or throws with
 * the name of the first id that was not found.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ActivityTaxiFareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix, btnDrawMoney, btnScan and btnShare are RelativeLayouts and btnPhone is
   * a FoolTextView. Code using them must treat them as those types.
   */
  @NonNull
  public final RelativeLayout btnDrawMoney;

  @NonNull
  public final FoolTextView btnPhone;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final RelativeLayout btnShare;

  /**
   * Not a view but a BaseToolbarBinding built from the view under layout_toolbar; callers use that
   * binding, not the raw view.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llPassenger;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final TextView tvCashFee;

  @NonNull
  public final TextView tvFreezeFee;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvMiddle;

  /**
   * Private; reached only from bind, after all eleven lookups succeed.
   */
  private ActivityTaxiFareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnDrawMoney, @NonNull FoolTextView btnPhone,
      @NonNull RelativeLayout btnScan, @NonNull RelativeLayout btnShare,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llPassenger,
      @NonNull RecyclerView rvRewardList, @NonNull TextView tvCashFee,
      @NonNull TextView tvFreezeFee, @NonNull TextView tvFriendNum, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.btnDrawMoney = btnDrawMoney;
    this.btnPhone = btnPhone;
    this.btnScan = btnScan;
    this.btnShare = btnShare;
    this.layoutToolbar = layoutToolbar;
    this.llPassenger = llPassenger;
    this.rvRewardList = rvRewardList;
    this.tvCashFee = tvCashFee;
    this.tvFreezeFee = tvFreezeFee;
    this.tvFriendNum = tvFriendNum;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The parent, if any, only supplies layout params, and
    // addView attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_taxi_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiFareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup stores its id and breaks, skipping the later lookups and the
    // constructor. If btn_draw_money and btn_phone exist but btn_scan is missing, id is
    // R.id.btn_scan, and btn_share onward are never searched.
    missingId: {
      RelativeLayout btnDrawMoney = ViewBindings.findChildViewById(rootView, R.id.btn_draw_money);
      if (btnDrawMoney == null) {
        id = R.id.btn_draw_money;
        break missingId;
      }

      FoolTextView btnPhone = ViewBindings.findChildViewById(rootView, R.id.btn_phone);
      if (btnPhone == null) {
        id = R.id.btn_phone;
        break missingId;
      }

      RelativeLayout btnScan = ViewBindings.findChildViewById(rootView, R.id.btn_scan);
      if (btnScan == null) {
        id = R.id.btn_scan;
        break missingId;
      }

      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, R.id.btn_share);
      if (btnShare == null) {
        id = R.id.btn_share;
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly; only the binding built from
      // it next is kept.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, R.id.layout_toolbar);
      if (layoutToolbar == null) {
        id = R.id.layout_toolbar;
        break missingId;
      }
      // This runs before the remaining lookups, so any exception it raises surfaces before
      // ll_passenger and the later ids are checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      LinearLayout llPassenger = ViewBindings.findChildViewById(rootView, R.id.ll_passenger);
      if (llPassenger == null) {
        id = R.id.ll_passenger;
        break missingId;
      }

      RecyclerView rvRewardList = ViewBindings.findChildViewById(rootView, R.id.rv_reward_list);
      if (rvRewardList == null) {
        id = R.id.rv_reward_list;
        break missingId;
      }

      TextView tvCashFee = ViewBindings.findChildViewById(rootView, R.id.tv_cashFee);
      if (tvCashFee == null) {
        id = R.id.tv_cashFee;
        break missingId;
      }

      TextView tvFreezeFee = ViewBindings.findChildViewById(rootView, R.id.tv_freezeFee);
      if (tvFreezeFee == null) {
        id = R.id.tv_freezeFee;
        break missingId;
      }

      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, R.id.tv_friendNum);
      if (tvFriendNum == null) {
        id = R.id.tv_friendNum;
        break missingId;
      }

      TextView tvMiddle = ViewBindings.findChildViewById(rootView, R.id.tv_middle);
      if (tvMiddle == null) {
        id = R.id.tv_middle;
        break missingId;
      }

      // rootView is cast to LinearLayout, the type getRoot returns; another root type fails with
      // ClassCastException.
      return new ActivityTaxiFareBinding((LinearLayout) rootView, btnDrawMoney, btnPhone, btnScan,
          btnShare, binding_layoutToolbar, llPassenger, rvRewardList, tvCashFee, tvFreezeFee,
          tvFriendNum, tvMiddle);
    }
    // Reached only via a break, so id holds the first missing view's id, and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
