/*
 * Binds the item_route_collect layout: a ConstraintLayout root with one ImageView and five
 * TextViews. Both inflate overloads end in bind, which resolves the six children by ID one after
 * another. It returns a binding only when none is missing; otherwise it throws, naming the first
 * absent ID.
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

public final class ItemRouteCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnIssue is typed as TextView, so a Button tag in the layout still binds, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView btnIssue;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ItemRouteCollectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnIssue,
      @NonNull ImageView ivDel, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnIssue = btnIssue;
    this.ivDel = ivDel;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the root comes back detached,
    // without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the last ID tried, which is the one the
      // throw reports. For example, if iv_del is absent, id holds R.id.iv_del at the break, and
      // tv_end onwards are never looked up.
      id = R.id.btn_issue;
      TextView btnIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnIssue == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // All six children are non-null at this point, so only the root cast can still fail.
      return new ItemRouteCollectBinding((ConstraintLayout) rootView, btnIssue, ivDel, tvEnd,
          tvStart, tvTime, tvTip);
    }
    // The message carries the resource name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
