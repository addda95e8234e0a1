/*
 * Binds the item_not_wallet layout, whose binding references no child views by id and so holds
 * only the LinearLayout root. The inflate overloads inflate that layout and pass the result to
 * bind.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornetix.R;

public final class ItemNotWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNotWalletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotWalletBinding bind(@NonNull View rootView) {
    // No children need looking up, so this null check is the only validation bind performs. A null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemNotWalletBinding((LinearLayout) rootView);
  }
}
