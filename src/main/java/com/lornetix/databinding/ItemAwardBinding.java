/*
 * Gives typed access to the eleven child views of the item_award layout so callers can skip
 * repeated id lookups. Both inflate overloads build the layout and pass its new root to bind. bind
 * finds each child by id in a fixed order. It either returns a binding with every field set or
 * throws, naming the first view it could not find. All view fields are final and are set only by
 * the private constructor, so bind is the only way to get an instance.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemAwardBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out through getRoot; it is a LinearLayout, unlike clItem
   * below, which is a RelativeLayout child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clItem;

  @NonNull
  public final TextView tvAwardContent;

  @NonNull
  public final TextView tvAwardPrice;

  @NonNull
  public final TextView tvAwardTime;

  /**
   * Declared as FoolTextView, not TextView, so the layout view with this id must be that widget
   * type; otherwise assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final FoolTextView tvAwardTime1;

  @NonNull
  public final TextView tvAwardType;

  @NonNull
  public final TextView tvAwardType1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressType;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these arguments
   * arrives as null.
   */
  private ItemAwardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clItem,
      @NonNull TextView tvAwardContent, @NonNull TextView tvAwardPrice,
      @NonNull TextView tvAwardTime, @NonNull FoolTextView tvAwardTime1,
      @NonNull TextView tvAwardType, @NonNull TextView tvAwardType1, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressType, @NonNull TextView tvStyle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvAwardContent = tvAwardContent;
    this.tvAwardPrice = tvAwardPrice;
    this.tvAwardTime = tvAwardTime;
    this.tvAwardTime1 = tvAwardTime1;
    this.tvAwardType = tvAwardType;
    this.tvAwardType1 = tvAwardType1;
    this.tvProgress = tvProgress;
    this.tvProgressType = tvProgressType;
    this.tvStyle = tvStyle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to base the root's layout params on, and the
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, so the returned View
    // is the layout root and not the parent; passing parent still lets the inflater give the root
    // layout params that fit it.
    View root = inflater.inflate(R.layout.item_award, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, and a complete set returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cl_item;
      // A null result means no view with this id sits under rootView; if cl_item is absent, the
      // method stops here and never tries the later ids.
      RelativeLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.tv_award_content;
      TextView tvAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardContent == null) {
        break missingId;
      }

      id = R.id.tv_award_price;
      TextView tvAwardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardPrice == null) {
        break missingId;
      }

      id = R.id.tv_award_time;
      TextView tvAwardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTime == null) {
        break missingId;
      }

      id = R.id.tv_award_time1;
      FoolTextView tvAwardTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTime1 == null) {
        break missingId;
      }

      id = R.id.tv_award_type;
      TextView tvAwardType = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType == null) {
        break missingId;
      }

      id = R.id.tv_award_type1;
      TextView tvAwardType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardType1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_type;
      TextView tvProgressType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressType == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ItemAwardBinding((LinearLayout) rootView, clItem, tvAwardContent, tvAwardPrice,
          tvAwardTime, tvAwardTime1, tvAwardType, tvAwardType1, tvProgress, tvProgressType, tvStyle,
          viewLine);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
