// Stand-in for AMap's com.amap.api.services.route.WalkRouteResult (the search SDK needs AMap's servers): the stand-in plans
// drives only, so nothing ever holds one of these.
package com.amap.api.services.route;

public class WalkRouteResult {
    private WalkRouteResult() {
    }
}
