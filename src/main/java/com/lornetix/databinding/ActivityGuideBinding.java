/*
 * Binds the activity_guide layout, whose LinearLayout root contains two TextViews named as agree
 * buttons, two content TextViews, tvDisagree and tvTitle2. inflate builds the tree and hands it to
 * bind, which looks up the six children by id one after another and fails on the first missing
 * one. Callers get a fixed set of references and reach the root through getRoot.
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

/**
 * Holds the views of the activity_guide layout.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView, not a Button, so code that expects a Button type must cast or use TextView
   * methods.
   */
  @NonNull
  public final TextView btnAgree;

  /**
   * Bound from the id btn_agree_2; the field name drops the underscore, so a search by id has to
   * use the resource name.
   */
  @NonNull
  public final TextView btnAgree2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle2;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnAgree2, @NonNull TextView tvContent, @NonNull TextView tvContent2,
      @NonNull TextView tvDisagree, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgree2 = btnAgree2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvDisagree = tvDisagree;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and lands on the error path with id
    // set to the failed lookup.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_agree_2;
      TextView btnAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails with ClassCastException otherwise, even
      // when all six children were found.
      return new ActivityGuideBinding((LinearLayout) rootView, btnAgree, btnAgree2, tvContent, tvContent2,
          tvDisagree, tvTitle2);
    }
    // The message names the first missing view only; later ones are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
