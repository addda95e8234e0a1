/*
 * Binds the dialog_product_latest_time layout, a LinearLayout root whose only required child is a
 * PickerView with id pickerView. inflate creates the view tree and hands it to bind, which checks
 * for that child and wraps both in a new instance.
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

public final class DialogProductLatestTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView pickerView;

  private DialogProductLatestTimeBinding(@NonNull LinearLayout rootView,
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
  public static DialogProductLatestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductLatestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here. addView below joins the two
    // only when attachToParent is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_latest_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductLatestTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // With a single required view, a break here always reports R.id.pickerView.
      id = R.id.pickerView;
      PickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogProductLatestTimeBinding((LinearLayout) rootView, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
