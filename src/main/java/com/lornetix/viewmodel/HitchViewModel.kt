/*
 * Exposes the hitch order, driver, invite and assignment server calls to the UI as one ViewModel.
 * Each public method wraps a single service call in a lambda and passes it to the imported request
 * extension, together with the LiveData that receives that call's ResultState. A screen observes
 * the matching field and then calls the method; the class keeps no other state. Most lambdas call
 * APP_SERVICE directly, while a few go through package-level helpers or read cached location
 * values first. Repeated calls to one method reuse the same LiveData, so each new value set
 * replaces the earlier one.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.app.Business
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.AppletShare
import com.lornetix.model.AssignInfo
import com.lornetix.model.AssignOrderDetailsInfo
import com.lornetix.model.CancelOrderParams
import com.lornetix.model.DriverInfo
import com.lornetix.model.HitchAddOrderParams
import com.lornetix.model.HitchEndLocationInfo
import com.lornetix.model.HitchFuturePricesInfo
import com.lornetix.model.HitchMonthAccountInfo
import com.lornetix.model.HitchOrderInfo
import com.lornetix.model.HitchOrderToWechatInfo
import com.lornetix.model.HitchRuleInfo
import com.lornetix.model.HitchSelfOrderInfo
import com.lornetix.model.HitchSelfOrderParams
import com.lornetix.model.JoinHitchedConditionsInfo
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.domain.Remarks
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.HitchCreateOrderParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

/**
 * Every field below is created by lazy on first access, so a LiveData a screen never touches is
 * never allocated. The default lazy delegate is synchronized, so two threads reading a field for
 * the first time still get the same instance.
 */
class HitchViewModel : BaseViewModel() {
    val hitchFuturePricesInfo: MutableLiveData<ResultState<HitchFuturePricesInfo>> by lazy { MutableLiveData<ResultState<HitchFuturePricesInfo>>() }

    val joinHitchedConditionsInfo: MutableLiveData<ResultState<JoinHitchedConditionsInfo>> by lazy { MutableLiveData<ResultState<JoinHitchedConditionsInfo>>() }

    /**
     * Typed as ResultState of Any?, so observers learn only how the call ended and get no typed
     * payload; the other Any? fields below work the same way.
     */
    val joinHitchedInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    /**
     * Filled by driverUserInfo through fetchDriverUserInfo rather than a direct APP_SERVICE call.
     */
    val driverInfo: MutableLiveData<ResultState<DriverInfo>> by lazy { MutableLiveData<ResultState<DriverInfo>>() }

    val driverRemarkInfo: MutableLiveData<ResultState<MutableList<Remarks>>> by lazy { MutableLiveData<ResultState<MutableList<Remarks>>>() }

    /**
     * Receives a String result from hitchCreateOrder; driverSelfOrderInfo,
     * joinExistsDriverOrderInfo and joinNewDriverOrderInfo are separate String fields, so results
     * from the different ways of creating or joining an order never overwrite each other.
     */
    val hitchCreateOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    /**
     * Filled by unFinishHitchedOrders, whose name does not match this field's.
     */
    val hitchUnFinishedInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val hitchedMonthAccountInfo: MutableLiveData<ResultState<HitchMonthAccountInfo>> by lazy { MutableLiveData<ResultState<HitchMonthAccountInfo>>() }

    val hitchedEndLocationsInfo: MutableLiveData<ResultState<MutableList<HitchEndLocationInfo>>> by lazy { MutableLiveData<ResultState<MutableList<HitchEndLocationInfo>>>() }

    val hitchedNearbyOrdersInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedNearbyCityOrdersInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedCollectionRouteInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val hitchedCollectionRouteForOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchIsCanSendOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedUserOrdersInfo: MutableLiveData<ResultState<HitchOrderInfo>> by lazy { MutableLiveData<ResultState<HitchOrderInfo>>() }

    val hitchedCancelOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedFinishOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedCollectionOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    /**
     * Filled by hitchedInviteRecord and kept apart from hitchedInviteRecordForMeInfo, although
     * both come from the same service call.
     */
    val hitchedInviteRecordInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val hitchedInviteRecordForMeInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val hitchedDriverInviteUserInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedCancelInviteInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedReceivingOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedDriverRefuseUserInviteInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchedDealUserOrdersInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val hitchedArriveStartInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchUpCarInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val hitchEndTravelInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    val cancelSelfOrderInfo: MutableLiveData<ResultState<Any?>> by lazy { MutableLiveData<ResultState<Any?>>() }

