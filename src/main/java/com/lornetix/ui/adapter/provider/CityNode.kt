/*
 * An expandable node built from an InterCityCityInfo, copying its name, code and id. It starts
 * collapsed, and childNode holds the rows shown under it.
 */
package com.lornetix.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lornetix.model.InterCityCityInfo

class CityNode(override val childNode: MutableList<BaseNode>?,city: InterCityCityInfo) : BaseExpandNode() {
    var cityName: String? = city.cityName
    var cityCode: String? = city.city
    var id: String? = city.id
    init {
        isExpanded = false
    }

}
