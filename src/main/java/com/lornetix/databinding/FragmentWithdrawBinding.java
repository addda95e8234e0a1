/*
 * Wraps an inflated fragment_withdraw layout in an object whose final fields point straight at its
 * views, so callers reach them without repeated id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each required child by id, wraps the toolbar
 * subtree in its own BaseToolbarBinding, and only then builds the instance through the private
 * constructor. If the layout lacks any required id, bind throws rather than return a partly filled
 * binding, so the fields need no null checks.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Holds the view bind received and is returned by getRoot; that view must be a LinearLayout or
   * the final cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlipay;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final LinearLayout btnBank;

  @NonNull
  public final RadioButton btnTypeAlipay;

  @NonNull
  public final RadioButton btnTypeBank;

  @NonNull
  public final TextView btnWithdrawal;

  @NonNull
  public final EditText etAmount;

  /**
   * A nested binding rather than a View: its views are reached through it, and its root is the
   * view found under R.id.layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RadioGroup rgSelector;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentWithdrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAlipay,
      @NonNull TextView btnAll, @NonNull LinearLayout btnBank,
      @NonNull RadioButton btnTypeAlipay, @NonNull RadioButton btnTypeBank,
      @NonNull TextView btnWithdrawal, @NonNull EditText etAmount,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RadioGroup rgSelector,
      @NonNull TextView tvAlipay, @NonNull TextView tvAll, @NonNull TextView tvCard,
      @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnAlipay = btnAlipay;
    this.btnAll = btnAll;
    this.btnBank = btnBank;
    this.btnTypeAlipay = btnTypeAlipay;
    this.btnTypeBank = btnTypeBank;
    this.btnWithdrawal = btnWithdrawal;
    this.etAmount = etAmount;
    this.layoutToolbar = layoutToolbar;
    this.rgSelector = rgSelector;
    this.tvAlipay = tvAlipay;
    this.tvAll = tvAll;
    this.tvCard = tvCard;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent layout params, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent; a non-null parent still supplies layout params, and any attaching is done below.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, and falls through
    // to the throw below with id still holding the id that failed.
    missingId: {
      // Lookups run in alphabetical id order, so only the first missing id in that order is
      // reported; for example, if btn_all and tv_card are both absent, the message names btn_all.
      id = R.id.btn_alipay;
      // The lookup's type is taken from the variable, so a view with this id but of another class
      // fails here with a ClassCastException, not with the missing-view error.
      LinearLayout btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_bank;
      LinearLayout btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btn_type_alipay;
      RadioButton btnTypeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeAlipay == null) {
        break missingId;
      }

      id = R.id.btn_type_bank;
      RadioButton btnTypeBank = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeBank == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      TextView btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws for the toolbar
      // subtree surfaces ahead of errors for rg_selector and later ids.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rg_selector;
      RadioGroup rgSelector = ViewBindings.findChildViewById(rootView, id);
      if (rgSelector == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws a ClassCastException
      // only after all children were found.
      return new FragmentWithdrawBinding((LinearLayout) rootView, btnAlipay, btnAll, btnBank,
          btnTypeAlipay, btnTypeBank, btnWithdrawal, etAmount, binding_layoutToolbar, rgSelector,
          tvAlipay, tvAll, tvCard, tvRemind);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/btn_all rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
