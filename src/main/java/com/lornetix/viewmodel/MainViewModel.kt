package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData

import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.model.ActivitiesOrder
import com.lornetix.model.BusinessInfo
import com.lornetix.model.CarManageList
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.DetectionInfo
import com.lornetix.model.DriverAuthInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.IntercityUnOrderInfo
import com.lornetix.model.NewInviteList
import com.lornetix.model.NewRewardList
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.TodayInfo
import com.lornetix.model.UserInfo
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.DriverSetModel
import com.lornetix.model.params.HealthySign
import com.lornetix.network.ApiResponse

import com.lornetix.viewmodel.healthyStatusRequest as healthyStatusBlock
import com.lornetix.viewmodel.needDetectFace as needDetectFaceBlock
import com.lornetix.viewmodel.healthPunchRequest as healthPunchBlock
import com.lornetix.viewmodel.expressUnFinishOrder as expressUnFinishOrderBlock
import com.lornetix.viewmodel.taxiUnFinishOrderRequest as taxiUnFinishOrderBlock
import com.lornetix.viewmodel.driverModelConfigRequest as getDriverModelConfigBlock
import com.lornetix.viewmodel.taxiModelConfigRequest as getTaxiModelConfigBlock
import com.lornetix.viewmodel.charterBeConfirmOrderList as charterBeConfirmOrderListBlock
import com.lornetix.viewmodel.charterBeImplementOrderList as charterBeImplementOrderListBlock
import com.lornetix.viewmodel.modelConfig as modelConfigBlock
import com.lornetix.viewmodel.setModelConfigRequest as setModelConfigBlock
import com.lornetix.viewmodel.brickMoving as brickMovingBlock
import com.lornetix.viewmodel.uploadJpushIdRequest as uploadJpushIdBlock
import com.lornetix.viewmodel.driverAuth as driverAuthBlock
import com.lornetix.viewmodel.userInfoRequest as userInfoBlock
import com.lornetix.viewmodel.personalUserInfoRequest as personalUserInfoBlock
import com.lornetix.viewmodel.driverBalanceToday as driverBalanceTodayBlock
import com.lornetix.viewmodel.homeNoticeUnread as homeNoticeUnreadBlock
import com.lornetix.viewmodel.noticeDriverTypeList as noticeDriverTypeListBlock
import com.lornetix.viewmodel.noticeDriverList as noticeDriverListBlock
import com.lornetix.viewmodel.orderList as orderListBlock
import com.lornetix.viewmodel.detection as detectionBlock
import com.lornetix.viewmodel.intercityQueryUnOrder as intercityQueryUnOrderBlock
import com.lornetix.viewmodel.payChannelRequest as payChannelBlock
import com.lornetix.viewmodel.driverBrickMovingStatus as driverBrickMovingStatusBlock
import com.lornetix.viewmodel.expressOrderDetail as expressOrderDetailBlock
import com.lornetix.viewmodel.nearOrderListRequest as getNearOrderListBlock
import com.lornetix.viewmodel.grabOrderListRequest as grabOrderListBlock
import com.lornetix.viewmodel.getDriverActive as getDriverActiveBlock
import com.lornetix.viewmodel.getDriverInviteActive as getDriverInviteActiveBlock
import com.lornetix.viewmodel.driverUserInfo as driverUserInfoBlock
import com.lornetix.viewmodel.hitchedInviteCount as hitchedInviteCountBlock
import com.lornetix.viewmodel.grabOrderInfoRequest as grabOrderInfoBlock
import com.lornetix.viewmodel.taxigrabOrderInfoRequest as taxigrabOrderInfoBlock
import com.lornetix.viewmodel.hitchOrderDetailRequest as hitchOrderDetailBlock
import com.lornetix.viewmodel.getAssignPopupInfo as getAssignPopupInfoBlock
import com.lornetix.viewmodel.receivingAssignSelfOrderRequest as receivingAssignSelfOrderBlock
import com.lornetix.viewmodel.refuseAssignSelfOrderRequest as refuseAssignSelfOrderBlock
import com.lornetix.viewmodel.rRCodeUrlRequest as rRCodeUrlBlock
import com.lornetix.viewmodel.getBusiness as getBusinessBlock
import com.lornetix.viewmodel.carList as carListBlock
import com.lornetix.viewmodel.carBinding as carBindingBlock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each public method starts one request and reports through a lazily created MutableLiveData;
 * several methods share one LiveData, so an observer can't tell which call produced a given state.
 */
