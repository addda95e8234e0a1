/*
 * Binds the fragment_order_details layout to one object with 38 typed fields: text and image
 * buttons, nested layouts, a rating bar, a RecyclerView, many TextViews and one nested toolbar
 * binding. Both inflate overloads create the tree and hand it to bind. bind runs 38 lookups in
 * alphabetical id order and passes the results, by position, to the private constructor. The first
 * missing id stops binding with a NullPointerException naming it, so every field of a returned
 * instance is non-null. Adding or removing a view means changing the field, the constructor
 * parameter, its assignment, the lookup and the constructor call together.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to ConstraintLayout, so the layout's top
   * element must be one, or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnCancel;

  @NonNull
  public final FoolTextView btnChange;

  @NonNull
  public final FoolTextView btnContinue;

  @NonNull
  public final FoolTextView btnHelp;

  @NonNull
  public final FoolTextView btnOrderNum;

  /**
   * Declared as ImageView despite the btn prefix. The type here must match the layout element's
   * class, because bind assigns the lookup result to this type.
   */
  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final FoolTextView btnPolice;

  /**
   * A plain TextView, unlike the other text buttons, which are FoolTextView. Changing the class in
   * the layout means changing this field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final TextView btnReassignment;

  @NonNull
  public final FoolTextView btnReport;

  @NonNull
  public final FoolTextView btnRest;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final ConstraintLayout layoutCancelInfo;

  @NonNull
  public final ConstraintLayout layoutEvaluate;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Holds a nested binding for the toolbar rather than a View. It is built from the view found
   * under layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llWorking;

  /**
   * Typed as the rating-bar library's ScaleRatingBar, so the layout element under rating_bar must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final FoolTextView tvPaymentTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvPriceTip;

  @NonNull
  public final TextView tvStart;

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

  /**
   * All arguments are positional, and many share the type TextView or FoolTextView. Swapping two
   * of the same type in the call from bind would still compile but would wire each field to the
   * other's view.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnCancel, @NonNull FoolTextView btnChange,
      @NonNull FoolTextView btnContinue, @NonNull FoolTextView btnHelp,
      @NonNull FoolTextView btnOrderNum, @NonNull ImageView btnPhone, @NonNull FoolTextView btnPolice,
      @NonNull TextView btnReassignment, @NonNull FoolTextView btnReport,
      @NonNull FoolTextView btnRest, @NonNull ImageView ivOrderType,
      @NonNull LinearLayoutCompat layout1, @NonNull ConstraintLayout layoutCancelInfo,
      @NonNull ConstraintLayout layoutEvaluate, @NonNull ConstraintLayout layoutOther,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llWorking, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView rvRemark, @NonNull TextView tvCancel, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelType, @NonNull TextView tvEnd, @NonNull TextView tvNick,
      @NonNull TextView tvNum, @NonNull FoolTextView tvPaymentTag, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDetails, @NonNull TextView tvPriceTip, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnContinue = btnContinue;
    this.btnHelp = btnHelp;
    this.btnOrderNum = btnOrderNum;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnReassignment = btnReassignment;
    this.btnReport = btnReport;
    this.btnRest = btnRest;
    this.ivOrderType = ivOrderType;
    this.layout1 = layout1;
    this.layoutCancelInfo = layoutCancelInfo;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutOther = layoutOther;
    this.layoutPrice = layoutPrice;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.llCancel = llCancel;
    this.llWorking = llWorking;
    this.ratingBar = ratingBar;
    this.rvRemark = rvRemark;
    this.tvCancel = tvCancel;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelType = tvCancelType;
    this.tvEnd = tvEnd;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvPaymentTag = tvPaymentTag;
    this.tvPrice = tvPrice;
    this.tvPriceDetails = tvPriceDetails;
    this.tvPriceTip = tvPriceTip;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast to use
   * constraint-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root gets no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root even when a parent
    // is given. The parent only supplies layout params. When attaching, parent.addView runs
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every success path returns inside this labelled block, so falling out of it always means a
    // break with id set to the failed lookup. Lookups follow the ids alphabetically, so when
    // btn_help and tv_tip are both missing the message names btn_help.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view of another class under btn_cancel therefore throws ClassCastException here rather
      // than taking the null path below. The same holds for every lookup that follows.
      FoolTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change;
      FoolTextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      FoolTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_help;
      FoolTextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_order_num;
      FoolTextView btnOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderNum == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_police;
      FoolTextView btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.btn_reassignment;
      TextView btnReassignment = ViewBindings.findChildViewById(rootView, id);
      if (btnReassignment == null) {
        break missingId;
      }

      id = R.id.btn_report;
      FoolTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_rest;
      FoolTextView btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_cancel_info;
      ConstraintLayout layoutCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelInfo == null) {
        break missingId;
      }

      id = R.id.layout_evaluate;
      ConstraintLayout layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_other;
      ConstraintLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      ConstraintLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View, because it is wrapped by BaseToolbarBinding.bind rather than
      // stored directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens as soon as it is found, before ll_cancel and the rest. If a
      // later view is missing, this nested binding is simply dropped when the exception is thrown.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_working;
      LinearLayout llWorking = ViewBindings.findChildViewById(rootView, id);
      if (llWorking == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_type;
      TextView tvCancelType = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelType == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_payment_tag;
      // One of only two FoolTextView fields among the tv_ views, so the layout element under
      // tv_payment_tag must be that class.
      FoolTextView tvPaymentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_details;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tv_price_tip;
      TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip == null) {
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

      // The argument order must match the constructor's parameter list exactly: the toolbar
      // binding is nineteenth, after layoutTip and before llCancel.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, btnCancel, btnChange,
          btnContinue, btnHelp, btnOrderNum, btnPhone, btnPolice, btnReassignment, btnReport,
          btnRest, ivOrderType, layout1, layoutCancelInfo, layoutEvaluate, layoutOther, layoutPrice,
          layoutTip, binding_layoutToolbar, llCancel, llWorking, ratingBar, rvRemark, tvCancel,
          tvCancelReason, tvCancelType, tvEnd, tvNick, tvNum, tvPaymentTag, tvPrice, tvPriceDetails,
          tvPriceTip, tvStart, tvTime, tvTip, tvTip2, tvTip3, tvTip4);
    }
    // Reached only after a break. For example, if every view up to tv_time is present but tv_tip
    // is missing, id is R.id.tv_tip and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
