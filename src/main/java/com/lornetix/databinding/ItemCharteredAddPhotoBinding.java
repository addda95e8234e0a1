/*
 * Binds the item_chartered_add_photo layout: a LinearLayout root with two required ImageView
 * children. inflate builds the layout and passes the root to bind. bind finds btn_remove, then
 * iv_photo, and either returns a complete binding or throws naming whichever id it could not find.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemCharteredAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this and ivPhoto must be ImageViews or subclasses in the layout, or the assignments in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView ivPhoto;

  private ItemCharteredAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRemove, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharteredAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharteredAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; when attachToParent is true, the next
    // step adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_chartered_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharteredAddPhotoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // If btn_remove is missing, the method breaks out before trying iv_photo, so the error always
    // names the first absent id in this order.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // rootView is cast only after both lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view message.
      return new ItemCharteredAddPhotoBinding((LinearLayout) rootView, btnRemove, ivPhoto);
    }
    // id holds the value that came back null when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
