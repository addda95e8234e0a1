// Stand-in for AMap's com.amap.api.services.route.DrivePath (the search SDK needs AMap's servers): a planned drive.
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final float distance;

    DrivePath(List<DriveStep> steps, float distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    /** In metres. */
    public float getDistance() {
        return distance;
    }
}
