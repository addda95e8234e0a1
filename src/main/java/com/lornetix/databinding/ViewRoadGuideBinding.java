/*
 * Binds the view_road_guide layout, whose root is a MotionLayout, to typed fields for its guidance
 * text, turn view, GPS status image, close button and background views. Each inflate overload
 * creates the root from the layout, optionally adds it to a parent, and passes it to bind. bind
 * finds the eleven required children by id, in order, and throws naming the first missing one. The
 * root itself is exposed twice: through getRoot and as the motionLayout field.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.view.NextTurnTipView;
import com.lornetix.R;

public final class ViewRoadGuideBinding implements ViewBinding {
  /**
   * Same object as motionLayout; both come from the one root passed to bind.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final ImageButton closeNaviButton;

  @NonNull
  public final TextView distanceUnitView;

  @NonNull
  public final ImageView gpsStatusView;

  /**
   * Not looked up like the other fields: bind assigns the root itself, so this field cannot be
   * reported missing.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView nextDistanceView;

  @NonNull
  public final View nextRoadBackground;

  @NonNull
  public final TextView nextRoadTextView;

  @NonNull
  public final NextTurnTipView nextTurnView;

  @NonNull
  public final TextView remainderDistanceView;

  @NonNull
  public final View remainderRoadBackground;

  @NonNull
  public final TextView remainderTimeView;

  private ViewRoadGuideBinding(@NonNull MotionLayout rootView, @NonNull TextView actionTextView,
      @NonNull ImageButton closeNaviButton, @NonNull TextView distanceUnitView,
      @NonNull ImageView gpsStatusView, @NonNull MotionLayout motionLayout,
      @NonNull TextView nextDistanceView, @NonNull View nextRoadBackground,
      @NonNull TextView nextRoadTextView, @NonNull NextTurnTipView nextTurnView,
      @NonNull TextView remainderDistanceView, @NonNull View remainderRoadBackground,
      @NonNull TextView remainderTimeView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.closeNaviButton = closeNaviButton;
    this.distanceUnitView = distanceUnitView;
    this.gpsStatusView = gpsStatusView;
    this.motionLayout = motionLayout;
    this.nextDistanceView = nextDistanceView;
    this.nextRoadBackground = nextRoadBackground;
    this.nextRoadTextView = nextRoadTextView;
    this.nextTurnView = nextTurnView;
    this.remainderDistanceView = remainderDistanceView;
    this.remainderRoadBackground = remainderRoadBackground;
    this.remainderTimeView = remainderTimeView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewRoadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_road_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Any break below skips the constructor and reaches the throw with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.action_text_view;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.close_navi_button;
      ImageButton closeNaviButton = ViewBindings.findChildViewById(rootView, id);
      if (closeNaviButton == null) {
        break missingId;
      }

      id = R.id.distance_unit_view;
      TextView distanceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitView == null) {
        break missingId;
      }

      id = R.id.gps_status_view;
      ImageView gpsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatusView == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check; a root that is not a
      // MotionLayout throws ClassCastException here, before the remaining lookups run.
      MotionLayout motionLayout = (MotionLayout) rootView;

      // Lookups resume after the cast; id is reassigned before each lookup so a miss from here on
      // reports the right name.
      id = R.id.next_distance_view;
      TextView nextDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (nextDistanceView == null) {
        break missingId;
      }

      id = R.id.next_road_background;
      View nextRoadBackground = ViewBindings.findChildViewById(rootView, id);
      if (nextRoadBackground == null) {
        break missingId;
      }

      id = R.id.next_road_text_view;
      TextView nextRoadTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextRoadTextView == null) {
        break missingId;
      }

      id = R.id.next_turn_view;
      NextTurnTipView nextTurnView = ViewBindings.findChildViewById(rootView, id);
      if (nextTurnView == null) {
        break missingId;
      }

      id = R.id.remainder_distance_view;
      TextView remainderDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (remainderDistanceView == null) {
        break missingId;
      }

      id = R.id.remainder_road_background;
      View remainderRoadBackground = ViewBindings.findChildViewById(rootView, id);
      if (remainderRoadBackground == null) {
        break missingId;
      }

      id = R.id.remainder_time_view;
      TextView remainderTimeView = ViewBindings.findChildViewById(rootView, id);
      if (remainderTimeView == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as motionLayout, so both fields refer
      // to one view.
      return new ViewRoadGuideBinding((MotionLayout) rootView, actionTextView, closeNaviButton,
          distanceUnitView, gpsStatusView, motionLayout, nextDistanceView, nextRoadBackground,
          nextRoadTextView, nextTurnView, remainderDistanceView, remainderRoadBackground,
          remainderTimeView);
    }
    // Yields a resource name such as package:id/next_turn_view when that lookup is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
