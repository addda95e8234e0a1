/*
 * Binds a form layout with a LinearLayout root, five EditText fields, a TextView action and an
 * included toolbar. inflate produces the root, and bind resolves the seven children in the order
 * written. The holder is constructed only when every lookup succeeds. Otherwise, the id reached at
 * the failed lookup is converted to its resource name for the exception message. The fields are
 * final and public, so callers read the views directly and never rebind an instance.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentAddBankCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnAdd;

  /**
   * Typed as EditText, so the view under btn_bank must be an EditText or a subclass of it; any
   * other class fails the lookup's implicit cast with ClassCastException.
   */
  public final EditText btnBank;

  public final EditText etCard;

  public final EditText etName;

  public final EditText etOpenBank;

  public final EditText etPhone;

  public final BaseToolbarBinding layoutToolbar;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FragmentAddBankCardBinding(LinearLayout rootView, TextView btnAdd, EditText btnBank,
      EditText etCard, EditText etName, EditText etOpenBank, EditText etPhone,
      BaseToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBank = btnBank;
    this.etCard = etCard;
    this.etName = etName;
    this.etOpenBank = etOpenBank;
    this.etPhone = etPhone;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAddBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to derive layout params during inflation; attaching is done separately
   * so that the returned root is the layout's own view.
   */
  public static FragmentAddBankCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddBankCardBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the error path, with id left at the lookup that failed.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      EditText btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_open_bank;
      EditText etOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (etOpenBank == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The toolbar is checked last here. If both et_phone and layout_toolbar are absent, the
      // message names et_phone, because lookups stop at the first failure.
      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      return new FragmentAddBankCardBinding((LinearLayout) rootView, btnAdd, btnBank, etCard, etName,
          etOpenBank, etPhone, binding_layoutToolbar);
    }
    // For example, a layout lacking et_card yields "Missing required view with ID: " followed by a
    // name of the form package:id/et_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
