/*
 * Binds the dialog_edit_phone layout, which holds a phone EditText, a code EditText, a get-code
 * text view, an ok text view and an ImageView named ivNo under a LinearLayout root. inflate
 * creates the tree and bind finds each child by ID, in a fixed order. If every child is present,
 * bind returns a binding whose fields are all set. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the dialog_edit_phone layout.
 */
public final class DialogEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Only bind calls this, and only after all five lookups have succeeded.
   */
  private DialogEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivNo,
      @NonNull TextView tvGetcode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivNo = ivNo;
    this.tvGetcode = tvGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; when attachToParent is true,
    // addView below attaches the root, so the parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each search; a break out of this block carries the failing ID to the
    // error code after it.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // The two EditTexts are separate lookups, so one can be missing while the other is present;
      // whichever comes first in this order is the one reported.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      // Every view has been found; the root is cast to LinearLayout, which assumes the layout's
      // root element is one.
      return new DialogEditPhoneBinding((LinearLayout) rootView, btnOk, etCode, etPhone, ivNo, tvGetcode);
    }
    // Example: with btn_ok, et_code and et_phone present but iv_no absent, id is R.id.iv_no and
    // tv_getcode is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
