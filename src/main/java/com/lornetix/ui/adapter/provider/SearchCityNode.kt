/*
 * An expandable node that wraps a RouteCity. It copies the name, point, pinyin, codes and keyword
 * into mutable fields, keeps the original object in city, and starts collapsed.
 */
package com.lornetix.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lornetix.model.domain.RouteCity

class SearchCityNode(
    override val childNode: MutableList<BaseNode>?,
    city: RouteCity
) : BaseExpandNode() {
    var cityName: String? = city.city
    var point: String? = city.point
    var pinyin: String? = city.pinYin
    var cityCode: String? = city.cityCode
    var adCode: String? = city.adCode
    var keyword: String? = city.name
    val city: RouteCity = city

    init {
        isExpanded = false
    }

    /**
     * Lists every copied field except adCode.
     */
    override fun toString(): String {
        return "cityName: $cityName, point: $point, pinyin: $pinyin, cityCode: $cityCode, keyword: $keyword"
    }
}
