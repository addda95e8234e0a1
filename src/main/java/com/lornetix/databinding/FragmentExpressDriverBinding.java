/*
 * Binds the layout fragment_express_driver to an object that holds typed references to the views
 * it names, so callers reach each view through a field instead of repeated lookups. Control starts
 * in one of the inflate overloads, which builds the view tree and may attach it to a parent, and
 * then passes to bind, which searches that tree for each required id in a fixed order. Only when
 * every lookup succeeds does bind call the private constructor. The first missing id ends the
 * search instead, and bind throws a NullPointerException that names that resource. The instance
 * keeps no other state, and getRoot returns the same root that bind was given.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Instances cannot change after they are built: every field is final and assigned once by the
 * private constructor, and bind is the only caller of that constructor, so anyone holding an
 * instance can rely on every field being non-null.
 */
public final class FragmentExpressDriverBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind receives it as a plain View and casts it
   * to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bootomView;

  @NonNull
  public final TextView btnAwardOther;

  @NonNull
  public final TextView btnBackgroundLocation;

  @NonNull
  public final ConstraintLayout btnChartered;

  /**
   * The declared class matters: the view under btn_heat in the layout must be a FoolTextView or a
   * subclass, or bind fails with a ClassCastException rather than the missing-id error.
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
  public final ImageView btnSafety;

  @NonNull
  public final TextView btnWorkStatus;

  /**
   * Typed as plain View, so any view class placed under divider_1 satisfies bind; only its absence
   * can fail the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout driverInfo;

  /**
   * As with the other non-View fields, the layout's view under lav_work_status must be a
   * LottieAnimationView for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lavWorkStatus;

  @NonNull
  public final LinearLayout layoutAward;

  @NonNull
  public final ConstraintLayout layoutExpressUnOrder;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final ConstraintLayout rlBottom;

  /**
   * bind only finds this list and sets nothing on it, so any adapter has to be attached by whoever
   * holds the binding.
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
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final ConstraintLayout tipsBackgroundLocation;

  @NonNull
  public final ConstraintLayout topContainer;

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
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReservationNum;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnOrderNum;

  @NonNull
  public final TextView tvWorking;

  /**
   * Arguments are matched by position, and many share a type (tv1, tv2 and tv3 are all TextViews),
   * so a reordering that still compiles would store views in the wrong fields; keep this list in
   * step with the call at the end of bind.
   */
  private FragmentExpressDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bootomView, @NonNull TextView btnAwardOther,
      @NonNull TextView btnBackgroundLocation, @NonNull ConstraintLayout btnChartered,
      @NonNull FoolTextView btnHeat, @NonNull ConstraintLayout btnHitch,
      @NonNull ImageButton btnMenu, @NonNull ImageButton btnMessage, @NonNull FoolTextView btnMode,
      @NonNull ConstraintLayout btnReservation, @NonNull FoolTextView btnRest,
      @NonNull ImageView btnSafety, @NonNull TextView btnWorkStatus, @NonNull View divider1,
      @NonNull View divider2, @NonNull ConstraintLayout driverInfo,
      @NonNull LottieAnimationView lavWorkStatus, @NonNull LinearLayout layoutAward,
      @NonNull ConstraintLayout layoutExpressUnOrder, @NonNull LinearLayout layoutTip,
      @NonNull ConstraintLayout layoutToolbar, @NonNull LinearLayout llAward,
      @NonNull LinearLayout llInvite, @NonNull ConstraintLayout rlBottom,
      @NonNull RecyclerView rvAward, @NonNull RecyclerView rvAwardBottom,
      @NonNull RecyclerView rvExpressOrder, @NonNull RecyclerView rvExpressOrderBottom,
      @NonNull RecyclerView rvInvite, @NonNull RecyclerView rvNotification,
      @NonNull ConstraintLayout tipsBackgroundLocation, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCharteredNum, @NonNull TextView tvCount, @NonNull TextView tvDuration,
      @NonNull TextView tvHitchNum, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvReservationNum, @NonNull TextView tvStatement, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvUnOrderNum, @NonNull TextView tvWorking) {
    // There are no null checks here, because the @NonNull promise depends on bind having tested
    // each view before calling.
    this.rootView = rootView;
    this.bootomView = bootomView;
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
    this.btnSafety = btnSafety;
    this.btnWorkStatus = btnWorkStatus;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.driverInfo = driverInfo;
    this.lavWorkStatus = lavWorkStatus;
    this.layoutAward = layoutAward;
    this.layoutExpressUnOrder = layoutExpressUnOrder;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.llAward = llAward;
    this.llInvite = llInvite;
    this.rlBottom = rlBottom;
    this.rvAward = rvAward;
    this.rvAwardBottom = rvAwardBottom;
    this.rvExpressOrder = rvExpressOrder;
    this.rvExpressOrderBottom = rvExpressOrderBottom;
    this.rvInvite = rvInvite;
    this.rvNotification = rvNotification;
    this.tipsBackgroundLocation = tipsBackgroundLocation;
    this.topContainer = topContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCharteredNum = tvCharteredNum;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvHitchNum = tvHitchNum;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReservationNum = tvReservationNum;
    this.tvStatement = tvStatement;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUnOrderNum = tvUnOrderNum;
    this.tvWorking = tvWorking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, whether or not inflate also added it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentExpressDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and LayoutInflater has no parent
    // from which to build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true LayoutInflater returns the parent
    // rather than the layout's root, which bind cannot use; the parent is still passed so the root
    // gets layout parameters built by that parent.
    View root = inflater.inflate(R.layout.fragment_express_driver, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating; calling with attachToParent true and a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attachment, so the returned binding's root may already be part of the
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and returns a binding only if all 46 are found;
   * rootView must itself be a ConstraintLayout, since the last step casts it.
   */
  @NonNull
  public static FragmentExpressDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    // The labelled block either returns the finished binding from inside or is left by a break, so
    // reaching the code after it means a lookup returned null and id still holds that lookup's id.
    missingId: {
      // Ids are checked in the order below, so when several views are missing, the one checked
      // first is reported. For example, if btn_menu and tv_count are both absent, the message
      // names btn_menu, and tv_count is never looked up.
      id = R.id.bootom_view;
      // findChildViewById takes its return type from the variable, so a view that has this id but
      // is of another class fails with a ClassCastException at this assignment instead of causing
      // a break.
      ConstraintLayout bootomView = ViewBindings.findChildViewById(rootView, id);
      if (bootomView == null) {
        break missingId;
      }

      id = R.id.btn_award_other;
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

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_work_status;
      TextView btnWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkStatus == null) {
        break missingId;
      }

      // Like divider_2, this is a plain View lookup, which can only fail because the view is
      // absent and never because of its class.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.driver_info;
      ConstraintLayout driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.lav_work_status;
      LottieAnimationView lavWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavWorkStatus == null) {
        break missingId;
      }

      id = R.id.layout_award;
      LinearLayout layoutAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutAward == null) {
        break missingId;
      }

      id = R.id.layout_express_un_order;
      ConstraintLayout layoutExpressUnOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpressUnOrder == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The award list and the bottom award list are separate ids, and both must be present for
      // bind to succeed.
      id = R.id.rv_award;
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

      id = R.id.rv_invite;
      RecyclerView rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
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

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // tv_1, tv_2 and tv_3 are all TextViews, so they are told apart only by id; swapping two of
      // them in the layout would go unnoticed here.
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

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Last lookup; the binding is built only after this one also finds its view.
      id = R.id.tv_working;
      TextView tvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWorking == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a ConstraintLayout,
      // and the arguments must follow the constructor's parameter order.
      return new FragmentExpressDriverBinding((ConstraintLayout) rootView, bootomView, btnAwardOther,
          btnBackgroundLocation, btnChartered, btnHeat, btnHitch, btnMenu, btnMessage, btnMode,
          btnReservation, btnRest, btnSafety, btnWorkStatus, divider1, divider2, driverInfo,
          lavWorkStatus, layoutAward, layoutExpressUnOrder, layoutTip, layoutToolbar, llAward,
          llInvite, rlBottom, rvAward, rvAwardBottom, rvExpressOrder, rvExpressOrderBottom,
          rvInvite, rvNotification, tipsBackgroundLocation, topContainer, tv1, tv2, tv3,
          tvCharteredNum, tvCount, tvDuration, tvHitchNum, tvNotificationTitle, tvReservationNum,
          tvStatement, tvTitle, tvTitle1, tvUnOrderNum, tvWorking);
    }
    // getResourceName gives the full package:id/name form, so a missing tv_working produces a
    // message ending in ":id/tv_working".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
