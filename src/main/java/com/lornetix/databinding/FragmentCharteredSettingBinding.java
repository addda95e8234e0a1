/*
 * Binds the views of the fragment_chartered_setting layout to typed fields. inflate inflates the
 * layout unattached, optionally adds it to the parent, and passes the root to bind. bind resolves
 * ten required ids, wraps the included toolbar in a BaseToolbarBinding, and builds the instance. A
 * missing id stops the lookups and raises a NullPointerException that names it.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class FragmentCharteredSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FoolTextView btnSubmit;

  /**
   * Holds the nested toolbar binding rather than the toolbar view.
   */
  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llExamine;

  /**
   * bind only finds the three RecyclerView fields; it sets no adapter or layout manager on them,
   * so code using this binding must set those up before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvExamine;

  @NonNull
  public final TextView tvExamineTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceHint;

  private FragmentCharteredSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnSubmit, @NonNull BaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout llExamine, @NonNull RecyclerView rvFeature,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvRemark, @NonNull TextView tvExamine,
      @NonNull TextView tvExamineTitle, @NonNull TextView tvService,
      @NonNull TextView tvServiceHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutToolbar = layoutToolbar;
    this.llExamine = llExamine;
    this.rvFeature = rvFeature;
    this.rvPhoto = rvPhoto;
    this.rvRemark = rvRemark;
    this.tvExamine = tvExamine;
    this.tvExamineTitle = tvExamineTitle;
    this.tvService = tvService;
    this.tvServiceHint = tvServiceHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharteredSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharteredSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than the
    // parent. Setting attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_chartered_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharteredSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress. For example, if only rv_photo is absent, the lookups from
    // btn_submit through rv_feature succeed and the exception names rv_photo.
    missingId: {
      id = R.id.btn_submit;
      FoolTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the later lookups, so it is created even if one of
      // them then fails.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.ll_examine;
      LinearLayout llExamine = ViewBindings.findChildViewById(rootView, id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_examine;
      TextView tvExamine = ViewBindings.findChildViewById(rootView, id);
      if (tvExamine == null) {
        break missingId;
      }

      id = R.id.tv_examine_title;
      TextView tvExamineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_hint;
      TextView tvServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHint == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new FragmentCharteredSettingBinding((LinearLayout) rootView, btnSubmit,
          binding_layoutToolbar, llExamine, rvFeature, rvPhoto, rvRemark, tvExamine, tvExamineTitle,
          tvService, tvServiceHint);
    }
    // Converts the id of the failed lookup into its resource name, so the message shows the id's
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
