/*
 * Holds only an optional route id, so data class equality compares just that id.
 */
package com.lornetix.model

data class IntercityRouteInfo(
    val id: String?

)
