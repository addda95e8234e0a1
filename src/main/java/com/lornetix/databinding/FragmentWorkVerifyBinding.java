/*
 * Wraps an inflated fragment_work_verify layout in an object whose final fields reference its text
 * views, image views, progress bars, container layouts, an ArcProgress and a nested toolbar
 * binding. Callers get an instance from an inflate overload, which inflates the layout and hands
 * its root to bind, or by calling bind on a root they already hold. bind resolves each required id
 * under the root in alphabetical id order and wraps the toolbar subtree with
 * BaseToolbarBinding.bind. It constructs the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.czp.library.ArcProgress;
import com.lornetix.R;

/**
 * The only state is the view references fixed at construction, so an instance stays tied to the
 * one view tree it was bound to.
 */
public final class FragmentWorkVerifyBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, which must be a ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextView btnWork;

  /**
   * The iv*Type fields are plain ImageViews, and nothing in this class sets their images.
   */
  @NonNull
  public final ImageView ivAccountType;

  @NonNull
  public final ImageView ivLocationType;

  @NonNull
  public final ImageView ivNetType;

  @NonNull
  public final ImageView ivServiceType;

  @NonNull
  public final ImageView ivWorkType;

  @NonNull
  public final ConstraintLayout layoutAccount;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutNet;

  /**
   * Typed as FrameLayout, unlike the ConstraintLayout containers around it; if the layout element
   * with this id changes class, this type must change too, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutPro;

  @NonNull
  public final ConstraintLayout layoutService;

  /**
   * A nested binding, not a View: the toolbar's own children are reached through it, and its root
   * is the view found under R.id.layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutWork;

  /**
   * The pro* fields are platform ProgressBars, separate from the ArcProgress in workProgress, and
   * each is resolved by its own id.
   */
  @NonNull
  public final ProgressBar proAccount;

  @NonNull
  public final ProgressBar proLocation;

  @NonNull
  public final ProgressBar proNet;

  @NonNull
  public final ProgressBar proService;

  @NonNull
  public final ProgressBar proWork;

  /**
   * Nothing here writes to the tv* views, so they show whatever the layout sets until callers
   * change them.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationSetting;

  @NonNull
  public final TextView tvLocationTip;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetSetting;

  @NonNull
  public final TextView tvNetTip;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final TextView tvWorkPro;

  @NonNull
  public final TextView tvWorkTip;

  /**
   * Declared with the ArcProgress type from com.czp.library, so the element with id work_progress
   * must be that class or a subclass, or the lookup's implicit cast fails.
   */
  @NonNull
  public final ArcProgress workProgress;

  /**
   * Private, so the only way to obtain an instance is bind, which calls this once all lookups have
   * returned non-null views.
   */
  private FragmentWorkVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnService, @NonNull TextView btnVerify, @NonNull TextView btnWork,
      @NonNull ImageView ivAccountType, @NonNull ImageView ivLocationType,
      @NonNull ImageView ivNetType, @NonNull ImageView ivServiceType,
      @NonNull ImageView ivWorkType, @NonNull ConstraintLayout layoutAccount,
      @NonNull ConstraintLayout layoutLocation, @NonNull ConstraintLayout layoutNet,
      @NonNull FrameLayout layoutPro, @NonNull ConstraintLayout layoutService,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull ConstraintLayout layoutWork,
      @NonNull ProgressBar proAccount, @NonNull ProgressBar proLocation,
      @NonNull ProgressBar proNet, @NonNull ProgressBar proService, @NonNull ProgressBar proWork,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountTip, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationSetting, @NonNull TextView tvLocationTip, @NonNull TextView tvNet,
      @NonNull TextView tvNetSetting, @NonNull TextView tvNetTip, @NonNull TextView tvService,
      @NonNull TextView tvServiceTip, @NonNull TextView tvTip, @NonNull TextView tvWork,
      @NonNull TextView tvWorkPro, @NonNull TextView tvWorkTip,
      @NonNull ArcProgress workProgress) {
    // These assignments only store references; no view is read or changed, so construction has no
    // visible effect on the UI.
    this.rootView = rootView;
    this.btnService = btnService;
    this.btnVerify = btnVerify;
    this.btnWork = btnWork;
    this.ivAccountType = ivAccountType;
    this.ivLocationType = ivLocationType;
    this.ivNetType = ivNetType;
    this.ivServiceType = ivServiceType;
    this.ivWorkType = ivWorkType;
    this.layoutAccount = layoutAccount;
    this.layoutLocation = layoutLocation;
    this.layoutNet = layoutNet;
    this.layoutPro = layoutPro;
    this.layoutService = layoutService;
    this.layoutToolbar = layoutToolbar;
    this.layoutWork = layoutWork;
    this.proAccount = proAccount;
    this.proLocation = proLocation;
    this.proNet = proNet;
    this.proService = proService;
    this.proWork = proWork;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvLocation = tvLocation;
    this.tvLocationSetting = tvLocationSetting;
    this.tvLocationTip = tvLocationTip;
    this.tvNet = tvNet;
    this.tvNetSetting = tvNetSetting;
    this.tvNetTip = tvNetTip;
    this.tvService = tvService;
    this.tvServiceTip = tvServiceTip;
    this.tvTip = tvTip;
    this.tvWork = tvWork;
    this.tvWorkPro = tvWorkPro;
    this.tvWorkTip = tvWorkTip;
    this.workProgress = workProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static FragmentWorkVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout itself, and attaching it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which is what bind needs; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_work_verify, parent, false);
    if (attachToParent) {
      // When attachToParent is true a null parent makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkVerifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup exits this labeled block, skipping the return, and control reaches the
    // throw with id holding the failing lookup's id.
    missingId: {
      // The order of these lookups decides the error: if both tv_net and iv_net_type are missing,
      // iv_net_type is checked earlier and is the one reported.
      id = R.id.btn_service;
      // The view's type is inferred from this variable; an element with the right id but a
      // different class throws a ClassCastException rather than the missing-view error.
      TextView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btn_work;
      TextView btnWork = ViewBindings.findChildViewById(rootView, id);
      if (btnWork == null) {
        break missingId;
      }

      id = R.id.iv_account_type;
      ImageView ivAccountType = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountType == null) {
        break missingId;
      }

      id = R.id.iv_location_type;
      ImageView ivLocationType = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationType == null) {
        break missingId;
      }

      id = R.id.iv_net_type;
      ImageView ivNetType = ViewBindings.findChildViewById(rootView, id);
      if (ivNetType == null) {
        break missingId;
      }

      id = R.id.iv_service_type;
      ImageView ivServiceType = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceType == null) {
        break missingId;
      }

      id = R.id.iv_work_type;
      ImageView ivWorkType = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkType == null) {
        break missingId;
      }

      id = R.id.layout_account;
      ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_net;
      ConstraintLayout layoutNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNet == null) {
        break missingId;
      }

      id = R.id.layout_pro;
      FrameLayout layoutPro = ViewBindings.findChildViewById(rootView, id);
      if (layoutPro == null) {
        break missingId;
      }

      id = R.id.layout_service;
      ConstraintLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Kept as a plain View because it is only passed to BaseToolbarBinding.bind, not stored;
      // that call decides what the toolbar root must contain.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so whatever it throws surfaces before layout_work and
      // every later id has been checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_work;
      ConstraintLayout layoutWork = ViewBindings.findChildViewById(rootView, id);
      if (layoutWork == null) {
        break missingId;
      }

      id = R.id.pro_account;
      ProgressBar proAccount = ViewBindings.findChildViewById(rootView, id);
      if (proAccount == null) {
        break missingId;
      }

      id = R.id.pro_location;
      ProgressBar proLocation = ViewBindings.findChildViewById(rootView, id);
      if (proLocation == null) {
        break missingId;
      }

      id = R.id.pro_net;
      ProgressBar proNet = ViewBindings.findChildViewById(rootView, id);
      if (proNet == null) {
        break missingId;
      }

      id = R.id.pro_service;
      ProgressBar proService = ViewBindings.findChildViewById(rootView, id);
      if (proService == null) {
        break missingId;
      }

      id = R.id.pro_work;
      ProgressBar proWork = ViewBindings.findChildViewById(rootView, id);
      if (proWork == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_setting;
      TextView tvLocationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSetting == null) {
        break missingId;
      }

      id = R.id.tv_location_tip;
      TextView tvLocationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTip == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_setting;
      TextView tvNetSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSetting == null) {
        break missingId;
      }

      id = R.id.tv_net_tip;
      TextView tvNetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTip == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      TextView tvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.tv_work_pro;
      TextView tvWorkPro = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPro == null) {
        break missingId;
      }

      id = R.id.tv_work_tip;
      TextView tvWorkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTip == null) {
        break missingId;
      }

      id = R.id.work_progress;
      // This is the last lookup; after it every local holds a non-null view and the constructor
      // call cannot hit a missing view.
      ArcProgress workProgress = ViewBindings.findChildViewById(rootView, id);
      if (workProgress == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all children were found.
      return new FragmentWorkVerifyBinding((ConstraintLayout) rootView, btnService, btnVerify,
          btnWork, ivAccountType, ivLocationType, ivNetType, ivServiceType, ivWorkType,
          layoutAccount, layoutLocation, layoutNet, layoutPro, layoutService, binding_layoutToolbar,
          layoutWork, proAccount, proLocation, proNet, proService, proWork, tvAccount, tvAccountTip,
          tvLocation, tvLocationSetting, tvLocationTip, tvNet, tvNetSetting, tvNetTip, tvService,
          tvServiceTip, tvTip, tvWork, tvWorkPro, tvWorkTip, workProgress);
    }
    // getResourceName returns the package:type/entry form, so the message reads, for example,
    // ending in id/pro_net rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
