/*
 * Holds one route: start and end fences by name and id, plus the route's own id.
 */
package com.lornetix.model

data class IntercityHotRouteInfo(
    var startFenceName: String,
    var endFenceName: String,
    var startFenceId: String,
    var endFenceId: String,
    var id: String

)
