/*
 * Wraps the create-product fragment layout so callers reach its views through fields instead of
 * looking them up. inflate builds the view tree from R.layout.fragment_create_product and hands
 * the root to bind. bind resolves each required child by id, in field order, and either returns a
 * filled instance or throws a NullPointerException that names the first id it could not find. The
 * toolbar child is not kept as a raw view; it is wrapped in its own BaseToolbarBinding, so one
 * binding is nested inside another.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCreateProductBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDay;

  @NonNull
  public final TextView tvTipPrice;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final TextView tvTipYun;

  /**
   * Private, so an instance only comes out of bind, after every view lookup has returned non-null.
   */
  private FragmentCreateProductBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnConfirm, @NonNull EditText etPrice, @NonNull EditText etTitle,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull TextView tvDay, @NonNull TextView tvHint,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTipDay,
      @NonNull TextView tvTipPrice, @NonNull TextView tvTipTime, @NonNull TextView tvTipYun) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.layoutToolbar = layoutToolbar;
    this.tvDay = tvDay;
    this.tvHint = tvHint;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTipDay = tvTipDay;
    this.tvTipPrice = tvTipPrice;
    this.tvTipTime = tvTipTime;
    this.tvTipYun = tvTipYun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCreateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always set to false, so it can supply the root's
   * layout parameters while attaching stays a separate step. When attachToParent is true, the root
   * is then added with addView, and parent must be non-null for that call.
   */
  @NonNull
  public static FragmentCreateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, with both et_price and tv_tip missing, the message names et_price, because that
    // check comes earlier.
    missingId: {
      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then passed to BaseToolbarBinding.bind, so its
      // own children are resolved there rather than here.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_day;
      TextView tvTipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDay == null) {
        break missingId;
      }

      id = R.id.tv_tip_price;
      TextView tvTipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTipPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip_time;
      TextView tvTipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_yun;
      TextView tvTipYun = ViewBindings.findChildViewById(rootView, id);
      if (tvTipYun == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. If the view passed to bind is not a
      // LinearLayout, this cast throws ClassCastException.
      return new FragmentCreateProductBinding((LinearLayout) rootView, btnConfirm, etPrice,
          etTitle, binding_layoutToolbar, tvDay, tvHint, tvTime, tvTip, tvTipDay, tvTipPrice,
          tvTipTime, tvTipYun);
    }
    // Runs only after a break, and turns the numeric id left in id into its full resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
