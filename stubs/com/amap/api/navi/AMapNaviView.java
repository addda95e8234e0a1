// Stand-in for AMap's com.amap.api.navi.AMapNaviView (the navigation engine is native and arm-only): a plain view
// around the stand-in's TextureMapView, so its map keeps what is put on it; it tells its listener when the map is loaded
// and when the show mode changes (1 car locked, 2 overview, 3 free).
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;

public class AMapNaviView extends FrameLayout {
    private final TextureMapView mapView;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;
    private int showMode = 1;
    private TrafficProgressBar trafficProgressBar;
    private NextTurnTipView nextTurnTipView;
    private DriveWayView driveWayView;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapView = new TextureMapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mapView.getMap().addOnMapLoadedListener(() -> {
            if (listener != null) listener.onNaviViewLoaded();
        });
    }

    public AMap getMap() {
        return mapView.getMap();
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    /**
     * Only stored: nothing in this view reads the options, whereas AMap's view applies them to its
     * map and widgets.
     */
    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options;
    }

    /**
     * Only the stored mode and the listener see the change; unlike AMap's view, the camera is not
     * moved to lock on the car or show the route.
     */
    public void setShowMode(int mode) {
        if (mode == showMode) return;
        showMode = mode;
        if (listener != null) listener.onNaviViewShowMode(mode);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /** Kept for the guidance the stand-in never has. */
    public void setLazyTrafficProgressBarView(TrafficProgressBar view) {
        trafficProgressBar = view;
    }

    public void setLazyNextTurnTipView(NextTurnTipView view) {
        nextTurnTipView = view;
    }

    public void setLazyDriveWayView(DriveWayView view) {
        driveWayView = view;
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
