// Stand-in for AMap's com.amap.api.navi.enums.AMapNaviParallelRoadStatus (the navigation engine is native and
// arm-only): whether the car is about to take the main or the side road, of an elevated road or of a parallel one.
package com.amap.api.navi.enums;

public class AMapNaviParallelRoadStatus {
    private final int elevatedRoadStatusFlag;
    private final int parallelRoadStatusFlag;

    public AMapNaviParallelRoadStatus(int elevatedRoadStatusFlag, int parallelRoadStatusFlag) {
        this.elevatedRoadStatusFlag = elevatedRoadStatusFlag;
        this.parallelRoadStatusFlag = parallelRoadStatusFlag;
    }

    public int getmElevatedRoadStatusFlag() {
        return elevatedRoadStatusFlag;
    }

    public int getmParallelRoadStatusFlag() {
        return parallelRoadStatusFlag;
    }
}
