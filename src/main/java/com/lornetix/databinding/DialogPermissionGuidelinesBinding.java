/*
 * Holds the views of the dialog_permission_guidelines layout: a LinearLayout root with two
 * FoolTextView buttons, an ImageView and a title TextView. Both inflate overloads end in bind, the
 * only caller of the private constructor, so each instance carries four non-null child views found
 * under that root.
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

public final class DialogPermissionGuidelinesBinding implements ViewBinding {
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

  private DialogPermissionGuidelinesBinding(@NonNull LinearLayout rootView,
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
  public static DialogPermissionGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that it only supplies LayoutParams for the
    // root. Attaching happens below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_permission_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionGuidelinesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. For example, if
    // btn_ok is missing, id stays R.id.btn_ok, and iv_no and tv_title are never checked.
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

      return new DialogPermissionGuidelinesBinding((LinearLayout) rootView, btnNo, btnOk, ivNo,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so that example yields a message ending
    // in id/btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
