/*
 * Inflates the dialog_hitch_remark layout and binds its two required children, a TextView and a
 * TagFlowLayout. The inflate overloads end in bind. bind either returns both views wrapped with
 * the LinearLayout root or throws a NullPointerException with the resource name of the first
 * missing id.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of the dialog_hitch_remark layout.
 */
public final class DialogHitchRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * This is the flowlayout library's TagFlowLayout. A different class under rv_remark makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout rvRemark;

  private DialogHitchRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TagFlowLayout rvRemark) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvRemark = rvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.dialog_hitch_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so the message names btn_confirm if it is absent even when
    // rv_remark is also absent.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      TagFlowLayout rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      // The cast to LinearLayout fails if the root is another view type.
      return new DialogHitchRemarkBinding((LinearLayout) rootView, btnConfirm, rvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