    /**
     * Holds the list for one driver order at a time; a call for another driverOrderId replaces it.
     */
    val getUserOrderListByDriverOrderInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val driverSelfOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val joinExistsDriverOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val selfOrderHistoryRecordInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val selfOrderInfoInfo: MutableLiveData<ResultState<HitchSelfOrderInfo>> by lazy { MutableLiveData<ResultState<HitchSelfOrderInfo>>() }

    val joinNewDriverOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val getHitchedDriverOrdersInfo: MutableLiveData<ResultState<AssignInfo>> by lazy { MutableLiveData<ResultState<AssignInfo>>() }

    val shareOrderToWechatInfo: MutableLiveData<ResultState<HitchOrderToWechatInfo>> by lazy { MutableLiveData<ResultState<HitchOrderToWechatInfo>>() }

    val assignDriverOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val getInfoByAgreementTypeInfo: MutableLiveData<ResultState<HitchRuleInfo>> by lazy { MutableLiveData<ResultState<HitchRuleInfo>>() }

    val driverAssignRecordListInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val assignToRecordListInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    val shareRecordListInfo: MutableLiveData<ResultState<MutableList<OrderInfo>>> by lazy { MutableLiveData<ResultState<MutableList<OrderInfo>>>() }

    /**
     * Filled by hitchOrderDetail, not by a method named after this field, and wraps the order in
     * OrderInfoWrap rather than a bare OrderInfo.
     */
    val hitchOrderInfo: MutableLiveData<ResultState<OrderInfoWrap>> by lazy { MutableLiveData<ResultState<OrderInfoWrap>>() }

    val receivingAssignSelfOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val refuseAssignSelfOrderInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val byCarQRCodeInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val assignToPublicStatusInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    /**
     * Filled by driverAssignRecordInfo, the singular method name, and holds one
     * AssignOrderDetailsInfo, while driverAssignRecordListInfo holds the paged list.
     */
    val driverAssignRecordsInfo: MutableLiveData<ResultState<AssignOrderDetailsInfo>> by lazy { MutableLiveData<ResultState<AssignOrderDetailsInfo>>() }

    /**
     * Filled by getAssignPopupInfo, which takes a single assignId and yields one OrderInfo.
     */
    val getAssignPopupsInfo: MutableLiveData<ResultState<OrderInfo>> by lazy { MutableLiveData<ResultState<OrderInfo>>() }

    val orderCallInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val shareDriverOrderInfo: MutableLiveData<ResultState<AppletShare>> by lazy { MutableLiveData<ResultState<AppletShare>>() }

    val getHealthyStatusInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    val healthPunchInfo: MutableLiveData<ResultState<String>> by lazy { MutableLiveData<ResultState<String>>() }

    /**
     * Receives a Boolean result from homeNoticeUnread.
     */
    val homeNoticeUnreadInfo: MutableLiveData<ResultState<Boolean>> by lazy { MutableLiveData<ResultState<Boolean>>() }

    fun homeNoticeUnread() {
        request({ APP_SERVICE.homeNoticeUnread() }, homeNoticeUnreadInfo)
    }
    /**
     * businessId may be null and is forwarded unchanged; unlike selfOrderHistoryRecord, no
     * Business constant is filled in here.
     */
    fun getHealthyStatus(businessId: String?) {
        request({ APP_SERVICE.getHealthyStatus(businessId) }, getHealthyStatusInfo)
    }

    /**
     * The HealthySign body is passed as built by the caller; no fields are added or checked here.
     */
    fun healthPunch(body: HealthySign) {
        request({ APP_SERVICE.healthPunch(body) }, healthPunchInfo)
    }

    fun shareDriverOrder(driverOrderId: String?) {
        request({ APP_SERVICE.shareDriverOrder(driverOrderId) }, shareDriverOrderInfo)
    }

