// Stand-in for AMap's com.amap.api.navi.AMapNaviViewListener (the navigation engine is native and arm-only): the
// navigation view's events; the stand-in's view sends loaded and show-mode changes.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int naviMode);

    @Deprecated
    void onNaviTurnClick();

    @Deprecated
    void onNextRoadClick();

    void onScanViewButtonClick();

    @Deprecated
    void onLockMap(boolean isLock);

    void onNaviViewLoaded();

    void onMapTypeChanged(int mapType);

    void onNaviViewShowMode(int showMode);
}
