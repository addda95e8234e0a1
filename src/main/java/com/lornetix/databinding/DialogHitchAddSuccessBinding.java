/*
 * Binds the dialog_hitch_add_success layout, whose LinearLayout root holds a confirm text view and
 * an ImageView named ivNo. inflate creates the tree and passes it to bind, which returns a binding
 * with both views or throws naming the missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the dialog_hitch_add_success layout.
 */
public final class DialogHitchAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivNo;

  /**
   * Private; bind is the only caller, and only once both views exist.
   */
  private DialogHitchAddSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivNo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivNo = ivNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is attached by addView when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hitch_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchAddSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; id records the current one so the exception after the block can name
    // it.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      // Both views are present; the cast assumes a LinearLayout root.
      return new DialogHitchAddSuccessBinding((LinearLayout) rootView, btnConfirm, ivNo);
    }
    // Example: if btn_confirm is missing, id is R.id.btn_confirm and iv_no is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
