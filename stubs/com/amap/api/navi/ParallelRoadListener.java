// Stand-in for AMap's com.amap.api.navi.ParallelRoadListener (the navigation engine is native and arm-only).
package com.amap.api.navi;

import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;

public interface ParallelRoadListener {
    void notifyParallelRoad(AMapNaviParallelRoadStatus status);
}
