/*
 * Wraps the charter bus code layout, a ConstraintLayout root with a code image, a toolbar and time
 * and title texts. inflate produces the view tree and delegates to bind. bind resolves the four
 * required children in order and returns a binding with all of them set. If one is absent, it
 * throws a NullPointerException naming that view's id.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class FragmentCharterBusCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  /**
   * The androidx appcompat Toolbar, placed directly in this layout rather than included, so no
   * nested binding is made.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private FragmentCharterBusCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode, @NonNull Toolbar toolbar, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharterBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharterBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that attaching happens only through addView below. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_charter_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharterBusCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Order is iv_code, toolbar, tv_time, tv_title. With both tv_time and tv_title missing, the
    // error reports tv_time.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new FragmentCharterBusCodeBinding((ConstraintLayout) rootView, ivCode, toolbar, tvTime,
          tvTitle);
    }
    // id is the one assigned just before the failed lookup, resolved here into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
