/*
 * Binds the item_report_style layout, a RelativeLayout root that holds an image and a text view.
 * bind looks up ivImg and tvContent by ID and throws, naming the absent ID, if either is missing.
 * rlItem is not looked up; it is the root itself, so rlItem and getRoot return the same object.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lornetix.R;

public final class ItemReportStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @SuppressWarnings("unused")
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  private ItemReportStyleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that the failure path after the block can report
      // which view was absent.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rlItem is the root, so it is cast rather than searched for among the children, and it
      // cannot be missing. For the same reason, no ID is stored for it.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemReportStyleBinding((RelativeLayout) rootView, ivImg, rlItem, tvContent);
    }
    // This line is reached only when a lookup broke out of the block. The message ends with the
    // resource name of the ID held in id at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
