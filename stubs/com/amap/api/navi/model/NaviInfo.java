// Stand-in for AMap's com.amap.api.navi.model.NaviInfo (the navigation engine is native and arm-only): the
// guidance of the moment.
package com.amap.api.navi.model;

public class NaviInfo {
    private final String nextRoadName;
    private final int curStepRetainDistance;
    private final int pathRetainDistance;
    private final int pathRetainTime;

    public NaviInfo(String nextRoadName, int curStepRetainDistance, int pathRetainDistance, int pathRetainTime) {
        this.nextRoadName = nextRoadName;
        this.curStepRetainDistance = curStepRetainDistance;
        this.pathRetainDistance = pathRetainDistance;
        this.pathRetainTime = pathRetainTime;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    /** In metres. */
    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    /** In metres. */
    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    /** In seconds. */
    public int getPathRetainTime() {
        return pathRetainTime;
    }
}
