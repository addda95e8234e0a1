/*
 * Backs the driver's chartered and shared-ride screens: every public method wraps one backend call
 * in a lambda and hands it to request together with a LiveData whose ResultState type matches that
 * call's result. Screens observe the public LiveData properties and start loads through the
 * matching methods, so each operation has its own channel, and repeated calls of one method report
 * into the same channel. Most calls go straight to APP_SERVICE, while driverUserInfo, userInfo and
 * charterFinishOrder go through other functions. charterArriveStart reads the last stored address
 * and location from MMKV to build its request. No method here depends on another having been
 * called first.
 */
package com.lornetix.viewmodel

import androidx.lifecycle.MutableLiveData
import com.teltedor.common.base.viewmodel.BaseViewModel
import com.teltedor.common.ext.mmkvDecodeString
import com.teltedor.common.ext.request
import com.teltedor.common.network.state.ResultState
import com.lornetix.ext.resultData
import com.lornetix.ext.toSwapLatLng
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.DriverInfo
import com.lornetix.model.JoinCharteredInfo
import com.lornetix.model.ProductInfo
import com.lornetix.model.SelfOrderInfo
import com.lornetix.model.WeChatRQInfo
import com.lornetix.model.params.ChangePrice
import com.lornetix.model.params.CharterOneselfParams
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.model.params.CreateProductParams
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.OrderMileagePhotoParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.network.APP_SERVICE

class CharteredViewModel : BaseViewModel() {
    /**
     * 查询驾驶员是否加入包租拼车
     */
    private val _joinCharterInfo by lazy { resultData<Any>() }
    /**
     * Each private field is created lazily on first access, and the public getter returns that
     * same instance every time, so the object a screen observes is the one later handed to
     * request; the public type stays MutableLiveData, so observers can also set values on it.
     */
    val joinCharterInfo: MutableLiveData<ResultState<Any>>
        get() = _joinCharterInfo

    /**
     * 查询是否符合加入包租拼车的条件
     */
    private val _joinCharterConditionsInfo by lazy { resultData<JoinCharteredInfo>() }
    val joinCharterConditionsInfo: MutableLiveData<ResultState<JoinCharteredInfo>>
        get() = _joinCharterConditionsInfo

    /**
     * 获取拼车用车时服务标签
     */
    private val _driverLabelInfo by lazy { resultData<List<CharteredSerivceLabel>>() }
    val driverLabelInfo: MutableLiveData<ResultState<List<CharteredSerivceLabel>>>
        get() = _driverLabelInfo

    /**
     * 获取司机包租或是拼车信息及服务的时间段
     */
    private val _driverCharterlInfo by lazy { resultData<List<CharteredDriverLabel>>() }
    /**
     * Filled by driverCharterLabel() with CharteredDriverLabel items, while driverLabelInfo above
     * receives CharteredSerivceLabel items from driverLabel().
     */
    val driverCharterlInfo: MutableLiveData<ResultState<List<CharteredDriverLabel>>>
        get() = _driverCharterlInfo

    /**
     * 获取司机信息
     */
    private val _driverInfo by lazy { resultData<DriverInfo>() }
    val driverInfo: MutableLiveData<ResultState<DriverInfo>>
        get() = _driverInfo

    /**
     * 获取拼车司机商品列表
     */
    private val _charterProductListInfo by lazy { resultData<List<ProductInfo>>() }
    val charterProductListInfo: MutableLiveData<ResultState<List<ProductInfo>>>
        get() = _charterProductListInfo


    /**
     * 添加商品
     */
    private val _charterInsertProductState by lazy { resultData<Any>() }
    val charterInsertProductState: MutableLiveData<ResultState<Any>>
        get() = _charterInsertProductState

    /**
     * 保存拼车配置
     */
    private val _charterConfigInfo by lazy { resultData<Any>() }
    val charterConfigInfo: MutableLiveData<ResultState<Any>>
        get() = _charterConfigInfo

