/*
 * Binds the item_search_address layout, a ConstraintLayout root with an image and two text views.
 * The private field root backs getRoot, while the public field rootView holds the same root view
 * under a second name. bind looks up the three children by ID in order and throws, naming the
 * first missing ID, if any is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemSearchAddressBinding implements ViewBinding {
  /**
   * This field is named root because the public field rootView is taken; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAddress;

  @SuppressWarnings("unused")
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchAddressBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAddress,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivAddress = ivAddress;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      // The root is cast once here and passed as rootView_, which becomes the public rootView
      // field. The constructor call below casts it again for root, so both fields hold the same
      // object.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchAddressBinding((ConstraintLayout) rootView, ivAddress, rootView_,
          tvAddress, tvTitle);
    }
    // The message carries the resource name of whichever of iv_address, tv_address or tv_title was
    // not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
