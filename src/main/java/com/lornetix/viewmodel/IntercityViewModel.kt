/*
 * Wraps the intercity driver endpoints of APP_SERVICE so that screens can observe their results.
 * Each endpoint pairs a lazily created MutableLiveData with a method. That method hands request a
 * suspend block that calls the service, together with the LiveData. The calls that report a trip
 * action first read the saved "lastAddress" and "lastLocation" values, converting the location
 * with toSwapLatLng. Some of them also attach device details from appViewModel. Each LiveData is
 * reused when its method is called again, so observers see whichever result request delivers last.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.app.appViewModel
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.InterCityCityInfo
import com.lornetix.model.IntercityHotRouteInfo
import com.lornetix.model.IntercityRouteInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.IntercitySendParams
import com.lornetix.model.params.IntercityStartTravelParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.util.Caches

/**
 * Holds no state beyond its LiveData fields, and no method reads another field's result, so the
 * methods need no fixed call order.
 */
class IntercityViewModel : BaseViewModel() {

    /**
     * With by lazy, the LiveData is built on first access, so an observer attached before the
     * first call and the call itself share one instance.
     */
    val getHealthyStatusInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }

    fun getHealthyStatus(businessId: String?) {
        request({ APP_SERVICE.getHealthyStatus(businessId) }, getHealthyStatusInfo)
    }

    val healthPunchInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }

    fun healthPunch(body: HealthySign) {
        request({ APP_SERVICE.healthPunch(body) }, healthPunchInfo)
    }


    val orderCallInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }

    /**
     * orderId and toNumber are forwarded unchecked, nulls included.
     */
    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    //亲友围城热门线路列表
    val intercityHotRouteListInfo: MutableLiveData<ResultState<List<IntercityHotRouteInfo>>> by lazy { resultData() }

    fun intercityHotRoute() {
        // Caches.userId is read inside the block, so it takes the value that is current when the
        // block runs.
        request({ APP_SERVICE.intercityHotRoute(Caches.userId) }, intercityHotRouteListInfo)
    }

    //亲友围城上车点
    val intercityQueryCityListInfo: MutableLiveData<ResultState<List<InterCityCityInfo>>> by lazy { resultData() }

    fun intercityQueryCity(fenceId: String, startCity: String) {
        // If either value is empty, for example fenceId "" with startCity set, the no-argument
        // overload is used and the partial filter is not sent.
        if (fenceId.isEmpty() || startCity.isEmpty()) {
            request(
                { APP_SERVICE.intercityQueryCity() },
                intercityQueryCityListInfo
            )
        } else {
            request(
                { APP_SERVICE.intercityQueryCity(fenceId, startCity) },
                intercityQueryCityListInfo
            )
        }
    }

    //亲友围城计算价格和里程以及价格
    val intercityRouteInfo: MutableLiveData<ResultState<IntercityRouteInfo>> by lazy { resultData() }

    /**
     * Null fence ids pass straight through, and the result arrives as one IntercityRouteInfo.
     */
    fun intercityQueryRoute(startFenceId: String?, endFenceId: String?) {
        request(
            { APP_SERVICE.intercityQueryRoute(startFenceId, endFenceId) },
            intercityRouteInfo
        )
    }


    //亲友围城发车
    val intercitySendOrderInfo: MutableLiveData<ResultState<String>> by lazy { resultData() }

    fun intercitySendOrder(routeId: String?, startFenceId: String?, endFenceId: String?) {
        request({
            // Both saved values are read inside the block, so each send uses whatever address and
            // location are stored when the block runs, not when the method is called.
            val lastAddress = mmkvDecodeString("lastAddress")
            val lastLocation = mmkvDecodeString("lastLocation").toSwapLatLng()
            // Argument order must match the IntercitySendParams constructor: route, start fence,
            // end fence, address, location, phone model, app version.
            val body = IntercitySendParams(
                routeId,
                startFenceId,
                endFenceId,
                lastAddress,
                lastLocation,
                appViewModel.phoneModel,
                appViewModel.appVersionName
            )
            APP_SERVICE.intercitySendOrder(body)
        }, intercitySendOrderInfo)
    }

    //亲友围城上下班
    val updateDriverInfo: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    /**
     * The caller builds the DriverParams body, and no saved location is added here.
     */
    fun updateDriver(body: DriverParams) {
        request({ APP_SERVICE.updateDriver(body) }, updateDriverInfo)
    }


    //亲友围城我的发单（列表）
    val intercityOrderListInfo: MutableLiveData<ResultState<List<OrderInfo>>> by lazy { resultData() }

    /**
     * The driver order id yields a list, which is posted to intercityOrderListInfo rather than to
     * the single-order intercityOrderInfo.
     */
    fun intercityDriverOrderDetail(driverOrderId: String?) {
        request(
            { APP_SERVICE.intercityDriverOrderDetail(driverOrderId) },
            intercityOrderListInfo
        )
    }

    //亲友围城我的订单(详情)
    val intercityOrderInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData() }

    fun intercityOrderDetail(orderId: String?) {
        request({ APP_SERVICE.intercityOrderDetail(orderId) }, intercityOrderInfo)
    }

    //亲友围城接客
    val intercityReceivePassengerState: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    fun intercityReceivePassenger(orderId: String?) {
        request(
            {
                val lastAddress = mmkvDecodeString("lastAddress")
                val lastLocation = mmkvDecodeString("lastLocation").toSwapLatLng()
                // Built the same way as in intercityEndTravel: both actions send only the order id
                // plus the last saved address and location.
                val body = OrderTravelParams(orderId, lastAddress, lastLocation)
                APP_SERVICE.intercityReceivePassenger(body)
            },
            intercityReceivePassengerState
        )
    }

    //亲友围城到达目的地
    val intercityEndTravelState: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    fun intercityEndTravel(orderId: String?) {
        request({
            val lastAddress = mmkvDecodeString("lastAddress")
            val lastLocation = mmkvDecodeString("lastLocation").toSwapLatLng()
            val body = OrderTravelParams(orderId, lastAddress, lastLocation)
            APP_SERVICE.intercityEndTravel(body)
        }, intercityEndTravelState)

    }

    //亲友围城我的订单(取消)
    val intercityCancelOrderState: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    fun intercityCancelOrder(driverOrderId: String?) {
        request({
            val lastAddress = mmkvDecodeString("lastAddress")
            val lastLocation = mmkvDecodeString("lastLocation").toSwapLatLng()
            // Unlike the other location-bearing calls, these values go as separate arguments
            // instead of a params body.
            APP_SERVICE.intercityCancelOrder(
                driverOrderId,
                lastAddress,
                lastLocation,
                appViewModel.phoneModel,
                appViewModel.appVersionName
            )
        }, intercityCancelOrderState)
    }

    //亲友围城一键开始出行
    val intercityStartTravelState: MutableLiveData<ResultState<Any>> by lazy { resultData() }

    /**
     * orderIds may be null and is passed unchanged into IntercityStartTravelParams, so one request
     * carries every listed id.
     */
    fun intercityStartTravel(orderIds: MutableList<String>?) {
        request(
            {
                val lastAddress = mmkvDecodeString("lastAddress")
                val lastLocation = mmkvDecodeString("lastLocation").toSwapLatLng()
                val body = IntercityStartTravelParams(orderIds, lastAddress, lastLocation)
                APP_SERVICE.intercityStartTravel(body)
            },
            intercityStartTravelState
        )
    }


}
