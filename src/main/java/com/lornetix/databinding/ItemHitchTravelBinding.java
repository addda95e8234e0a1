/*
 * Holds the views of one item_hitch_travel layout: a ConstraintLayout root, button-like TextViews,
 * an ImageView, three FoolTextViews and several TextViews. Both inflate overloads inflate the
 * layout and hand it to bind. bind looks up all thirteen children by id in a fixed order. It
 * constructs the object only when each is found; otherwise it reports the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemHitchTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn110;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnNavi;

  /**
   * Assigning a lookup result to this FoolTextView field inserts a cast, so a view of another
   * class under btn_next throws ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final FoolTextView btnNext;

  /**
   * Declared as ImageView although its name starts with btn, so the layout entry under btn_phone
   * must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final FoolTextView tvLabel;

  /**
   * Looked up by its own id, tv_label1, separately from tvLabel; the two fields never refer to the
   * same view unless the layout reuses an id.
   */
  @NonNull
  public final FoolTextView tvLabel1;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ItemHitchTravelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn110,
      @NonNull TextView btnMore, @NonNull TextView btnNavi, @NonNull FoolTextView btnNext,
      @NonNull ImageView btnPhone, @NonNull TextView tvEnd, @NonNull TextView tvIndex,
      @NonNull FoolTextView tvLabel, @NonNull FoolTextView tvLabel1,
      @NonNull TextView tvPassengerName, @NonNull TextView tvPassengerNum,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn110 = btn110;
    this.btnMore = btnMore;
    this.btnNavi = btnNavi;
    this.btnNext = btnNext;
    this.btnPhone = btnPhone;
    this.tvEnd = tvEnd;
    this.tvIndex = tvIndex;
    this.tvLabel = tvLabel;
    this.tvLabel1 = tvLabel1;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerNum = tvPassengerNum;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. The view is added to it afterwards when attachToParent is
    // true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hitch_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The thirteen lookups run top to bottom and the first null breaks out with id still set to
    // that view's id. For example, if btn_110 through btn_next are found but btn_phone is not, the
    // message names btn_phone and the eight ids after it are skipped.
    missingId: {
      id = R.id.btn_110;
      TextView btn110 = ViewBindings.findChildViewById(rootView, id);
      if (btn110 == null) {
        break missingId;
      }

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
      // The generic lookup returns the found view cast to the declared type, so a mismatched class
      // fails here with ClassCastException before the null check.
      FoolTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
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

      id = R.id.tv_label;
      FoolTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      FoolTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_passenger_name;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tv_passenger_num;
      TextView tvPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNum == null) {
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

      // Reached only after all thirteen checks pass; the root cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new ItemHitchTravelBinding((ConstraintLayout) rootView, btn110, btnMore, btnNavi,
          btnNext, btnPhone, tvEnd, tvIndex, tvLabel, tvLabel1, tvPassengerName, tvPassengerNum,
          tvStart, tvTime);
    }
    // Converts the failed numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
