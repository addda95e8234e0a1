/*
 * Mutable data class carrying a driver id, review status and remark, label lists, and photo list.
 */
package com.lornetix.model.params

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class CharteredConfigParams(
    /* 司机ID **/
    var driverId: String? = null,
    /* 审核状态 **/
    var authStatus: Int? = null,
    /* 审核说明 **/
    var authRemark: String? = null,
    /* 司机标签 **/
    var driverLables: List<String>? = null,
    /* 图片列表 **/
    var photos: MutableList<String>? = null,
    /* 服务标签 **/
    var serviceLables: List<String>? = null,
)