    /**
     * Forwards both the order id and the target number unchanged, nulls included.
     */
    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    /**
     * The only method here whose result target is not one of this class's LiveData fields, so no
     * observer of this ViewModel is notified by it.
     */
    fun userInfo() {
        // Result is handled by the success callback instead of a LiveData
        request({ userInfoRequest() }, UserInfoSaver)
    }

    fun getUserOrderListByDriverOrder(driverOrderId: String) {
        request({ APP_SERVICE.getUserOrderListByDriverOrder(driverOrderId) }, getUserOrderListByDriverOrderInfo)
    }

    /**
     * The four nullable strings are forwarded by position, so swapping the start and end arguments
     * at a call site is not caught by the compiler.
     */
    fun hitchFuturePrices(startCityCode: String?, enCityCode: String?, startPoint: String?, endPoint: String?) {
        request({ APP_SERVICE.hitchFuturePrices(startCityCode, enCityCode, startPoint, endPoint) }, hitchFuturePricesInfo)
    }

    fun joinHitchedConditions() {
        request({ APP_SERVICE.joinHitchedConditions() }, joinHitchedConditionsInfo)
    }

    fun joinHitched() {
        request({ APP_SERVICE.joinHitched() }, joinHitchedInfo)
    }

    fun getAssignPopupInfo(assignId: String?) {
        request({ APP_SERVICE.getAssignPopupInfo(assignId) }, getAssignPopupsInfo)
    }

    fun driverUserInfo() {
        request({ fetchDriverUserInfo() }, driverInfo)
    }

    fun driverOrderRemarks() {
        request({ APP_SERVICE.driverOrderRemarks() }, driverRemarkInfo)
    }

    /**
     * The body is passed by the named argument params, so the call still binds correctly if the
     * service method's parameter order changes.
     */
    fun hitchCreateOrder(body: HitchCreateOrderParams) {
        request({ APP_SERVICE.hitchCreateOrder(params = body) }, hitchCreateOrderInfo)
    }

    fun driverSelfOrder(body: HitchSelfOrderParams) {
        request({ APP_SERVICE.driverSelfOrder(body = body) }, driverSelfOrderInfo)
    }

    fun shareOrderToWechat(orderId: String?) {
        request({ APP_SERVICE.shareOrderToWechat(orderId = orderId) }, shareOrderToWechatInfo)
    }

    /**
     * All three ids are passed by name, so the three same-typed nullable strings cannot be bound
     * to the wrong service parameters.
     */
    fun assignDriverOrder(assignType: String?, driverOrderId: String?, userOrderId: String?) {
        request({ APP_SERVICE.assignDriverOrder(assignType = assignType, driverOrderId = driverOrderId, userOrderId = userOrderId) }, assignDriverOrderInfo)
    }

    fun getHitchedDriverOrders(orderId: String?) {
        request({ APP_SERVICE.getHitchedDriverOrders(orderId) }, getHitchedDriverOrdersInfo)
    }

    fun driverAssignRecordInfo(orderId: String?) {
        request({ APP_SERVICE.driverAssignRecordInfo(orderId = orderId) }, driverAssignRecordsInfo)
    }

    /**
     * The body itself may be null and is forwarded as is.
     */
    fun cancelSelfOrder(body: CancelOrderParams?) {
        request({ APP_SERVICE.cancelSelfOrder(body = body) }, cancelSelfOrderInfo)
    }

    /**
     * Takes the same HitchAddOrderParams type as joinNewDriverOrder; only the endpoint and the
     * target LiveData differ.
     */
    fun joinExistsDriverOrder(body: HitchAddOrderParams) {
        request({ APP_SERVICE.joinExistsDriverOrder(params = body) }, joinExistsDriverOrderInfo)
    }

    fun joinNewDriverOrder(body: HitchAddOrderParams) {
        request({ APP_SERVICE.joinNewDriverOrder(params = body) }, joinNewDriverOrderInfo)
    }

    /**
     * businessId is always Business.HITCH, so only the page number varies; a null page is
     * forwarded as null.
     */
    fun selfOrderHistoryRecord(page: Int?) {
        request({ APP_SERVICE.selfOrderHistoryRecord(businessId = Business.HITCH, pageNum = page) }, selfOrderHistoryRecordInfo)
    }

    /**
     * Unlike selfOrderHistoryRecord, no businessId is sent, only the page number.
     */
    fun driverAssignRecordList(page: Int?) {
        request({ APP_SERVICE.driverAssignRecordList(pageNum = page) }, driverAssignRecordListInfo)
    }

