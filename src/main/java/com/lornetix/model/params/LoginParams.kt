/*
 * Login request data whose device fields default from shared appViewModel state.
 */
package com.lornetix.model.params

import com.lornetix.app.appViewModel

/**
 * The appVersion and phoneModel defaults are read from appViewModel again each time an instance is
 * built.
 */
data class LoginParams(
	var loginType: Int = 1,	 //登录类型标识
	var password: String? = null,//登录密码
	var phone: String? = null,//登录手机号
	var userType: Int = 1,
	var appVersion: String = appViewModel.appVersionName,
	var phoneModel: String = appViewModel.phoneModel,
	var tenantId :String? = "50"
)
