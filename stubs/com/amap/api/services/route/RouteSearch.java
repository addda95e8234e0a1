// Stand-in for AMap's com.amap.api.services.route.RouteSearch (the search SDK needs AMap's servers): plans a drive
// as straight legs from the start through each passed-by point to the end, one step a leg, its distance the sum of
// the legs. The asynchronous answer comes on the main thread, as AMap's does.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /** The strategy, the avoided areas and the avoided road are taken but not used: straight legs avoid nothing. */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        FromAndTo fromAndTo = query.fromAndTo;
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(fromAndTo == null ? null : fromAndTo.getFrom());
        if (query.passedByPoints != null) stops.addAll(query.passedByPoints);
        stops.add(fromAndTo == null ? null : fromAndTo.getTo());
        if (stops.contains(null)) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<DriveStep> steps = new ArrayList<>();
        float distance = 0;
        for (int i = 1; i < stops.size(); i++) {
            steps.add(new DriveStep(Arrays.asList(stops.get(i - 1), stops.get(i))));
            distance += LocalPlaces.distance(stops.get(i - 1), stops.get(i));
        }
        return new DriveRouteResult(fromAndTo.getFrom(), fromAndTo.getTo(),
                Collections.singletonList(new DrivePath(steps, distance)));
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        // Both the listener check and the whole plan run on the main thread inside this post,
        // where AMap's plans on a worker thread; with no listener set by then, nothing is planned.
        handler.post(() -> {
            if (listener == null) return;
            try {
                listener.onDriveRouteSearched(calculateDriveRoute(query), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onDriveRouteSearched(null, e.getErrorCode());
            }
        });
    }
}
