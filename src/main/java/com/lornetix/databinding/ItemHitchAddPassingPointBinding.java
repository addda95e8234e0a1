/*
 * Gives typed access to the item_hitch_add_passing_point layout, a LinearLayout row holding two
 * FoolTextView views, an ImageView and a TextView. The inflate overloads create the row and route
 * it through bind. bind finds every child by id, throws on the first one missing, and builds a
 * binding whose five view fields are final.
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

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemHitchAddPassingPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FoolTextView, so the view with id btn_set_price must be of that type, or the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final FoolTextView btnSetPrice;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final FoolTextView tvNum;

  private ItemHitchAddPassingPointBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnSetPrice, @NonNull ImageView ivDel, @NonNull TextView tvAddress,
      @NonNull FoolTextView tvNum) {
    this.rootView = rootView;
    this.btnSetPrice = btnSetPrice;
    this.ivDel = ivDel;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHitchAddPassingPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHitchAddPassingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so addView below is the only attach step; calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hitch_add_passing_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHitchAddPassingPointBinding bind(@NonNull View rootView) {
    // Children are checked in the order btn_set_price, iv_del, tv_address, tv_num, and only the
    // first missing one is reported.
    FoolTextView btnSetPrice = ViewBindings.findChildViewById(rootView, R.id.btn_set_price);
    if (btnSetPrice == null) {
      int id = R.id.btn_set_price;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    ImageView ivDel = ViewBindings.findChildViewById(rootView, R.id.iv_del);
    if (ivDel == null) {
      int id = R.id.iv_del;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
    if (tvAddress == null) {
      int id = R.id.tv_address;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    FoolTextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
    if (tvNum == null) {
      int id = R.id.tv_num;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Reached only once all four lookups succeed, so every public field is non-null.
    return new ItemHitchAddPassingPointBinding((LinearLayout) rootView, btnSetPrice, ivDel,
        tvAddress, tvNum);
  }
}
