/*
 * Binds the fragment_intercity_driver layout to typed references for its twenty-five child views.
 * The inflate overloads create the view tree and hand it to bind; bind can also be given a root
 * that was inflated elsewhere. bind resolves the children one by one in a fixed order and passes
 * them all to the private constructor. The first child that cannot be found makes bind throw a
 * NullPointerException naming that id, so a returned binding never holds a null field. Callers use
 * getRoot for the top-level ConstraintLayout and the public fields for the children.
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

public final class FragmentIntercityDriverBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and returned by getRoot; bind casts the root to
   * ConstraintLayout, so a root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBackgroundLocation;

  @NonNull
  public final FoolTextView btnBusCode;

  @NonNull
  public final FoolTextView btnIncome;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final FoolTextView btnOrder;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final TextView btnWorkStatus;

  /**
   * Typed as plain View, so any element carrying divider_1 in the layout satisfies the lookup
   * without a cast failure; the same holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Lottie animation view; the binding only holds the reference, and starting or stopping the
   * animation is up to callers.
   */
  @NonNull
  public final LottieAnimationView lavWorkStatus;

  /**
   * Typed LinearLayout here, while FragmentIntercityDetailsBinding types its own layoutTip as
   * ConstraintLayout; the shared name does not tie the two types together, since each class looks
   * the id up in its own layout.
   */
  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ConstraintLayout tipsBackgroundLocation;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvWorking;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check; all fields are final and set exactly once here.
   */
  private FragmentIntercityDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackgroundLocation, @NonNull FoolTextView btnBusCode,
      @NonNull FoolTextView btnIncome, @NonNull ImageButton btnMenu, @NonNull ImageButton btnMessage,
      @NonNull FoolTextView btnOrder, @NonNull ImageView btnSafety,
      @NonNull TextView btnWorkStatus, @NonNull View divider1, @NonNull View divider2,
      @NonNull LottieAnimationView lavWorkStatus, @NonNull LinearLayout layoutTip,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout rlBottom,
      @NonNull RecyclerView rvOrder, @NonNull ConstraintLayout tipsBackgroundLocation,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAppName, @NonNull TextView tvCount, @NonNull TextView tvDuration,
      @NonNull TextView tvStatement, @NonNull TextView tvTitle1, @NonNull TextView tvWorking) {
    this.rootView = rootView;
    this.btnBackgroundLocation = btnBackgroundLocation;
    this.btnBusCode = btnBusCode;
    this.btnIncome = btnIncome;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnOrder = btnOrder;
    this.btnSafety = btnSafety;
    this.btnWorkStatus = btnWorkStatus;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.lavWorkStatus = lavWorkStatus;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.rlBottom = rlBottom;
    this.rvOrder = rvOrder;
    this.tipsBackgroundLocation = tipsBackgroundLocation;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAppName = tvAppName;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvStatement = tvStatement;
    this.tvTitle1 = tvTitle1;
    this.tvWorking = tvWorking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntercityDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntercityDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create layout params of the right kind, while attaching
    // stays false here and is done by addView only when attachToParent is true; bind runs
    // afterwards in both cases.
    View root = inflater.inflate(R.layout.fragment_intercity_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercityDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup the id is stored in id, so breaking out leaves id naming the first
    // missing view; with btn_menu and tv_working both absent, the message names btn_menu, because
    // the checks run in the order written.
    missingId: {
      id = R.id.btn_background_location;
      // findChildViewById returns a generic type, so the cast to TextView happens at this
      // assignment; a view of an unrelated class under this id throws ClassCastException rather
      // than taking the break path.
      TextView btnBackgroundLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnBackgroundLocation == null) {
        break missingId;
      }

      id = R.id.btn_bus_code;
      FoolTextView btnBusCode = ViewBindings.findChildViewById(rootView, id);
      if (btnBusCode == null) {
        break missingId;
      }

      id = R.id.btn_income;
      FoolTextView btnIncome = ViewBindings.findChildViewById(rootView, id);
      if (btnIncome == null) {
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

      id = R.id.btn_order;
      FoolTextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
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

      id = R.id.lav_work_status;
      // The local's declared type must match the element in the layout; a mismatch fails at this
      // assignment with a ClassCastException, not with the missing-view message.
      LottieAnimationView lavWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (lavWorkStatus == null) {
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

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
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

      id = R.id.tv_working;
      TextView tvWorking = ViewBindings.findChildViewById(rootView, id);
      if (tvWorking == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. Several arguments share the TextView
      // type, so swapping two of them would still compile but wire the wrong views into the
      // fields.
      return new FragmentIntercityDriverBinding((ConstraintLayout) rootView, btnBackgroundLocation,
          btnBusCode, btnIncome, btnMenu, btnMessage, btnOrder, btnSafety, btnWorkStatus, divider1,
          divider2, lavWorkStatus, layoutTip, layoutToolbar, rlBottom, rvOrder,
          tipsBackgroundLocation, tv1, tv2, tv3, tvAppName, tvCount, tvDuration, tvStatement,
          tvTitle1, tvWorking);
    }
    // Looks up the full resource name of the failing id so the message reads as package:id/entry
    // rather than a bare number, e.g. ending in id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
