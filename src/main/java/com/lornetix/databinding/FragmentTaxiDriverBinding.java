/*
 * Binds the taxi driver screen layout to typed view references. inflate loads
 * R.layout.fragment_taxi_driver and passes the root to bind. bind looks up thirty-seven required
 * children by id in a fixed order and throws for the first one absent; otherwise it hands them all
 * to the private constructor. Unlike the settings and travel order bindings, layout_toolbar here
 * is kept as a plain ConstraintLayout, not wrapped in a nested binding. All view fields are final
 * and set once, so an instance reflects one inflated tree.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * Only bind can create an instance, since the constructor is private, so every instance has passed
 * all thirty-seven lookups.
 */
public final class FragmentTaxiDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAwardOther;

  @NonNull
  public final TextView btnBackgroundLocation;

  /**
   * Typed ConstraintLayout despite the btn prefix; the field type, not the name, decides which
   * view class the lookup in bind accepts.
   */
  @NonNull
  public final ConstraintLayout btnChartered;

  /**
   * The view under btn_heat must be a FoolTextView or a subclass of it, or the assignment in bind
   * fails.
   */
  @NonNull
  public final FoolTextView btnHeat;

  @NonNull
  public final ConstraintLayout btnHitch;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final FoolTextView btnMode;

  @NonNull
  public final ConstraintLayout btnReservation;

  @NonNull
  public final FoolTextView btnRest;

  @NonNull
  public final TextView btnWorkStatus;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Lottie animation view under lav_work_status; bind only finds it, and nothing here starts or
   * configures the animation.
   */
  @NonNull
  public final LottieAnimationView lavWorkStatus;

  @NonNull
  public final ConstraintLayout layoutAward;

  @NonNull
  public final ConstraintLayout layoutExpressUnOrder;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout rlBottom;

  /**
   * Each RecyclerView is only located here; adapters and layout managers are left to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final RecyclerView rvAwardBottom;

  @NonNull
  public final RecyclerView rvExpressOrder;

  @NonNull
  public final RecyclerView rvExpressOrderBottom;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final ConstraintLayout tipsBackgroundLocation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCharteredNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHitchNum;

  @NonNull
  public final TextView tvReservationNum;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnOrderNum;

  @NonNull
  public final TextView tvWorking;

  /**
   * Takes references in the same order bind finds them, all already checked non-null; it does no
   * checking of its own.
   */
  private FragmentTaxiDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAwardOther, @NonNull TextView btnBackgroundLocation,
      @NonNull ConstraintLayout btnChartered, @NonNull FoolTextView btnHeat,
      @NonNull ConstraintLayout btnHitch, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMessage, @NonNull FoolTextView btnMode,
      @NonNull ConstraintLayout btnReservation, @NonNull FoolTextView btnRest,
      @NonNull TextView btnWorkStatus, @NonNull View divider1, @NonNull View divider2,
      @NonNull LottieAnimationView lavWorkStatus, @NonNull ConstraintLayout layoutAward,
      @NonNull ConstraintLayout layoutExpressUnOrder, @NonNull LinearLayout layoutTip,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout rlBottom,
      @NonNull RecyclerView rvAward, @NonNull RecyclerView rvAwardBottom,
      @NonNull RecyclerView rvExpressOrder, @NonNull RecyclerView rvExpressOrderBottom,
      @NonNull RecyclerView rvNotification, @NonNull ConstraintLayout tipsBackgroundLocation,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCharteredNum, @NonNull TextView tvCount, @NonNull TextView tvDuration,
      @NonNull TextView tvHitchNum, @NonNull TextView tvReservationNum,
      @NonNull TextView tvStatement, @NonNull TextView tvTitle1, @NonNull TextView tvUnOrderNum,
      @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.btnAwardOther = btnAwardOther;
    this.btnBackgroundLocation = btnBackgroundLocation;
    this.btnChartered = btnChartered;
    this.btnHeat = btnHeat;
    this.btnHitch = btnHitch;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnMode = btnMode;
    this.btnReservation = btnReservation;
    this.btnRest = btnRest;
    this.btnWorkStatus = btnWorkStatus;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lavWorkStatus = lavWorkStatus;
    this.layoutAward = layoutAward;
    this.layoutExpressUnOrder = layoutExpressUnOrder;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.rlBottom = rlBottom;
    this.rvAward = rvAward;
    this.rvAwardBottom = rvAwardBottom;
    this.rvExpressOrder = rvExpressOrder;
    this.rvExpressOrderBottom = rvExpressOrderBottom;
    this.rvNotification = rvNotification;
    this.tipsBackgroundLocation = tipsBackgroundLocation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCharteredNum = tvCharteredNum;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvHitchNum = tvHitchNum;
    this.tvReservationNum = tvReservationNum;
    this.tvStatement = tvStatement;
    this.tvTitle1 = tvTitle1;
    this.tvUnOrderNum = tvUnOrderNum;
    this.tvWorking = tvWorking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view bind received, already narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTaxiDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: layout params on the XML root are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent; the
    // parent is passed only so its layout params are applied.
    View root = inflater.inflate(R.layout.fragment_taxi_driver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiDriverBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step stores the id first and then looks it up, so at any break the variable id still
    // holds the id that failed. Order matters only for reporting: with tv_count and tv_working
    // both absent, tv_count comes first and is the one named.
    missingId: {
      id = R.id.btn_award_other;
      // findChildViewById is generic, so the expected type comes from the variable. A view of
      // another class under this id throws ClassCastException here instead of returning null.
      TextView btnAwardOther = ViewBindings.findChildViewById(rootView, id);
      if (btnAwardOther == null) {
        break missingId;
      }

      id = R.id.btn_background_location;
      TextView btnBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.btn_chartered;
      // Accepts only a ConstraintLayout under btn_chartered; the same holds for btn_hitch and
      // btn_reservation.
      ConstraintLayout btnChartered = ViewBindings.findChildViewById(rootView, id);
      if (btnChartered == null) {
        break missingId;
      }

      id = R.id.btn_heat;
      FoolTextView btnHeat = ViewBindings.findChildViewById(rootView, id);
      if (btnHeat == null) {
        break missingId;
      }

      id = R.id.btn_hitch;
      ConstraintLayout btnHitch = ViewBindings.findChildViewById(rootView, id);
      if (btnHitch == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      // Needs an ImageButton or a subclass of it under btn_menu; btn_message below has the same
      // requirement.
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_mode;
      FoolTextView btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      ConstraintLayout btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      FoolTextView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.btn_work_status;
      TextView btnWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkStatus == null) {
        break missingId;
      }

      id = R.id.divider_1;
      // No narrowing cast is involved for the two dividers, so only their absence can stop bind
      // here.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.lav_work_status;
      LottieAnimationView lavWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavWorkStatus == null) {
        break missingId;
      }

      id = R.id.layout_award;
      ConstraintLayout layoutAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutAward == null) {
        break missingId;
      }

      id = R.id.layout_express_un_order;
      ConstraintLayout layoutExpressUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressUnOrder == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      // layout_tip is the only LinearLayout child; any other class under that id fails the
      // assignment.
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // No nested bind runs on this toolbar, so the views inside it are not checked here.
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_award;
      // Five RecyclerView lookups follow; bind checks only that each exists with the right class,
      // not its adapter or contents.
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.rv_award_bottom;
      RecyclerView rvAwardBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvAwardBottom == null) {
        break missingId;
      }

      id = R.id.rv_express_order;
      RecyclerView rvExpressOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressOrder == null) {
        break missingId;
      }

      id = R.id.rv_express_order_bottom;
      RecyclerView rvExpressOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressOrderBottom == null) {
        break missingId;
      }

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.tips_background_location;
      ConstraintLayout tipsBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_chartered_num;
      TextView tvCharteredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharteredNum == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hitch_num;
      TextView tvHitchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHitchNum == null) {
        break missingId;
      }

      id = R.id.tv_reservation_num;
      TextView tvReservationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNum == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_un_order_num;
      TextView tvUnOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_working;
      TextView tvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWorking == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded. The cast to ConstraintLayout then
      // requires the root to be one, or a ClassCastException escapes instead of the missing-view
      // error.
      return new FragmentTaxiDriverBinding((ConstraintLayout) rootView, btnAwardOther,
          btnBackgroundLocation, btnChartered, btnHeat, btnHitch, btnMenu, btnMessage, btnMode,
          btnReservation, btnRest, btnWorkStatus, divider1, divider2, lavWorkStatus, layoutAward,
          layoutExpressUnOrder, layoutTip, layoutToolbar, rlBottom, rvAward, rvAwardBottom,
          rvExpressOrder, rvExpressOrderBottom, rvNotification, tipsBackgroundLocation, tv1, tv2,
          tv3, tvCharteredNum, tvCount, tvDuration, tvHitchNum, tvReservationNum, tvStatement,
          tvTitle1, tvUnOrderNum, tvWorking);
    }
    // getResourceName gives the package, type and entry for the id left by the break, which points
    // the message at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, e.g. "Missing required view with ID:
    // com.lornetix:id/tv_count".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
