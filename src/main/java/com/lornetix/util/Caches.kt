/*
 * Keeps session and settings values in persistent key-value storage, where each property's getter
 * and setter read and write one key, so every access goes to storage rather than to an in-memory
 * copy. Most properties use the imported mmkv helper functions, while the Parcelable objects and
 * isOrderWait go through the MMKV instance with ID "app". clear() resets a chosen subset of these
 * entries and leaves the rest stored.
 */
package com.lornetix.util

import com.teltedor.common.ext.mmkvDecodeBoolean
import com.teltedor.common.ext.mmkvDecodeInt
import com.teltedor.common.ext.mmkvDecodeLong
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.mmkvEncode
import com.lornetix.model.DriverInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.UserInfo
import com.tencent.mmkv.MMKV

object Caches {

    /**
     * 同意协议
     */
    var isAgreementGranted: Boolean
        get() = mmkvDecodeBoolean("isAgreementGranted", false)
        set(value) = mmkvEncode("isAgreementGranted", value)

    var accessToken: String?
        @JvmName("accessToken") get() = mmkvDecodeString("access_token")
        set(value) = mmkvEncode("access_token", value)

    fun getAccessToken() = accessToken
    /**
     * Assigning null stores 0, so null is never written under this key.
     */
    var queryVersion: Int?
        get() = mmkvDecodeInt("queryVersion")
        set(value) = mmkvEncode("queryVersion", value ?: 0)

    var userId: String?
        get() = mmkvDecodeString("user_id")
        set(value) = mmkvEncode("user_id", value)

    var inTripOrderId: String?
        get() = mmkvDecodeString("in_trip_order_id")
        set(value) = mmkvEncode("in_trip_order_id", value)

    var inTripOrderType: String?
        get() = mmkvDecodeString("in_trip_order_type")
        set(value) = mmkvEncode("in_trip_order_type", value)

    /**
     * With no stored value the getter returns -1, but assigning null stores 4, so the read and
     * write fallbacks differ.
     */
    var driverNum: Int?
        get() = mmkvDecodeInt("driver_num", -1)
        set(value) = mmkvEncode("driver_num", value ?: 4)

    var readSize: Long
        get() = mmkvDecodeLong("read_size", 0L)
        set(value) = mmkvEncode("read_size", value)

    var userPhone: String?
        get() = mmkvDecodeString("user_phone")
        set(value) = mmkvEncode("user_phone", value)
    var passWord: String?
        get() = mmkvDecodeString("password")
        set(value) = mmkvEncode("password", value)

    /**
     * 保存用户信息
     */
    var userInfo: UserInfo?
        get() = MMKV.mmkvWithID("app").decodeParcelable("user_info", UserInfo::class.java)
        set(value) {
            MMKV.mmkvWithID("app").encode("user_info", value)
        }

    var isOrderWait: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("is_order_wait", false)
        set(value) {
            MMKV.mmkvWithID("app").encode("is_order_wait", value)
        }

    var driverInfo: DriverInfo?
        @JvmName("driverInfo") get() = MMKV.mmkvWithID("app").decodeParcelable("driver_info", DriverInfo::class.java)
        set(value) {
            MMKV.mmkvWithID("app").encode("driver_info", value)
        }

    fun getDriverInfo() = driverInfo

    /**
     * 快车订单详情
     */
    var expressOrderDetail: OrderInfoWrap?
        get() = MMKV.mmkvWithID("app").decodeParcelable("express_order_detail", OrderInfoWrap::class.java)
        set(value) {
            MMKV.mmkvWithID("app").encode("express_order_detail", value)
        }

    /**
     * 上班中
     */
    var isWorking: Boolean
        get() = mmkvDecodeBoolean("isWorking", false)
        set(value) = mmkvEncode("isWorking", value)

    /**
     * Only read here, since this object has no setter for "charterIsInvited".
     */
    fun getCharterIsInvited(): Int = mmkvDecodeInt("charterIsInvited")

    /**
     * 清除记下的订单号与司机
     */
    fun removeOrderNo() {
        // Writes empty strings under both keys instead of deleting them.
        mmkvEncode("lastOrderId", "")
        mmkvEncode("lastDriverId", "")
    }
    var logOut: String?
        get() = mmkvDecodeString("logOut")
        set(value) = mmkvEncode("logOut", value)

    /**
     * Resets the trip, token, user id, logout value, read size and the two permission flags. The
     * agreement flag, phone, password, driver info, working state, order wait flag and order
     * details stay stored.
     */
    fun clear() {
        inTripOrderId = null
        inTripOrderType = null
        readSize = 0
        accessToken = null
        isPermissionGuidelines = false
        isMainPermissionLocation = false
        userId = null
        logOut = null
        userInfo = UserInfo()
    }

    /**
     * 引导页权限
     */
    var isPermissionGuidelines: Boolean
        get() = mmkvDecodeBoolean("isPermissionGuidelines", false)
        set(value) = mmkvEncode("isPermissionGuidelines", value)

    /**
     * 消息定位授权
     */
    var isMainPermissionLocation: Boolean
        get() = mmkvDecodeBoolean("isMainPermissionLocation", false)
        set(value) = mmkvEncode("isMainPermissionLocation", value)

}
