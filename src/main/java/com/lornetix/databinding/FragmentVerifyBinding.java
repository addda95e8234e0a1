/*
 * Gives typed access to the five required child views of the fragment_verify layout. Both inflate
 * overloads end in bind, which resolves each view by ID in declaration order and either returns a
 * complete instance or throws naming the first ID not found. getRoot exposes the ConstraintLayout
 * root.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.VerificationCodeInputView;
import com.lornetix.R;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRequestCode;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final VerificationCodeInputView verifyCode;

  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnUp,
      @NonNull TextView tv1, @NonNull TextView tvRequestCode, @NonNull TextView tvSendTo,
      @NonNull VerificationCodeInputView verifyCode) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.tv1 = tv1;
    this.tvRequestCode = tvRequestCode;
    this.tvSendTo = tvSendTo;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      // If btn_up was found but tv_1 is missing, id now holds R.id.tv_1 and the exception message
      // ends in :id/tv_1.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_request_code;
      TextView tvRequestCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCode == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.verify_code;
      VerificationCodeInputView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      return new FragmentVerifyBinding((ConstraintLayout) rootView, btnUp, tv1, tvRequestCode,
          tvSendTo, verifyCode);
    }
    // Converts the numeric ID to its package:type/name resource string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
