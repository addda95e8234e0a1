/*
 * Binds the item_award_historical_list layout, whose root RelativeLayout is also exposed as rlItem
 * and which has one required child, tvTime. inflate builds the layout and passes the root to bind,
 * which either returns a complete binding or throws naming the missing id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemAwardHistoricalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it gives public access to the root under a field name of its own,
   * since rootView is private.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTime;

  private ItemAwardHistoricalListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardHistoricalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardHistoricalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root comes back and not the parent; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_award_historical_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardHistoricalListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the tv_time check is reached.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemAwardHistoricalListBinding((RelativeLayout) rootView, rlItem, tvTime);
    }
    // Only reached when tv_time is absent, because that is the only break in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
