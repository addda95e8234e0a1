/*
 * Gives typed access to the views of the fragment_express_assistant layout: seven SwitchView
 * toggles, eight layout containers plus a TextView named as buttons, several text labels, a
 * divider and an included toolbar. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by id and passes them all to the private constructor. A binding therefore
 * exists only when every view was found, and its final fields never change after that. The root
 * must be a ConstraintLayout, because bind casts it before returning.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.lornetix.R;

public final class FragmentExpressAssistantBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAirport;

  @NonNull
  public final ConstraintLayout btnDownOrder;

  @NonNull
  public final ConstraintLayout btnDownwind;

  @NonNull
  public final LinearLayout btnNavMode;

  @NonNull
  public final ConstraintLayout btnPreferentialOrder;

  @NonNull
  public final LinearLayout btnRealtime;

  @NonNull
  public final LinearLayout btnReservation;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout btnTrain;

  /**
   * Holds a binding object for the included toolbar rather than the raw View, so its inner views
   * are reached through this nested object; bind builds it from the view found under
   * layout_toolbar.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final SwitchView switchAirport;

  @NonNull
  public final SwitchView switchDownOrder;

  @NonNull
  public final SwitchView switchDownwind;

  @NonNull
  public final SwitchView switchPreferentialOrder;

  @NonNull
  public final SwitchView switchRealtime;

  @NonNull
  public final SwitchView switchReservation;

  @NonNull
  public final SwitchView switchTrain;

  @NonNull
  public final TextView tvNavMode;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * a non-null view found in the tree; the constructor only stores them.
   */
  private FragmentExpressAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAirport, @NonNull ConstraintLayout btnDownOrder,
      @NonNull ConstraintLayout btnDownwind, @NonNull LinearLayout btnNavMode,
      @NonNull ConstraintLayout btnPreferentialOrder, @NonNull LinearLayout btnRealtime,
      @NonNull LinearLayout btnReservation, @NonNull TextView btnSave,
      @NonNull ConstraintLayout btnTrain, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull SwitchView switchAirport, @NonNull SwitchView switchDownOrder,
      @NonNull SwitchView switchDownwind, @NonNull SwitchView switchPreferentialOrder,
      @NonNull SwitchView switchRealtime, @NonNull SwitchView switchReservation,
      @NonNull SwitchView switchTrain, @NonNull TextView tvNavMode, @NonNull TextView tvSetNum,
      @NonNull TextView tvTip0, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip5, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAirport = btnAirport;
    this.btnDownOrder = btnDownOrder;
    this.btnDownwind = btnDownwind;
    this.btnNavMode = btnNavMode;
    this.btnPreferentialOrder = btnPreferentialOrder;
    this.btnRealtime = btnRealtime;
    this.btnReservation = btnReservation;
    this.btnSave = btnSave;
    this.btnTrain = btnTrain;
    this.layoutToolbar = layoutToolbar;
    this.switchAirport = switchAirport;
    this.switchDownOrder = switchDownOrder;
    this.switchDownwind = switchDownwind;
    this.switchPreferentialOrder = switchPreferentialOrder;
    this.switchRealtime = switchRealtime;
    this.switchReservation = switchReservation;
    this.switchTrain = switchTrain;
    this.tvNavMode = tvNavMode;
    this.tvSetNum = tvSetNum;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip5 = tvTip5;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attachToRoot false so the inflater can still build layout params
    // from it, and the returned view is the layout's own top view rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_express_assistant, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups live in bind, so inflating and binding an existing view share one code
    // path.
    return bind(root);
  }

  @NonNull
  public static FragmentExpressAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception, while id still holds the id that failed. For example, if btn_save
    // is absent, the seven lookups before it succeed and are discarded, id is left at
    // R.id.btn_save, and the message names that id. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_airport;
      // findChildViewById searches the root's children, not the root itself; a root that is not a
      // ViewGroup makes this first lookup return null, so the error names btn_airport. A view of
      // the wrong class under this id fails the assignment with ClassCastException instead.
      ConstraintLayout btnAirport = ViewBindings.findChildViewById(rootView, id);
      if (btnAirport == null) {
        break missingId;
      }

      id = R.id.btn_down_order;
      ConstraintLayout btnDownOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDownOrder == null) {
        break missingId;
      }

      id = R.id.btn_downwind;
      ConstraintLayout btnDownwind = ViewBindings.findChildViewById(rootView, id);
      if (btnDownwind == null) {
        break missingId;
      }

      id = R.id.btn_nav_mode;
      LinearLayout btnNavMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMode == null) {
        break missingId;
      }

      id = R.id.btn_preferential_order;
      ConstraintLayout btnPreferentialOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPreferentialOrder == null) {
        break missingId;
      }

      id = R.id.btn_realtime;
      LinearLayout btnRealtime = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtime == null) {
        break missingId;
      }

      id = R.id.btn_reservation;
      LinearLayout btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_train;
      ConstraintLayout btnTrain = ViewBindings.findChildViewById(rootView, id);
      if (btnTrain == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View because it is wrapped next; checking for null first means a missing
      // include is reported by its id instead of failing inside BaseToolbarBinding.bind.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws stops the whole
      // binding even if every later view exists.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.switch_airport;
      SwitchView switchAirport = ViewBindings.findChildViewById(rootView, id);
      if (switchAirport == null) {
        break missingId;
      }

      id = R.id.switch_down_order;
      SwitchView switchDownOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchDownOrder == null) {
        break missingId;
      }

      id = R.id.switch_downwind;
      SwitchView switchDownwind = ViewBindings.findChildViewById(rootView, id);
      if (switchDownwind == null) {
        break missingId;
      }

      id = R.id.switch_preferential_order;
      SwitchView switchPreferentialOrder = ViewBindings.findChildViewById(rootView, id);
      if (switchPreferentialOrder == null) {
        break missingId;
      }

      id = R.id.switch_realtime;
      SwitchView switchRealtime = ViewBindings.findChildViewById(rootView, id);
      if (switchRealtime == null) {
        break missingId;
      }

      id = R.id.switch_reservation;
      SwitchView switchReservation = ViewBindings.findChildViewById(rootView, id);
      if (switchReservation == null) {
        break missingId;
      }

      id = R.id.switch_train;
      SwitchView switchTrain = ViewBindings.findChildViewById(rootView, id);
      if (switchTrain == null) {
        break missingId;
      }

      id = R.id.tv_nav_mode;
      TextView tvNavMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMode == null) {
        break missingId;
      }

      id = R.id.tv_set_num;
      TextView tvSetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNum == null) {
        break missingId;
      }

      id = R.id.tv_tip0;
      TextView tvTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip0 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class under view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, even though all child lookups have passed.
      return new FragmentExpressAssistantBinding((ConstraintLayout) rootView, btnAirport,
          btnDownOrder, btnDownwind, btnNavMode, btnPreferentialOrder, btnRealtime, btnReservation,
          btnSave, btnTrain, binding_layoutToolbar, switchAirport, switchDownOrder, switchDownwind,
          switchPreferentialOrder, switchRealtime, switchReservation, switchTrain, tvNavMode,
          tvSetNum, tvTip0, tvTip1, tvTip2, tvTip3, tvTip5, viewLine);
    }
    // getResourceName() turns the id into its full resource name for the message, for example
    // "com.lornetix:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
