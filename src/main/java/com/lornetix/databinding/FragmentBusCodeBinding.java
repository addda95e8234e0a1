/*
 * Wraps the bus code layout, a ConstraintLayout root with a toolbar, a code image, goods and
 * person buttons with their labels, time and title texts, and three plain views. inflate builds
 * the view tree and passes it to bind. bind finds eleven required children in declaration order.
 * It returns a binding holding all of them, or throws naming the first id that is missing. No
 * included layouts are bound here, so every field is a direct view.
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

public final class FragmentBusCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Goods and person are ConstraintLayout containers used as buttons. Each has its own TextView
   * label and View field.
   */
  @NonNull
  public final ConstraintLayout btnGoods;

  @NonNull
  public final ConstraintLayout btnPerson;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewGoods;

  @NonNull
  public final View viewPerson;

  private FragmentBusCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoods, @NonNull ConstraintLayout btnPerson,
      @NonNull ImageView ivCode, @NonNull Toolbar toolbar, @NonNull TextView tvGoods,
      @NonNull TextView tvPerson, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View view1, @NonNull View viewGoods, @NonNull View viewPerson) {
    this.rootView = rootView;
    this.btnGoods = btnGoods;
    this.btnPerson = btnPerson;
    this.ivCode = ivCode;
    this.toolbar = toolbar;
    this.tvGoods = tvGoods;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.viewGoods = viewGoods;
    this.viewPerson = viewPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply. The parent is added to by
    // hand only when attachToParent is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.fragment_bus_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // findChildViewById is generic, so each assignment casts to the field type. A view of a
    // different class under a matching id throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.btn_goods;
      ConstraintLayout btnGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.btn_person;
      ConstraintLayout btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolves to the androidx appcompat Toolbar, so a platform Toolbar with this id would fail
      // the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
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

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_goods;
      View viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      id = R.id.view_person;
      View viewPerson = ViewBindings.findChildViewById(rootView, id);
      if (viewPerson == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentBusCodeBinding((ConstraintLayout) rootView, btnGoods, btnPerson, ivCode,
          toolbar, tvGoods, tvPerson, tvTime, tvTitle, view1, viewGoods, viewPerson);
    }
    // Only reached through a break. id still holds the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
