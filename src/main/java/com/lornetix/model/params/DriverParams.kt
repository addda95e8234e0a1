package com.lornetix.model.params

/**
 * Every field is nullable with a null default, so a caller can fill only the statuses or device
 * details it has. Device and permission fields are kept as plain strings, not booleans, and the
 * point coordinates are held as one string rather than separate numbers.
 */
data class DriverParams(
    //	在岗状态
    var onOffice: Int?= null,
    //	上线状态
    var onLine: Int?= null,
    // 工作状态
    var onWork: Int? = null,
    //	 App 当前版本
    var appVersion: String? = null,
    //手机品牌型号
    var phoneModel: String? = null,
    //	网络制式
    var driverPhoneNetwork: String? = null,
    //	是否开启定位
    var driverPhonePosition: String? = null,
    //	是否开启麦克风
    var driverPhoneMicrophone: String? = null,
    //设备 IMEI 码
    var phoneImei: String? = null,
    // 位置坐标
    var point: String? = null,
    //	地点
    var place: String? = null,
    //	获取证件 ID
    var certifyId: String? = null,
    //获取手机设备
    var deviceInfo: String? = null,
)
