/*
 * Gives callers typed references to the views of the fragment_hitch_evaluate layout, so they avoid
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by ID, wraps the toolbar include in its own BaseToolbarBinding, and
 * builds the instance only once every lookup has succeeded. The root must be a NestedScrollView,
 * because bind casts it to that type. All fields are final and set once in the private
 * constructor, so an instance stays tied to the single tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.lornetix.widget.EvaluateView;

public final class FragmentHitchEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so that the return type can be narrowed to
   * NestedScrollView instead of View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FoolTextView btnHelp;

  @NonNull
  public final FoolTextView btnOrderNum;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final FoolTextView btnPolice;

  @NonNull
  public final FoolTextView btnReport;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final EvaluateView layoutEvaluate;

  @NonNull
  public final EvaluateView layoutEvaluateUser;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Unlike the other fields, this is a nested binding, not a view: its root is the view found
   * under R.id.layout_toolbar, and the toolbar's children are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNum;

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

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check when it arrives here.
   */
  private FragmentHitchEvaluateBinding(@NonNull NestedScrollView rootView,
      @NonNull FoolTextView btnHelp, @NonNull FoolTextView btnOrderNum,
      @NonNull ImageView btnPhone, @NonNull FoolTextView btnPolice, @NonNull FoolTextView btnReport,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivOrderType,
      @NonNull EvaluateView layoutEvaluate, @NonNull EvaluateView layoutEvaluateUser,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvRemark,
      @NonNull TextView tvEnd, @NonNull TextView tvNick, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDetails, @NonNull TextView tvPriceTip,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnOrderNum = btnOrderNum;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnReport = btnReport;
    this.clMore = clMore;
    this.ivOrderType = ivOrderType;
    this.layoutEvaluate = layoutEvaluate;
    this.layoutEvaluateUser = layoutEvaluateUser;
    this.layoutPrice = layoutPrice;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.rvRemark = rvRemark;
    this.tvEnd = tvEnd;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceDetails = tvPriceDetails;
    this.tvPriceTip = tvPriceTip;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  /**
   * Returns the exact root view that bind received, so adding or removing it affects the same tree
   * the fields point into.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false. The three-argument overload would call addView
    // on the parent if the flag were true, so the flag must stay false when there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the caller asked to attach, and adds the root by hand
    // below. LayoutInflater.inflate returns the parent when it attaches, but bind needs the
    // layout's own root to cast and search.
    View root = inflater.inflate(R.layout.fragment_hitch_evaluate, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the ID that was not found,
    // so the code after the block can name it. Lookups run in a fixed order, so if several views
    // are absent, only the first one is reported.
    missingId: {
      id = R.id.btn_help;
      // findChildViewById searches the descendants of rootView. The cast to the declared type
      // happens at this assignment, so a view of another class under this ID throws
      // ClassCastException here.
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

      id = R.id.btn_report;
      FoolTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_evaluate;
      EvaluateView layoutEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_evaluate_user;
      EvaluateView layoutEvaluateUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluateUser == null) {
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
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built as soon as its root is found, before the remaining
      // lookups, so a later missing ID still throws after this step has run.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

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

      // Reached only when all 23 lookups returned non-null. The NestedScrollView cast throws
      // ClassCastException if bind is handed a root of any other view type.
      return new FragmentHitchEvaluateBinding((NestedScrollView) rootView, btnHelp, btnOrderNum,
          btnPhone, btnPolice, btnReport, clMore, ivOrderType, layoutEvaluate, layoutEvaluateUser,
          layoutPrice, layoutTip, binding_layoutToolbar, rvRemark, tvEnd, tvNick, tvNum, tvPrice,
          tvPriceDetails, tvPriceTip, tvStart, tvTime, tvTip, tvTip2);
    }
    // Turns the numeric ID left by the failed lookup into its resource name. For example, a
    // missing tv_tip2 gives a name ending in id/tv_tip2 instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name, not later at some unrelated use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
