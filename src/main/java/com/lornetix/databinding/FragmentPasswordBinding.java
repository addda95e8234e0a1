/*
 * Binds a password-entry layout rooted in a ConstraintLayout to typed references for its seven
 * child views, among them a GradientTextView, an EditText and a TextInputLayout. Both inflate
 * overloads build the view tree and end in bind, and bind also accepts a view inflated elsewhere.
 * It resolves every id in a fixed order and calls the private constructor only after all seven are
 * found, so a returned instance never holds a null field. Otherwise the first missing id ends the
 * call with a NullPointerException.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lornetix.R;
import com.minevio.widget.text.GradientTextView;

public final class FragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextView btnLogin;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSendTo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnLogin, @NonNull ImageButton btnUp, @NonNull EditText etPassword,
      @NonNull TextInputLayout layoutPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvSendTo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnUp = btnUp;
    this.etPassword = etPassword;
    this.layoutPassword = layoutPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSendTo = tvSendTo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters, and
    // attaching is left to the next step. So parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id for the error below. For example, with btn_login present and
    // btn_up absent, the break happens with id equal to R.id.btn_up.
    missingId: {
      id = R.id.btn_login;
      GradientTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_send_to;
      TextView tvSendTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPasswordBinding((ConstraintLayout) rootView, btnLogin, btnUp, etPassword,
          layoutPassword, tvForgetPassword, tvSendTo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
