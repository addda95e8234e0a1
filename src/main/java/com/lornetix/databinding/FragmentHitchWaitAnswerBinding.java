/*
 * Binds the fragment_hitch_wait_answer layout, which has a LinearLayout root, to typed fields for
 * nine required children, including a JRecycleView list and the included toolbar. Inflation goes
 * through the inflate overloads, which pass the result to bind; bind can also wrap an existing
 * root. bind checks each child in turn and throws as soon as one is missing, so fields are set
 * only when every view exists. The toolbar's view is wrapped by BaseToolbarBinding.bind before the
 * constructor receives it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;
import com.zinc.jrecycleview.JRecycleView;

public final class FragmentHitchWaitAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two relative layouts are stored under button names; the binding exposes them with the view
   * types found in the layout.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnCollect;

  @NonNull
  public final FoolTextView btnRecord;

  @NonNull
  public final FoolTextView btnShare;

  /**
   * Toolbar binding built from the included layout_toolbar view rather than the view itself.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final JRecycleView rvPassenger;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Private; bind is the only shown caller and passes views it has already checked for null.
   */
  private FragmentHitchWaitAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnCollect,
      @NonNull FoolTextView btnRecord, @NonNull FoolTextView btnShare,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull JRecycleView rvPassenger,
      @NonNull TextView tvCollect, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCollect = btnCollect;
    this.btnRecord = btnRecord;
    this.btnShare = btnShare;
    this.layoutToolbar = layoutToolbar;
    this.rvPassenger = rvPassenger;
    this.tvCollect = tvCollect;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent-derived LayoutParams and is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHitchWaitAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here; attachment, if asked for, is done by addView on the next lines,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_hitch_wait_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHitchWaitAnswerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which id failed.
    int id;
    // Checks run in the order listed; for example, a layout lacking both rv_passenger and tv_end
    // reports rv_passenger, because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      RelativeLayout btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_record;
      FoolTextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FoolTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_passenger;
      JRecycleView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException at
      // this point.
      return new FragmentHitchWaitAnswerBinding((LinearLayout) rootView, btnCancel, btnCollect,
          btnRecord, btnShare, binding_layoutToolbar, rvPassenger, tvCollect, tvEnd, tvStart);
    }
    // Converts the failing id to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
