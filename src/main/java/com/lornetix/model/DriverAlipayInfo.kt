package com.lornetix.model

/**
 * 司机支付宝返回值
 * @param aliPayiDentity 支付宝account
 * @param realName 支付宝账户真实姓名
 */
data class DriverAlipayInfo(val aliPayiDentity: String?,val realName: String?)
