/*
 * Binds the dialog_record_audio_setting layout: a LinearLayout root with btn_no and btn_ok
 * FoolTextViews, an iv_no ImageView and two TextViews, tv_name and tv_title. It has the field set
 * of DialogPermissionGuidelinesBinding plus tvName and follows the same inflate-then-bind path, so
 * an instance exists only once all five views have been found.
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

public final class DialogRecordAudioSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnNo;

  @NonNull
  public final FoolTextView btnOk;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private DialogRecordAudioSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnNo, @NonNull FoolTextView btnOk, @NonNull ImageView ivNo,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.ivNo = ivNo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordAudioSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordAudioSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams from it. The
    // following branch then adds the root to the parent only on request.
    View root = inflater.inflate(R.layout.dialog_record_audio_setting, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordAudioSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run btn_no, btn_ok, iv_no, tv_name, tv_title. If tv_name is absent, id is left at
    // R.id.tv_name and tv_title is never looked up, even if it is also missing.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRecordAudioSettingBinding((LinearLayout) rootView, btnNo, btnOk, ivNo,
          tvName, tvTitle);
    }
    // Only the first absent view is named, so restoring it may reveal another missing id on the
    // next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
