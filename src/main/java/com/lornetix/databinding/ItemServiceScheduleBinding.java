/*
 * Binds the item_service_schedule layout, a ConstraintLayout root with four required children. The
 * inflate overloads inflate the layout and delegate to bind. bind finds btnInfo, tvAppealType,
 * tvContent and tvTime by ID in that order and builds the binding only if all four exist. When one
 * is absent, bind stops at it and throws a NullPointerException carrying its resource name.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltedor.common.widget.text.FoolTextView;
import com.lornetix.R;

/**
 * Binding for R.layout.item_service_schedule; btnInfo must be the com.teltedor FoolTextView, and the
 * other three views must be TextViews.
 */
public final class ItemServiceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FoolTextView btnInfo;

  @NonNull
  public final TextView tvAppealType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemServiceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FoolTextView btnInfo, @NonNull TextView tvAppealType, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.tvAppealType = tvAppealType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id must be set before the lookup, because the code after the block reads it to name the
      // view that was not found.
      id = R.id.btn_info;
      FoolTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.tv_appeal_type;
      TextView tvAppealType = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all four children were found.
      return new ItemServiceScheduleBinding((ConstraintLayout) rootView, btnInfo, tvAppealType,
          tvContent, tvTime);
    }
    // The message carries the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