class MainViewModel : BaseViewModel() {
    //健康打卡
    suspend fun getHealthyStatus(businessId: String?): ApiResponse<String>? {
        // Any exception, including a failed network call, comes back as null, so callers can't
        // tell a failure apart from a missing response.
        return try {
            // The call runs on the IO dispatcher, so callers may invoke it from the main thread.
            withContext(Dispatchers.IO) {
                healthyStatusBlock(businessId)
            }
        } catch (e: Exception) {
            null
        }
    }

    //是否需要打卡
    suspend fun needDetectFace(metaInfo: String?): ApiResponse<String>? {
        // As in getHealthyStatus, an exception thrown by the block is swallowed and returned as
        // null.
        return try {
            withContext(Dispatchers.IO) {
                needDetectFaceBlock(metaInfo)
            }
        } catch (e: Exception) {
            null
        }
    }

    //健康打卡
    fun healthPunch(body: HealthySign) {
        request({ healthPunchBlock(body) }, healthPunchInfo)
    }

    //快递 是否有未结束单
    fun expressUnFinishOrder() {
        request({ expressUnFinishOrderBlock() }, expressUnFinishOrder)
    }

    //快的 是否有未结束单
    fun taxiUnFinishOrder() {
        // This shares expressUnFinishOrder with the express check, so whichever of the two
        // requests finishes last sets the value that observers see.
        request({ taxiUnFinishOrderBlock() }, expressUnFinishOrder)
    }

    //快递 获取派单模型
    fun getDriverModelConfig(driverId: String) {
        request({ getDriverModelConfigBlock(driverId) }, getDriverModelConfig)
    }

    //获取快的抢单模式
    fun getTaxiModelConfig() {
        request({ getTaxiModelConfigBlock() }, getTaxiModelConfig)
    }

    fun charterBeConfirmOrderList() {
        request({ charterBeConfirmOrderListBlock() }, charterBeConfirmOrderListInfo)
    }

    fun charterBeImplementOrderList() {
        request({ charterBeImplementOrderListBlock() }, charterBeImplementOrderListInfo)
    }

    //获取模型
    fun modelConfig(body: DriverSetModel) {
        request({ modelConfigBlock(body) }, modelConfig)
    }

    //设置模型
    fun setModelConfig(body: DriverSetModel) {
        // Getting and setting the model both publish to modelConfig, typed as Any, so observers
        // must handle both results in one place.
        request({ setModelConfigBlock(body) }, modelConfig)
    }

    //修改状态
    fun brickMoving(body: DriverParams) {
        request({ brickMovingBlock(body) }, brickMoving)
    }

    //绑定jpushId
    fun uploadJpushId(pushId: String) {
        // This passes resultData() straight in and keeps no field for it, so the result of the
        // push id upload is never exposed as a property of this view model.
        request({ uploadJpushIdBlock(pushId) }, resultData())
    }

    //认证信息
    fun driverAuth(id: String?) {
        request({ driverAuthBlock(id) }, driverAuthInfo)
    }

    //获取用户信息
    fun userInfo() {
        // The handler comes from userInfoHandler() rather than a property here, so what gets
        // updated depends on that function.
        request({ userInfoBlock() }, userInfoHandler())

    }

    //获取个人用户信息rx
    fun personalUserInfo() {
        request({ personalUserInfoBlock() }, personalUserInfo)
    }

    //快递今日奖励
    fun driverBalanceToday() {
        request({ driverBalanceTodayBlock() }, driverBalanceTodayInfo)
    }

    //消息 是否最新消息
    fun homeNoticeUnread() {
        request({ homeNoticeUnreadBlock() }, homeNoticeUnreadInfo)
    }

    //快车，快的工单查询
    fun noticeDriverTypeList() {
        request({ noticeDriverTypeListBlock() }, noticeDriverTypeListInfo)
    }

