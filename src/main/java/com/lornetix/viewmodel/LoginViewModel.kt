/*
 * Wraps the backend calls for SMS codes, login, registration, password reset and driver profiles.
 * Each call method passes a service lambda and its own lazily created LiveData of ResultState to
 * the shared request helper, so observers read each call's outcome from that one LiveData. Calls
 * go to either APP_SERVICE or AUTH_SERVICE. The only other shared input is the Caches lookup used
 * by the driver info call.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.BusinessInfo
import com.lornetix.model.DriverAuthInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.LoginInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.LoginParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.network.AUTH_SERVICE
import com.lornetix.util.Caches

class LoginViewModel : BaseViewModel() {

    /**
     * resultData creates this LiveData on first access. An observer that subscribes before
     * sendVerifyCode runs gets the same instance that the request later targets.
     */
    val sendSmsState: MutableLiveData<ResultState<Any?>> by lazy { resultData<Any?>() }

    fun sendVerifyCode(sendType: Int, phone: String?) {
        request({ APP_SERVICE.sendVerifyCode(sendType, phone) }, sendSmsState)
    }

    val authUserState: MutableLiveData<ResultState<Int>> by lazy { resultData<Int>() }

    fun authUser(phone: String) {
        request({ AUTH_SERVICE.authUser(phone) }, authUserState)
    }

    /**
     * 验证短信
     */
    val validateCodeState: MutableLiveData<ResultState<Boolean?>> by lazy { resultData<Boolean?>() }

    fun validateCode(sendType: Int?, phone: String?, code: String) {
        // The service takes phone before sendType, the reverse of this method's parameter order,
        // so the arguments are swapped here.
        request({ APP_SERVICE.validateCode(phone, sendType, code) }, validateCodeState)
    }

    /**
     * 注册
     */
    val userRegisterInfo: MutableLiveData<ResultState<LoginInfo>> by lazy { resultData<LoginInfo>() }

    fun userRegister(body: LoginParams) {
        request({ AUTH_SERVICE.userRegister(body) }, userRegisterInfo)
    }

    /**
     * 登录
     */
    val userLoginInfo: MutableLiveData<ResultState<LoginInfo>> by lazy { resultData<LoginInfo>() }

    fun userLogin(body: LoginParams) {
        request({ AUTH_SERVICE.userLogin(body) }, userLoginInfo)
    }

    /**
     * 忘记密码
     */
    val userForgetPasswordInfo: MutableLiveData<ResultState<Boolean?>> by lazy { resultData<Boolean?>() }

    fun userForgetPassword(body: LoginParams) {
        request({ APP_SERVICE.userForgetPassword(body) }, userForgetPasswordInfo)
    }

    /**
     * 保存司机信息
     */
    val updateDriverInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData<Any?>() }

    fun updateDriver(body: DriverParams) {
        request({ APP_SERVICE.updateDriver(body) }, updateDriverInfo)
    }

    /**
     * 司机认证状态
     */
    val driverAuthInfo: MutableLiveData<ResultState<DriverAuthInfo?>> by lazy { resultData<DriverAuthInfo?>() }

    fun driverAuth(id: String?) {
        // A null id is forwarded to the service unchanged.
        request({ APP_SERVICE.driverAuth(id) }, driverAuthInfo)
    }

    /**
     * 司机信息
     */
    val driverInfo: MutableLiveData<ResultState<DriverInfo?>> by lazy { resultData<DriverInfo?>() }

    fun driverUserInfo() {
        // The user id is read from Caches when the lambda runs, not passed in. The result
        // therefore depends on what is cached at that moment.
        request({ APP_SERVICE.driverUserInfo(Caches.userId) }, driverInfo)
    }

    /**
     * 业务类型
     */
    val businessInfo: MutableLiveData<ResultState<List<BusinessInfo>?>> by lazy { resultData<List<BusinessInfo>?>() }

    fun getBusiness() {
        // Repeated fetches all target businessInfo, so observers see every fetch through this one
        // LiveData.
        request({ APP_SERVICE.getBusiness() }, businessInfo)
    }

}
