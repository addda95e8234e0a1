/*
 * Inflates the dialog_hitch_seat layout and binds a TextView, two RadioButtons and a RadioGroup.
 * The inflate overloads pass the root to bind. bind looks up btn_confirm, rb_one, rb_two and
 * rg_group in that order. It returns the binding only when all four exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the dialog_hitch_seat layout.
 */
public final class DialogHitchSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgGroup;

  private DialogHitchSeatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbTwo, @NonNull RadioGroup rgGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rgGroup = rgGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached. The caller decides where getRoot
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater. addView does the attaching instead, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_hitch_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The radio buttons are looked up independently of rg_group. bind does not check which group
      // they belong to.
      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      // rg_group is checked last, so its id appears in the message only when the other three were
      // found.
      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws a ClassCastException for any other type.
      return new DialogHitchSeatBinding((LinearLayout) rootView, btnConfirm, rbOne, rbTwo, rgGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
