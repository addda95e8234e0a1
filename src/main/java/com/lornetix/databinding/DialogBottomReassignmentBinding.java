/*
 * Binds the dialog_bottom_reassignment layout: a close icon, no and yes buttons, a reasons
 * RecyclerView, and a location row (a LinearLayout) holding a location text view, all under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the six children
 * in a fixed order and either builds the binding or throws, naming the first ID it could not
 * resolve. getRoot returns the same root the lookups searched.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the dialog_bottom_reassignment layout.
 */
public final class DialogBottomReassignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * The location row itself is bound as well as its text, so callers can act on the whole row
   * apart from tv_location.
   */
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private; bind calls it only after all six views have been found.
   */
  private DialogBottomReassignmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnNo, @NonNull TextView btnYes,
      @NonNull LinearLayout llLocation, @NonNull RecyclerView rvReasons,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llLocation = llLocation;
    this.rvReasons = rvReasons;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomReassignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomReassignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout parameters.
    // The root is attached, if at all, by the addView call that follows, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_bottom_reassignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomReassignmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this block lets the lines after it
    // name the missing view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ll_location;
      // findChildViewById is generic and returns whatever type the assignment asks for, so a view
      // with this ID that is not a LinearLayout fails with ClassCastException, not with the
      // missing-view message.
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new DialogBottomReassignmentBinding((LinearLayout) rootView, btnClose, btnNo, btnYes,
          llLocation, rvReasons, tvLocation);
    }
    // Only a missing view reaches here. With five views present but tv_location absent, id is
    // R.id.tv_location and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
