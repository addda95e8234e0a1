/*
 * Wraps the dialog_product_oneself layout: a LinearLayout root and its PickerView child, both
 * exposed to callers after bind has found them. The structure matches
 * DialogProductLatestTimeBinding and differs only in the layout resource inflated.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.pickerview.PickerView;
import com.lornetix.R;

public final class DialogProductOneselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerView;

  private DialogProductOneselfBinding(@NonNull LinearLayout rootView,
      @NonNull PickerView pickerView) {
    this.rootView = rootView;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductOneselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductOneselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_oneself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductOneselfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // If no view with id pickerView lies under the root, the block is left at once and the
    // exception message names that id via getResourceName.
    missingId: {
      id = R.id.pickerView;
      PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // The binding keeps rootView itself, and getRoot returns this same object.
      return new DialogProductOneselfBinding((LinearLayout) rootView, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
