/*
 * Holds the dialog_wallet_explain views: a LinearLayout root, btn_confirm as a plain TextView, and
 * a tv_content TextView. Instances come only from bind, reached directly or through either inflate
 * overload, and carry both children non-null.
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

public final class DialogWalletExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnConfirm is typed as a plain TextView, so any TextView subclass with id btn_confirm
   * satisfies the lookup in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvContent;

  private DialogWalletExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for the root's LayoutParams here. Attaching, if asked for, is
    // done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletExplainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // If btn_confirm is missing, id stays R.id.btn_confirm and tv_content is not checked.
    missingId: {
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

      // A root that is not a LinearLayout fails this cast.
      return new DialogWalletExplainBinding((LinearLayout) rootView, btnConfirm, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
