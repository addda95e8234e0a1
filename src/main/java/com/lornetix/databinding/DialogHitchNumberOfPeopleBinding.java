/*
 * Inflates the dialog_hitch_number_of_people layout and binds four required children: two
 * ImageViews and two TextViews. The inflate overloads feed the new root into bind. bind checks
 * btn_add, btn_pay, btn_reduce and tv_num in that order. The binding is created only when all four
 * exist. The first missing one is reported by its resource name in a NullPointerException.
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
 * Holds the views of the dialog_hitch_number_of_people layout.
 */
public final class DialogHitchNumberOfPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final TextView tvNum;

  private DialogHitchNumberOfPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAdd, @NonNull TextView btnPay, @NonNull ImageView btnReduce,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnPay = btnPay;
    this.btnReduce = btnReduce;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHitchNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching, so the caller must place getRoot into a container or dialog
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHitchNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView below does it
    // instead, and a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_hitch_number_of_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHitchNumberOfPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. With btn_pay and btn_reduce both absent,
      // the message names btn_pay.
      id = R.id.btn_reduce;
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws a ClassCastException even
      // though every child was found.
      return new DialogHitchNumberOfPeopleBinding((LinearLayout) rootView, btnAdd, btnPay, btnReduce,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