    /**
     * 包租拼车是否已配置
     */
    private val _charterConfigSuccessInfo by lazy { resultData<String>() }
    val charterConfigSuccessInfo: MutableLiveData<ResultState<String>>
        get() = _charterConfigSuccessInfo

    /**
     * 包租或拼车已配置情况下获取配置详情
     */
    private val _charterConfigDetailsInfo by lazy { resultData<CharteredConfigParams>() }
    /**
     * Its type is the same CharteredConfigParams that charterConfig sends as its body.
     */
    val charterConfigDetailsInfo: MutableLiveData<ResultState<CharteredConfigParams>>
        get() = _charterConfigDetailsInfo

    /**
     * 待确定订单列表
     */
    private val _charterBeConfirmOrderListInfo by lazy { resultData<List<CharterOrderInfo>>() }
    val charterBeConfirmOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>>>
        get() = _charterBeConfirmOrderListInfo

    /**
     * 待执行合乘订单列表
     */
    private val _charterBeImplementOrderListInfo by lazy { resultData<List<CharterOrderInfo>>() }
    val charterBeImplementOrderListInfo: MutableLiveData<ResultState<List<CharterOrderInfo>>>
        get() = _charterBeImplementOrderListInfo

    /**
     * 删除商品
     */
    private val _deleteProductInfo by lazy { resultData<Any>() }
    val deleteProductInfo: MutableLiveData<ResultState<Any>>
        get() = _deleteProductInfo

    /**
     * 一键上下架
     */
    private val _updateProductSwitchInfo by lazy { resultData<Any>() }
    val updateProductSwitchInfo: MutableLiveData<ResultState<Any>>
        get() = _updateProductSwitchInfo

    /**
     * 下单商品列表
     */
    private val _productListForSelfOrderInfo by lazy { resultData<List<ProductInfo>>() }
    val productListForSelfOrderInfo: MutableLiveData<ResultState<List<ProductInfo>>>
        get() = _productListForSelfOrderInfo

    /**
     * 乘客下单
     */
    private val _charterSelfOrderInfo by lazy { resultData<SelfOrderInfo>() }
    val charterSelfOrderInfo: MutableLiveData<ResultState<SelfOrderInfo>>
        get() = _charterSelfOrderInfo

    /**
     * 获取订单信息
     */
    private val _charterOrderInfo by lazy { resultData<CharterOrderInfo>() }
    val charterOrderInfo: MutableLiveData<ResultState<CharterOrderInfo>>
        get() = _charterOrderInfo

    /**
     * 到达上车点
     */
    private val _charterArriveStartInfo by lazy { resultData<Any>() }
    val charterArriveStartInfo: MutableLiveData<ResultState<Any>>
        get() = _charterArriveStartInfo

    /**
     * 包租、拼车订单完成
     */
    private val _charterFinishedInfo by lazy { resultData<Any>() }
    val charterFinishedInfo: MutableLiveData<ResultState<Any>>
        get() = _charterFinishedInfo

    /**
     * 上传拼车里程照片
     */
    private val _charterMileagePhoto by lazy { resultData<Any>() }
    val charterMileagePhoto: MutableLiveData<ResultState<Any>>
        get() = _charterMileagePhoto

    /**
     * 拼车微信二维码
     */
    private val _charterWeChatQRState by lazy { resultData<WeChatRQInfo>() }
    val charterWeChatQRState: MutableLiveData<ResultState<WeChatRQInfo>>
        get() = _charterWeChatQRState

    /**
     * 拼车支付宝二维码
     */
    private val _charterGetALiQRState by lazy { resultData<String>() }
    val charterGetALiQRState: MutableLiveData<ResultState<String>>
        get() = _charterGetALiQRState

    /**
     * 司机接单
     */
    private val _charterReceivingOrderInfo by lazy { resultData<String>() }
    val charterReceivingOrderInfo: MutableLiveData<ResultState<String>>
        get() = _charterReceivingOrderInfo

