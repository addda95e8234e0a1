/*
 * Binds the item_region layout, a lone TextView that is exposed both as the root and as tvTitle.
 * Both inflate overloads inflate that layout and pass the result to bind.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @SuppressWarnings("unused")
  @NonNull
  public final TextView tvTitle;

  private ItemRegionBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is a cast instead of a lookup by ID, because the root is the title view. A root that is
    // not a TextView ends in a ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new ItemRegionBinding((TextView) rootView, tvTitle);
  }
}
