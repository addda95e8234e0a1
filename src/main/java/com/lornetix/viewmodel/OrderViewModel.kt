/*
 * Wraps ride-order network calls for the UI, giving each endpoint its own lazily created
 * MutableLiveData of ResultState. Every public method hands a lambda calling APP_SERVICE, plus the
 * holder that should receive the outcome, to the shared request extension. Screens observe a
 * holder and then call its matching method. Some calls go to the same endpoint but post to
 * separate holders, so their observers stay apart. The two change-order methods also read the last
 * saved address and location from MMKV.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.DriverCancelInfo
import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.OrderScoreInfo
import com.lornetix.model.StarInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.OrderScoreParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

class OrderViewModel: BaseViewModel(){
    /**
     * 快车订单详情
     */
    val expressOrderInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData<OrderInfoWrap>() }
    /**
     * 顺风车订单详情
     */
    val hitchOrderInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData<OrderInfoWrap>() }
    /**
     * 顺风车乘客星级列表
     */
    val hitchStarPassengerInfo by lazy { resultData<MutableList<StarInfo>>() }
    /**
     * 顺风车司机星级列表
     */
    val hitchStarDriverInfo by lazy { resultData<MutableList<StarInfo>>() }
    /**
     *  顺风车司机标签列表
     */
    val hitchStarListDriverInfo by lazy { resultData<MutableList<StarInfo>>() }
    /**
     * 订单评分信息（乘客）
     */
    val scorePassengerInfo by lazy { resultData<OrderScoreInfo?>() }
    /**
     * 订单评分信息（司机）
     */
    val scoreDriverInfo by lazy { resultData<OrderScoreInfo?>() }
    /**
     * 顺风车订单评分
     */
    val hitchOrderScoreInfo by lazy { resultData<Any?>() }


    /**
     * 订单打电话
     */
    val orderCallInfo by lazy { resultData<String>() }

    /**
     * 拒绝订单原因
     *
     */
    val reasonListInfo by lazy { resultData<MutableList<String>>() }

    /**
     * 城际订单评分
     *
     * @param orderId String
     */
    fun intercityOrderScore(orderId: String?) {
        // The result lands in orderScoreInfo, which is declared below this method. This works
        // because every property is set up during construction, before any method can run.
        request({
            APP_SERVICE.orderScore(orderId)
        }, orderScoreInfo)
    }

    val orderScoreInfo by lazy { resultData<OrderScoreInfo?>() }

    val intercityChangeOrderState by lazy { resultData<Any?>() }

    fun intercityChangeOrder(orderId: String?){
        request({
            // The request body uses the MMKV values stored under "lastAddress" and "lastLocation",
            // with the location string passed through toSwapLatLng. Both are read each time this
            // method is called.
            APP_SERVICE.intercityChangeOrder(
                OrderTravelParams(orderId,
                    mmkvDecodeString("lastAddress"),
                    mmkvDecodeString("lastLocation").toSwapLatLng()))
        }, intercityChangeOrderState)
    }
    /**
     * The type parameter is non-null Any here, unlike the Any? that intercityChangeOrderState
     * uses.
     */
    val expressChangeOrderState by lazy { resultData<Any>() }

    fun expressChangeOrder(orderId: String?){
        // Builds the same OrderTravelParams as intercityChangeOrder but sends them to the express
        // endpoint.
        request({
            APP_SERVICE.expressChangeOrder(
                OrderTravelParams(orderId,
                    mmkvDecodeString("lastAddress"),
                    mmkvDecodeString("lastLocation").toSwapLatLng()))
        }, expressChangeOrderState)
    }
    /**
     * 司机取消订单
     *
     */
    val getDriverCancelOrderState by lazy { resultData<DriverCancelInfo>() }

    fun getDriverCancelOrder(orderId: String?){
        request({ APP_SERVICE.getDriverCancelOrder(orderId)}, getDriverCancelOrderState)
    }
    /**
     * 司机取消订单原因
     *
     */
    val driverReasonListState by lazy { resultData<MutableList<DriverCancelReasonInfo>>() }

    /**
     * The businessId is passed through unchanged. The reason list is posted to
     * driverReasonListState.
     */
    fun driverReasonList(businessId: String?){
        request({ APP_SERVICE.driverReasonList(businessId)}, driverReasonListState)
    }

    /**
     * 顺风车乘客星级列表
     */
    fun hitchStarPassenger(){
        // The passenger star list, the driver star list and the driver label list each post to
        // their own holder, so they can load at the same time.
        request({ APP_SERVICE.hitchStarPassenger() }, hitchStarPassengerInfo)
    }
    /**
     * 顺风车星级列表
     */
    fun hitchStarDriver(){
        request({ APP_SERVICE.hitchStarDriver() }, hitchStarDriverInfo)
    }
     /**
     *  顺风车司机标签列表
     */
    fun hitchLabelDriver(){
        request({ APP_SERVICE.hitchLabelDriver() }, hitchStarListDriverInfo)
    }
    /**
     * 顺风车订单评分
     */
    fun hitchOrderScore(body: OrderScoreParams?){
        request({ APP_SERVICE.hitchOrderScore(body) }, hitchOrderScoreInfo)
    }
     /**
     * 订单评分（乘客）
     */
    fun scoreOrderPassenger(orderId: String?, userType: String = "2"){
        // Passenger and driver scores come from the same scoreInfoForOrder endpoint and differ
        // only in userType: "2" by default here and "1" in scoreOrderDriver. Separate holders keep
        // the two results apart.
        request({ APP_SERVICE.scoreInfoForOrder(userType, orderId) }, scorePassengerInfo)
    }
/**
     * 订单评分（司机）
     */
    fun scoreOrderDriver(orderId: String?, userType: String = "1"){
        request({ APP_SERVICE.scoreInfoForOrder(userType, orderId) }, scoreDriverInfo)
    }
    /**
     * 快车订单详情
     */
    fun expressOrderDetail(orderId: String?) {
        request({
            APP_SERVICE.expressOrderDetail(orderId)
        }, expressOrderInfo)
    }
    /**
     * 顺风车订单详情
     */
    fun hitchOrderDetail(orderId: String?) {
        request({
            // Calls the same expressOrderDetail endpoint as the express method but posts to
            // hitchOrderInfo, so hitch-order observers do not see express-order results.
            APP_SERVICE.expressOrderDetail(orderId)
        }, hitchOrderInfo)
    }

    fun orderCall(orderId:String?,toNumber:String?){
        // The order id and target number are passed as given, and the String result is posted to
        // orderCallInfo.
        request({ APP_SERVICE.orderCall(orderId,toNumber) },orderCallInfo)
    }

    fun reasonList(){
        request({ APP_SERVICE.reasonList() },reasonListInfo)
    }

    /**
     * 搬砖
     */
    val brickMoving by lazy { resultData<Any>() }

    /**
     * The property and this function share the name brickMoving. Inside the lambda, brickMoving as
     * a value refers to the LiveData property.
     */
    fun brickMoving(body: DriverParams){
        request({ APP_SERVICE.brickMoving(body)}, brickMoving)
    }

}