    /**
     * 修改订单价格
     */
    private val _charterUpdateProductPriceInfo by lazy { resultData<Any>() }
    val charterUpdateProductPriceInfo: MutableLiveData<ResultState<Any>>
        get() = _charterUpdateProductPriceInfo

    /**
     * 包租/拼车主订单电话
     */
    private val _orderCallInfo by lazy { resultData<String>() }
    val orderCallInfo: MutableLiveData<ResultState<String>>
        get() = _orderCallInfo

    /**
     * 获取当前司机健康码状态
     */
    private val _getHealthyStatusInfo by lazy { resultData<String>() }
    val getHealthyStatusInfo: MutableLiveData<ResultState<String>>
        get() = _getHealthyStatusInfo

    /**
     * 健康码打卡
     */
    private val _healthPunchInfo by lazy { resultData<String>() }
    val healthPunchInfo: MutableLiveData<ResultState<String>>
        get() = _healthPunchInfo

    /**
     * 包租拼车未读消息数量
     */
    private val _homeNoticeUnreadInfo by lazy { resultData<Boolean>() }
    /**
     * The result type is Boolean, not a count.
     */
    val homeNoticeUnreadInfo: MutableLiveData<ResultState<Boolean>>
        get() = _homeNoticeUnreadInfo

    /**
     * 获取拼车上车加密订单号
     */
    private val _charterRideCodeInfo by lazy { resultData<String>() }
    val charterRideCodeInfo: MutableLiveData<ResultState<String>>
        get() = _charterRideCodeInfo


    fun homeNoticeUnread() {
        request({ APP_SERVICE.homeNoticeUnread() }, homeNoticeUnreadInfo)
    }

    /**
     * businessId, like every nullable id parameter in this class, is forwarded to the service
     * unchanged; null is neither checked nor rejected here.
     */
    fun getHealthyStatus(businessId: String?) {
        request({ APP_SERVICE.getHealthyStatus(businessId) }, getHealthyStatusInfo)

    }

    fun healthPunch(body: HealthySign) {
        request({ APP_SERVICE.healthPunch(body) }, healthPunchInfo)
    }

    fun orderCall(orderId: String?, toNumber: String?) {
        request({ APP_SERVICE.orderCall(orderId, toNumber) }, orderCallInfo)
    }

    /**
     * The result goes to the user-info cache, not to a LiveData of this class.
     */
    fun userInfo() {
        request({ userInfoRequest() }, UserInfoSaver)
    }

    fun joinCharter() {
        request({ APP_SERVICE.joinCharter() }, joinCharterInfo)
    }

    fun joinCharterConditions() {
        request({ APP_SERVICE.joinCharterConditions() }, joinCharterConditionsInfo)
    }

    fun driverLabel() {
        request({ APP_SERVICE.driverLabel() }, driverLabelInfo)
    }

    fun driverCharterLabel() {
        request({ APP_SERVICE.driverCharterLabel() }, driverCharterlInfo)
    }

    /**
     * Sends the whole configuration; charterConfigSuccess() and charterConfigDetailsInfo() are
     * separate calls and are not triggered by this one.
     */
    fun charterConfig(body: CharteredConfigParams) {
        request({ APP_SERVICE.charterConfig(body) }, charterConfigInfo)
    }

    fun charterConfigSuccess() {
        request({ APP_SERVICE.charterConfigSuccess() }, charterConfigSuccessInfo)
    }

    fun charterConfigDetailsInfo() {
        // The argument without parentheses is the property, not this function: Kotlin lets a
        // function and a property share a name, and the qualified APP_SERVICE call picks the
        // service method.
        request({ APP_SERVICE.charterConfigDetailsInfo() }, charterConfigDetailsInfo)
    }

    fun charterBeConfirmOrderList() {
        request({ APP_SERVICE.charterBeConfirmOrderList() }, charterBeConfirmOrderListInfo)
    }

    fun charterBeImplementOrderList() {
        request({ APP_SERVICE.charterBeImplementOrderList() }, charterBeImplementOrderListInfo)
    }

