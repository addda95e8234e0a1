/*
 * Binds the activity_city layout: a LinearLayout root holding btnDel, an EditText, a FrameLayout,
 * two RecyclerViews and an included toolbar with its own BaseToolbarBinding. inflate builds the
 * tree and hands it to bind, which resolves every child by id and fails on the first one missing.
 * The object only keeps the references it was given and never reassigns them.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

/**
 * Holds the views of the activity_city layout.
 */
public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final FrameLayout flCityList;

  @NonNull
  public final BaseToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvSearchResult;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull EditText etCity, @NonNull FrameLayout flCityList,
      @NonNull BaseToolbarBinding layoutToolbar, @NonNull RecyclerView rvCityList,
      @NonNull RecyclerView rvSearchResult) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.etCity = etCity;
    this.flCityList = flCityList;
    this.layoutToolbar = layoutToolbar;
    this.rvCityList = rvCityList;
    this.rvSearchResult = rvSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params taken from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first of them is
      // reported.
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.fl_city_list;
      FrameLayout flCityList = ViewBindings.findChildViewById(rootView, id);
      if (flCityList == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // If the toolbar view lacks one of its own children, BaseToolbarBinding.bind throws with
      // that child's id, not one from this layout.
      BaseToolbarBinding binding_layoutToolbar = BaseToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityCityBinding((LinearLayout) rootView, btnDel, etCity, flCityList,
          binding_layoutToolbar, rvCityList, rvSearchResult);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows,
    // for example, the resource name of rv_search_result and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