    //消息列表
    fun noticeDriverList(noticeType: String) {
        request({ noticeDriverListBlock(noticeType) }, noticeDriverListInfo)
    }

    //获取历史快递单列表
    fun orderList(page: Int) {
        // The page number is forwarded unchanged; orderListInfo holds only the latest page, so
        // appending pages is up to the observer.
        request({ orderListBlock(page) }, orderListInfo)
    }

    //强制检测相关
    fun detection() {
        request({ detectionBlock() }, detectionInfo)
    }

    //跨城是否有未支付
    fun intercityQueryUnOrder() {
        request({ intercityQueryUnOrderBlock() }, intercityUnFinishOrderInfo)
    }

    //获取支付方式
    fun payChannel() {
        // As with userInfo, results go to the object returned by payChannelHandler() rather than a
        // LiveData field.
        request({ payChannelBlock() }, payChannelHandler())
    }

    //快递获取模式
    fun driverBrickMovingStatus() {
        request({ driverBrickMovingStatusBlock() }, driverBrickMovingStatus)
    }

    /** 获取完整的快递详情*/
    fun expressOrderDetail(orderId: String?) {
        request({ expressOrderDetailBlock(orderId) }, expressOrderInfo)
    }

    //获取需求大厅列表
    fun getNearOrderList() {
        request({ getNearOrderListBlock() }, getNearOrderListInfo)
    }

    //抢单获取需求大厅列表
    fun grabOrderList() {
        // The nearby list and the grab-mode list both publish to getNearOrderListInfo, so the last
        // completed request replaces the list.
        request({ grabOrderListBlock() }, getNearOrderListInfo)
    }

    //获取快车活动
    fun getDriverActive() {
        request({ getDriverActiveBlock() }, getDriverActiveInfo)
    }

    //获取快车邀请活动
    fun getDriverInviteActive() {
        request({ getDriverInviteActiveBlock() }, getDriverInviteActiveInfo)
    }

    //获取快车司机信息
    fun driverUserInfo() {
        request({ driverUserInfoBlock() }, driverInfo)
    }

    //获取快车活动邀请码
    fun hitchedInviteCount() {
        request({ hitchedInviteCountBlock() }, hitchedInviteCountInfo)
    }

    //快车抢单
    fun grabOrderInfo(orderId: String?) {
        request({ grabOrderInfoBlock(orderId) }, grabOrderInfo)
    }

    //快的抢单
    fun taxigrabOrderInfo(orderId: String?) {
        // Taxi grabs and hitch grabs both report to grabOrderInfo.
        request({ taxigrabOrderInfoBlock(orderId) }, grabOrderInfo)
    }

    //获取快车详情
    fun hitchOrderDetail(orderId: String?) {
        request({ hitchOrderDetailBlock(orderId) }, hitchOrderInfo)
    }

    //获取是否可以立即接单
    fun getAssignPopupInfo(assignId: String?) {
        request({ getAssignPopupInfoBlock(assignId) }, getAssignPopupsInfo)
    }

    //接收指定订单
    fun receivingAssignSelfOrder(assignId: String?) {
        request({ receivingAssignSelfOrderBlock(assignId) }, receivingAssignSelfOrderInfo)
    }

    //拒绝指定订单
    fun refuseAssignSelfOrder(assignId: String?) {
        request({ refuseAssignSelfOrderBlock(assignId) }, refuseAssignSelfOrderInfo)
    }

    //获取普快二维码
    fun rRCodeUrl() {
        request({ rRCodeUrlBlock() }, rRCodeUrlInfo)
    }

    //获取商家列表
    fun getBusiness() {
        request({ getBusinessBlock() }, businessInfo)
    }

    //获取车辆列表
    fun carList() {
        request({ carListBlock() }, carListInfo)
    }

    //绑定车辆
    fun carBinding(carId: String) {
        request({ carBindingBlock(carId) }, carBindingInfo)
    }

    //今日收益liveData
    val driverBalanceTodayInfo by lazy { MutableLiveData<ResultState<TodayInfo>>() }

