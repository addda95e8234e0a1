/*
 * Wraps the fragment_chartered_create_order layout so that code can reach its eighteen required
 * views through typed final fields instead of repeated id lookups. Callers either inflate the
 * layout through one of the inflate methods or hand an existing tree to bind; both paths end in
 * bind, which is the only place an instance is built. bind looks up every view in a fixed order
 * and fails fast with an exception naming the first id it cannot find. The view with id
 * layout_toolbar is wrapped in its own BaseToolbarBinding, so its children are reached through
 * that object.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * The constructor is private and only bind calls it, so every instance comes from a tree in which
 * all eighteen lookups succeeded; the fields are final and keep those same view references for the
 * binding's lifetime.
 */
public final class FragmentCharteredCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnCombo;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final RelativeLayout btnEnd;

  @NonNull
  public final RelativeLayout btnHour;

  @NonNull
  public final RelativeLayout btnIntercity;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final RelativeLayout btnTime;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPrice;

  /**
   * Holds the nested binding built from the layout_toolbar view rather than that view itself, so
   * code that needs the toolbar view goes through this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SwitchView switchRealtime;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives only non-null views, because bind exits before reaching the constructor call as soon
   * as any lookup returns null.
   */
  private FragmentCharteredCreateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCombo, @NonNull FoolTextView btnConfirm,
      @NonNull RelativeLayout btnEnd, @NonNull RelativeLayout btnHour,
      @NonNull RelativeLayout btnIntercity, @NonNull RelativeLayout btnStart,
      @NonNull RelativeLayout btnTime, @NonNull EditText etPhone, @NonNull EditText etPrice,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull SwitchView switchRealtime,
      @NonNull TextView tvCombo, @NonNull TextView tvEnd, @NonNull TextView tvHour,
      @NonNull TextView tvPic, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.btnConfirm = btnConfirm;
    this.btnEnd = btnEnd;
    this.btnHour = btnHour;
    this.btnIntercity = btnIntercity;
    this.btnStart = btnStart;
    this.btnTime = btnTime;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.layoutToolbar = layoutToolbar;
    this.switchRealtime = switchRealtime;
    this.tvCombo = tvCombo;
    this.tvEnd = tvEnd;
    this.tvHour = tvHour;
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
  public static FragmentCharteredCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root element's layout attributes are not
    // resolved against any container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches here, because LayoutInflater returns the parent
    // itself when asked to attach, and bind must receive the layout's own root. The parent still
    // supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_chartered_create_order, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredCreateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores its id in id before searching, and a null result breaks out of this
    // labeled block. id therefore names the view that failed, and only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_combo;
      // findChildViewById searches the descendants of rootView and is generic, so the assignment
      // casts the result to RelativeLayout; a view of another type under this id throws
      // ClassCastException here.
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

      id = R.id.btn_hour;
      RelativeLayout btnHour = ViewBindings.findChildViewById(rootView, id);
      if (btnHour == null) {
        break missingId;
      }

      id = R.id.btn_intercity;
      RelativeLayout btnIntercity = ViewBindings.findChildViewById(rootView, id);
      if (btnIntercity == null) {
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
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Delegates the toolbar's own child lookups to BaseToolbarBinding.bind, which runs only
      // after the toolbar view itself was found.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.switch_realtime;
      SwitchView switchRealtime = ViewBindings.findChildViewById(rootView, id);
      if (switchRealtime == null) {
        break missingId;
      }

      id = R.id.tv_combo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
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

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException even though all views were found.
      return new FragmentCharteredCreateOrderBinding((LinearLayout) rootView, btnCombo, btnConfirm,
          btnEnd, btnHour, btnIntercity, btnStart, btnTime, etPhone, etPrice,
          binding_layoutToolbar, switchRealtime, tvCombo, tvEnd, tvHour, tvPic, tvStart, tvTime,
          tvTip);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if every
    // view but tv_tip exists, id is R.id.tv_tip and the message ends with a resource name of the
    // form package:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
