/*
 * Inflates the dialog_hitch_collect layout and binds its required views: two TextViews and one
 * EditText. Every path, whether one-argument inflate, three-argument inflate or a direct bind
 * call, ends in bind. bind either returns a fully populated binding or throws a
 * NullPointerException. The exception carries the resource name of the first child that is missing
 * from the given root.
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

/**
 * Holds the views of the dialog_hitch_collect layout.
 */
public final class DialogHitchCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDis;

  @NonNull
  public final EditText etCollect;

  private DialogHitchCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDis, @NonNull EditText etCollect) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDis = btnDis;
    this.etCollect = etCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. When attachToParent is true, the root is added by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hitch_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any failed lookup breaks out with id still
    // set to that lookup's id.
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

      // Looked up last, so the message names et_collect only when btn_confirm and btn_dis were
      // both found.
      id = R.id.et_collect;
      EditText etCollect = ViewBindings.findChildViewById(rootView, id);
      if (etCollect == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null. The cast assumes the
      // layout root is a LinearLayout.
      return new DialogHitchCollectBinding((LinearLayout) rootView, btnConfirm, btnDis, etCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
