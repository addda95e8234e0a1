/*
 * Binds the item_feature layout, a LinearLayout root holding one required CheckBox, cb_feature.
 * inflate creates the layout and calls bind, which finds the CheckBox by ID, casts the root, and
 * throws a NullPointerException with the resource name when the CheckBox is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root; a view with this ID that is not a CheckBox fails with
   * ClassCastException on the assignment in bind.
   */
  @NonNull
  public final CheckBox cbFeature;

  private ItemFeatureBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFeature) {
    this.rootView = rootView;
    this.cbFeature = cbFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_feature;
      CheckBox cbFeature = ViewBindings.findChildViewById(rootView, id);
      if (cbFeature == null) {
        break missingId;
      }

      // Reached only after cb_feature is found; the cast assumes the root is a LinearLayout.
      return new ItemFeatureBinding((LinearLayout) rootView, cbFeature);
    }
    // id is set only once, so the message always names cb_feature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
