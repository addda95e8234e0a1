/*
 * Binds the activity_search_city layout: a ConstraintLayout root with ten required children, among
 * them an EditText, a FrameLayout, the IndexBar widget, two RecyclerViews and two TextViews.
 * Callers get an instance through inflate, which creates the tree, or through bind, which takes an
 * existing tree. Both paths end in bind, where each id is looked up in turn. Either all ten views
 * are found and stored in final fields, or a NullPointerException is thrown naming the first
 * missing one.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;
import com.lornetix.widget.IndexBar;

public final class ActivitySearchCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnExpressDel;

  @NonNull
  public final ImageButton btnUp;

  @NonNull
  public final ConstraintLayout cityToolbar;

  @NonNull
  public final EditText etExpressSearchCity;

  @NonNull
  public final FrameLayout flCityList;

  /**
   * Typed as the IndexBar class from com.lornetix.widget, so the view under index_layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final IndexBar indexLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvToast;

  /**
   * Private, and the fields are final and set only here, so a binding never changes which views it
   * points to.
   */
  private ActivitySearchCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnExpressDel, @NonNull ImageButton btnUp,
      @NonNull ConstraintLayout cityToolbar, @NonNull EditText etExpressSearchCity,
      @NonNull FrameLayout flCityList, @NonNull IndexBar indexLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvCurrentCity,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.btnExpressDel = btnExpressDel;
    this.btnUp = btnUp;
    this.cityToolbar = cityToolbar;
    this.etExpressSearchCity = etExpressSearchCity;
    this.flCityList = flCityList;
    this.indexLayout = indexLayout;
    this.rvList = rvList;
    this.rvSearchResult = rvSearchResult;
    this.tvCurrentCity = tvCurrentCity;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params from the root element's layout
    // attributes, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says. The separate addView call keeps
    // inflation and attachment as two steps.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, id is set and control breaks to the throw below. For instance, if
    // everything through rv_list exists but rv_search_result is absent, the message names
    // rv_search_result, and tv_current_city and tv_toast are never searched.
    missingId: {
      ImageButton btnExpressDel = ViewBindings.findChildViewById(rootView, R.id.btn_express_del);
      if (btnExpressDel == null) {
        id = R.id.btn_express_del;
        break missingId;
      }

      ImageButton btnUp = ViewBindings.findChildViewById(rootView, R.id.btn_up);
      if (btnUp == null) {
        id = R.id.btn_up;
        break missingId;
      }

      ConstraintLayout cityToolbar = ViewBindings.findChildViewById(rootView, R.id.city_toolbar);
      if (cityToolbar == null) {
        id = R.id.city_toolbar;
        break missingId;
      }

      EditText etExpressSearchCity = ViewBindings.findChildViewById(rootView,
          R.id.et_express_search_city);
      if (etExpressSearchCity == null) {
        id = R.id.et_express_search_city;
        break missingId;
      }

      FrameLayout flCityList = ViewBindings.findChildViewById(rootView, R.id.fl_city_list);
      if (flCityList == null) {
        id = R.id.fl_city_list;
        break missingId;
      }

      IndexBar indexLayout = ViewBindings.findChildViewById(rootView, R.id.index_layout);
      if (indexLayout == null) {
        id = R.id.index_layout;
        break missingId;
      }

      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        id = R.id.rv_list;
        break missingId;
      }

      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView,
          R.id.rv_search_result);
      if (rvSearchResult == null) {
        id = R.id.rv_search_result;
        break missingId;
      }

      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, R.id.tv_current_city);
      if (tvCurrentCity == null) {
        id = R.id.tv_current_city;
        break missingId;
      }

      TextView tvToast = ViewBindings.findChildViewById(rootView, R.id.tv_toast);
      if (tvToast == null) {
        id = R.id.tv_toast;
        break missingId;
      }

      // The root is cast to ConstraintLayout. A tree with another root type fails here with
      // ClassCastException, even though all lookups have passed.
      return new ActivitySearchCityBinding((ConstraintLayout) rootView, btnExpressDel, btnUp,
          cityToolbar, etExpressSearchCity, flCityList, indexLayout, rvList, rvSearchResult,
          tvCurrentCity, tvToast);
    }
    // Maps the recorded int id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
