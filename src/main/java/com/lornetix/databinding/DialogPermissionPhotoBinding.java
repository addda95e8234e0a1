/*
 * Binds the dialog_permission_photo layout, whose LinearLayout root must contain the btn_no and
 * btn_ok FoolTextViews, the iv_no ImageView and the tv_title TextView. Callers go through inflate
 * or bind. bind checks all four views before the private constructor stores them in final fields,
 * so a built binding never holds a null view.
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

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class DialogPermissionPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnNo;

  @NonNull
  public final FoolTextView btnOk;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnNo, @NonNull FoolTextView btnOk, @NonNull ImageView ivNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivNo = ivNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and the view comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The ids are checked in the order btn_no, btn_ok, iv_no, tv_title, and the first null result
    // stops the search with id still holding that view's id.
    missingId: {
      id = R.id.btn_no;
      FoolTextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FoolTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPermissionPhotoBinding((LinearLayout) rootView, btnNo, btnOk, ivNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
