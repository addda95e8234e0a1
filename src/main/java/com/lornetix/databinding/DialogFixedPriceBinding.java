/*
 * Binds the dialog_fixed_price layout: a price EditText, cancel and confirm text views, and three
 * display text views for drive distance, end and price, all under a LinearLayout root. inflate
 * creates the tree and bind resolves the six children in a fixed order. If every child is present,
 * bind returns a binding with non-null fields. Otherwise it throws a NullPointerException carrying
 * the resource name of the first ID that failed.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the dialog_fixed_price layout.
 */
public final class DialogFixedPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * An editable price field, kept apart from the tvPrice text view below; the two are found by
   * different IDs.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvDriveDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind invokes it only after all six lookups have succeeded.
   */
  private DialogFixedPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull EditText etPrice, @NonNull TextView tvDriveDistance,
      @NonNull TextView tvEnd, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.tvDriveDistance = tvDriveDistance;
    this.tvEnd = tvEnd;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFixedPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFixedPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters and never attaches; when
    // attachToParent is true, the root is attached by addView, so the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fixed_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFixedPriceBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID of each lookup in turn, so a break leaves it at the first one that
    // returned null and skips the rest.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_drive_distance;
      TextView tvDriveDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Success path; the root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogFixedPriceBinding((LinearLayout) rootView, btnCancel, btnConfirm, etPrice,
          tvDriveDistance, tvEnd, tvPrice);
    }
    // Example: with both buttons, et_price and tv_drive_distance found but tv_end missing, id is
    // R.id.tv_end and its resource name ends the exception message; tv_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
