/*
 * Binds the dialog_content layout: a content text view, no and ok text buttons and an ImageView
 * named ivNo, under a LinearLayout root. Both inflate overloads build the view tree and delegate
 * to bind. bind checks the four children in order and either wraps them in a new binding or
 * throws, naming the first absent one.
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
 * Holds the views of the dialog_content layout.
 */
public final class DialogContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind creates instances only after every lookup has returned a view, so all fields are
   * non-null.
   */
  private DialogContentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnOk, @NonNull ImageView ivNo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivNo = ivNo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the root then gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup assigns id first, so a break leaves id pointing at the view that
    // was missing, and later lookups are skipped.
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

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Success path: all four views exist, and the root must be a LinearLayout for the cast to
      // succeed.
      return new DialogContentBinding((LinearLayout) rootView, btnNo, btnOk, ivNo, tvContent);
    }
    // getResourceName converts the numeric ID into its resource name; for example, a missing
    // tv_content yields a message ending in a name such as package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
