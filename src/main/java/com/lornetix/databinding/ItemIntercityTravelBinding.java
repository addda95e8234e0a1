/*
 * Inflates the item_intercity_travel layout and holds typed references to fourteen of its child
 * views, so callers read them as fields instead of looking each one up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind performs every lookup once, and it
 * creates a binding only when all fourteen views are found. Each public field is therefore
 * non-null and is never reassigned. getRoot returns the ConstraintLayout at the top of the layout,
 * which is the view a caller adds to a container.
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

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemIntercityTravelBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and reached only through getRoot, which
   * satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final FoolTextView btnNext;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final FoolTextView tvPayType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these arguments is null.
   */
  private ItemIntercityTravelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMore,
      @NonNull TextView btnNavi, @NonNull FoolTextView btnNext, @NonNull ImageView btnPhone,
      @NonNull ImageView ivPickup, @NonNull RecyclerView rvRemark, @NonNull TextView tvEnd,
      @NonNull TextView tvIndex, @NonNull TextView tvNum, @NonNull TextView tvPassengerName,
      @NonNull TextView tvPayFee, @NonNull FoolTextView tvPayType, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnNavi = btnNavi;
    this.btnNext = btnNext;
    this.btnPhone = btnPhone;
    this.ivPickup = ivPickup;
    this.rvRemark = rvRemark;
    this.tvEnd = tvEnd;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
    this.tvPassengerName = tvPassengerName;
    this.tvPayFee = tvPayFee;
    this.tvPayType = tvPayType;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercityTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercityTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens below. Passing parent still lets the
    // inflater create layout params that match that container's type.
    View root = inflater.inflate(R.layout.item_intercity_travel, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercityTravelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that failed. For example, if btn_more and btn_navi are found but btn_next is not, id
    // holds R.id.btn_next when control reaches the throw, and the remaining eleven lookups are
    // skipped.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_next;
      FoolTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.iv_pickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_pay_fee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      FoolTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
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

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ItemIntercityTravelBinding((ConstraintLayout) rootView, btnMore, btnNavi, btnNext,
          btnPhone, ivPickup, rvRemark, tvEnd, tvIndex, tvNum, tvPassengerName, tvPayFee, tvPayType,
          tvStart, tvTime);
    }
    // Turns the numeric id into its full resource name, so the exception message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
