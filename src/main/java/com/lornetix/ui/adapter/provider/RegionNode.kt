/*
 * A leaf node built from a FenceInfo, keeping its id, its fence name and its cityId as a string.
 */
package com.lornetix.ui.adapter.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.lornetix.model.FenceInfo

class RegionNode(override val childNode: MutableList<BaseNode>?,region: FenceInfo) : BaseNode() {
    var id: Int? = region.id
    var cityCode: String? = region.cityId.toString()
    var fenceName: String? = region.fenceName
}
