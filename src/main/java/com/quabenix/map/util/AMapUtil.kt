/*
 * Converts a LatLonPoint to a LatLng, giving null for a null point.
 */
package com.quabenix.map.util

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object AMapUtil {
    fun convertToLatLng(point: LatLonPoint?): LatLng? = point?.let { LatLng(it.latitude, it.longitude) }
}
