/*
 * Binds a reservation-form layout rooted in a LinearLayout to typed references for its six
 * children, one of them a nested BaseToolbarBinding for an included toolbar. Both inflate
 * overloads finish in bind, which resolves the ids in a fixed order and builds the instance only
 * when every lookup succeeds. A missing view stops the lookups at once and surfaces as a
 * NullPointerException naming that view's resource.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentReservationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnRefresh;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final RecyclerView rvAppointment;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind with all six references non-null.
   */
  private FragmentReservationFormBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnRefresh, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout llLoading, @NonNull ProgressBar proBar,
      @NonNull RecyclerView rvAppointment, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.layoutToolbar = layoutToolbar;
    this.llLoading = llLoading;
    this.proBar = proBar;
    this.rvAppointment = rvAppointment;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_form, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      FoolTextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound right after its lookup and before ll_loading is checked, so a failure
      // inside the nested bind is raised ahead of any later missing id.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The resource name keeps its capital B, so the layout must declare pro_Bar exactly.
      id = R.id.pro_Bar;
      ProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.rv_appointment;
      RecyclerView rvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentReservationFormBinding((LinearLayout) rootView, btnRefresh,
          binding_layoutToolbar, llLoading, proBar, rvAppointment, tvInfo);
    }
    // For example, if tv_info is the only missing view, all earlier lookups pass and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