    fun driverUserInfo() {
        // Uses fetchDriverUserInfo() rather than an APP_SERVICE method, but its result still lands
        // in driverInfo.
        request({ fetchDriverUserInfo() }, driverInfo)
    }

    fun charterProductList() {
        request({ APP_SERVICE.charterProductList() }, charterProductListInfo)
    }

    /**
     * charterProductListInfo is not refreshed by this method, so the product list only changes
     * after charterProductList() is called separately; the same holds for deleteProduct and
     * updateProductSwitch.
     */
    fun charterInsertProduct(body: CreateProductParams) {
        request({ APP_SERVICE.charterInsertProduct(body) }, charterInsertProductState)
    }

    fun deleteProduct(productId: String?) {
        request({ APP_SERVICE.deleteProduct(productId) }, deleteProductInfo)
    }

    /**
     * Only the product id is sent; no target on or off state is passed from this side.
     */
    fun updateProductSwitch(productId: String?) {
        request({ APP_SERVICE.updateProductSwitch(productId) }, updateProductSwitchInfo)
    }

    fun productListForSelfOrder() {
        request({ APP_SERVICE.productListForSelfOrder() }, productListForSelfOrderInfo)
    }

    fun charterSelfOrder(body: CharterOneselfParams) {
        request({ APP_SERVICE.charterSelfOrder(body) }, charterSelfOrderInfo)
    }

    /**
     * Method and LiveData property share the name charterOrderInfo; the second argument, written
     * without parentheses, is the property.
     */
    fun charterOrderInfo(orderId: String?) {
        request({ APP_SERVICE.charterOrderInfo(orderId) }, charterOrderInfo)
    }

    /**
     * The reply is typed as a String and goes to charterReceivingOrderInfo.
     */
    fun charterReceivingOrder(orderId: String?) {
        request({ APP_SERVICE.charterReceivingOrder(orderId) }, charterReceivingOrderInfo)
    }

    /**
     * Both MMKV reads run inside the lambda, so they pick up whatever is stored under lastAddress
     * and lastLocation when request runs the block; the location string passes through
     * toSwapLatLng before going into OrderTravelParams.
     */
    fun charterArriveStart(orderId: String?) {
        request({
            APP_SERVICE.charterArriveStart(
                OrderTravelParams(
                    orderId,
                    mmkvDecodeString("lastAddress"),
                    mmkvDecodeString("lastLocation").toSwapLatLng()
                )
            )
        }, charterArriveStartInfo)
    }

    /**
     * Completion is reported with the last stored address and location, like charterArriveStart.
     */
    fun charterFinishOrder(orderId: String?) {
        // The package qualifier is needed: an unqualified charterFinishOrder(orderId) here would
        // resolve to this member function and call itself instead of the top-level function.
        request({ com.lornetix.viewmodel.charterFinishOrder(orderId) }, charterFinishedInfo)
    }

    /**
     * body may be null and is passed on as is.
     */
    fun charterMileagePhoto(body: OrderMileagePhotoParams?) {
        request({ APP_SERVICE.charterMileagePhoto(body) }, charterMileagePhoto)
    }


    /**
     * The WeChat code arrives as a WeChatRQInfo object, whereas charterGetALiQR below yields a
     * plain String.
     */
    fun charterWeChatQR(orderId: String?) {
        request({ APP_SERVICE.charterWeChatQR(orderId) }, charterWeChatQRState)
    }

    fun charterGetALiQR(orderId: String?) {
        request({ APP_SERVICE.charterGetALiQR(orderId) }, charterGetALiQRState)
    }

    /**
     * Takes no order id; the request carries no argument from this class.
     */
    fun charterRideCode() {
        request({ APP_SERVICE.charterRideCode() }, charterRideCodeInfo)
    }

    /**
     * The new price travels in ChangePrice, and the reply is typed Any, so screens get no typed
     * payload back.
     */
    fun charterUpdateProductPrice(body: ChangePrice) {
        request({ APP_SERVICE.charterUpdateProductPrice(body) }, charterUpdateProductPriceInfo)
    }
}
