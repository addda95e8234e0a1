/*
 * Inflates the fragment_hitch_assign_order_details layout, or accepts a tree already inflated from
 * it, and resolves twenty-two required children by id into final public fields. Both inflate
 * overloads end in bind, so every instance passes the same lookup and fails the same way when a
 * child is absent. The toolbar child is wrapped in a BaseToolbarBinding instead of being kept as a
 * plain view. Fields are set once in the private constructor, so an instance stays tied to the one
 * tree it was built from.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * Callers read the public fields directly once inflate or bind returns, and no field is ever
 * reassigned.
 */
public final class FragmentHitchAssignOrderDetailsBinding implements ViewBinding {
  /**
   * This is the top of the layout, exposed through getRoot; bind casts the given view to
   * LinearLayout, so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnInvite;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  /**
   * Holds a nested binding built from the layout_toolbar view, not the view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvEkm;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDriver;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSkm;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDriver;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDriver;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final FoolTextView tvType;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null,
   * in the same order as the fields.
   */
  private FragmentHitchAssignOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnInvite, @NonNull LinearLayout layoutOrderInfo,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llItem, @NonNull TextView tvEkm, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDriver, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOrderType, @NonNull TextView tvPercentage,
      @NonNull TextView tvRemarks, @NonNull TextView tvSender, @NonNull TextView tvSkm,
      @NonNull TextView tvStart, @NonNull TextView tvStartDriver, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDriver, @NonNull TextView tvTotal, @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutToolbar = layoutToolbar;
    this.llDetails = llDetails;
    this.llItem = llItem;
    this.tvEkm = tvEkm;
    this.tvEnd = tvEnd;
    this.tvEndDriver = tvEndDriver;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderType = tvOrderType;
    this.tvPercentage = tvPercentage;
    this.tvRemarks = tvRemarks;
    this.tvSender = tvSender;
    this.tvSkm = tvSkm;
    this.tvStart = tvStart;
    this.tvStartDriver = tvStartDriver;
    this.tvTime = tvTime;
    this.tvTimeDriver = tvTimeDriver;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  /**
   * Returns the same root object on every call, the view to place on screen or into a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no container to build layout params
   * from, and the view comes back unattached.
   */
  @NonNull
  public static FragmentHitchAssignOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchAssignOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted, so inflate returns
    // the layout root itself rather than the parent, which bind needs; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hitch_assign_order_details, parent, false);
    // Attaching is done here by hand instead; a true flag with a null parent throws a
    // NullPointerException at addView, so a parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only once the view has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child in field order; ViewBindings.findChildViewById searches the root's
   * descendants, not the root itself, and returns null when nothing matches. Each result is also
   * cast to its declared type, so a view of another class under a matching id throws a
   * ClassCastException.
   */
  @NonNull
  public static FragmentHitchAssignOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Example: if tv_end is absent, every lookup before it succeeds, id holds R.id.tv_end when the
    // break fires, and the later lookups never run.
    missingId: {
      id = R.id.btn_invite;
      FoolTextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.layout_order_info;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // children are checked.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_ekm;
      TextView tvEkm = ViewBindings.findChildViewById(rootView, id);
      if (tvEkm == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_driver;
      TextView tvEndDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDriver == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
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

      id = R.id.tv_skm;
      TextView tvSkm = ViewBindings.findChildViewById(rootView, id);
      if (tvSkm == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_driver;
      TextView tvStartDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDriver == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_driver;
      TextView tvTimeDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDriver == null) {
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

      // Reached only when all twenty-two lookups returned non-null views.
      return new FragmentHitchAssignOrderDetailsBinding((LinearLayout) rootView, btnInvite,
          layoutOrderInfo, binding_layoutToolbar, llDetails, llItem, tvEkm, tvEnd, tvEndDriver,
          tvInfo, tvName, tvNum, tvOrderType, tvPercentage, tvRemarks, tvSender, tvSkm, tvStart,
          tvStartDriver, tvTime, tvTimeDriver, tvTotal, tvType);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:id/name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
