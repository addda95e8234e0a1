/*
 * Binds the item_bank layout: a ConstraintLayout root with an ImageView and three TextView
 * children. inflate builds the layout and passes the root to bind, which finds btn_remove,
 * tv_bank, tv_bank_type and tv_card_num in that order. bind either returns a binding with every
 * field set or throws NullPointerException naming the first missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemBankBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, reached by callers only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as ImageView, so the layout view with this id must be an ImageView or a subclass, or
   * assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvCardNum;

  private ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemove,
      @NonNull TextView tvBank, @NonNull TextView tvBankType, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.tvBank = tvBank;
    this.tvBankType = tvBankType;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the error path after this block; returning from inside means all
    // four children were found.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_type;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root other than ConstraintLayout
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ItemBankBinding((ConstraintLayout) rootView, btnRemove, tvBank, tvBankType,
          tvCardNum);
    }
    // getResourceName turns the failing id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
