/*
 * Holds typed references to the navigation overlay's child views so callers can reach them without
 * repeated findViewById calls. inflate adds the view_custom_navi layout's content straight into a
 * caller-supplied parent and then calls bind on that same parent, so the parent becomes the root
 * this binding reports. bind looks up each of the eighteen required children by id in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. Every field is final and set once in the private constructor, so a binding never
 * changes after bind returns.
 */
package com.lornetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.lornetix.R;
import com.lornetix.widget.CheckableImageButton;
import com.lornetix.widget.RoadGuideView;

public final class ViewCustomNaviBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind; unlike the children it is never looked up, so it is
   * the one view bind does not check.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views the layout lists in it,
   * rather than drawing anything itself.
   */
  @NonNull
  public final Group currentSpeedGroup;

  @NonNull
  public final DriveWayView driveWayView;

  @NonNull
  public final ImageButton mainElevateButton;

  @NonNull
  public final ImageButton mainRouteButton;

  @NonNull
  public final CheckableImageButton overviewButton;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final Button resumeNaviButton;

  @NonNull
  public final RoadGuideView roadGuideView;

  @NonNull
  public final CardView roadInfoCard;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final View speedBackground;

  @NonNull
  public final TextView speedUnitView;

  @NonNull
  public final TextView speedView;

  @NonNull
  public final ImageButton subElevateButton;

  @NonNull
  public final ImageButton subRouteButton;

  @NonNull
  public final CheckableImageButton trafficButton;

  @NonNull
  public final TrafficProgressBar trafficProgressBar;

  @NonNull
  public final ImageView zoomIntersectionView;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null.
   */
  private ViewCustomNaviBinding(@NonNull View rootView, @NonNull Group currentSpeedGroup,
      @NonNull DriveWayView driveWayView, @NonNull ImageButton mainElevateButton,
      @NonNull ImageButton mainRouteButton, @NonNull CheckableImageButton overviewButton,
      @NonNull ImageButton refreshButton, @NonNull Button resumeNaviButton,
      @NonNull RoadGuideView roadGuideView, @NonNull CardView roadInfoCard,
      @NonNull ImageButton settingsButton, @NonNull View speedBackground,
      @NonNull TextView speedUnitView, @NonNull TextView speedView,
      @NonNull ImageButton subElevateButton, @NonNull ImageButton subRouteButton,
      @NonNull CheckableImageButton trafficButton, @NonNull TrafficProgressBar trafficProgressBar,
      @NonNull ImageView zoomIntersectionView) {
    this.rootView = rootView;
    this.currentSpeedGroup = currentSpeedGroup;
    this.driveWayView = driveWayView;
    this.mainElevateButton = mainElevateButton;
    this.mainRouteButton = mainRouteButton;
    this.overviewButton = overviewButton;
    this.refreshButton = refreshButton;
    this.resumeNaviButton = resumeNaviButton;
    this.roadGuideView = roadGuideView;
    this.roadInfoCard = roadInfoCard;
    this.settingsButton = settingsButton;
    this.speedBackground = speedBackground;
    this.speedUnitView = speedUnitView;
    this.speedView = speedView;
    this.subElevateButton = subElevateButton;
    this.subRouteButton = subRouteButton;
    this.trafficButton = trafficButton;
    this.trafficProgressBar = trafficProgressBar;
    this.zoomIntersectionView = zoomIntersectionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate or bind, not a view created from the layout, because the
    // layout's content is added directly into that parent.
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout's content is attached into it; unlike the other
   * bindings here there is no standalone root and no attachToParent choice.
   */
  @NonNull
  public static ViewCustomNaviBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails here with the message "parent" rather than
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the content to it; the returned view is ignored because
    // bind runs on parent instead.
    inflater.inflate(R.layout.view_custom_navi, parent);
    // Lookups then search all of parent's descendants, including any views parent already held
    // before this call.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry all eighteen ids; rootView is stored without a cast,
   * so its own type does not matter.
   */
  @NonNull
  public static ViewCustomNaviBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw
    // below, with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in the
      // sequence is reported.
      id = R.id.current_speed_group;
      Group currentSpeedGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedGroup == null) {
        break missingId;
      }

      id = R.id.drive_way_view;
      DriveWayView driveWayView = ViewBindings.findChildViewById(rootView, id);
      if (driveWayView == null) {
        break missingId;
      }

      id = R.id.main_elevate_button;
      ImageButton mainElevateButton = ViewBindings.findChildViewById(rootView, id);
      if (mainElevateButton == null) {
        break missingId;
      }

      id = R.id.main_route_button;
      ImageButton mainRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mainRouteButton == null) {
        break missingId;
      }

      id = R.id.overview_button;
      CheckableImageButton overviewButton = ViewBindings.findChildViewById(rootView, id);
      if (overviewButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.resume_navi_button;
      Button resumeNaviButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeNaviButton == null) {
        break missingId;
      }

      id = R.id.road_guide_view;
      RoadGuideView roadGuideView = ViewBindings.findChildViewById(rootView, id);
      if (roadGuideView == null) {
        break missingId;
      }

      id = R.id.road_info_card;
      CardView roadInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (roadInfoCard == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.speed_background;
      View speedBackground = ViewBindings.findChildViewById(rootView, id);
      if (speedBackground == null) {
        break missingId;
      }

      id = R.id.speed_unit_view;
      TextView speedUnitView = ViewBindings.findChildViewById(rootView, id);
      if (speedUnitView == null) {
        break missingId;
      }

      id = R.id.speed_view;
      TextView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.sub_elevate_button;
      ImageButton subElevateButton = ViewBindings.findChildViewById(rootView, id);
      if (subElevateButton == null) {
        break missingId;
      }

      id = R.id.sub_route_button;
      ImageButton subRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (subRouteButton == null) {
        break missingId;
      }

      id = R.id.traffic_button;
      CheckableImageButton trafficButton = ViewBindings.findChildViewById(rootView, id);
      if (trafficButton == null) {
        break missingId;
      }

      id = R.id.traffic_progress_bar;
      TrafficProgressBar trafficProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trafficProgressBar == null) {
        break missingId;
      }

      id = R.id.zoom_intersection_view;
      ImageView zoomIntersectionView = ViewBindings.findChildViewById(rootView, id);
      if (zoomIntersectionView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ViewCustomNaviBinding(rootView, currentSpeedGroup, driveWayView, mainElevateButton,
          mainRouteButton, overviewButton, refreshButton, resumeNaviButton, roadGuideView,
          roadInfoCard, settingsButton, speedBackground, speedUnitView, speedView, subElevateButton,
          subRouteButton, trafficButton, trafficProgressBar, zoomIntersectionView);
    }
    // getResourceName turns the numeric id into package:type/entry form; for example, a missing
    // drive_way_view gives a name ending in id/drive_way_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the absent required view; a caller never receives a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
