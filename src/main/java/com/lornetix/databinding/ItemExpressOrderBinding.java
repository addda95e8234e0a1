/*
 * Binds the item_express_order layout, whose LinearLayout root is exposed both through getRoot and
 * as the btnInfo field, next to nine child views found by ID. bind casts the root first, then
 * looks up tv_air, tv_car_type, tv_distance, tv_fee, tv_fly, tv_from, tv_time, tv_to and tv_type
 * in that order. It throws a NullPointerException naming the first missing ID. inflate builds the
 * layout and hands its root to bind, so both entry points end in the same checks.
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

public final class ItemExpressOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind fills it with the root LinearLayout, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout btnInfo;

  /**
   * tvAir, tvCarType and tvType must be FoolTextView; the other text fields accept any TextView
   * with the matching ID.
   */
  @NonNull
  public final FoolTextView tvAir;

  @NonNull
  public final FoolTextView tvCarType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFly;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final FoolTextView tvType;

  /**
   * Order matters: btnInfo is the second argument and receives the root, and bind passes the other
   * views in exactly this order.
   */
  private ItemExpressOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnInfo,
      @NonNull FoolTextView tvAir, @NonNull FoolTextView tvCarType, @NonNull TextView tvDistance,
      @NonNull TextView tvFee, @NonNull TextView tvFly, @NonNull TextView tvFrom,
      @NonNull TextView tvTime, @NonNull TextView tvTo, @NonNull FoolTextView tvType) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.tvAir = tvAir;
    this.tvCarType = tvCarType;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvFly = tvFly;
    this.tvFrom = tvFrom;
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
  public static ItemExpressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressOrderBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the exception can name it after a break.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_air;
      FoolTextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      FoolTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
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

      // The root is passed twice, once as the private root and once as btnInfo.
      return new ItemExpressOrderBinding((LinearLayout) rootView, rootView1, tvAir, tvCarType,
          tvDistance, tvFee, tvFly, tvFrom, tvTime, tvTo, tvType);
    }
    // If tv_fee is missing, id still holds R.id.tv_fee and the message names it, even when later
    // IDs are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
