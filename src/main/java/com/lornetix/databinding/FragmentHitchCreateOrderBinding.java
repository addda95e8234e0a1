/*
 * Looks up the views of the create-order form layout once and holds typed references to them. An
 * instance comes from inflate, which inflates the layout and passes its root to bind, or from bind
 * on a root the caller already has. bind checks each required id in a fixed order and builds the
 * object only when all 20 are found, nesting the toolbar's own binding. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * Every field is final and set once by the private constructor, so an instance keeps the views
 * found at bind time and never rescans the hierarchy.
 */
public final class FragmentHitchCreateOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * layout root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCombo;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final RelativeLayout btnEnd;

  @NonNull
  public final RelativeLayout btnIntercity;

  @NonNull
  public final RelativeLayout btnPeople;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final RelativeLayout btnTime;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  /**
   * Holds a nested binding rather than a View: bind finds the included toolbar root and hands it
   * to BaseToolbarBinding.bind, so its child views are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final SwitchView switchRealtime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned a non-null view.
   */
  private FragmentHitchCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCombo, @NonNull FoolTextView btnConfirm,
      @NonNull RelativeLayout btnEnd, @NonNull RelativeLayout btnIntercity,
      @NonNull RelativeLayout btnPeople, @NonNull RelativeLayout btnStart,
      @NonNull RelativeLayout btnTime, @NonNull EditText etPhone, @NonNull EditText etPrice,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbTwo, @NonNull RadioGroup rgGroup, @NonNull SwitchView switchRealtime,
      @NonNull TextView tvEnd, @NonNull TextView tvPeople, @NonNull TextView tvPic,
      @NonNull TextView tvStart, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.btnConfirm = btnConfirm;
    this.btnEnd = btnEnd;
    this.btnIntercity = btnIntercity;
    this.btnPeople = btnPeople;
    this.btnStart = btnStart;
    this.btnTime = btnTime;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.layoutToolbar = layoutToolbar;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rgGroup = rgGroup;
    this.switchRealtime = switchRealtime;
    this.tvEnd = tvEnd;
    this.tvPeople = tvPeople;
    this.tvPic = tvPic;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so it returns the
    // layout's own root rather than the parent. bind relies on that, because it searches below
    // this root and casts it to LinearLayout. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_hitch_create_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchCreateOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out at once, so the
    // order of these checks decides which id is reported. For example, if btn_combo and
    // btn_confirm are found but btn_end is not, the block exits with id equal to R.id.btn_end.
    missingId: {
      id = R.id.btn_combo;
      RelativeLayout btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FoolTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_end;
      RelativeLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_intercity;
      RelativeLayout btnIntercity = ViewBindings.findChildViewById(rootView, id);
      if (btnIntercity == null) {
        break missingId;
      }

      id = R.id.btn_people;
      RelativeLayout btnPeople = ViewBindings.findChildViewById(rootView, id);
      if (btnPeople == null) {
        break missingId;
      }

      id = R.id.btn_start;
      RelativeLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_time;
      RelativeLayout btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View, because only its root is needed here; the nested binding then
      // resolves the toolbar's own children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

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

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.switch_realtime;
      SwitchView switchRealtime = ViewBindings.findChildViewById(rootView, id);
      if (switchRealtime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root class would throw
      // ClassCastException here instead of returning.
      return new FragmentHitchCreateOrderBinding((LinearLayout) rootView, btnCombo, btnConfirm,
          btnEnd, btnIntercity, btnPeople, btnStart, btnTime, etPhone, etPrice,
          binding_layoutToolbar, rbOne, rbTwo, rgGroup, switchRealtime, tvEnd, tvPeople, tvPic,
          tvStart, tvTime, tvTip);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which reads more
    // clearly in the exception message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
