/*
 * Inflates the dialog_hitch_cancel layout, or binds a view that is already inflated, and exposes
 * its two TextViews, one EditText and one TagFlowLayout as final fields. The inflate overloads all
 * go through bind. bind fetches each required child in declaration order and stops at the first
 * one that is absent. In that case it reports the absent id's resource name in a
 * NullPointerException instead of returning a partial binding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of the dialog_hitch_cancel layout.
 */
public final class DialogHitchCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDis;

  @NonNull
  public final EditText etFeedback;

  /**
   * This is a TagFlowLayout from the flowlayout library. If the layout declares another view class
   * under rv_explain, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TagFlowLayout rvExplain;

  private DialogHitchCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDis, @NonNull EditText etFeedback, @NonNull TagFlowLayout rvExplain) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDis = btnDis;
    this.etFeedback = etFeedback;
    this.rvExplain = rvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes that depend on a parent are not
   * applied.
   */
  @NonNull
  public static DialogHitchCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_hitch_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dis;
      TextView btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.rv_explain;
      TagFlowLayout rvExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvExplain == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new DialogHitchCancelBinding((LinearLayout) rootView, btnConfirm, btnDis, etFeedback,
          rvExplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
