/*
 * Binds the views of the fragment_chartered_order_details layout to typed, final fields so that
 * callers can reach each view without looking it up themselves. Each inflate overload inflates the
 * layout and passes its root to bind. bind looks up every required id in a fixed order, wraps the
 * included toolbar in a nested BaseToolbarBinding, and hands the results to the private
 * constructor. A caller that already has an inflated view can call bind directly. Once built, an
 * instance only holds references and does no further lookups, so its fields stay tied to the one
 * view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentCharteredOrderDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree is private and reached only through getRoot. bind casts it to
   * LinearLayout, so the layout's top element must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FoolTextView rather than TextView, so callers can use that class's own methods
   * without casting. bind requires the btn_copy view to be of that class.
   */
  @NonNull
  public final FoolTextView btnCopy;

  @NonNull
  public final TextView btnEndPhoto;

  @NonNull
  public final TextView btnNavi;

  @NonNull
  public final TextView btnOver;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView btnSafety;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStartPhoto;

  @NonNull
  public final ImageView ivEndPhoto;

  @NonNull
  public final ImageView ivStartPhoto;

  @NonNull
  public final ConstraintLayout layoutOrder;

  @NonNull
  public final LinearLayout layoutOrderState;

  @NonNull
  public final LinearLayoutCompat layoutOverTime;

  /**
   * Holds the nested binding for the included toolbar, not the toolbar view itself, so the
   * toolbar's views are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * Typed as TagFlowLayout, so the view with id rv_comment must be that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout rvComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDepartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTip;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTip6;

  @NonNull
  public final TextView tvTip7;

  @NonNull
  public final TextView tvTip8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTip;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. None of the
   * arguments is null, and each field is assigned exactly once here.
   */
  private FragmentCharteredOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnCopy, @NonNull TextView btnEndPhoto, @NonNull TextView btnNavi,
      @NonNull TextView btnOver, @NonNull TextView btnPay, @NonNull TextView btnPhone,
      @NonNull TextView btnSafety, @NonNull TextView btnStart, @NonNull TextView btnStartPhoto,
      @NonNull ImageView ivEndPhoto, @NonNull ImageView ivStartPhoto,
      @NonNull ConstraintLayout layoutOrder, @NonNull LinearLayout layoutOrderState,
      @NonNull LinearLayoutCompat layoutOverTime, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayoutCompat llStart,
      @NonNull ScaleRatingBar ratingBar, @NonNull TagFlowLayout rvComment, @NonNull TextView tvCancel,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDepartTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvFrom, @NonNull TextView tvFromTip,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderState, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTip, @NonNull TextView tvStartTime, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTip6,
      @NonNull TextView tvTip7, @NonNull TextView tvTip8, @NonNull TextView tvTitle,
      @NonNull TextView tvTo, @NonNull TextView tvToTip) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnEndPhoto = btnEndPhoto;
    this.btnNavi = btnNavi;
    this.btnOver = btnOver;
    this.btnPay = btnPay;
    this.btnPhone = btnPhone;
    this.btnSafety = btnSafety;
    this.btnStart = btnStart;
    this.btnStartPhoto = btnStartPhoto;
    this.ivEndPhoto = ivEndPhoto;
    this.ivStartPhoto = ivStartPhoto;
    this.layoutOrder = layoutOrder;
    this.layoutOrderState = layoutOrderState;
    this.layoutOverTime = layoutOverTime;
    this.layoutToolbar = layoutToolbar;
    this.llEvaluate = llEvaluate;
    this.llStart = llStart;
    this.ratingBar = ratingBar;
    this.rvComment = rvComment;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDepartTime = tvDepartTime;
    this.tvEndTime = tvEndTime;
    this.tvFrom = tvFrom;
    this.tvFromTip = tvFromTip;
    this.tvOrder = tvOrder;
    this.tvOrderState = tvOrderState;
    this.tvPrice = tvPrice;
    this.tvPriceTip = tvPriceTip;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
    this.tvTip7 = tvTip7;
    this.tvTip8 = tvTip8;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvToTip = tvToTip;
  }

  /**
   * Returns the same view that was passed to bind. On the inflate path this is the freshly
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root therefore gets no layout params built from its
   * layout_ attributes, which a parent would otherwise supply.
   */
  @NonNull
  public static FragmentCharteredOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // instead of the parent. Passing parent still lets the root's layout_ attributes become layout
    // params.
    View root = inflater.inflate(R.layout.fragment_chartered_order_details, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
    // addView throws, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in turn and returns a binding only when all of them exist; otherwise
   * it throws naming the first id that is absent. The root itself is not searched, only the views
   * beneath it, and bind never returns null.
   */
  @NonNull
  public static FragmentCharteredOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if btn_copy is found but btn_end_photo is not, the block exits with id equal to
    // R.id.btn_end_photo and no later lookup runs.
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById returns null when no view has the id. A view that exists but has an
      // incompatible class causes a ClassCastException at this assignment instead of taking the
      // null branch.
      FoolTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_end_photo;
      TextView btnEndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEndPhoto == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      TextView btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_over;
      TextView btnOver = ViewBindings.findChildViewById(rootView, id);
      if (btnOver == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_safety;
      TextView btnSafety = ViewBindings.findChildViewById(rootView, id);
      if (btnSafety == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_start_photo;
      TextView btnStartPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnStartPhoto == null) {
        break missingId;
      }

      id = R.id.iv_end_photo;
      ImageView ivEndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPhoto == null) {
        break missingId;
      }

      id = R.id.iv_start_photo;
      ImageView ivStartPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPhoto == null) {
        break missingId;
      }

      id = R.id.layout_order;
      ConstraintLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_order_state;
      LinearLayout layoutOrderState = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderState == null) {
        break missingId;
      }

      id = R.id.layout_over_time;
      LinearLayoutCompat layoutOverTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverTime == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Fetched as a plain View because it is only passed to BaseToolbarBinding.bind, which builds
      // the nested binding stored in layoutToolbar.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run. It is created even when a
      // later id turns out to be missing and the whole bind then fails.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      TagFlowLayout rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_depart_time;
      TextView tvDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_tip;
      TextView tvFromTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTip == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_tip6;
      TextView tvTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip6 == null) {
        break missingId;
      }

      id = R.id.tv_tip7;
      TextView tvTip7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip7 == null) {
        break missingId;
      }

      id = R.id.tv_tip8;
      TextView tvTip8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // This is the last lookup. The order here matches the fields, the constructor parameters and
      // the arguments of the return call, so a new view has to be added to all four together.
      id = R.id.tv_to_tip;
      TextView tvToTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the view
      // passed to bind is not a LinearLayout, for example a root from a layout whose top element
      // is another type.
      return new FragmentCharteredOrderDetailsBinding((LinearLayout) rootView, btnCopy, btnEndPhoto,
          btnNavi, btnOver, btnPay, btnPhone, btnSafety, btnStart, btnStartPhoto, ivEndPhoto,
          ivStartPhoto, layoutOrder, layoutOrderState, layoutOverTime, binding_layoutToolbar,
          llEvaluate, llStart, ratingBar, rvComment, tvCancel, tvComment, tvContent, tvDepartTime,
          tvEndTime, tvFrom, tvFromTip, tvOrder, tvOrderState, tvPrice, tvPriceTip, tvStartTime,
          tvTime, tvTip, tvTip2, tvTip3, tvTip4, tvTip5, tvTip6, tvTip7, tvTip8, tvTitle, tvTo,
          tvToTip);
    }
    // getResourceName turns the numeric id into package:type/entry form. In the example above, the
    // message ends with id/btn_end_photo after the resource package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that readable name, rather than
    // as a null field, so every field of a returned binding is usable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
