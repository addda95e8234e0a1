/*
 * Wraps the fragment_chartered_driver layout so that code can reach its twenty required views
 * through typed final fields. Both inflate methods create the view tree and pass its root to bind,
 * and bind is the only code that calls the private constructor. bind searches for each id in a
 * fixed order, stops at the first one it cannot find, and throws an exception carrying that id's
 * resource name. Unlike the other chartered layouts, this one holds layout_toolbar as a plain
 * ConstraintLayout view rather than as a nested binding, so no second bind step runs.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every instance comes from bind after all twenty lookups returned a view, so no field is ever
 * null, and because the fields are final, each keeps the same view for as long as the binding is
 * held.
 */
public final class FragmentCharteredDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnCombo;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final FoolTextView btnReservation;

  @NonNull
  public final FoolTextView btnSelf;

  @NonNull
  public final FoolTextView btnSetting;

  @NonNull
  public final ImageView ivCombo;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layoutTip;

  /**
   * Refers to the toolbar container view directly; its children are not exposed as separate fields
   * of this binding.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final FoolTextView lineNotarize;

  @NonNull
  public final FoolTextView lineUnNotarize;

  /**
   * Exposes the list view itself; this class sets no adapter or layout manager on it, so callers
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvCharteredOrder;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNotarize;

  @NonNull
  public final TextView tvUnNotarize;

  @NonNull
  public final FoolTextView viewComboShade;

  @NonNull
  public final FoolTextView viewReservationShade;

  @NonNull
  public final FoolTextView viewSelfShade;

  /**
   * Called only from bind, after each argument has been checked against null, so each field
   * receives a found view.
   */
  private FragmentCharteredDriverBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnCombo, @NonNull ImageButton btnMenu,
      @NonNull ImageButton btnMessage, @NonNull FoolTextView btnReservation,
      @NonNull FoolTextView btnSelf, @NonNull FoolTextView btnSetting, @NonNull ImageView ivCombo,
      @NonNull ImageView ivSetting, @NonNull LinearLayout layoutTip,
      @NonNull ConstraintLayout layoutToolbar, @NonNull FoolTextView lineNotarize,
      @NonNull FoolTextView lineUnNotarize, @NonNull RecyclerView rvCharteredOrder,
      @NonNull MagicIndicator tabLayout, @NonNull TextView tvHint, @NonNull TextView tvNotarize,
      @NonNull TextView tvUnNotarize, @NonNull FoolTextView viewComboShade,
      @NonNull FoolTextView viewReservationShade, @NonNull FoolTextView viewSelfShade) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.btnMenu = btnMenu;
    this.btnMessage = btnMessage;
    this.btnReservation = btnReservation;
    this.btnSelf = btnSelf;
    this.btnSetting = btnSetting;
    this.ivCombo = ivCombo;
    this.ivSetting = ivSetting;
    this.layoutTip = layoutTip;
    this.layoutToolbar = layoutToolbar;
    this.lineNotarize = lineNotarize;
    this.lineUnNotarize = lineUnNotarize;
    this.rvCharteredOrder = rvCharteredOrder;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
    this.tvNotarize = tvNotarize;
    this.tvUnNotarize = tvUnNotarize;
    this.viewComboShade = viewComboShade;
    this.viewReservationShade = viewReservationShade;
    this.viewSelfShade = viewSelfShade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind and cast there.
    return rootView;
  }

  @NonNull
  public static FragmentCharteredDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root element's layout attributes
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs; with true, LayoutInflater would return the parent instead. The parent is still passed
    // so it can produce layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_chartered_driver, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // the parent without a check.
      parent.addView(root);
    }
    // Lookups run against the freshly inflated root whether or not it was attached, so attaching
    // does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup a single exit: a null result breaks to the error path,
    // with id still set to the id being searched. Lookups run from btn_combo to view_self_shade,
    // so when several views are missing, only the earliest in that order is named.
    missingId: {
      id = R.id.btn_combo;
      // findChildViewById searches rootView's descendants and returns a generic type, so this
      // assignment casts to FoolTextView; a view of a different class under this id throws
      // ClassCastException rather than reaching the error path.
      FoolTextView btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      FoolTextView btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_self;
      FoolTextView btnSelf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelf == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      FoolTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iv_combo;
      ImageView ivCombo = ViewBindings.findChildViewById(rootView, id);
      if (ivCombo == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up and stored like any other view; no nested binding is created for it, so a
      // missing child inside the toolbar does not stop bind.
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line_notarize;
      FoolTextView lineNotarize = ViewBindings.findChildViewById(rootView, id);
      if (lineNotarize == null) {
        break missingId;
      }

      id = R.id.line_un_notarize;
      FoolTextView lineUnNotarize = ViewBindings.findChildViewById(rootView, id);
      if (lineUnNotarize == null) {
        break missingId;
      }

      id = R.id.rv_chartered_order;
      RecyclerView rvCharteredOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCharteredOrder == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_notarize;
      TextView tvNotarize = ViewBindings.findChildViewById(rootView, id);
      if (tvNotarize == null) {
        break missingId;
      }

      id = R.id.tv_un_notarize;
      TextView tvUnNotarize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnNotarize == null) {
        break missingId;
      }

      id = R.id.view_combo_shade;
      FoolTextView viewComboShade = ViewBindings.findChildViewById(rootView, id);
      if (viewComboShade == null) {
        break missingId;
      }

      id = R.id.view_reservation_shade;
      FoolTextView viewReservationShade = ViewBindings.findChildViewById(rootView, id);
      if (viewReservationShade == null) {
        break missingId;
      }

      id = R.id.view_self_shade;
      FoolTextView viewSelfShade = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfShade == null) {
        break missingId;
      }

      // Built only after all twenty views were found. The cast demands a LinearLayout root, so
      // binding a tree whose root has another type throws ClassCastException at this point.
      return new FragmentCharteredDriverBinding((LinearLayout) rootView, btnCombo, btnMenu,
          btnMessage, btnReservation, btnSelf, btnSetting, ivCombo, ivSetting, layoutTip,
          layoutToolbar, lineNotarize, lineUnNotarize, rvCharteredOrder, tabLayout, tvHint,
          tvNotarize, tvUnNotarize, viewComboShade, viewReservationShade, viewSelfShade);
    }
    // Turns the numeric id into a readable resource name for the message. For example, if
    // rv_chartered_order is the first view missing, id equals R.id.rv_chartered_order and the
    // message names a resource of the form package:id/rv_chartered_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
