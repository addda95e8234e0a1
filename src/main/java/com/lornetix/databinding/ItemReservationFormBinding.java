/*
 * Binds the item_reservation_form layout, a LinearLayout root with twelve required child views.
 * Three of them are FoolTextViews, and the rest are plain TextViews or a LinearLayout. The inflate
 * overloads inflate that layout and hand its root to bind, which searches for each child by ID in
 * a fixed sequence. The binding is built only after all twelve are found; the first ID not found
 * stops bind and is reported by name in a NullPointerException.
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

public final class ItemReservationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnInfo, tvAir and tvType use the com.teltedor FoolTextView; the layout tags for these IDs must
   * declare that class, or the typed lookup throws a ClassCastException.
   */
  @NonNull
  public final FoolTextView btnInfo;

  /**
   * btnMap is declared as a plain TextView, so any TextView subclass under this ID satisfies it,
   * unlike btnInfo.
   */
  @NonNull
  public final TextView btnMap;

  /**
   * llFrom is a layout container rather than a text view, but like the others it must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final FoolTextView tvAir;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriveDistance;

  @NonNull
  public final TextView tvFly;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final FoolTextView tvType;

  /**
   * The constructor is private, so bind is the only way to build a binding. Arguments follow the
   * field order, and bind passes them in that same order.
   */
  private ItemReservationFormBinding(@NonNull LinearLayout rootView,
      @NonNull FoolTextView btnInfo, @NonNull TextView btnMap, @NonNull LinearLayout llFrom,
      @NonNull FoolTextView tvAir, @NonNull TextView tvDistance,
      @NonNull TextView tvDriveDistance, @NonNull TextView tvFly, @NonNull TextView tvFrom,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTo,
      @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMap = btnMap;
    this.llFrom = llFrom;
    this.tvAir = tvAir;
    this.tvDistance = tvDistance;
    this.tvDriveDistance = tvDriveDistance;
    this.tvFly = tvFly;
    this.tvFrom = tvFrom;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent only supplies layout params. It is attached
    // below only if attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_reservation_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from btn_info to tv_type. When several views are absent, the exception names
      // only the earliest one in this sequence.
      id = R.id.btn_info;
      FoolTextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_map;
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.tv_air;
      FoolTextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_drive_distance;
      TextView tvDriveDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveDistance == null) {
        break missingId;
      }

      id = R.id.tv_fly;
      TextView tvFly = ViewBindings.findChildViewById(rootView, id);
      if (tvFly == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FoolTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // type therefore fails with a ClassCastException rather than the missing-ID error.
      return new ItemReservationFormBinding((LinearLayout) rootView, btnInfo, btnMap, llFrom,
          tvAir, tvDistance, tvDriveDistance, tvFly, tvFrom, tvMoney, tvTime, tvTo, tvType);
    }
    // getResourceName maps the stored int back to a name of the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
