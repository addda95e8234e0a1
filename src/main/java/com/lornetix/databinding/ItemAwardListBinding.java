/*
 * Binds the item_award_list layout: a LinearLayout root, also exposed as rlItem, holding five
 * required TextView children. Both inflate overloads pass a freshly inflated root to bind. bind
 * casts the root and then resolves the children in declaration order. It stops at the first id it
 * cannot find and throws NullPointerException carrying that id's resource name. Any binding
 * returned therefore has every field set.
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

public final class ItemAwardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child, so anything set on it applies to the whole item.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAwardContent;

  @NonNull
  public final TextView tvAwardId;

  @NonNull
  public final TextView tvAwardTime;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvProgressType;

  /**
   * Private, so only bind can build an instance, and only after all five children were found.
   */
  private ItemAwardListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvAwardContent, @NonNull TextView tvAwardId, @NonNull TextView tvAwardTime,
      @NonNull TextView tvAwardType, @NonNull TextView tvProgressType) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAwardContent = tvAwardContent;
    this.tvAwardId = tvAwardId;
    this.tvAwardTime = tvAwardTime;
    this.tvAwardType = tvAwardType;
    this.tvProgressType = tvProgressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching, if asked for, follows by
    // hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_award_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardListBinding bind(@NonNull View rootView) {
    // Casting first means a non-LinearLayout root throws ClassCastException before any child is
    // looked up.
    LinearLayout rlItem = (LinearLayout) rootView;

    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookup order decides which id the error names: if tv_award_id and tv_award_type were both
    // missing, the message names tv_award_id, because it is tried first.
    missingId: {
      id = R.id.tv_award_content;
      TextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }

      id = R.id.tv_award_id;
      TextView tvAwardId = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardId == null) {
        break missingId;
      }

      id = R.id.tv_award_time;
      TextView tvAwardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTime == null) {
        break missingId;
      }

      id = R.id.tv_award_type;
      TextView tvAwardType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      return new ItemAwardListBinding((LinearLayout) rootView, rlItem, tvAwardContent, tvAwardId,
          tvAwardTime, tvAwardType, tvProgressType);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
