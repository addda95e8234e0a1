/*
 * Wraps the driver-side order API for the UI: each public method passes one APP_SERVICE call to
 * request, along with the LiveData that should receive its ResultState. Screens call a method and
 * then observe the matching field, since no method returns a value itself. The trip-step calls
 * (start, arrive at start, pick up, arrive at end) also read the last stored address and location
 * from MMKV, so the server gets a position with each step. Some methods share one LiveData, so an
 * observer of a shared field holds whichever result was posted last.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.HotOrderInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.TaxiConfirmOrder
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.model.params.VerifyPhoneParams
import com.lornetix.network.APP_SERVICE

class ExpressViewModel:BaseViewModel() {
    /**
     * Each LiveData is created lazily through resultData on first read, and the request calls
     * below are what fill it.
     */
    val expressOrderInfo:  MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData()  }
    /**
     * Receives the results of both expressStartTravel and expressArriveStart, so an observer
     * cannot tell from the value alone which step answered.
     */
    val orderTravelState: MutableLiveData<ResultState<Any?>> by lazy { resultData()  }
    val orderReceiveTravelState: MutableLiveData<ResultState<Any?>> by lazy { resultData()  }
    val arriveEndState: MutableLiveData<ResultState<String>> by lazy { resultData()  }
    val expressGrabOrderState: MutableLiveData<ResultState<String>> by lazy { resultData()  }
    val taxiGrabOrderState: MutableLiveData<ResultState<String>> by lazy { resultData()  }
    val expressIgnoreOrderState: MutableLiveData<ResultState<Any?>> by lazy { resultData()  }
    /**
     * Fed by both getNearOrderList() and grabOrderList(). The property has the same name as a
     * method, and inside that method the bare name used as a value resolves to this property.
     */
    val getNearOrderList: MutableLiveData<ResultState<List<OrderInfo>>> by lazy { resultData()  }
    val hotOrderInfo: MutableLiveData<ResultState<List<HotOrderInfo>>> by lazy { resultData()  }
    val orderCallInfo: MutableLiveData<ResultState<String>> by lazy { resultData()  }
    val getHealthyStatusInfo: MutableLiveData<ResultState<String>> by lazy { resultData()  }
    val healthPunchInfo: MutableLiveData<ResultState<String>> by lazy { resultData()  }
    val taxiConfirmOrderOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    val getOrderStatusInfo: MutableLiveData<ResultState<Int>> by lazy { resultData() }
    val verifyPhoneSuffixState: MutableLiveData<ResultState<Any?>> by lazy { resultData()  }
    val phoneVerifyState: MutableLiveData<ResultState<Boolean>> by lazy { resultData()  }

    /**
     * 确认订单
     * @param body TaxiConfirmOrder
     */
    fun taxiConfirmOrderOrder(body:TaxiConfirmOrder?) {
        request ({ APP_SERVICE.taxiConfirmOrder(body) },taxiConfirmOrderOrderInfo)
    }

    fun getHealthyStatus(businessId:String?){
        request ({ APP_SERVICE.getHealthyStatus(businessId) },getHealthyStatusInfo)
    }

    fun healthPunch(body: HealthySign){
        request ({ APP_SERVICE.healthPunch(body) },healthPunchInfo)
    }

    /**
     *
     * @param orderId String
     * @param toNumber String
     * 订单通话
     */
    fun orderCall(orderId: String?,toNumber:String?) {
        request ({ APP_SERVICE.orderCall(orderId,toNumber) },orderCallInfo)
    }

    /**
     * 快递订单详情
     * @param orderId String 订单ID
     */
    fun expressOrderDetail(orderId: String?) {
        request ({ APP_SERVICE.expressOrderDetail(orderId) },expressOrderInfo)
    }

    /**
     * 出发
     * @param orderId String 订单ID
     */
    fun expressStartTravel(orderId: String?) {
        // OrderTravelParams is built inside the lambda, so "lastAddress" and "lastLocation" are
        // read from MMKV only when request runs the block. The stored location string goes through
        // toSwapLatLng before sending. expressArriveStart, expressReceivePassenger and
        // expressArriveEnd build their parameters the same way.
        request ({ APP_SERVICE.expressStartTravel(
            OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) },orderTravelState)
    }

    /**
     * 到达
     * @param orderId String 订单ID
     */
    fun expressArriveStart(orderId: String?) {
        request ({ APP_SERVICE.expressArriveStart(
            OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) },orderTravelState)
    }
    /**
     * 电话
     * @param orderId String 订单ID
     */
    fun phoneVerify(orderId: String?) {
        request ({ APP_SERVICE.phoneVerify(orderId) },phoneVerifyState)
    }
    /**
     * 电话认证
     * @param body VerifyPhoneParams
     */
    fun verifyPhoneSuffix(body:VerifyPhoneParams) {
        request ({ APP_SERVICE.verifyPhoneSuffix(body) },verifyPhoneSuffixState)
    }

    /**
     * 接到顾客
     * @param orderId String 订单ID
     */
    fun expressReceivePassenger(orderId: String?) {
        // Unlike starting and arriving at the start, the pickup step reports into its own
        // orderReceiveTravelState.
        request ({ APP_SERVICE.expressReceivePassenger(
            OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) },orderReceiveTravelState)
    }

    /**
     * 到达终点
     * @param orderId String 订单ID
     */
    fun expressArriveEnd(orderId: String?) {
        // Reaching the end reports a String result into arriveEndState rather than into the Any?
        // travel states.
        request ({ APP_SERVICE.expressArriveEnd(
            OrderTravelParams(orderId, mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())) },arriveEndState)
    }

    /**
     * 抢单
     * @param orderId String 订单ID
     */
    fun expressGrabOrder(orderId: String?) {
        // Express and taxi grabs post to separate LiveData, so a screen watching
        // expressGrabOrderState never sees a taxiGrabOrder result.
        request ({ APP_SERVICE.expressGrabOrder(orderId) },expressGrabOrderState)
    }

    /**
     * 抢单
     * @param orderId String 订单ID
     */
    fun taxiGrabOrder(orderId: String?) {
        request ({ APP_SERVICE.taxiGrabOrder(orderId) },taxiGrabOrderState)
    }


    /**
     * 忽略订单
     * @param orderId String 订单ID
     */
    fun expressIgnoreOrder(orderId: String?) {
        request ({ APP_SERVICE.expressIgnoreOrder(orderId) },expressIgnoreOrderState)
    }

    /**
     * 查询附近订单列表
     */
    fun getNearOrderList() {
        request ({ APP_SERVICE.getNearOrderList() },getNearOrderList)
    }

    /**
     * 订单状态
     */
    fun getOrderStatus(orderId:String?) {
        request ({ APP_SERVICE.getOrderStatus(orderId) },getOrderStatusInfo)
    }

    /**
     * 订单派送列表
     */
    fun grabOrderList() {
        // Writes to the same LiveData as getNearOrderList(). If both calls are in flight,
        // observers keep whichever result is posted last.
        request ({ APP_SERVICE.grabOrderList() },getNearOrderList)
    }

    /**
     * 查询热区订单
     */
    fun hotOrder() {
        request ({ APP_SERVICE.hotOrder() },hotOrderInfo)
    }
}
