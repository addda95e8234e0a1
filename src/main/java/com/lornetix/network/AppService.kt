/*
 * Declares the Retrofit contract for the driver app's backend. Each method maps to one relative
 * HTTP path, and its arguments are turned into query strings, path segments, headers or JSON
 * bodies. Most methods are suspend functions that return the decoded ApiResponse envelope
 * directly, so they must be called from a coroutine, and HTTP failures surface as thrown
 * exceptions. The few that return Call send nothing until the caller runs execute or enqueue. The
 * methods cover verification, taxi, errand, charter, hitched cargo and intercity order flows,
 * rewards, wallet, work orders and ratings. The interface holds no state and enforces no call
 * order, so each method is an independent request.
 */
package com.lornetix.network

import com.lornetix.model.AccountBalanceInfo
import com.lornetix.model.ActivitiesOrder
import com.lornetix.model.AppletShare
import com.lornetix.model.AssignInfo
import com.lornetix.model.AssignOrderDetailsInfo
import com.lornetix.model.BankCardInfo
import com.lornetix.model.BankNameInfo
import com.lornetix.model.BusinessInfo
import com.lornetix.model.CancelOrderParams
import com.lornetix.model.CarManageList
import com.lornetix.model.CharterOrderInfo
import com.lornetix.model.CharteredDriverLabel
import com.lornetix.model.CharteredSerivceLabel
import com.lornetix.model.DetectionInfo
import com.lornetix.model.DriverAlipayInfo
import com.lornetix.model.DriverAuthInfo
import com.lornetix.model.DriverCancelInfo
import com.lornetix.model.DriverCancelReasonInfo
import com.lornetix.model.DriverInfo
import com.lornetix.model.FaceToFace
import com.lornetix.model.FeedbackInfo
import com.lornetix.model.HelpExplainInfo
import com.lornetix.model.HitchAddOrderParams
import com.lornetix.model.HitchEndLocationInfo
import com.lornetix.model.HitchFuturePricesInfo
import com.lornetix.model.HitchMonthAccountInfo
import com.lornetix.model.HitchOrderInfo
import com.lornetix.model.HitchOrderToWechatInfo
import com.lornetix.model.HitchRuleInfo
import com.lornetix.model.HitchSelfOrderInfo
import com.lornetix.model.HitchSelfOrderParams
import com.lornetix.model.HotOrderInfo
import com.lornetix.model.InterCityCityInfo
import com.lornetix.model.IntercityHotRouteInfo
import com.lornetix.model.IntercityRouteInfo
import com.lornetix.model.IntercityUnOrderInfo
import com.lornetix.model.JoinCharteredInfo
import com.lornetix.model.JoinHitchedConditionsInfo
import com.lornetix.model.NewAwardModel
import com.lornetix.model.NewInviteList
import com.lornetix.model.NewRewardList
import com.lornetix.model.OrderInfo
import com.lornetix.model.OrderInfoWrap
import com.lornetix.model.OrderScoreInfo
import com.lornetix.model.PayChannelInfo
import com.lornetix.model.ProblemType
import com.lornetix.model.ProductInfo
import com.lornetix.model.ReassignmentInfo
import com.lornetix.model.RewardDetailsModel
import com.lornetix.model.RewardInfo
import com.lornetix.model.RewardModel
import com.lornetix.model.RewardUserListInfo
import com.lornetix.model.SelfOrderInfo
import com.lornetix.model.StarInfo
import com.lornetix.model.TaxiConfirmOrder
import com.lornetix.model.TodayInfo
import com.lornetix.model.UserInfo
import com.lornetix.model.WalletDetails
import com.lornetix.model.WeChatRQInfo
import com.lornetix.model.WechatResult
import com.lornetix.model.WithdrawalDetailInfo
import com.lornetix.model.domain.Remarks
import com.lornetix.model.params.AlarmRecordParams
import com.lornetix.model.params.BankCardParams
import com.lornetix.model.params.ChangePrice
import com.lornetix.model.params.CharterOneselfParams
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.model.params.CreateProductParams
import com.lornetix.model.params.DriverParams
import com.lornetix.model.params.DriverSetModel
import com.lornetix.model.params.FeedbackParams
import com.lornetix.model.params.HealthySign
import com.lornetix.model.params.HitchCreateOrderParams
import com.lornetix.model.params.IntercitySendParams
import com.lornetix.model.params.IntercityStartTravelParams
import com.lornetix.model.params.LoginParams
import com.lornetix.model.params.OrderCancelParams
import com.lornetix.model.params.OrderMileagePhotoParams
import com.lornetix.model.params.OrderScoreParams
import com.lornetix.model.params.OrderTravelParams
import com.lornetix.model.params.PayParams
import com.lornetix.model.params.PointParam
import com.lornetix.model.params.TravelSoundParam
import com.lornetix.model.params.VerifyPhoneParams
import com.lornetix.model.params.WalletInfo
import com.lornetix.model.params.WithdrawParams

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AppService {

    /**
     * Both values go in the query string, and a null phone is dropped rather than sent empty. The
     * envelope's data is typed Any, so no specific model is bound to it.
     */
    @GET("verifyCode/sendVerifyCode")
    suspend fun sendVerifyCode(@Query("type") type: Int,
                               @Query("phone") phone: String?): ApiResponse<Any>

    /**
     * phone and type are nullable and are omitted when null, but verifyCode is always sent. The
     * Boolean in the envelope carries the server's answer for the code.
     */
    @GET("verifyCode/checkCode")
    suspend fun validateCode(
        @Query("phone") phone: String?,
        @Query("type") type: Int?,
        @Query("verifyCode") verifyCode: String,
    ): ApiResponse<Boolean>

    /**
     * The whole LoginParams object is serialized by the configured converter and sent as the POST
     * body.
     */
    @POST("user/forgetPassword")
    suspend fun userForgetPassword(
        @Body loginParams: LoginParams
    ): ApiResponse<Boolean>

    /**
     * Returns a Call rather than suspending, so it can be run synchronously with execute() from
     * code outside a coroutine. The refresh token travels in a request header named refreshToken,
     * not in the body, and the envelope's data decodes as Token.
     */
    @POST("auth/refreshAuth")
    fun refreshToken(@Header("refreshToken") refreshToken: String): Call<ApiResponse<Token>>

    /**
     * Sends the phone as a query parameter on a GET, and the server's reply comes back as a plain
     * String in the envelope.
     */
    @GET("driver/verifyPhone")
    suspend fun verifyPhone(@Query("phone") phone: String): ApiResponse<String>

    /**
     * Sends the new phone and a verification code together in one GET query. Neither argument is
     * nullable, so both are always present in the URL.
     */
    @GET("driver/updatePhone")
    suspend fun updatePhone(@Query("phone") phone: String, @Query("verifyCode") verifyCode: String): ApiResponse<String>

    /**
     * Reads a DriverSetModel for an explicit driverId. The same model type is written by
     * setModelConfig and modelConfig and read by getTaxiModelConfig, each on a different path.
     */
    @GET("driver/getDriverModelConfig")
    suspend fun getDriverModelConfig(@Query("driverId") driverId: String): ApiResponse<DriverSetModel?>

    /**
     * Writes the configuration under the taxi path, while getDriverModelConfig reads it under the
     * driver path with a driverId.
     */
    @POST("taxi/setModelConfig")
    suspend fun setModelConfig(@Body info: DriverSetModel): ApiResponse<Any>

    /**
     * Reads the taxi configuration without any id parameter. A null data value has to be handled,
     * because the type allows it.
     */
    @GET("taxi/getModelConfig")
    suspend fun getTaxiModelConfig(): ApiResponse<DriverSetModel?>

    /**
     * The data is a nullable Boolean, so callers need to treat null as a separate case from false.
     */
    @GET("noticeDriver/homeNoticeUnread")
    suspend fun homeNoticeUnread(): ApiResponse<Boolean?>

    //通知列表
    @GET("noticeDriver/list")
    suspend fun noticeDriverList(@Query("noticeType") noticeType: String): ApiResponse<List<ActivitiesOrder>>

    //通知类型列表
    @GET("noticeDriver/typeList")
    suspend fun noticeDriverTypeList(): ApiResponse<List<ActivitiesOrder>>

    /*出租车*/
    @GET("taxiOrder/grabOrderList")
    suspend fun grabOrderList(): ApiResponse<List<OrderInfo>>

    /**
     * orderId and toNumber are both nullable, and either one is silently omitted from the query
     * when null.
     */
    @GET("callPhone/orderCall")
    suspend fun orderCall(@Query("orderId") orderId: String?, @Query("toNumber") toNumber: String?): ApiResponse<String>

    /**
     * orderId is a path segment here, so passing null throws before any request is sent. Compare
     * taxigrabOrderInfo, which sends the id as a query parameter instead.
     */
    @GET("taxiOrder/grabOrder/{orderId}")
    suspend fun taxiGrabOrder(@Path("orderId") orderId: String?): ApiResponse<String>

    /**
     * Sends the id as a query parameter, so a null id produces a request without orderId instead
     * of an exception.
     */
    @GET("taxiOrder/grabOrderInfo")
    suspend fun taxigrabOrderInfo(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap>

    @POST("taxi/confirmOrder")
    suspend fun taxiConfirmOrder(@Body info: TaxiConfirmOrder?): ApiResponse<Any>

    /**
     * The argument named cityCode is sent as the orderId query parameter, and the status comes
     * back as a nullable Int.
     */
    @GET("order/orderStatus")
    suspend fun getOrderStatus(@Query("orderId") cityCode: String?): ApiResponse<Int?>

    /**
     * Sends metaInfo as a query value, which is omitted when null, and returns the server's answer
     * as a String.
     */
    @GET("driverVerify/needRecognizeFace")
    suspend fun needDetectFace(@Query("metaInfo") metaInfo: String?): ApiResponse<String>

    /**
     * Takes no parameters, so the server identifies the driver from the request itself. The result
     * is a list that may be empty.
     */
    @GET("taxiOrder/driverUnfinishOrder")
    suspend fun taxiUnFinishOrder(): ApiResponse<List<OrderInfo>>

    /**
     * Hits getCenterHome and decodes DriverInfo. userInfo takes the same driverId but calls
     * getCenterInfo and decodes UserInfo.
     */
    @GET("driver/center/getCenterHome")
    suspend fun driverUserInfo(@Query("driverId") driverId: String?): ApiResponse<DriverInfo>

    /**
     * Same driverId query as driverUserInfo, but on a different path and with a different result
     * model.
     */
    @GET("driver/center/getCenterInfo")
    suspend fun userInfo(@Query("driverId") driverId: String?): ApiResponse<UserInfo>

    /**
     * Takes no arguments and decodes the listenOrder response into DetectionInfo.
     */
    @GET("driver/center/listenOrder")
    suspend fun detection(): ApiResponse<DetectionInfo>

    /**
     * Returns a Call, and a Call instance can be executed only once. Checking the pay status
     * repeatedly therefore needs a new call each time, or clone() on an existing one.
     */
    @GET("order/orderPayStatus")
    fun orderPayStatus(@Query("orderId") orderId: String): Call<ApiResponse<String>>

    /**
     * targetType defaults to "1" for Kotlin callers that leave it out. cityCode and routeId are
     * non-null and always sent.
     */
    @GET("app/phone/getServicePhone")
    fun serviceTelPhone(
        @Query("cityCode") cityCode: String,
        @Query("routeId") routeId: String,
        @Query("targetType") type: String = "1"
    ): Call<ApiResponse<String>>

    /**
     * Puts the id in the path and returns a Call with non-null WalletDetails. withdrawAmount1 asks
     * the bare withdrawAmount path with the id as a query parameter and suspends instead.
     */
    @GET("withdrawAmount/{id}")
    fun withdrawAmount(@Path("id") id: String): Call<ApiResponse<WalletDetails>>

    /**
     * This is the query-parameter, suspending variant of withdrawAmount, and its data may be null.
     */
    @GET("withdrawAmount")
    suspend fun withdrawAmount1(@Query("id") id: String): ApiResponse<WalletDetails?>

    /**
     * brickMoving and updateDriver post the same DriverParams type to different paths.
     * driverBrickMovingStatus reads that type back.
     */
    @POST("driver/brickMoving")
    suspend fun brickMoving(@Body info: DriverParams): ApiResponse<Any>

    /**
     * Posts the same body type as brickMoving, but to the updateDriver path.
     */
    @POST("driver/updateDriver")
    suspend fun updateDriver(@Body info: DriverParams): ApiResponse<Any>

    /**
     * Returns DriverParams as nullable data, so the absence of a stored status arrives as null.
     */
    @GET("driver/getDriverBrickMovingStatus")
    suspend fun driverBrickMovingStatus(): ApiResponse<DriverParams?>

    //上传轨迹点
    @POST("driver/point/add")
    fun updateTrace(@Body pointParam: PointParam): Call<Any>

    /**
     * This overload adds isXcx to the same unionPay/appPay path. The two-argument overload below
     * sends only payType and orderId, and a null payType or isXcx is omitted in both.
     */
    @GET("unionPay/appPay")
    fun aggregatePay(@Query("payType") type: Int?, @Query("isXcx") isXcx: Int?, @Query("orderId") orderId: String): Call<ApiResponse<Any>>

    /**
     * The order id is a non-null path segment, and the reply decodes as WechatResult.
     */
    @GET("wechatPay/appPay/{orderId}")
    fun paymentWechat(@Path("orderId") orderId: String): Call<ApiResponse<WechatResult>>

    /**
     * Same endpoint as the three-argument aggregatePay but without the isXcx parameter, so that
     * key never appears in the query.
     */
    @GET("unionPay/appPay")
    fun aggregatePay(@Query("payType") type: Int?, @Query("orderId") orderId: String): Call<ApiResponse<Any>>

    /**
     * Non-null orderId in the path, and the reply is a String inside the envelope.
     */
    @GET("unionPayYSF/unionPay/{orderId}")
    fun payUnionPay(@Path("orderId") orderId: String): Call<ApiResponse<String>>

    /**
     * Like payUnionPay, the id goes in the path and the data is a String. Only the channel path
     * differs.
     */
    @GET("aliPay/appPay/{orderId}")
    fun paymentAlipay(@Path("orderId") orderId: String): Call<ApiResponse<String>>

    /**
     * Returns the full list of PayChannelInfo, with no parameters.
     */
    @GET("payChannel/getPayChannel")
    suspend fun payChannel(): ApiResponse<List<PayChannelInfo>>

    /**
     * agreementType defaults to "9" and userType defaults to 1. Passing null for userType drops it
     * from the query.
     */
    @GET("app/agreement/getInfoByAgreementType")
    suspend fun getInfoByAgreementType(@Query("agreementType") agreementType: String = "9", @Query("userType") userType: Int? = 1): ApiResponse<HitchRuleInfo?>

    /**
     * A null assignId is omitted from the query, and the data may come back null.
     */
    @GET("hitched/driver/getAssignPopupInfo")
    suspend fun getAssignPopupInfo(@Query("assignId") assignId: String?): ApiResponse<OrderInfo?>

    /**
     * Takes no parameters and returns the list of HotOrderInfo.
     */
    @GET("speedOrder/hotOrder")
    suspend fun hotOrder(): ApiResponse<List<HotOrderInfo>>

    /**
     * The status argument is sent under the key activeStatus, together with cityCode. Both are
     * required.
     */
    @GET("driverRewardActive/list")
    suspend fun getRewardList(@Query("cityCode") cityCode: String, @Query("activeStatus") status: String): ApiResponse<List<RewardDetailsModel>>

    /**
     * Lists the orders tied to one reward activity, identified by activeId.
     */
    @GET("driverRewardActive/orderList")
    suspend fun getActivityReward(@Query("activeId") activeId: String): ApiResponse<List<OrderInfo>>

    /**
     * Takes no filters and returns the same RewardDetailsModel type as getRewardList.
     */
    @GET("driverRewardActive/recordList")
    suspend fun getRecordList(): ApiResponse<List<RewardDetailsModel>>

    /**
     * Takes the same activeId and activeType pair as getDriverActiveDetails, but calls a different
     * path and decodes NewAwardModel instead of RewardModel.
     */
    @GET("driverRewardActive/activeDetails")
    suspend fun driverActiveDetails(@Query("activeId") activeId: String, @Query("activeType") activeType: String): ApiResponse<NewAwardModel?>

    /**
     * Both the list and the envelope data are nullable, so a missing list and an empty list are
     * different cases.
     */
    @GET("driverRewardActive/homeList")
    suspend fun getDriverActive(): ApiResponse<List<NewRewardList>?>

    /**
     * Mirrors getDriverActive for invitation activities, with the same nullable list.
     */
    @GET("driverInviteActive/homeList")
    suspend fun getDriverInviteActive(): ApiResponse<List<NewInviteList>?>

    /**
     * Its return type RewardModel is non-null, unlike the nullable NewAwardModel of
     * driverActiveDetails.
     */
    @GET("active/getDriverActiveDetails")
    suspend fun getDriverActiveDetails(@Query("activeId") activeId: String, @Query("activeType") activeType: String): ApiResponse<RewardModel>

    /**
     * Filters the history by cityCode and returns the same RewardModel type as
     * getDriverActiveDetails.
     */
    @GET("active/getDriverActiveHistory")
    suspend fun getDriverActiveHistory(@Query("cityCode") cityCode: String): ApiResponse<RewardModel>

    /**
     * userType defaults to "1", and the result is typed ArrayList rather than List.
     */
    @GET("driver/center/questionList")
    suspend fun helpCenterQuestion(@Query("userType") userType: String = "1"): ApiResponse<ArrayList<HelpExplainInfo>>

    /**
     * The path names a fixed tenant config key, so no argument is sent. The URL string may be
     * null.
     */
    @GET("common/tenantConfig/QR_code_url")
    suspend fun rRCodeUrl(): ApiResponse<String?>

    /*跑腿*/
    @GET("speedOrder/getNearOrderList")
    suspend fun getNearOrderList(): ApiResponse<List<OrderInfo>>

    /**
     * Takes no parameters and returns the list of unfinished errand orders.
     */
    @GET("speedOrder/unfinishOrder")
    suspend fun expressUnFinishOrder(): ApiResponse<List<OrderInfo>>

    /**
     * Shares the order/orderDetail path with hitchOrderDetail. Both send orderId as a query
     * parameter and decode OrderInfoWrap.
     */
    @GET("order/orderDetail")
    suspend fun expressOrderDetail(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap?>

    /**
     * The query-parameter counterpart of taxigrabOrderInfo, under the speedOrder path.
     */
    @GET("speedOrder/grabOrderInfo")
    suspend fun grabOrderInfo(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap?>

    /**
     * Errand status steps all post OrderTravelParams, and they differ only by path. Which fields
     * each step needs is not visible from this interface.
     */
    @POST("speedOrder/arriveStart")
    suspend fun expressArriveStart(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Unlike the other errand steps, this one returns String data instead of Any.
     */
    @POST("speedOrder/arriveEnd")
    suspend fun expressArriveEnd(@Body orderTravelParams: OrderTravelParams): ApiResponse<String?>

    /**
     * Posts the same body type as the other errand steps, to the updateDispatchOrder path.
     */
    @POST("speedOrder/updateDispatchOrder")
    suspend fun expressChangeOrder(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Same body type as arriveStart, posted to receivePassenger.
     */
    @POST("speedOrder/receivePassenger")
    suspend fun expressReceivePassenger(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Same body type again, posted to startTravel.
     */
    @POST("speedOrder/startTravel")
    suspend fun expressStartTravel(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /*自有车*/
    @GET("car/carList")
    suspend fun carList(): ApiResponse<List<CarManageList>?>

    /**
     * Binds a car by a non-null carId query parameter.
     */
    @GET("car/binding")
    suspend fun carBinding(@Query("carId") carId: String): ApiResponse<Any?>

    /**
     * All three sysDicData methods fill the same path template with different default keys.
     * Passing another key reuses a method for any dictionary, but the result is still decoded as
     * that method's list type.
     */
    @GET("common/sysDicData/{key}")
    suspend fun driverLabel(@Path("key") key: String = "driver_charter_service_lable"): ApiResponse<MutableList<CharteredSerivceLabel>>

    /**
     * Same dictionary path as driverLabel, but the default key differs and the result decodes as
     * CharteredDriverLabel.
     */
    @GET("common/sysDicData/{key}")
    suspend fun driverCharterLabel(@Path("key") key: String = "driver_charter_lable"): ApiResponse<MutableList<CharteredDriverLabel>>

    /**
     * The parameter is named orderId, but it fills the {key} path segment, and its default is the
     * remarks dictionary key.
     */
    @GET("common/sysDicData/{key}")
    suspend fun driverOrderRemarks(@Path("key") orderId: String = "sys_driver_order_remark"): ApiResponse<MutableList<Remarks>?>

    //加入包车
    @GET("charter/driver/joinCharter")
    suspend fun joinCharter(): ApiResponse<Any?>

    //加入包车条件
    @GET("charter/driver/joinCharterConditions")
    suspend fun joinCharterConditions(): ApiResponse<JoinCharteredInfo?>

    /**
     * Posts CharteredConfigParams, and charterConfigDetailsInfo reads the same type back.
     */
    @POST("charter/driver/config")
    suspend fun charterConfig(@Body info: CharteredConfigParams): ApiResponse<Any?>

    /**
     * Returns the saved configuration as nullable CharteredConfigParams.
     */
    @GET("charter/driver/configInfo")
    suspend fun charterConfigDetailsInfo(): ApiResponse<CharteredConfigParams?>

    /**
     * Takes no parameters, and both the list and the data may be null.
     */
    @GET("charter/driver/productList")
    suspend fun charterProductList(): ApiResponse<MutableList<ProductInfo>?>

    /**
     * Same ProductInfo list type as charterProductList, but from the productListForSelfOrder path.
     */
    @GET("charter/driver/productListForSelfOrder")
    suspend fun productListForSelfOrder(): ApiResponse<MutableList<ProductInfo>?>

    /**
     * Creating a product posts CreateProductParams, while price changes use the separate
     * ChangePrice body below.
     */
    @POST("charter/driver/insertProduct")
    suspend fun charterInsertProduct(@Body body: CreateProductParams): ApiResponse<Any?>

    /**
     * Sends only a ChangePrice body. The product is identified from inside that body, if at all.
     */
    @POST("charter/driver/updateProductPrice")
    suspend fun charterUpdateProductPrice(@Body body: ChangePrice): ApiResponse<Any?>

    /**
     * A null productId is dropped from the query, so the request goes out without an id.
     */
    @GET("charter/driver/deleteProduct")
    suspend fun deleteProduct(@Query("productId") productId: String?): ApiResponse<Any?>

    /**
     * Takes only productId, with no target state, so the call toggles the switch on the server
     * side.
     */
    @GET("charter/driver/updateProductSwitch")
    suspend fun updateProductSwitch(@Query("productId") productId: String?): ApiResponse<Any?>

    /**
     * Takes no input and returns nullable String data.
     */
    @GET("charter/driver/configSuccess")
    suspend fun charterConfigSuccess(): ApiResponse<String?>

    /**
     * This list and charterBeImplementOrderList share the CharterOrderInfo type and differ only by
     * path.
     */
    @GET("charter/driver/toBeConfirmOrderList")
    suspend fun charterBeConfirmOrderList(): ApiResponse<MutableList<CharterOrderInfo>?>

    /**
     * Same element type as the to-be-confirmed list, from the to-be-implemented path.
     */
    @GET("charter/driver/toBeImplementOrderList")
    suspend fun charterBeImplementOrderList(): ApiResponse<MutableList<CharterOrderInfo>?>

    /**
     * A null orderId is omitted from the query, and the data may be null.
     */
    @GET("charter/driver/orderInfo")
    suspend fun charterOrderInfo(@Query("orderId") orderId: String?): ApiResponse<CharterOrderInfo?>

    /**
     * Accepting a charter order uses GET with orderId in the query.
     */
    @GET("charter/driver/receivingOrder")
    suspend fun charterReceivingOrder(@Query("orderId") orderId: String?): ApiResponse<String?>

    /**
     * Takes no parameters and returns the ride code as nullable String.
     */
    @GET("charter/driver/getRideCode")
    suspend fun charterRideCode(): ApiResponse<String?>

    /**
     * orderId is a path segment, so null throws despite the nullable type. The QR data decodes as
     * WeChatRQInfo.
     */
    @GET("weChatNativePay/getNativeQR/{orderId}")
    suspend fun charterWeChatQR(@Path("orderId") orderId: String?): ApiResponse<WeChatRQInfo?>

    /**
     * Same path-segment rule as charterWeChatQR. The QR content comes back as a plain String.
     */
    @GET("aliNativePay/getALiQR/{orderId}")
    suspend fun charterGetALiQR(@Path("orderId") orderId: String?): ApiResponse<String?>

    @POST("charter/driver/mileagePhoto")
    suspend fun charterMileagePhoto(@Body body: OrderMileagePhotoParams?): ApiResponse<Any?>

    /**
     * Charter arrive, cancel and finish all post OrderTravelParams, exactly like the errand steps,
     * but under the charter/driver paths.
     */
    @POST("charter/driver/arriveStart")
    suspend fun charterArriveStart(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Same body type as charterArriveStart, posted to the cancelOrder path.
     */
    @POST("charter/driver/cancelOrder")
    suspend fun charterCancelOrder(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Same body type as charterArriveStart, posted to the finishOrder path.
     */
    @POST("charter/driver/finishOrder")
    suspend fun charterFinishOrder(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * The parameter is named orderTravelParams, but its type is CharterOneselfParams. The created
     * order comes back as SelfOrderInfo.
     */
    @POST("charter/driver/selfOrder")
    suspend fun charterSelfOrder(@Body orderTravelParams: CharterOneselfParams): ApiResponse<SelfOrderInfo?>

    /**********货包专*******/
    @GET("hitched/driver/getHitchedDriverOrders")
    suspend fun getHitchedDriverOrders(@Query("orderId") orderId: String?): ApiResponse<AssignInfo?>

    /***************司机接单***************/
    @GET("hitched/driver/selectNearbyOrders")
    suspend fun hitchedNearbyOrders(
        @Query("cityCode") cityCode: String?,
        @Query("startPoint") startPoint: String?,
        @Query("type") type: String
    ): ApiResponse<Any?>

    /**
     * point is non-null and always sent, while inviteId and address are omitted when null.
     */
    @GET("hitched/driver/receivingOrder")
    suspend fun hitchedReceivingOrder(
        @Query("inviteId") inviteId: String?,
        @Query("address") address: String?,
        @Query("point") point: String,
    ): ApiResponse<Any?>

    /**
     * A null inviteId is dropped from the query.
     */
    @GET("hitched/driver/cancelInvite")
    suspend fun hitchedCancelInvite(@Query("inviteId") inviteId: String?): ApiResponse<Any?>

    /************司机历史接单任务*************/
    @GET("hitched/driver/getDealUserOrders")
    suspend fun hitchedDealUserOrders(@Query("driverOrderId") driverOrderId: String?): ApiResponse<MutableList<OrderInfo>?>

    /**
     * Shares its driverOrderId parameter with hitchedDealUserOrders, but decodes a single
     * HitchOrderInfo instead of a list.
     */
    @GET("hitched/driver/getHitchedUserOrders")
    suspend fun hitchedUserOrders(@Query("driverOrderId") driverOrderId: String?): ApiResponse<HitchOrderInfo?>

    /************查询司机是否有未完成的任务*************/
    @GET("hitched/driver/unFinishHitchedOrders")
    suspend fun unFinishHitchedOrders(): ApiResponse<MutableList<OrderInfo>?>

    /***************司机发单***************/
    @GET("hitched/driver/byCarQRCode")
    suspend fun byCarQRCode(@Query("driverOrderId") driverOrderId: String?): ApiResponse<String?>

    /**
     * Cancel and finish for hitched orders both use GET with only driverOrderId.
     */
    @GET("hitched/driver/cancelOrder")
    suspend fun hitchedCancelOrder(@Query("driverOrderId") driverOrderId: String?): ApiResponse<Any?>

    /**
     * Same shape as hitchedCancelOrder, on the finishOrder path.
     */
    @GET("hitched/driver/finishOrder")
    suspend fun hitchedFinishOrder(@Query("driverOrderId") driverOrderId: String?): ApiResponse<Any?>

    /**
     * Returns AppletShare data for the driver order given in driverOrderId.
     */
    @GET("hitched/driver/shareDriverOrder")
    suspend fun shareDriverOrder(@Query("driverOrderId") driverOrderId: String?): ApiResponse<AppletShare?>

    /**
     * Its data is typed Any, while hitchedCollectionRoute returns a typed OrderInfo list.
     */
    @GET("hitched/driver/selectCollectionRouteForOrder")
    suspend fun hitchedCollectionRouteForOrder(): ApiResponse<Any?>

    /**
     * Takes no parameters and returns a nullable list of OrderInfo.
     */
    @GET("hitched/driver/selectDriverCollectionRouteList")
    suspend fun hitchedCollectionRoute(): ApiResponse<MutableList<OrderInfo>?>

    /**
     * Takes no month parameter, so the period is chosen by the server.
     */
    @GET("hitched/driver/hitchedDriverOrderStatisticalDataByMonth")
    suspend fun hitchedMonthAccount(): ApiResponse<HitchMonthAccountInfo?>

    /**
     * Returns the count as a nullable Int, so null and zero must be told apart.
     */
    @GET("hitched/driver/hitchedInvitationMsgCount")
    suspend fun hitchedInviteCount(): ApiResponse<Int?>

    /**
     * All four query values are nullable, and each one is omitted when null.
     */
    @GET("hitched/driver/getFuturePrices")
    suspend fun hitchFuturePrices(@Query("startCityCode") startCityCode: String?, @Query("endCityCode") endCityCode: String?, @Query("startPoint") startPoint: String?, @Query("endPoint") endPoint: String?): ApiResponse<HitchFuturePricesInfo?>

    /**
     * The data is typed Any, so any decoded value is left unmodelled.
     */
    @GET("hitched/driver/isCanSendOrder")
    suspend fun hitchIsCanSendOrder(): ApiResponse<Any?>

    /**
     * 司机主动报名包专
     */
    @GET("hitched/driver/joinHitched")
    suspend fun joinHitched(): ApiResponse<Any?>

    /**
     * Returns the joining conditions as nullable JoinHitchedConditionsInfo.
     */
    @GET("hitched/driver/joinHitchedConditions")
    suspend fun joinHitchedConditions(): ApiResponse<JoinHitchedConditionsInfo?>

    /**
     * Posts HitchCreateOrderParams and returns the server's String data, which may be null.
     */
    @POST("hitched/driver/sendOrder")
    suspend fun hitchCreateOrder(@Body params: HitchCreateOrderParams): ApiResponse<String?>

    //加单（添加已有订单）
    @POST("hitched/driver/joinExistsDriverOrder")
    suspend fun joinExistsDriverOrder(@Body params: HitchAddOrderParams): ApiResponse<String?>

    //加单（添加新任务）
    @POST("hitched/driver/joinNewDriverOrder")
    suspend fun joinNewDriverOrder(@Body params: HitchAddOrderParams): ApiResponse<String?>

    //回收装车
    @GET("hitched/driver/collectionOrder")
    suspend fun hitchedCollectionOrder(
        @Query("id") id: String?,
        @Query("remark") remark: String?,
        @Query("status") status: Int?,
    ): ApiResponse<Any?>

    //司机已使用的结束地点
    @GET("hitched/driver/usedEndLocations")
    suspend fun hitchedEndLocations(): ApiResponse<MutableList<HitchEndLocationInfo>?>

    //司机平台拒单
    @GET("hitched/driver/refuseAssignSelfOrder")
    suspend fun refuseAssignSelfOrder(
        @Query("assignId") assignId: String?,
    ): ApiResponse<String?>

    //转发平台包专
    @GET("hitched/driver/assignToPublicStatus")
    suspend fun assignToPublicStatus(
        @Query("orderId") orderId: String?,
    ): ApiResponse<String?>

    //自接平台包专订单
    @GET("hitched/driver/receivingAssignSelfOrder")
    suspend fun receivingAssignSelfOrder(
        @Query("assignId") assignId: String?,
        @Query("address") address: String?,
        @Query("point") point: String,
    ): ApiResponse<String?>

    //加入司机已有订单
    @GET("hitched/driver/assignDriverOrder")
    suspend fun assignDriverOrder(
        @Query("assignType") assignType: String?,
        @Query("driverOrderId") driverOrderId: String?,
        @Query("userOrderId") userOrderId: String?,
    ): ApiResponse<String?>

    /***************司机接单***************/
    @GET("hitched/driver/inviteRecord")
    suspend fun hitchedInviteRecord(
        @Query("driverOrderId") driverOrderId: String?,
        @Query("inviteType") status: Int?,
    ): ApiResponse<MutableList<OrderInfo>?>

    //司机自主发起包专提货
    @POST("hitched/driver/selfOrder")
    suspend fun driverSelfOrder(@Body body: HitchSelfOrderParams): ApiResponse<String?>

    //司机取消包专提货
    @POST("hitched/driver/cancelSelfOrder")
    suspend fun cancelSelfOrder(@Body body: CancelOrderParams?): ApiResponse<Any?>

    //司机邀请用户
    @GET("hitched/driver/driverInviteUser")
    suspend fun hitchedDriverInviteUser(
        @Query("driverOrderId") driverOrderId: String?,
        @Query("userOrderId") userOrderId: String?,
    ): ApiResponse<Any?>

    //司机回应用户邀请
    @GET("hitched/driver/driverRefuseUserInvite")
    suspend fun hitchedDriverRefuseUserInvite(
        @Query("id") id: String?,
        @Query("rejectReason") rejectReason: String? = null,
    ): ApiResponse<Any?>

    /************跑腿*************/
    @GET("speedOrder/ignoreOrder/{orderId}")
    suspend fun expressIgnoreOrder(@Path("orderId") orderId: String?): ApiResponse<Any?>

    /**
     * The counterpart of expressIgnoreOrder. The id is a path segment, so null throws before
     * sending.
     */
    @GET("speedOrder/grabOrder/{orderId}")
    suspend fun expressGrabOrder(@Path("orderId") orderId: String?): ApiResponse<String?>

    /*红包活动*/
    @GET("active/getDriverSharing")
    suspend fun getDriverSharing(): ApiResponse<AppletShare?>

    /********************专车相关********************/
    @GET("driver/auth/getDriverAuthInfoById")
    suspend fun driverAuth(@Query("driverId") driverId: String?): ApiResponse<DriverAuthInfo?>

    //提醒
    @POST("alarm/record/insertAlarmRecord")
    suspend fun insertAlarmRecord(@Body info: AlarmRecordParams): ApiResponse<Any?>

    /**
     * businessId defaults to null, and a null value is omitted, so the default request carries no
     * query string.
     */
    @GET("driver/getHealthyStatus")
    suspend fun getHealthyStatus(
        @Query("businessId") businessId: String? = null,
    ): ApiResponse<String>

    //健康上班打卡
    @POST("driver/healthPunch")
    suspend fun healthPunch(@Body sing: HealthySign): ApiResponse<String?>

    //我的奖励
    @GET("driver/invitation/invitationSwitch")
    suspend fun invitationSwitch(): ApiResponse<RewardInfo?>

    //司机邀请乘客
    @GET("driver/invitation/weChatShare")
    suspend fun invitationWeChatShare(
        @Query("cityCode") cityCode: String?,
    ): ApiResponse<AppletShare?>

    //奖励列表
    @GET("driver/invitation/pageData")
    suspend fun invitationPageData(
        @Query("cityCode") cityCode: String?,
    ): ApiResponse<RewardInfo?>

    //我的乘客
    @GET("driver/invitation/myPassenger")
    suspend fun invitationMyPassenger(): ApiResponse<MutableList<RewardUserListInfo>?>

    //现金兑换历史
    @GET("driver/invitation/selectRecord")
    suspend fun invitationSelectRecord(): ApiResponse<MutableList<RewardUserListInfo>?>

    //现金兑换
    @POST("driver/invitation/cash")
    suspend fun invitationCash(): ApiResponse<Any?>

    //二维码分享
    @GET("driver/invitation/qRCodeShare")
    suspend fun invitationQRCodeShare(): ApiResponse<String?>

    //面对面
    @GET("user/invitation/faceToFace")
    suspend fun faceToFace(): ApiResponse<FaceToFace?>

    /********************司机钱包********************/
    //司机余额
    @GET("driverBalance/driverAmount")
    suspend fun driverBalance(): ApiResponse<WalletInfo?>

    //司机各项数据合计
    @GET("driverBalance/todayInfo")
    suspend fun driverBalanceToday(): ApiResponse<TodayInfo?>

    //司机余额明细
    @GET("driverBalance/list")
    suspend fun driverBalanceList(@Query("type") type: Int?): ApiResponse<MutableList<AccountBalanceInfo>?>

    //提现
    @POST("aliPay/getAlipayWithdrawal")
    suspend fun driverWithdraw(@Body withdrawParams: WithdrawParams): ApiResponse<Int?>

    //公示配置
    @GET("withdrawAmount/withdrawCondition")
    suspend fun getpublicSetting(): ApiResponse<WalletInfo?>

    //提现中的提示语
    @GET("driverBalance/getWaitBalanceInfo")
    suspend fun withdrawExplain(): ApiResponse<String?>

    //提现状态
    @GET("driver/withdrawStatus")
    suspend fun withdrawStatus(): ApiResponse<String?>

    //提现列表
    @GET("withdrawAmount/list")
    suspend fun withdrawAmountList(): ApiResponse<MutableList<WithdrawalDetailInfo>?>

    //获取司机绑定alipay信息
    @GET("driver/getDriverPay")
    suspend fun driverAlipay(): ApiResponse<DriverAlipayInfo?>

    //绑定alipay信息
    @GET("driver/driverAliPayUpdate")
    suspend fun driverAlipayUpdate(@Query("aliPayiDentity") aliPayiDentity: String, @Query("aliPayName") aliPayName: String): ApiResponse<Any?>

    //司机银行卡列表
    @GET("driver/bank/list")
    suspend fun bankCardList(@Query("driverId") driverId: String?): ApiResponse<MutableList<BankCardInfo>?>

    //添加司机银行卡
    @POST("driver/bank/add")
    suspend fun addBankCard(@Body pointParam: BankCardParams): ApiResponse<Any?>

    //删除司机银行卡
    @GET("driver/bank/delete")
    suspend fun bankCardDelete(@Query("id") id: Int?): ApiResponse<Any?>

    //银行名称，展示用
    @GET("driver/bank/bankNamelist")
    suspend fun bankNameList(): ApiResponse<BankNameInfo?>

    //司机预约上下班
    @POST("driver/modelConfig")
    suspend fun modelConfig(@Body body: DriverSetModel): ApiResponse<Any?>

    /********************工单********************/
    //问题类型列表
    @GET("workOrder/workOrderTypeList")
    suspend fun workOrderTypeList(@Query("modelType") modelType: String?): ApiResponse<List<ProblemType>?>

    //工单进度列表
    @GET("workOrder/workOrderList")
    suspend fun feedbackProgress(@Query("userType") userType: Int = 1): ApiResponse<MutableList<FeedbackInfo>?>

    //申诉
    @POST("workOrder/addWorkOrder")
    suspend fun feedback(@Body params: FeedbackParams): ApiResponse<Any?>

    //工单信息，拒单原因
    @GET("workOrder/getworkOrderInfo")
    suspend fun feedbackInfo(@Query("id") id: Int?): ApiResponse<FeedbackInfo?>

    //跑腿司机取消原因
    @GET("speedOrder/driverReasonList")
    suspend fun driverReasonList(@Query("businessId") businessId: String?): ApiResponse<MutableList<DriverCancelReasonInfo>?>

    //跑腿司机取消
    @POST("speedOrder/driverCancelOrder")
    suspend fun driverCancelOrder(@Body params: OrderCancelParams): ApiResponse<Any?>

    /**
     * A null orderId is omitted from the query. The cancel details decode as nullable
     * DriverCancelInfo.
     */
    @GET("speedOrder/getDriverCancelOrder")
    suspend fun getDriverCancelOrder(@Query("orderId") orderId: String?): ApiResponse<DriverCancelInfo?>

    //跑腿验证手机号
    @GET("speedOrder/verify")
    suspend fun phoneVerify(@Query("orderId") orderId: String?): ApiResponse<Boolean?>

    //跑腿已支付
    @POST("speedOrder/preparePayment")
    suspend fun expressPreparePayment(@Body params: PayParams): ApiResponse<Any?>

    //跑腿验证手机尾号
    @POST("speedOrder/verifyPhoneSuffix")
    suspend fun verifyPhoneSuffix(@Body params: VerifyPhoneParams): ApiResponse<Any?>

    //通知驾乘是否播放语音
    @POST("orderSound/setSound")
    suspend fun notifyTravelSoundUrl(@Body params: TravelSoundParam): ApiResponse<Any?>

    //时间轴
    @GET("order/assignToRecordList")
    suspend fun assignToRecordList(): ApiResponse<MutableList<OrderInfo>?>

    //改派原因
    @GET("orderReassignment/reasonList")
    suspend fun reasonList(): ApiResponse<MutableList<String>?>

    //跑腿司机改派
    @POST("orderReassignment/submit")
    suspend fun reassignment(@Body info: ReassignmentInfo): ApiResponse<Any?>

    //跑腿订单详情
    @GET("order/orderDetail")
    suspend fun hitchOrderDetail(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap?>

    //包专提货分享小程序
    @GET("hitched/driver/shareOrderToWechat")
    suspend fun shareOrderToWechat(@Query("orderId") orderId: String?): ApiResponse<HitchOrderToWechatInfo?>

    //拼车包专
    @GET("order/driverOrderList")
    suspend fun orderList(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int = 10): ApiResponse<List<OrderInfo>?>

    //获取司机历史抢单信息
    @GET("order/driverAssignRecordList")
    suspend fun driverAssignRecordList(@Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int? = 10): ApiResponse<MutableList<OrderInfo>?>

    //任务指派详情
    @GET("order/driverAssignRecordInfo")
    suspend fun driverAssignRecordInfo(@Query("orderId") orderId: String?): ApiResponse<AssignOrderDetailsInfo?>

    //分享历史 标记
    @GET("order/shareRecordList")
    suspend fun shareRecordList(): ApiResponse<MutableList<OrderInfo>?>

    //上传推送ID
    @POST("driver/updateJpushId")
    suspend fun uploadJpushId(@Body jpushId: Map<String, String>): ApiResponse<Any?>

    /**
     * driverOrderId is non-null here, unlike the nullable driverOrderId parameters elsewhere, so
     * it is always present in the query.
     */
    @GET("order/getUserOrderListByDriverOrder")
    suspend fun getUserOrderListByDriverOrder(@Query("driverOrderId") driverOrderId: String): ApiResponse<MutableList<OrderInfo>?>

    //评分
    @POST("orderScore/addOrderScore")
    suspend fun hitchOrderScore(@Body params: OrderScoreParams?): ApiResponse<Any?>

    //司机评分标签
    @GET("app/label/starList")
    suspend fun hitchStarPassenger(@Query("userType") userType: String = "2"): ApiResponse<MutableList<StarInfo>?>

    //司机评乘客标签
    @GET("app/label/starList")
    suspend fun hitchStarDriver(@Query("userType") userType: String = "1"): ApiResponse<MutableList<StarInfo>?>

    //司机评分标签
    @GET("app/label/list")
    suspend fun hitchLabelDriver(@Query("userType") userType: String = "1"): ApiResponse<MutableList<StarInfo>?>

    //查询订单评分
    @GET("orderScore/getOrderScoreInfoForOrder")
    suspend fun scoreInfoForOrder(@Query("userType") userType: String, @Query("orderId") orderId: String?): ApiResponse<OrderScoreInfo?>

    //查询评分
    @GET("orderScore/{orderId}")
    suspend fun orderScore(@Path("orderId") orderId: String?): ApiResponse<OrderScoreInfo?>

    /** * 包专提货 */
    @GET("hitched/driver/selfOrderInfo")
    suspend fun selfOrderInfo(@Query("orderId") orderId: String?): ApiResponse<HitchSelfOrderInfo?>

    //历史记录
    @GET("hitched/driver/selfOrderHistoryRecord")
    suspend fun selfOrderHistoryRecord(@Query("businessId") businessId: String, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int? = 10): ApiResponse<MutableList<OrderInfo>?>
    /**
     * Takes no parameters and returns a nullable list of BusinessInfo.
     */
    @GET("tenant/getBusiness")
    suspend fun getBusiness(): ApiResponse<MutableList<BusinessInfo>?>

    /** * 城际专线 */
    //跨城异常上报
    @GET("driverOrder/stopDriverOrder")
    suspend fun intercityCancelOrder(
        @Query("driverOrderId") driverOrderId: String?,
        @Query("place") place: String?,
        @Query("point") point: String,
        @Query("phoneModel") phoneModel: String,
        @Query("appVersion") appVersion: String,
    ): ApiResponse<Any?>

    //城际查询开通城市
    @GET("intercity/selectCityListForDriver")
    suspend fun intercityQueryCity(@Query("fenceId") fenceId: String, @Query("startCity") startCity: String): ApiResponse<MutableList<InterCityCityInfo>?>

    //城际查询开通城市
    @GET("intercity/selectCityListForDriver")
    suspend fun intercityQueryCity(): ApiResponse<MutableList<InterCityCityInfo>?>

    //城际查询开通线路
    @GET("intercity/selectTbRouteByFenceIds")
    suspend fun intercityQueryRoute(@Query("startFence") startCity: String?, @Query("endFence") endCity: String?): ApiResponse<IntercityRouteInfo?>

    //城际查询未完成订单
    @GET("driverOrder/unfinishDriverOrder")
    suspend fun intercityQueryUnOrder(): ApiResponse<IntercityUnOrderInfo?>

    //城际接驾
    @POST("orderProcess/receivePassenger")
    suspend fun intercityReceivePassenger(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    //城际订单详情
    @GET("intercityOrder/orderDetail")
    suspend fun intercityOrderDetail(@Query("orderId") orderId: String?): ApiResponse<OrderInfoWrap?>

    //司机未确认订单
    @GET("driverOrder/selectIntercityOrder")
    suspend fun intercityDriverOrderDetail(@Query("driverOrderId") driverOrderId: String?): ApiResponse<MutableList<OrderInfo>?>

    //城际发车
    @POST("orderProcess/startTravel")
    suspend fun intercityStartTravel(@Body body: IntercityStartTravelParams): ApiResponse<Any?>

    /**
     * Intercity end of trip posts OrderTravelParams, while the intercity start uses its own
     * IntercityStartTravelParams body.
     */
    @POST("orderProcess/endTravel")
    suspend fun intercityEndTravel(@Body params: OrderTravelParams): ApiResponse<Any?>

    /** 发单 */
    @POST("driverOrder/intercitySendOrder")
    suspend fun intercitySendOrder(@Body info: IntercitySendParams): ApiResponse<String?>

    //热门路线
    @GET("intercity/getHotRouteForDriver")
    suspend fun intercityHotRoute(@Query("driverId") driverId: String?): ApiResponse<List<IntercityHotRouteInfo>?>

    /**
     * Same body type as intercityReceivePassenger, on the changeOrder path.
     */
    @POST("orderProcess/changeOrder")
    suspend fun intercityChangeOrder(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Hitched trip steps (upCar, endTravel, arriveStart) post OrderTravelParams under the
     * hitchedOrder paths.
     */
    @POST("hitchedOrder/upCar")
    suspend fun hitchUpCar(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Same body type as hitchUpCar, posted to the endTravel path.
     */
    @POST("hitchedOrder/endTravel")
    suspend fun hitchEndTravel(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Same body type as hitchUpCar, posted to the arriveStart path.
     */
    @POST("hitchedOrder/arriveStart")
    suspend fun hitchedArriveStart(@Body orderTravelParams: OrderTravelParams): ApiResponse<Any?>

    /**
     * Posts PayParams to the orderProcess path. expressPreparePayment posts the same body type
     * under speedOrder.
     */
    @POST("orderProcess/preparePayment")
    suspend fun intercityPreparePayment(@Body body: PayParams): ApiResponse<Any?>


}
