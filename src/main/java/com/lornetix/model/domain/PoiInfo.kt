/*
 * Mutable, parcelable place record holding region names, text, codes and a LatLonPoint. type
 * doubles as its item type in multi-type lists.
 */
package com.lornetix.model.domain

import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * 地点；type 1 为搜索结果，2 为其下的出入口
 */
@Parcelize
data class PoiInfo(
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var title: String? = null,
    var address: String? = null,
    var latLonPoint: LatLonPoint? = null,
    var cityCode: String? = null,
    var adCode: String? = null,
    var type: Int = 1
) : Parcelable, MultiItemEntity {

    /**
     * Read from type each time, so changing type also changes the reported item type. The default
     * is 1.
     */
    override val itemType: Int
        get() = type
}
