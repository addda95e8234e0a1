/*
 * Binds the item_city_info layout: a LinearLayout root holding an ImageView and a TextView found
 * by ID. The private rootView_ and the public rootView field both hold the same root LinearLayout.
 * bind looks up iv_arrow and then tv_region_name, and throws a NullPointerException naming the
 * first one missing; inflate builds the layout and ends in the same bind call.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemCityInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field, and the trailing underscore
   * keeps the two fields apart.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not a child view: bind fills it with the root itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRegionName;

  private ItemCityInfoBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivArrow,
      @NonNull LinearLayout rootView, @NonNull TextView tvRegionName) {
    this.rootView_ = rootView_;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when iv_arrow was found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_region_name;
      TextView tvRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new ItemCityInfoBinding((LinearLayout) rootView, ivArrow, rootView1, tvRegionName);
    }
    // Reached only by a break; id then holds whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
