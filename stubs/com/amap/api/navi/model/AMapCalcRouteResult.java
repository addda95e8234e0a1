// Stand-in for AMap's com.amap.api.navi.model.AMapCalcRouteResult (the navigation engine is native and arm-only):
// the outcome of a route planning.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    /**
     * No getter reads this here; AMap's class has getErrorCode.
     */
    private final int errorCode;
    private final String errorDescription;
    private final int calcRouteType;

    public AMapCalcRouteResult(int errorCode, String errorDescription, int calcRouteType) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.calcRouteType = calcRouteType;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public int getCalcRouteType() {
        return calcRouteType;
    }
}
