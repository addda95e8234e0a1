/*
 * Binds the item_car_manage layout: a LinearLayout root holding four TextView children and one
 * FoolTextView. Both inflate overloads inflate without attaching, add the root to the parent when
 * asked, and call bind. bind resolves btn_click, tv_car_name, tv_code, tv_status and tv_useFlag in
 * that order. It returns a binding only if all five are found; otherwise it throws
 * NullPointerException naming the first id that is missing.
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

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

public final class ItemCarManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView despite its name, so the layout view with this id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnClick;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as FoolTextView, so bind's assignment throws ClassCastException if the layout view with
   * this id is a different type.
   */
  @NonNull
  public final FoolTextView tvUseFlag;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ItemCarManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClick,
      @NonNull TextView tvCarName, @NonNull TextView tvCode, @NonNull TextView tvStatus,
      @NonNull FoolTextView tvUseFlag) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.tvCarName = tvCarName;
    this.tvCode = tvCode;
    this.tvStatus = tvStatus;
    this.tvUseFlag = tvUseFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root is returned; attaching, when requested, is
    // done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_car_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Every null lookup breaks to the code after this block, so that code runs only when an id is
    // missing.
    missingId: {
      id = R.id.btn_click;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The id is mixed-case, tv_useFlag, and must match the layout id exactly, or this lookup
      // returns null and bind throws.
      id = R.id.tv_useFlag;
      FoolTextView tvUseFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUseFlag == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemCarManageBinding((LinearLayout) rootView, btnClick, tvCarName, tvCode, tvStatus,
          tvUseFlag);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
