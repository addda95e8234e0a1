/*
 * Holds app-wide values that are read once and then cached. These are the current location from
 * TrackManager, and the last saved location, address and area code from MMKV storage in several
 * converted forms. It also holds device and version strings, and mutable lists of business and
 * payment-channel info. Each lazy property is computed on its first access, so later changes to
 * storage are not reflected.
 */
package com.lornetix.viewmodel

import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.utils.AppConfigUtils
import com.teltedor.common.utils.SystemUtil
import com.lornetix.app.DriverApp
import com.lornetix.ext.toSwapLatLng
import com.lornetix.manager.TrackManager
import com.lornetix.model.BusinessInfo
import com.lornetix.model.PayChannelInfo
import com.quabenix.map.toLatLng
import com.quabenix.map.toPoint

class AppViewModel : BaseViewModel() {


    /**
     * 定位信息
     */
    val myLocation by lazy { TrackManager.currLocation }
    /**
     * The same stored "lastLocation" string is converted in three ways, and each lazy property
     * reads storage separately at its own first access.
     */
    val myLocationPoint by lazy { mmkvDecodeString("lastLocation").toPoint() }
    val myLocationLatLng by lazy { mmkvDecodeString("lastLocation").toLatLng() }
    val paramsAddress by lazy { mmkvDecodeString("lastAddress") }
    val paramsLocation by lazy { mmkvDecodeString("lastLocation").toSwapLatLng() }
    val paramsAdCode by lazy { mmkvDecodeString("lastAdCode") }

    //手机型号
    val phoneModel by lazy { "${SystemUtil.getDeviceBrand()} ${SystemUtil.getSystemModel()}" }
    val appVersionName by lazy { AppConfigUtils.appVersionName(DriverApp.instance) }
    /**
     * Starts empty; callers fill it in place.
     */
    var businessInfo: MutableList<BusinessInfo> = ArrayList()
    /**
     * Also starts empty; because it is a var, callers can either fill the list in place or replace
     * it.
     */
    var payChannelInfo: MutableList<PayChannelInfo> = ArrayList()
}
