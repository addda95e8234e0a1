/*
 * Inflates the dialog_hitch_invite layout and binds its two required children, an ImageView and a
 * TextView. The inflate overloads delegate to bind. bind looks up btn_close and then btn_see, and
 * either builds the binding or throws a NullPointerException that names whichever of the two is
 * missing first.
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
 * Holds the views of the dialog_hitch_invite layout.
 */
public final class DialogHitchInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSee;

  private DialogHitchInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSee) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSee = btnSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView attaches it only on request, and that
    // fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_hitch_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both btn_close and btn_see are absent, only btn_close is named, because the first
      // failed lookup ends the search.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_see;
      TextView btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the bound root is another kind of
      // view.
      return new DialogHitchInviteBinding((LinearLayout) rootView, btnClose, btnSee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
