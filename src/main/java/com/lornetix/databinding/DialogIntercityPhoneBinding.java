/*
 * Inflates the dialog_intercity_phone layout and binds one ImageView and three TextViews. Every
 * inflate path ends in bind. bind looks up btn_close, btn_confirm, tv_content and tv_content1 in
 * turn. It builds the binding only when all are present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id.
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
 * Holds the views of the dialog_intercity_phone layout.
 */
public final class DialogIntercityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * This is a separate id, tv_content1. Both it and tv_content are required, so a layout that has
   * only one of them fails to bind.
   */
  @NonNull
  public final TextView tvContent1;

  private DialogIntercityPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView tvContent, @NonNull TextView tvContent1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does that on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_intercity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. The break therefore leaves the failing id in place, for
    // example tv_content when btn_close and btn_confirm were found.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new DialogIntercityPhoneBinding((LinearLayout) rootView, btnClose, btnConfirm, tvContent,
          tvContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
