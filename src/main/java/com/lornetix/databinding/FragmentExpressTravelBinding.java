/*
 * Builds a typed holder for the views of the fragment_express_travel layout, covering the ride
 * screen's buttons, panels, text fields and map view, so callers avoid repeated ID lookups.
 * Callers either call an inflate overload, which inflates the layout and then delegates to bind,
 * or call bind directly on an already inflated root. bind resolves 27 child IDs in a fixed order
 * and stops at the first one that is absent. Only when every lookup succeeds does it call the
 * private constructor, so a returned instance never holds a null field. Instances keep no other
 * state and are not modified after construction.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.AMapNaviView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.lornetix.widget.CustomNaviView;
import com.lornetix.widget.CustomSlideToUnlockView;

public final class FragmentExpressTravelBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FoolTextView btnCopy;

  @NonNull
  public final TextView btnNavi;

  /**
   * Despite the btn prefix this is a CustomSlideToUnlockView, which is the class the layout
   * element must have for the lookup in bind to succeed.
   */
  @NonNull
  public final CustomSlideToUnlockView btnNext;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnSafety;

  @NonNull
  public final ImageView btnSms;

  @NonNull
  public final CustomNaviView customNaviView;

  @NonNull
  public final ImageView ivTip;

  /**
   * This and the two ConstraintLayout fields after it are nested containers inside the root,
   * looked up by their own IDs and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutNavi;

  @NonNull
  public final ConstraintLayout layoutPickup;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final Button moreButton;

  /**
   * Typed as the AMap navigation SDK's AMapNaviView, so the element with ID navi_view must be that
   * class or a subclass.
   */
  @NonNull
  public final AMapNaviView naviView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View tipsBackground;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvPickupNum;

  @NonNull
  public final TextView tvReassignmentBottom;

  @NonNull
  public final TextView tvReassignmentTop;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentExpressTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull FoolTextView btnCopy, @NonNull TextView btnNavi,
      @NonNull CustomSlideToUnlockView btnNext, @NonNull ImageView btnPhone,
      @NonNull ImageView btnSafety, @NonNull ImageView btnSms,
      @NonNull CustomNaviView customNaviView, @NonNull ImageView ivTip,
      @NonNull ConstraintLayout layoutNavi, @NonNull ConstraintLayout layoutPickup,
      @NonNull ConstraintLayout layoutTips, @NonNull Button moreButton,
      @NonNull AMapNaviView naviView, @NonNull View statusBarView, @NonNull View tipsBackground,
      @NonNull TextView tvEnd, @NonNull TextView tvEndAddress, @NonNull TextView tvEndInfo,
      @NonNull TextView tvHint, @NonNull TextView tvPickup, @NonNull TextView tvPickupNum,
      @NonNull TextView tvReassignmentBottom, @NonNull TextView tvReassignmentTop,
      @NonNull TextView tvStart, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnNavi = btnNavi;
    this.btnNext = btnNext;
    this.btnPhone = btnPhone;
    this.btnSafety = btnSafety;
    this.btnSms = btnSms;
    this.customNaviView = customNaviView;
    this.ivTip = ivTip;
    this.layoutNavi = layoutNavi;
    this.layoutPickup = layoutPickup;
    this.layoutTips = layoutTips;
    this.moreButton = moreButton;
    this.naviView = naviView;
    this.statusBarView = statusBarView;
    this.tipsBackground = tipsBackground;
    this.tvEnd = tvEnd;
    this.tvEndAddress = tvEndAddress;
    this.tvEndInfo = tvEndInfo;
    this.tvHint = tvHint;
    this.tvPickup = tvPickup;
    this.tvPickupNum = tvPickupNum;
    this.tvReassignmentBottom = tvReassignmentBottom;
    this.tvReassignmentTop = tvReassignmentTop;
    this.tvStart = tvStart;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind; when an inflate overload created the
    // binding, this is the freshly inflated root.
    return rootView;
  }

  @NonNull
  public static FragmentExpressTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent from which to build LayoutParams for
    // the root, so any layout_* attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot set to false, so the inflater uses it only to build the
    // root's LayoutParams; attaching is done separately below so that both paths end in the same
    // bind call.
    View root = inflater.inflate(R.layout.fragment_express_travel, parent, false);
    if (attachToParent) {
      // With attachToParent set to true and a null parent, this line throws NullPointerException
      // before any binding takes place.
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a required view is missing the exception
    // is thrown while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExpressTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single early exit. Each step stores its ID in id before
    // searching, so a break leaves id naming the first view not found. For example, if btn_cancel
    // is found but btn_copy is not, id holds R.id.btn_copy and the error message names btn_copy.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the children of rootView rather than rootView itself. The
      // generic return type is cast at this assignment, so a view with the right ID but the wrong
      // class throws ClassCastException here instead of producing null.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      FoolTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomSlideToUnlockView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      ImageView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_sms;
      ImageView btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.custom_navi_view;
      CustomNaviView customNaviView = ViewBindings.findChildViewById(rootView, id);
      if (customNaviView == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layout_navi;
      ConstraintLayout layoutNavi = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavi == null) {
        break missingId;
      }

      id = R.id.layout_pickup;
      ConstraintLayout layoutPickup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickup == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.more_button;
      Button moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.navi_view;
      AMapNaviView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tips_background;
      View tipsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackground == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_info;
      TextView tvEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndInfo == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_pickup_num;
      TextView tvPickupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNum == null) {
        break missingId;
      }

      id = R.id.tv_reassignment_bottom;
      TextView tvReassignmentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvReassignmentBottom == null) {
        break missingId;
      }

      id = R.id.tv_reassignment_top;
      TextView tvReassignmentTop = ViewBindings.findChildViewById(rootView, id);
      if (tvReassignmentTop == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // This point is reached only after all 27 lookups return non-null. The cast throws
      // ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FragmentExpressTravelBinding((ConstraintLayout) rootView, btnCancel, btnCopy,
          btnNavi, btnNext, btnPhone, btnSafety, btnSms, customNaviView, ivTip, layoutNavi,
          layoutPickup, layoutTips, moreButton, naviView, statusBarView, tipsBackground, tvEnd,
          tvEndAddress, tvEndInfo, tvHint, tvPickup, tvPickupNum, tvReassignmentBottom,
          tvReassignmentTop, tvStart, viewLine, viewLine2);
    }
    // Converts the numeric ID left by the failed lookup into its full resource name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and the resource name is appended to
    // a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
