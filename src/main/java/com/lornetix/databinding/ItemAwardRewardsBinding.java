/*
 * Binds the item_award_rewards layout: a LinearLayout root, also exposed as rlItem, holding three
 * required TextView children. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then call bind. bind casts the root, finds tv_award_name, tv_award_price
 * and tv_award_state in order, and throws naming the first one that is absent.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemAwardRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the cast root to this field, so it and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvAwardPrice;

  @NonNull
  public final TextView tvAwardState;

  /**
   * Reached only from bind after every lookup succeeded, so all arguments are non-null.
   */
  private ItemAwardRewardsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvAwardName, @NonNull TextView tvAwardPrice,
      @NonNull TextView tvAwardState) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAwardName = tvAwardName;
    this.tvAwardPrice = tvAwardPrice;
    this.tvAwardState = tvAwardState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; a true attachToParent makes
    // the next lines call addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_award_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardRewardsBinding bind(@NonNull View rootView) {
    // Casting before the lookups makes a wrong root type fail with ClassCastException before any
    // missing-view check.
    LinearLayout rlItem = (LinearLayout) rootView;

    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in order: if tv_award_name is missing, the method stops there even when the
    // later ids are also absent.
    missingId: {
      id = R.id.tv_award_name;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tv_award_price;
      TextView tvAwardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPrice == null) {
        break missingId;
      }

      id = R.id.tv_award_state;
      TextView tvAwardState = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardState == null) {
        break missingId;
      }

      return new ItemAwardRewardsBinding((LinearLayout) rootView, rlItem, tvAwardName, tvAwardPrice,
          tvAwardState);
    }
    // id is left at the value that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