    fun getInfoByAgreementType() {
        request({ APP_SERVICE.getInfoByAgreementType() }, getInfoByAgreementTypeInfo)
    }

    fun selfOrderInfo(orderId: String?) {
        request({ APP_SERVICE.selfOrderInfo(orderId = orderId) }, selfOrderInfoInfo)
    }

    /**
     * The address and location are read from the MMKV cache inside the lambda, so they are the
     * values cached when the request is built, not when this method was entered; toSwapLatLng
     * converts the stored location string before it goes into OrderTravelParams.
     */
    fun hitchedArriveStart(orderId: String?) {
        request({
            APP_SERVICE.hitchedArriveStart(
                OrderTravelParams(
                    orderId,
                    mmkvDecodeString("lastAddress"),
                    mmkvDecodeString("lastLocation").toSwapLatLng()
                )
            )
        }, hitchedArriveStartInfo)
    }

    /**
     * The call is fully qualified because, inside this class, an unqualified hitchUpCar(orderId)
     * would resolve to this member method and recurse instead of reaching the package-level
     * function.
     */
    fun hitchUpCar(orderId: String?) {
        request({ com.lornetix.viewmodel.hitchUpCar(orderId) }, hitchUpCarInfo)
    }

    /**
     * Qualified for the same reason as hitchUpCar: the member method shares the package-level
     * function's name.
     */
    fun hitchEndTravel(orderId: String?) {
        request({ com.lornetix.viewmodel.hitchEndTravel(orderId) }, hitchEndTravelInfo)
    }

    /**
     * Takes no arguments, so the server alone decides which unfinished orders are returned.
     */
    fun unFinishHitchedOrders() {
        request({ APP_SERVICE.unFinishHitchedOrders() }, hitchUnFinishedInfo)
    }

    fun assignToRecordList() {
        request({ APP_SERVICE.assignToRecordList() }, assignToRecordListInfo)
    }

    /**
     * The driver order id is sent under the service parameter name driverOrderId.
     */
    fun byCarQRCode(driverOrderId: String?) {
        request({ APP_SERVICE.byCarQRCode(driverOrderId = driverOrderId) }, byCarQRCodeInfo)
    }

    fun shareRecordList() {
        request({ APP_SERVICE.shareRecordList() }, shareRecordListInfo)
    }

    /**
     * The month account result lands in hitchedMonthAccountInfo, the only field typed
     * HitchMonthAccountInfo.
     */
    fun hitchedMonthAccount() {
        request({ APP_SERVICE.hitchedMonthAccount() }, hitchedMonthAccountInfo)
    }

    /**
     * Fills hitchedEndLocationsInfo with a list of HitchEndLocationInfo; no parameters are sent.
     */
    fun hitchedEndLocations() {
        request({ APP_SERVICE.hitchedEndLocations() }, hitchedEndLocationsInfo)
    }

    /**
     * Qualified so that it reaches the package-level hitchedNearbyCityOrders instead of recursing
     * into this member.
     */
    fun hitchedNearbyCityOrders(cityCode: String?, startPoint: String?) {
        request({ com.lornetix.viewmodel.hitchedNearbyCityOrders(cityCode, startPoint) }, hitchedNearbyCityOrdersInfo)
    }

    /**
     * Qualified as in hitchedNearbyCityOrders; the two calls take the same arguments but fill
     * different LiveData.
     */
    fun hitchedNearbyOrders(cityCode: String?, startPoint: String?) {
        request({ com.lornetix.viewmodel.hitchedNearbyOrders(cityCode, startPoint) }, hitchedNearbyOrdersInfo)
    }

    /**
     * Returns a typed list of OrderInfo, while hitchedCollectionRouteForOrder only reports a
     * result of Any?.
     */
    fun hitchedCollectionRoute() {
        request({ APP_SERVICE.hitchedCollectionRoute() }, hitchedCollectionRouteInfo)
    }

    fun hitchedCollectionRouteForOrder() {
        request({ APP_SERVICE.hitchedCollectionRouteForOrder() }, hitchedCollectionRouteForOrderInfo)
    }

