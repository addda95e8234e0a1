/*
 * Binds the dialog_bottom_cancel_order layout: a LinearLayout root holding a close icon, two
 * text-view buttons and a RecyclerView of reasons. inflate creates the view tree and bind resolves
 * each child by ID into a final field. A missing child ends the process with a
 * NullPointerException naming that ID, so a built binding always has all four views.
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
 * Holds the views of the dialog_bottom_cancel_order layout.
 */
public final class DialogBottomCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final RecyclerView rvReasons;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private DialogBottomCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnNo, @NonNull TextView btnYes,
      @NonNull RecyclerView rvReasons) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.rvReasons = rvReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, with the parent used for layout parameters; attachment, if asked
    // for, happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the code after this block can report which view was
    // absent.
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

      id = R.id.rv_reasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DialogBottomCancelOrderBinding((LinearLayout) rootView, btnClose, btnNo, btnYes,
          rvReasons);
    }
    // Example: if btn_close and btn_no are found but btn_yes is not, id still holds R.id.btn_yes
    // and getResourceName turns it into a name such as package:id/btn_yes for the message.
    // rv_reasons is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
