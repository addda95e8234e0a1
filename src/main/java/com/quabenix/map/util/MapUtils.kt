/*
 * Requests a driving route from the AMap route search service and passes the result to a callback.
 * calculateDriveRoute stores the callback in a field, builds a query, registers a listener and
 * starts the asynchronous search. The listener later reports the route, or null on failure.
 * Because the callback is one shared field, a second call before the first search returns replaces
 * it, and both results reach the newer callback.
 */
package com.quabenix.map.util

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

class MapUtils {
    /**
     * A no-op until calculateDriveRoute sets it.
     */
    private var onRouteSearched: (DriveRouteResult?) -> Unit = {}
    /**
     * 导航-驾车规划路线
     *
     * @param context
     * @param fromAndTo    包含起点和终点信息
     * @param onResult
     */
    fun calculateDriveRoute(
        context: Context,
        fromAndTo: RouteSearch.FromAndTo,
        onResult: (DriveRouteResult?) -> Unit
    ) {
        onRouteSearched = onResult
        // A new RouteSearch and listener are made on each call.
        val routeSearch = RouteSearch(context)
        // 驾车策略 2
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo,
            2,
            null,
            null,
            ""
        )
        routeSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            // Left empty because only a drive query is started here.
            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

            }

            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // Only success passes the result on; any other code passes null so callers
                // see the failure.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    onRouteSearched(result)
                } else {
                    onRouteSearched(null)
                }
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

            }

            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

            }
        })
        //异步调用
        routeSearch.calculateDriveRouteAsyn(query)
    }
}
