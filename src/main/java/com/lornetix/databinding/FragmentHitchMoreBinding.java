/*
 * Gives typed access to the views of the fragment_hitch_more layout so callers don't need repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child by id, wraps the included toolbar in its own binding, and passes
 * everything to the private constructor. Every field is final and set once, so a binding stays
 * tied to the single view tree it was built from. A layout that lacks any listed id makes bind
 * throw rather than return a partly filled binding.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class FragmentHitchMoreBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to NestedScrollView, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout btnChange;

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
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutTip;

  /**
   * Unlike the other fields this holds a binding, not a view: the toolbar include is found as a
   * plain View, and its own children are reached through this nested object.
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
   * Private, so instances come only from bind after every argument has been found non-null.
   */
  private FragmentHitchMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout btnChange, @NonNull FoolTextView btnHelp,
      @NonNull FoolTextView btnOrderNum, @NonNull ImageView btnPhone,
      @NonNull FoolTextView btnPolice, @NonNull FoolTextView btnReport,
      @NonNull ConstraintLayout clMore, @NonNull ImageView ivOrderType,
      @NonNull ConstraintLayout layoutPrice, @NonNull ConstraintLayout layoutTip,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvRemark,
      @NonNull TextView tvEnd, @NonNull TextView tvNick, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceDetails, @NonNull TextView tvPriceTip,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnHelp = btnHelp;
    this.btnOrderNum = btnOrderNum;
    this.btnPhone = btnPhone;
    this.btnPolice = btnPolice;
    this.btnReport = btnReport;
    this.clMore = clMore;
    this.ivOrderType = ivOrderType;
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
   * Returns the scroll view passed to bind, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHitchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout params. Attaching is
    // done separately below, which lets bind receive the layout's own root; inflating with attach
    // set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_hitch_more, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is searched under rootView in a fixed order, and the first one not found ends
   * the search. A layout missing several ids therefore reports only the earliest in this sequence:
   * if btn_help and tv_tip are both absent, the error names btn_help.
   */
  @NonNull
  public static FragmentHitchMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_change;
      RelativeLayout btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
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

      // The toolbar is fetched as a plain View because only its nested binding is stored.
      // BaseToolbarBinding.bind runs on it before any of the remaining lookups.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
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

      // Reached only when every lookup succeeded, so all constructor arguments are non-null. The
      // cast matches the getRoot return type.
      return new FragmentHitchMoreBinding((NestedScrollView) rootView, btnChange, btnHelp,
          btnOrderNum, btnPhone, btnPolice, btnReport, clMore, ivOrderType, layoutPrice, layoutTip,
          binding_layoutToolbar, rvRemark, tvEnd, tvNick, tvNum, tvPrice, tvPriceDetails,
          tvPriceTip, tvStart, tvTime, tvTip, tvTip2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_tip2 produces a message ending in "id/tv_tip2" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate or bind
    // never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