    /**
     * Only the outcome matters to observers here, since the result is typed Any?.
     */
    fun hitchIsCanSendOrder() {
        request({ APP_SERVICE.hitchIsCanSendOrder() }, hitchIsCanSendOrderInfo)
    }

    fun hitchedUserOrders(orderId: String?) {
        request({ APP_SERVICE.hitchedUserOrders(orderId) }, hitchedUserOrdersInfo)
    }

    fun hitchedCancelOrder(orderId: String?) {
        request({ APP_SERVICE.hitchedCancelOrder(orderId) }, hitchedCancelOrderInfo)
    }

    fun hitchedFinishOrder(orderId: String?) {
        request({ APP_SERVICE.hitchedFinishOrder(orderId) }, hitchedFinishOrderInfo)
    }

    fun hitchedCancelInvite(inviteId: String?) {
        request({ APP_SERVICE.hitchedCancelInvite(inviteId) }, hitchedCancelInviteInfo)
    }

    /**
     * remarks and type are forwarded unchanged, nulls included.
     */
    fun hitchedCollectionOrder(orderId: String?, remarks: String?, type: Int?) {
        request({ APP_SERVICE.hitchedCollectionOrder(orderId, remarks, type) }, hitchedCollectionOrderInfo)
    }

    /**
     * Differs from hitchedInviteRecordForMe only in the literal passed as the second argument and
     * in the LiveData that receives the list.
     */
    fun hitchedInviteRecord(orderId: String?) {
        request({ APP_SERVICE.hitchedInviteRecord(orderId, 1) }, hitchedInviteRecordInfo)
    }

    /**
     * Uses the same endpoint as hitchedInviteRecord, but with the other literal, and fills its own
     * field so the two lists can be shown side by side.
     */
    fun hitchedInviteRecordForMe(orderId: String?) {
        request({ APP_SERVICE.hitchedInviteRecord(orderId, 2) }, hitchedInviteRecordForMeInfo)
    }

    /**
     * Both order ids are passed by position and in this order.
     */
    fun hitchedDriverInviteUser(driverOrderId: String?, userOrderId: String?) {
        request({ APP_SERVICE.hitchedDriverInviteUser(driverOrderId, userOrderId) }, hitchedDriverInviteUserInfo)
    }

    /**
     * Qualified so that the package-level hitchedReceivingOrder is called rather than this member.
     */
    fun hitchedReceivingOrder(inviteId: String?) {
        request({ com.lornetix.viewmodel.hitchedReceivingOrder(inviteId) }, hitchedReceivingOrderInfo)
    }

    /**
     * The reason may be null and is sent unchanged.
     */
    fun hitchedDriverRefuseUserInvite(inviteId: String?, reason: String?) {
        request({ APP_SERVICE.hitchedDriverRefuseUserInvite(inviteId, reason) }, hitchedDriverRefuseUserInviteInfo)
    }

    /**
     * Keyed by inviteId, not by an order id, and yields a list of OrderInfo.
     */
    fun hitchedDealUserOrders(inviteId: String?) {
        request({ APP_SERVICE.hitchedDealUserOrders(inviteId) }, hitchedDealUserOrdersInfo)
    }

    /**
     * Fills hitchOrderInfo with an OrderInfoWrap.
     */
    fun hitchOrderDetail(orderId: String?) {
        request({ APP_SERVICE.hitchOrderDetail(orderId) }, hitchOrderInfo)
    }

    /**
     * Goes through receivingAssignSelfOrderRequest rather than APP_SERVICE; that helper's name
     * differs from this method's, so no qualification is needed.
     */
    fun receivingAssignSelfOrder(assignId: String?) {
        request({ receivingAssignSelfOrderRequest(assignId) }, receivingAssignSelfOrderInfo)
    }

    /**
     * The refusal sends only the assignId, with no reason, unlike hitchedDriverRefuseUserInvite.
     */
    fun refuseAssignSelfOrder(assignId: String?) {
        request({ APP_SERVICE.refuseAssignSelfOrder(assignId = assignId) }, refuseAssignSelfOrderInfo)
    }


    /**
     * The value passed as orderId is forwarded to the service under the parameter name orderId.
     * It is passed through unchanged.
     */
    fun assignToPublicStatus(orderId: String?) {
        request({ APP_SERVICE.assignToPublicStatus(orderId = orderId) }, assignToPublicStatusInfo)
    }
}
