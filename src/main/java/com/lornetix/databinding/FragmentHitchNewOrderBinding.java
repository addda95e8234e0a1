/*
 * Gives typed access to the views of the fragment_hitch_new_order layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each required child in turn, builds a nested toolbar binding, and passes everything to the
 * private constructor. All fields are final and assigned once, so the binding reflects one view
 * tree for its whole life. If any listed id is absent, bind throws and no binding is produced.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentHitchNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnApp;

  @NonNull
  public final FoolTextView btnAssign;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final FoolTextView btnShare;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  /**
   * Holds a nested binding rather than a view: the toolbar include is found as a plain View and
   * its children are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RecyclerView rvNewOrder;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final FoolTextView tvType;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private FragmentHitchNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnApp, @NonNull FoolTextView btnAssign, @NonNull FoolTextView btnConfirm,
      @NonNull FoolTextView btnShare, @NonNull CheckBox checkbox,
      @NonNull LinearLayout layoutOrderInfo, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlCheck, @NonNull RecyclerView rvNewOrder,
      @NonNull TextView tvEnd, @NonNull TextView tvInfo, @NonNull TextView tvRemarks,
      @NonNull TextView tvSender, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.btnApp = btnApp;
    this.btnAssign = btnAssign;
    this.btnConfirm = btnConfirm;
    this.btnShare = btnShare;
    this.checkbox = checkbox;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutToolbar = layoutToolbar;
    this.llShare = llShare;
    this.rlCheck = rlCheck;
    this.rvNewOrder = rvNewOrder;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvRemarks = tvRemarks;
    this.tvSender = tvSender;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static FragmentHitchNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root. Attaching is done
    // separately below because inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_hitch_new_order, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id, so only that id is reported. For
   * example, if both btn_app and tv_type are missing, the error names btn_app.
   */
  @NonNull
  public static FragmentHitchNewOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_app;
      FoolTextView btnApp = ViewBindings.findChildViewById(rootView, id);
      if (btnApp == null) {
        break missingId;
      }

      id = R.id.btn_assign;
      FoolTextView btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FoolTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      // Looked up as a generic View because only the binding built from it is kept.
      // BaseToolbarBinding.bind runs before the lookups that follow.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rv_new_order;
      RecyclerView rvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvNewOrder == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FoolTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting rootView to LinearLayout throws
      // ClassCastException if the layout's root has another type.
      return new FragmentHitchNewOrderBinding((LinearLayout) rootView, btnApp, btnAssign,
          btnConfirm, btnShare, checkbox, layoutOrderInfo, binding_layoutToolbar, llShare, rlCheck,
          rvNewOrder, tvEnd, tvInfo, tvRemarks, tvSender, tvStart, tvTime, tvTotal, tvType);
    }
    // getResourceName converts the numeric id to its package:type/entry form, so the message names
    // the layout id, such as one ending in "id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never hand back a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
