/*
 * Binds the seven required children of the fragment_login layout to typed final fields. Inflation
 * follows one path: the layout is inflated without attaching, optionally added to the parent, and
 * then passed to bind. bind looks up each id in order and constructs the object only when all were
 * found; otherwise it throws a NullPointerException naming the first one that was not.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;
import com.minevio.widget.text.GradientTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GradientTextView, so bind throws ClassCastException if the layout declares another
   * view class for btn_code.
   */
  @NonNull
  public final GradientTextView btnCode;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tv2;

  /**
   * Typed as CheckBox rather than TextView, so its checked state is available directly through
   * this field.
   */
  @NonNull
  public final CheckBox tvProtocol;

  @NonNull
  public final TextView tvWelcome;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextView btnCode, @NonNull ImageButton btnUp, @NonNull View divider,
      @NonNull EditText etPhone, @NonNull TextView tv2, @NonNull CheckBox tvProtocol,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnUp = btnUp;
    this.divider = divider;
    this.etPhone = etPhone;
    this.tv2 = tv2;
    this.tvProtocol = tvProtocol;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; adding the root to it is left to the
    // check below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // A null from any lookup breaks out with id naming that view, skipping construction.
    missingId: {
      id = R.id.btn_code;
      GradientTextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      CheckBox tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only with all seven children found; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnCode, btnUp, divider, etPhone,
          tv2, tvProtocol, tvWelcome);
    }
    // Turns the failing id into its package:type/entry name, for example one ending in id/et_phone
    // when that EditText is absent and the three lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