    //消息 是否未读的
    val homeNoticeUnreadInfo by lazy { MutableLiveData<ResultState<Boolean>>() }

    //快的快车 峰鸟消息列表
    val noticeDriverTypeListInfo by lazy { MutableLiveData<ResultState<List<ActivitiesOrder>>>() }

    //快递消息列表
    val noticeDriverListInfo by lazy { MutableLiveData<ResultState<List<ActivitiesOrder>>>() }

    //历史快递单列表
    val orderListInfo by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    //强制检测相关参数
    val detectionInfo by lazy { MutableLiveData<ResultState<DetectionInfo>>() }

    //跨城未支付订单相关
    val intercityUnFinishOrderInfo by lazy { MutableLiveData<ResultState<IntercityUnOrderInfo?>>() }

    //快递修改模式
    val brickMoving by lazy { MutableLiveData<ResultState<Any>>() }

    //快递获取模式
    val modelConfig by lazy { MutableLiveData<ResultState<Any?>>() }

    //快递获取模式
    val getDriverModelConfig by lazy { MutableLiveData<ResultState<DriverSetModel>>() }

    //获取快的模式
    val getTaxiModelConfig by lazy { MutableLiveData<ResultState<DriverSetModel>>() }

    //判断快递 快的是否有未结束单
    val expressUnFinishOrder by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    //快递获取模式
    val driverBrickMovingStatus by lazy { MutableLiveData<ResultState<DriverParams>>() }

    //快递详情liveData
    val expressOrderInfo by lazy { MutableLiveData<ResultState<OrderInfoWrap>>() }

    //快的 需求大厅
    val getNearOrderListInfo by lazy { MutableLiveData<ResultState<List<OrderInfo>>>() }

    //快车获取奖励信息
    val getDriverActiveInfo by lazy { MutableLiveData<ResultState<List<NewRewardList>>>() }

    //快车邀请活动获取
    val getDriverInviteActiveInfo by lazy { MutableLiveData<ResultState<List<NewInviteList>>>() }

    //是否认证
    val driverAuthInfo by lazy { MutableLiveData<ResultState<DriverAuthInfo>>() }

    //快车是否认证
    val driverInfo by lazy { MutableLiveData<ResultState<DriverInfo>>() }

    //快车获取有效的邀请人数
    val hitchedInviteCountInfo by lazy { MutableLiveData<ResultState<Int>>() }

    //快车抢单信息
    val grabOrderInfo by lazy { MutableLiveData<ResultState<OrderInfoWrap>>() }

    //快车获取单详情信息
    val hitchOrderInfo by lazy { MutableLiveData<ResultState<OrderInfoWrap>>() }

    //获取普快二维码
    val rRCodeUrlInfo by lazy { MutableLiveData<ResultState<String>>() }

    //拒绝指定订单
    val refuseAssignSelfOrderInfo by lazy { MutableLiveData<ResultState<String>>() }

    //获取商家列表
    val businessInfo by lazy { MutableLiveData<ResultState<List<BusinessInfo>>>() }

    //获取车辆列表
    val carListInfo by lazy { MutableLiveData<ResultState<List<CarManageList>>>() }

    //接收指定订单
    val receivingAssignSelfOrderInfo by lazy { MutableLiveData<ResultState<String>>() }

    //获取是否可以立即接单
    val getAssignPopupsInfo by lazy { MutableLiveData<ResultState<OrderInfo>>() }

    //待执行包车订单列表
    val charterBeImplementOrderListInfo by lazy { MutableLiveData<ResultState<List<CharterOrderInfo>>>() }

    //待确定出发地订单列表
    val charterBeConfirmOrderListInfo by lazy { MutableLiveData<ResultState<List<CharterOrderInfo>>>() }

    //用户信息
    val personalUserInfo by lazy { MutableLiveData<ResultState<UserInfo>>() }

    //健康打卡信息
    val healthPunchInfo by lazy { MutableLiveData<ResultState<String>>() }

    //绑定车辆
    val carBindingInfo by lazy { MutableLiveData<ResultState<Any>>() }

    private fun userInfoHandler() = StoreUserInfo

    private fun payChannelHandler() = ::onPayChannelLoaded
}
