/*
 * Gives typed, final-field access to the required children of the fragment_join_hitch layout.
 * Inflation leads to one path: the short inflate overload delegates to the three-argument one,
 * which inflates detached, adds the root to the parent only on request, and passes the root to
 * bind. bind resolves each id in a fixed sequence, turns the toolbar child into a nested
 * BaseToolbarBinding, and constructs the object only after every one of the twenty-seven lookups
 * has returned a view. A missing child instead ends in a NullPointerException naming it. Instances
 * hold no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentJoinHitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivTip10;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTip2;

  @NonNull
  public final LinearLayout layoutTip3;

  @NonNull
  public final LinearLayout layoutTip4;

  /**
   * The only ConstraintLayout among the layout_tip children; a different class for layout_tip5 in
   * the layout makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutTip5;

  @NonNull
  public final LinearLayout layoutTip6;

  @NonNull
  public final LinearLayout layoutTip7;

  /**
   * A nested binding, not the toolbar View itself; its children are reached through its own
   * fields.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardState;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateState;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTraffic;

  @NonNull
  public final TextView tvTrafficState;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Only bind calls this, after every lookup has been checked for null, so each stored field is
   * non-null.
   */
  private FragmentJoinHitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnJoin,
      @NonNull ImageView ivTip, @NonNull ImageView ivTip10, @NonNull ImageView ivTip2,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutTip2,
      @NonNull LinearLayout layoutTip3, @NonNull LinearLayout layoutTip4,
      @NonNull ConstraintLayout layoutTip5, @NonNull LinearLayout layoutTip6,
      @NonNull LinearLayout layoutTip7, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull TextView tvCar, @NonNull TextView tvCarState, @NonNull TextView tvCard,
      @NonNull TextView tvCardState, @NonNull TextView tvEvaluate, @NonNull TextView tvEvaluateState,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderState, @NonNull TextView tvTip,
      @NonNull TextView tvTraffic, @NonNull TextView tvTrafficState, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivTip = ivTip;
    this.ivTip10 = ivTip10;
    this.ivTip2 = ivTip2;
    this.layoutTip = layoutTip;
    this.layoutTip2 = layoutTip2;
    this.layoutTip3 = layoutTip3;
    this.layoutTip4 = layoutTip4;
    this.layoutTip5 = layoutTip5;
    this.layoutTip6 = layoutTip6;
    this.layoutTip7 = layoutTip7;
    this.layoutToolbar = layoutToolbar;
    this.tvCar = tvCar;
    this.tvCarState = tvCarState;
    this.tvCard = tvCard;
    this.tvCardState = tvCardState;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateState = tvEvaluateState;
    this.tvOrder = tvOrder;
    this.tvOrderState = tvOrderState;
    this.tvTip = tvTip;
    this.tvTraffic = tvTraffic;
    this.tvTrafficState = tvTrafficState;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentJoinHitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinHitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot on purpose: with true, inflate returns the parent rather
    // than the layout root, and bind must get the layout root; a non-null parent still lends its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_join_hitch, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    // A throw from bind leaves an already-added root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentJoinHitchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Each null lookup breaks out of this block, jumping past the return to the error code with id
    // set to the view that was not found.
    missingId: {
      id = R.id.btn_join;
      // findChildViewById looks below the given root; the generic result is cast to TextView here,
      // so a view of another class under this id throws ClassCastException.
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip10;
      ImageView ivTip10 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip10 == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      ImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_tip2;
      LinearLayout layoutTip2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip2 == null) {
        break missingId;
      }

      id = R.id.layout_tip3;
      LinearLayout layoutTip3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip3 == null) {
        break missingId;
      }

      id = R.id.layout_tip4;
      LinearLayout layoutTip4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip4 == null) {
        break missingId;
      }

      id = R.id.layout_tip5;
      ConstraintLayout layoutTip5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip5 == null) {
        break missingId;
      }

      id = R.id.layout_tip6;
      LinearLayout layoutTip6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip6 == null) {
        break missingId;
      }

      id = R.id.layout_tip7;
      LinearLayout layoutTip7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip7 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Kept as a plain View; its binding is created on the next line.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Called only with a non-null view, and before the tv_ and view_line lookups run.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_state;
      TextView tvCarState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_state;
      TextView tvCardState = ViewBindings.findChildViewById(rootView, id);
      if (tvCardState == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_state;
      TextView tvEvaluateState = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateState == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_traffic_state;
      TextView tvTrafficState = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficState == null) {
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

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast only now, so a missing
      // child is reported ahead of a wrong root type.
      return new FragmentJoinHitchBinding((ConstraintLayout) rootView, btnJoin, ivTip, ivTip10,
          ivTip2, layoutTip, layoutTip2, layoutTip3, layoutTip4, layoutTip5, layoutTip6,
          layoutTip7, binding_layoutToolbar, tvCar, tvCarState, tvCard, tvCardState, tvEvaluate,
          tvEvaluateState, tvOrder, tvOrderState, tvTip, tvTraffic, tvTrafficState, viewLine,
          viewLine2, viewLine3, viewLine4);
    }
    // The error path names only the first missing id in lookup order; if iv_tip2 and tv_order were
    // both absent, the lookups stop at iv_tip2, giving a name ending in id/iv_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
