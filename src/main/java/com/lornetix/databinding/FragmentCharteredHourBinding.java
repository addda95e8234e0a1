/*
 * Wraps the fragment_chartered_hour layout so that code can reach its eight required views through
 * typed final fields. Both inflate methods hand the inflated root to bind, which looks up every id
 * in a fixed order and throws, naming the first missing id. The layout_toolbar view is wrapped in
 * a nested BaseToolbarBinding rather than stored as a view.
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

import com.github.iielse.switchbutton.SwitchView;
import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCharteredHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnConfirm;

  @NonNull
  public final EditText etPrice;

  /**
   * Holds the nested binding created from the layout_toolbar view, so toolbar children are reached
   * through this object.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SwitchView switchIntercity;

  @NonNull
  public final TextView tvTipDay;

  @NonNull
  public final TextView tvTipIntercity;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final TextView tvTipYun;

  /**
   * Only bind calls this, and only once all eight lookups succeeded.
   */
  private FragmentCharteredHourBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnConfirm, @NonNull EditText etPrice,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull SwitchView switchIntercity,
      @NonNull TextView tvTipDay, @NonNull TextView tvTipIntercity, @NonNull TextView tvTipTime,
      @NonNull TextView tvTipYun) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPrice = etPrice;
    this.layoutToolbar = layoutToolbar;
    this.switchIntercity = switchIntercity;
    this.tvTipDay = tvTipDay;
    this.tvTipIntercity = tvTipIntercity;
    this.tvTipTime = tvTipTime;
    this.tvTipYun = tvTipYun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharteredHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root's layout attributes unresolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by LayoutInflater, which would otherwise return the
    // parent rather than the layout root that bind needs. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chartered_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredHourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it identifies the first view found
    // missing; later views are never searched.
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

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, and lets BaseToolbarBinding perform its own
      // lookups inside it.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.switch_intercity;
      SwitchView switchIntercity = ViewBindings.findChildViewById(rootView, id);
      if (switchIntercity == null) {
        break missingId;
      }

      id = R.id.tv_tip_day;
      TextView tvTipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDay == null) {
        break missingId;
      }

      id = R.id.tv_tip_intercity;
      TextView tvTipIntercity = ViewBindings.findChildViewById(rootView, id);
      if (tvTipIntercity == null) {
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

      // Requires the bound root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentCharteredHourBinding((LinearLayout) rootView, btnConfirm, etPrice,
          binding_layoutToolbar, switchIntercity, tvTipDay, tvTipIntercity, tvTipTime, tvTipYun);
    }
    // For example, if tv_tip_yun alone is missing, id is R.id.tv_tip_yun and the message ends with
    // a resource name of the form package:id/tv_tip_yun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
