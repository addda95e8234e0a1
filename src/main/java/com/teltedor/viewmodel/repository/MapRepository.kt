/*
 * Runs two blocking AMap searches: a driving route between two points, and reverse geocoding of
 * one point. Each call builds a new search object from the given Context and returns the SDK
 * result unchanged. Because of this, callers should invoke the calls off the main thread.
 */
package com.teltedor.viewmodel.repository

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RouteSearch

class MapRepository {


    @Throws(AMapException::class)
    fun queryRoutePlan(
        context: Context,
        start: LatLonPoint,
        end: LatLonPoint
    ): DriveRouteResult {
        val routeSearch = RouteSearch(context)
        val fromAndTo = RouteSearch.FromAndTo(start, end)
        // Passes 0 as the mode, with no waypoints, no avoided areas and an empty avoided road. Any
        // AMapException from calculateDriveRoute reaches the caller.
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        return routeSearch.calculateDriveRoute(query)
    }

    fun queryLocationInfo(context: Context, target: LatLonPoint): RegeocodeAddress {
        val geoCoderSearch = GeocodeSearch(context)
        // Searches within a radius of 100 around target, with coordinates given in the AMap
        // system.
        val regeoCodeQuery =
            RegeocodeQuery(target, 100f, GeocodeSearch.AMAP)
        //返回建筑物信息
        regeoCodeQuery.setExtensions(GeocodeSearch.EXTENSIONS_ALL)
        return geoCoderSearch.getFromLocation(regeoCodeQuery)
    }

}
