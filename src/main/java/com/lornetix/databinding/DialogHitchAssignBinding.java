/*
 * Binds the dialog_hitch_assign layout: no and ok text buttons and six text views for end, info,
 * name, price, start and time, all under a LinearLayout root. inflate builds the tree and hands it
 * to bind, which resolves the eight children in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first missing ID. Every
 * child is a TextView, so all fields share that type.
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

import com.lornetix.R;

/**
 * Holds the views of the dialog_hitch_assign layout.
 */
public final class DialogHitchAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after all eight lookups have returned views.
   */
  private DialogHitchAssignBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnOk, @NonNull TextView tvEnd, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.tvEnd = tvEnd;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; with attachToParent true the next step calls
    // addView on the parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.dialog_hitch_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchAssignBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order shown, each storing its ID in id first; the first null
    // exits the block and leaves the later IDs unchecked.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Every view was found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogHitchAssignBinding((LinearLayout) rootView, btnNo, btnOk, tvEnd, tvInfo, tvName,
          tvPrice, tvStart, tvTime);
    }
    // Example: with btn_no, btn_ok, tv_end and tv_info found but tv_name missing, id is
    // R.id.tv_name, the message ends with that resource name, and tv_price, tv_start and tv_time
    // are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
