// Stand-in for AMap's com.amap.api.navi.AMapNavi (the navigation engine is native and arm-only): it keeps its
// listeners and settings but does not route: GPS navigation does not start, and every route planning fails, which
// its listeners hear on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.enums.AMapNaviOnlineCarHailingType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static final int ERROR_NO_ENGINE = 19;
    private static final String NO_ENGINE = "导航引擎不可用，无法规划路线";
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final List<ParallelRoadListener> parallelRoadListeners = new ArrayList<>();
    private AMapNaviOnlineCarHailingType onlineCarHailingType = AMapNaviOnlineCarHailingType.NONE;
    private boolean useInnerVoice;
    private boolean multipleRouteNaviMode;

    private AMapNavi() {
    }

    /**
     * The context is ignored, as there is no engine to set up with it.
     */
    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.handler.removeCallbacksAndMessages(null);
        instance = null;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void addParallelRoadListener(ParallelRoadListener listener) {
        parallelRoadListeners.add(listener);
    }

    /**
     * The callbackText flag is ignored; AMap's uses it to choose whether guidance text still
     * reaches onGetNavigationText.
     */
    public void setUseInnerVoice(boolean useInnerVoice, boolean callbackText) {
        this.useInnerVoice = useInnerVoice;
    }

    public void setMultipleRouteNaviMode(boolean multipleRouteNaviMode) {
        this.multipleRouteNaviMode = multipleRouteNaviMode;
    }

    public void setAMapNaviOnlineCarHailingType(AMapNaviOnlineCarHailingType type) {
        onlineCarHailingType = type;
    }

    public boolean startGPS() {
        return false;
    }

    /** From the current position. */
    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return failRoute();
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return failRoute();
    }

    public boolean reCalculateRoute(int strategy) {
        return failRoute();
    }

    public AMapNaviPath getNaviPath() {
        return null;
    }

    public boolean startNavi(int naviType) {
        return false;
    }

    public void stopNavi() {
    }

    public void startSpeak() {
    }

    public void stopSpeak() {
    }

    public void switchParallelRoad(int parallelType) {
    }

    private boolean failRoute() {
        handler.post(() -> {
            AMapCalcRouteResult result = new AMapCalcRouteResult(ERROR_NO_ENGINE, NO_ENGINE, 0);
            for (AMapNaviListener listener : new ArrayList<>(listeners)) listener.onCalculateRouteFailure(result);
        });
        return false;
    }
}
