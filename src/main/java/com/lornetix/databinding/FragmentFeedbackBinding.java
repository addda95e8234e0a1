/*
 * Binds the fragment_feedback layout, whose root is a NestedScrollView, exposing 17 references to
 * its descendants. One of these references is a nested toolbar binding, and three are
 * RecyclerViews. As in the other binding classes, the inflate overloads inflate the layout and
 * then call bind, and bind resolves each ID in a fixed order. A failure aborts the whole binding,
 * and a successful pass hands every reference to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the supplied root to that class, so a root of any
   * other class causes a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Despite the btn prefix this is a RecyclerView, and the lookup in bind requires the layout
   * element to be one.
   */
  @NonNull
  public final RecyclerView btnSelectPicture;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etPhone;

  /**
   * A nested binding built from the included toolbar view, not a view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutTravel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOtherTravel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  private FragmentFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnConfirm, @NonNull RecyclerView btnSelectPicture,
      @NonNull EditText etFeedback, @NonNull EditText etPhone,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull ConstraintLayout layoutTravel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llReport,
      @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvTop, @NonNull TextView tvEnd,
      @NonNull TextView tvOtherTravel, @NonNull TextView tvStart, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip4, @NonNull TextView tvTip5) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSelectPicture = btnSelectPicture;
    this.etFeedback = etFeedback;
    this.etPhone = etPhone;
    this.layoutToolbar = layoutToolbar;
    this.layoutTravel = layoutTravel;
    this.llBottom = llBottom;
    this.llReport = llReport;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvEnd = tvEnd;
    this.tvOtherTravel = tvOtherTravel;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching is done just below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its ID into id, so a break reports the earliest missing view in
    // this order. If et_phone is absent, btn_confirm, btn_select_picture and et_feedback have
    // already been found, and the error names et_phone.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_select_picture;
      RecyclerView btnSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPicture == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View so that its inner views can be bound by the toolbar binding class on
      // the next line.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the remaining eleven lookups, so any exception it raises takes precedence over
      // later missing IDs.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.layout_travel;
      ConstraintLayout layoutTravel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTravel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_other_travel;
      TextView tvOtherTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTravel == null) {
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

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, including the nested toolbar binding. The cast
      // fixes the root type that getRoot later returns.
      return new FragmentFeedbackBinding((NestedScrollView) rootView, btnConfirm, btnSelectPicture,
          etFeedback, etPhone, binding_layoutToolbar, layoutTravel, llBottom, llReport, rvBottom,
          rvTop, tvEnd, tvOtherTravel, tvStart, tvTime, tvTip, tvTip4, tvTip5);
    }
    // Turns the numeric ID from the failed lookup into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
