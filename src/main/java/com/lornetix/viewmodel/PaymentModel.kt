/*
 * Sends payment-preparation and order-detail requests for intercity and express orders and
 * publishes each outcome to a LiveData that observers watch. Each public method hands a service
 * call and its target LiveData to the inherited request helper. The payment calls build PayParams
 * from the fees plus the last saved address and location. No call order is required.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.params.PayParams
import com.lornetix.network.APP_SERVICE

class PaymentModel : BaseViewModel() {
    /**
     * resultData creates each state holder lazily on first access, so a LiveData observed before
     * any request is the same instance that the request fills later.
     */
    val intercityPassengerPaymentState : MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    val expressPassengerPaymentState : MutableLiveData<ResultState<Any?>> by lazy { resultData() }
    val intercityDriverPaymentState : MutableLiveData<ResultState<Any?>> by lazy { resultData() }


    //市际订单详情
    val intercityOrderInfo : MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData() }

    //快递订单详情
    val expressOrderInfo : MutableLiveData<ResultState<OrderInfoWrap>> by lazy { resultData() }


    fun intercityPassengerPayment(orderId:String?,bridgeFee:Double,otherFee:Double,parkingFee:Double){
        request({
            // The fees go to PayParams as bridge, parking, other, which is not this method's
            // argument order. The address and location are read from storage when the block runs.
            val params = PayParams(bridgeFee,parkingFee,otherFee,1,orderId,mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())
            APP_SERVICE.intercityPreparePayment(params) },intercityPassengerPaymentState)
    }



    fun intercityDriverPayment(orderId:String?,bridgeFee:Double,otherFee:Double,parkingFee:Double){
        request({
            // This differs from the passenger call only in the literal 2 and the state it fills.
            val params = PayParams(bridgeFee,parkingFee,otherFee,2,orderId,mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())
            APP_SERVICE.intercityPreparePayment(params) },intercityDriverPaymentState)
    }



    //市际订单详情
    fun intercityOrderDetail(orderId:String?) {
        request({
            APP_SERVICE.intercityOrderDetail(orderId)
        }, intercityOrderInfo)
    }


    //快递预下单
    fun expressPreparePayment(orderId:String?,bridgeFee:Double,otherFee:Double,parkingFee:Double){
        request({
            val params = PayParams(bridgeFee,parkingFee,otherFee,1,orderId
                ,mmkvDecodeString("lastAddress"), mmkvDecodeString("lastLocation").toSwapLatLng())
            APP_SERVICE.expressPreparePayment(params) },expressPassengerPaymentState)
    }



    //快递订单详情
    fun expressOrderDetail(orderId:String?) {
        request({
            APP_SERVICE.expressOrderDetail(orderId)
        }, expressOrderInfo)
    }


}
