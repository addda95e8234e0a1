// Part of the stand-in for the driver platform's server: the AppService endpoints of the orders —
// express and taxi (speedOrder, taxiOrder), hitch (hitched), intercity (driverOrder, orderProcess),
// chartered (charter) and the ones they share (order, orderScore, payment).
package standin.backend

private val OPEN = 100..399
private fun J.isUserOrder() = s("kind") == "user"

fun Backend.orderRoutes() {
    fun Backend.Call.near(b: String) = orders().filter {
        it.s("businessId") == b && it.i("orderStatus") == 100 && it.s("driverId") == null && !it.a("ignoredBy").any { x -> x.asString == id }
    }.map { view(it, id).apply { this["driveDistance"] = money(d("driverToStartDistance")) } }.sortedBy { it.d("driverToStartDistance") }
    fun Backend.Call.unfinished(b: String) = orders().filter { it.s("businessId") == b && it.s("driverId") == id && it.i("orderStatus") in 150..310 }.map { view(it, id) }
    fun Backend.Call.grab(o: J, confirm: Boolean): String {
        if (me.i("authStatus") != 4) fail("您还未通过认证")
        if (o.s("driverId") != null || o.i("orderStatus") != 100) fail("手慢了，订单已被抢")
        o["driverId"] = id
        if (confirm && o.s("needConfirm") == "true") {
            step(o, listOf(100), 150)
            later(config.d("grabConfirmSeconds")) { if (o.i("orderStatus") == 150) { step(o, listOf(150), 200); notify(o, "抢单成功，请尽快前往接驾") } }
        } else step(o, listOf(100), 200)
        return o.s("id")!!
    }
    fun Backend.Call.travel(from: Int, to: Int): J = step(mine(need("orderId"), id), listOf(from), to, arg("point"))

    on("GET speedOrder/getNearOrderList") { near("4") }
    on("GET taxiOrder/grabOrderList") { near("3") }
    on("GET speedOrder/unfinishOrder") { unfinished("4") }
    on("GET taxiOrder/driverUnfinishOrder") { unfinished("3") }
    on("GET speedOrder/grabOrderInfo") { order(need("orderId")).also { if (it.s("driverId") !in listOf(null, id)) fail("订单已失效") }.let { wrap(it, id) } }
    on("GET taxiOrder/grabOrderInfo") { order(need("orderId")).also { if (it.s("driverId") !in listOf(null, id)) fail("订单已失效") }.let { wrap(it, id) } }
    on("GET speedOrder/grabOrder/{orderId}") { grab(order(need("orderId")), true) }
    on("GET taxiOrder/grabOrder/{orderId}") { grab(order(need("orderId")), false) }
    on("GET speedOrder/ignoreOrder/{orderId}") { order(need("orderId")).a("ignoredBy").add(id); null }
    on("POST taxi/confirmOrder") {
        val o = mine(need("orderId"), id)
        if (arg("confirmStatus") == "true") step(o, listOf(150), 200) else { step(o, listOf(150), 100); o["driverId"] = null }
        null
    }
    on("GET order/orderStatus") { order(need("orderId")).i("orderStatus") }
    on("GET order/orderDetail") { wrap(order(need("orderId")), id) }
    on("GET intercityOrder/orderDetail") { wrap(order(need("orderId")), id) }
    on("POST speedOrder/startTravel") { travel(200, 210); null }
    on("POST speedOrder/arriveStart") { travel(210, 220); null }
    on("GET speedOrder/verify") { mine(need("orderId"), id).let { it.s("verifyPhone") == "true" && it.s("phoneVerified") != "true" } }
    on("POST speedOrder/verifyPhoneSuffix") {
        val o = mine(need("orderId"), id)
        if (arg("phoneSuffix") != o.s("userPhone")?.takeLast(4)) fail("手机尾号不正确")
        o["phoneVerified"] = true
        null
    }
    on("POST speedOrder/receivePassenger") {
        if (mine(need("orderId"), id).let { it.s("verifyPhone") == "true" && it.s("phoneVerified") != "true" }) fail("请先验证乘客手机尾号")
        travel(220, 300); null
    }
    on("POST speedOrder/arriveEnd") {
        val o = travel(300, 301)
        o["driveDistance"] = money(km(o.s("startPoint"), arg("point") ?: o.s("endPoint")))
        money(o.d("driverFee"))
    }
    on("POST orderSound/setSound") { mine(need("orderId"), id)["soundUrl"] = need("soundUrl"); null }
    val pay: Backend.Call.() -> Any? = {
        val o = mine(need("orderId"), id)
        val extra = listOf("bridgeFee", "parkingFee", "otherFee").sumOf { arg(it)?.toDoubleOrNull() ?: 0.0 }
        if (extra < 0) fail("费用不能为负")
        step(o, listOf(if (o.s("businessId") == "2") 300 else 301), 310)
        o["totalFee"] = o.d("totalFee") + extra
        o["driverFee"] = o.d("driverFee") + extra
        o["payType"] = arg("payType")?.toIntOrNull() ?: 1
        // an intercity fare the driver took in cash is paid by him in the app (the "代付" button), so it stays unpaid here
        if (o.i("payType") == 2 && o.s("businessId") != "2") finish(o)
        null
    }
    on("POST speedOrder/preparePayment", handler = pay)
    on("POST orderProcess/preparePayment", handler = pay)
    on("GET speedOrder/driverReasonList") { seed.a("cancelReasons") }
    on("POST speedOrder/driverCancelOrder") {
        val o = mine(need("orderId"), id)
        if (me.i("cancelCount") >= config.i("cancelLimit")) fail("今日取消次数已用完")
        step(o, listOf(150, 200, 210, 220), 500)
        o["cancleType"] = "2"
        o["cancleReason"] = arg("reason") ?: "司机取消"
        me["cancelCount"] = me.i("cancelCount") + 1
        null
    }
    on("GET speedOrder/getDriverCancelOrder") {
        val left = config.i("cancelLimit") - me.i("cancelCount")
        val o = mine(need("orderId"), id)
        obj("cancelThe" to (left > 0 && o.i("orderStatus") in listOf(150, 200, 210, 220)), "count" to left.toString())
    }
    on("POST speedOrder/updateDispatchOrder") {
        val o = mine(need("orderId"), id)
        step(o, listOf(200, 210, 220), 100)
        o["driverId"] = null
        o.a("ignoredBy").add(id)
        null
    }
    on("GET orderReassignment/reasonList") { seed.a("reassignReasons") }
    on("POST orderReassignment/submit") {
        val o = mine(need("orderId"), id)
        if (o.s("reassignmentApplyStatus") == "1") fail("已申请改派")
        if (o.i("orderStatus") !in 200..300) fail("当前订单不能改派")
        if (arg("startPoint").isNullOrEmpty()) fail("位置信息有误，请重新获取")
        o["reassignment"] = obj("id" to newId(""), "orderId" to o.s("id"), "driverId" to id, "orderStatus" to o.s("orderStatus"),
            "startLocation" to arg("startLocation"), "startPoint" to arg("startPoint"), "reason" to arg("reason"), "auditStatus" to "0", "createTime" to stamp(now()))
        o["reassignmentApplyStatus"] = "1"
        null
    }
    on("GET speedOrder/hotOrder") {
        orders().filter { it.i("orderStatus") == 100 && it.s("driverId") == null && it.s("businessId") in listOf("3", "4") }
            .groupBy { lngLat(it.s("startPoint"))!!.let { (x, y) -> Math.round(x * 100) to Math.round(y * 100) } }
            .map { (k, v) -> obj("lng" to k.first / 100.0, "lat" to k.second / 100.0, "orderNum" to v.size.toString()) }
    }
    on("GET order/driverOrderList") {
        val all = orders().filter { it.s("driverId") == id && !(it.isUserOrder() && it.s("businessId") in listOf("1", "2")) }.sortedByDescending { it.l("createTime") }
        val size = arg("pageSize")?.toIntOrNull() ?: 10
        all.drop(((arg("pageNum")?.toIntOrNull() ?: 1) - 1) * size).take(size).map { view(it, id) }
    }
    on("GET order/getUserOrderListByDriverOrder") { orders().filter { it.s("driverOrder") == need("driverOrderId") && it.isUserOrder() }.map { view(it, id) } }
    on("GET order/orderPayStatus") { if (order(need("orderId")).i("tradeStatus") == 1) "1" else "0" }
    on("GET orderScore/getOrderScoreInfoForOrder") { order(need("orderId")).get(if (arg("userType") == "1") "driverScore" else "score")?.takeIf { it.isJsonObject } }
    on("GET orderScore/{orderId}") { order(need("orderId")).get("score")?.takeIf { it.isJsonObject } }
    on("POST orderScore/addOrderScore") {
        val o = mine(need("orderId"), id)
        if (o.i("orderStatus") != 400) fail("订单未完成")
        if (o.has("driverScore")) fail("您已评价")
        val score = arg("score")?.toIntOrNull()?.takeIf { it in 1..5 } ?: fail("请选择评分")
        if (arg("comment").isNullOrEmpty()) fail("请选择评价标签")
        o["driverScore"] = obj("score" to score, "comment" to arg("comment"))
        null
    }
    // pay requests: the order's pay parameters for the channel; whether it gets paid is the passenger's affair
    fun Backend.Call.unpaid(): J = order(need("orderId")).also { if (it.i("tradeStatus") == 1) fail("订单已支付") }
    // The prepayid is made here from the order id and the time, and the sign is an MD5 of the
    // order id and total fee alone. In WeChat Pay, the prepayid comes from its unified order call
    // and the app sign hashes all the sorted parameters together with the merchant key.
    on("GET wechatPay/appPay/{orderId}") {
        val o = unpaid()
        obj("appid" to config.s("wechatAppId"), "partnerid" to "1900000109", "prepayid" to "wx" + o.s("id") + now(), "noncestr" to md5(o.s("id")!!.toByteArray()).take(16),
            "timestamp" to (now() / 1000).toString(), "package" to "Sign=WXPay", "sign" to md5((o.s("id") + o.s("totalFee")).toByteArray()))
    }
    // The Alipay SDK expects an order string carrying method, charset, timestamp, version,
    // biz_content and an RSA sign. This one holds only app_id, out_trade_no and total_amount, with
    // no sign.
    on("GET aliPay/appPay/{orderId}") { unpaid().let { "app_id=${config.s("aliAppId")}&out_trade_no=${it.s("id")}&total_amount=${money(it.d("totalFee"))}" } }
    on("GET unionPayYSF/unionPay/{orderId}") { unpaid().let { "tn" + it.s("id") + now() } }
    on("GET unionPay/appPay") {
        val o = unpaid()
        obj("appPayRequest" to obj("tn" to "tn" + o.s("id"), "payType" to arg("payType"), "isXcx" to arg("isXcx"), "totalAmount" to money(o.d("totalFee")), "msgType" to "wx.appPreOrder"))
    }
    on("GET aliNativePay/getALiQR/{orderId}") { unpaid().let { url + "pay/ali/" + it.s("id") } }
    on("GET weChatNativePay/getNativeQR/{orderId}") { unpaid().let { obj("code_url" to url + "pay/wx/" + it.s("id")) } }

    // chartered
    fun Backend.Call.charter(): J = mine(need("orderId"), id).also { if (it.s("businessId") != "5") fail("不是包车订单") }
    fun Backend.Call.conditions(c: J) = obj("orderNum" to c.i("orderNum"), "drivingTime" to c.d("drivingTime"), "evaluateBranch" to c.d("evaluateBranch"),
        "certificates" to c.i("certificates"), "carDuration" to c.d("drivingTime"), "trafficCard" to c.i("trafficCard"),
        "driverOrderNum" to me.i("orderNum") + orders().count { it.s("driverId") == id && it.i("orderStatus") == 400 },
        "driverCarDuration" to me.d("carYears"), "driverEvaluateBranch" to me.d("evaluate"), "driverCertificates" to me.i("certificates"),
        "driverTrafficCard" to me.i("trafficCard"))
    fun Backend.Call.join(key: String, b: String): Any? {
        val c = conditions(config.o(key))
        if (c.i("driverOrderNum") < c.i("orderNum") || c.d("driverCarDuration") < c.d("drivingTime") || c.d("driverEvaluateBranch") < c.d("evaluateBranch") ||
            c.i("driverCertificates") < c.i("certificates")) fail("未满足加入条件")
        val types = (me.s("driverBusinessType") ?: "").split(",").filter { it.isNotEmpty() }
        if (b !in types) me["driverBusinessType"] = (types + b).joinToString(",")
        return me.s("driverBusinessType")
    }
    on("GET charter/driver/joinCharterConditions") { conditions(config.o("joinCharter")) }
    on("GET charter/driver/joinCharter") { join("joinCharter", "5") }
    on("GET hitched/driver/joinHitchedConditions") { conditions(config.o("joinHitched")) }
    on("GET hitched/driver/joinHitched") { join("joinHitched", "1") }
    on("GET charter/driver/configInfo") { me.o("charterConfig").copy().apply { this["driverId"] = id } }
    on("POST charter/driver/config") {
        val photos = body.a("photos")
        if (photos.size() == 0) fail("请上传展示图片")
        if (photos.size() > 9) fail("展示图片不能超过9张")
        me["charterConfig"] = obj("authStatus" to 2, "authRemark" to "审核通过", "photos" to photos, "driverLables" to body.a("driverLables"), "serviceLables" to body.a("serviceLables"))
        me.o("charterConfig")
    }
    on("GET charter/driver/configSuccess") { if (me.o("charterConfig").a("photos").size() > 0 && list("products").any { it.s("driverId") == id }) "2" else "1" }
    on("GET charter/driver/productList") { list("products").filter { it.s("driverId") == id } }
    on("GET charter/driver/productListForSelfOrder") { list("products").filter { it.s("driverId") == id && it.i("showStatus") == 1 && it.i("authStatus") == 2 } }
    fun Backend.Call.product(): J = list("products").firstOrNull { it.s("productId") == need("productId") && it.s("driverId") == id } ?: fail("套餐不存在")
    on("POST charter/driver/insertProduct") {
        val price = arg("price")?.toDoubleOrNull() ?: fail("请输入金额")
        if (price <= 0) fail(if (arg("productType") == "1") "单价不能为0元" else "总价不能为0元")
        if (arg("productType") == "2" && arg("productTitle").isNullOrEmpty()) fail("请输入标题")
        val p = arg("productId")?.let { product() } ?: obj("productId" to newId(""), "driverId" to id, "showStatus" to 1).also { list("products") += it }
        p.merge(obj("productType" to arg("productType")?.toIntOrNull(), "productTitle" to (arg("productTitle") ?: "按时包车"), "days" to arg("days")?.toDoubleOrNull(),
            "price" to price, "lastScheduledTime" to arg("lastScheduledTime")?.let { t -> t.toLongOrNull()?.let { java.text.SimpleDateFormat("HH:mm").format(java.util.Date(it)) } ?: t }, "crossCityStatus" to arg("crossCityStatus")?.toIntOrNull(), "authStatus" to 2, "authRemark" to null))
        p
    }
    // Answers carry what changed: the app's observers of these calls take non-null data.
    on("POST charter/driver/updateProductPrice") { product().also { it["price"] = arg("price")?.toDoubleOrNull()?.takeIf { p -> p > 0 } ?: fail("请设置价格") } }
    on("GET charter/driver/deleteProduct") { product().also { list("products").remove(it) }.s("productId") }
    on("GET charter/driver/updateProductSwitch") { product().also { it["showStatus"] = if (it.i("showStatus") == 1) 2 else 1 } }
    on("GET charter/driver/toBeConfirmOrderList") { orders().filter { it.s("businessId") == "5" && it.s("driverId") == id && it.i("orderStatus") == 100 } }
    on("GET charter/driver/toBeImplementOrderList") { orders().filter { it.s("businessId") == "5" && it.s("driverId") == id && it.i("orderStatus") in 200..399 } }
    on("GET charter/driver/orderInfo") { charter() }
    on("GET charter/driver/receivingOrder") { step(charter(), listOf(100), 200); "接单成功" }
    on("POST charter/driver/arriveStart") {
        val o = charter()
        if (o.i("tradeStatus") != 1) fail("当前订单未支付无法开启行程")
        step(o, listOf(200), 300, arg("point"))
        o["arriveTime"] = now()
        o
    }
    on("POST charter/driver/mileagePhoto") {
        val o = charter()
        if (arg("photoUrl").isNullOrEmpty()) fail("请上传照片")
        obj("orderId" to o.s("id"), "photoType" to arg("photoType")?.toIntOrNull(), "photoUrl" to arg("photoUrl")).also { o.a("photoList").add(it) }
    }
    on("POST charter/driver/finishOrder") { charter().also { step(it, listOf(300), 400); finish(it) } }
    on("POST charter/driver/cancelOrder") {
        val o = charter()
        // refused while waiting for the driver (100) or cancelled before the start (200)
        step(o, listOf(100, 200), 500)
        o["cancelReason"] = arg("reason") ?: "司机取消"
        null
    }
    on("GET charter/driver/getRideCode") { config.s("qrCodeUrl") + "/charter/?driverId=$id" }
    on("POST charter/driver/selfOrder") {
        val p = list("products").firstOrNull { it.s("productId") == need("productId") && it.s("driverId") == id } ?: fail("套餐不存在")
        if (arg("userPhone").isNullOrEmpty()) fail("请输入手机号")
        val count = arg("productCount")?.toIntOrNull() ?: 1
        val o = orderDefaults(obj("id" to newId(""), "businessId" to "5", "kind" to "charter", "driverId" to id, "orderStatus" to 200, "tradeStatus" to 0,
            "productId" to p.s("productId"), "productTitle" to p.s("productTitle"), "productType" to p.i("productType"), "productCount" to count.toString(),
            "price" to p.d("price") * count, "totalFee" to (arg("totalFee")?.toDoubleOrNull() ?: p.d("price") * count), "crossCityStatus" to arg("crossCityStatus")?.toIntOrNull(),
            "startPoint" to arg("startPoint"), "startLocation" to arg("startLocation"), "endPoint" to (arg("endPoint") ?: arg("startPoint")), "endLocation" to arg("endLocation"),
            "startPretime" to (arg("startPretime")?.toLongOrNull() ?: now()), "userPhone" to arg("userPhone"), "createTime" to now(), "orderSource" to 1,
            "photoList" to emptyList<Any>()))
        o["orderId"] = o.s("id")
        o["driverFee"] = o.d("totalFee")
        orders() += o
        obj("orderId" to o.s("id"))
    }
}

fun Backend.hitchRoutes() {
    fun Backend.Call.trip(key: String = "driverOrderId"): J = mine(need(key), id).also { if (it.s("kind") != "trip") fail("不是顺风车行程") }
    fun Backend.Call.invites(trip: J) = list("invites").filter { it.s("driverOrderId") == trip.s("id") }
    fun Backend.Call.myTrips() = orders().filter { it.s("kind") == "trip" && it.s("driverId") == id }
    fun Backend.Call.newTrip(from: J, seats: Int): J = orderDefaults(obj("id" to newId(""), "businessId" to "1", "kind" to "trip", "driverId" to id, "orderStatus" to 100,
        "createTime" to now(), "maxPassengerNum" to seats.toString(), "collectionStatus" to 2).merge(J().apply {
        listOf("startPoint", "startLocation", "startCity", "startCityName", "endPoint", "endLocation", "endCity", "endCityName", "startTimeTwo", "startPretime")
            .forEach { k -> from.get(k)?.let { add(k, it) } }
    })).also { orders() += it; it["driverOrder"] = it.s("id") }

    on("GET hitched/driver/unFinishHitchedOrders") { myTrips().filter { it.i("orderStatus") in OPEN }.map { view(it, id) } }
    on("GET hitched/driver/usedEndLocations") {
        myTrips().sortedByDescending { it.l("createTime") }.distinctBy { it.s("endLocation") }
            .map { obj("endPoint" to it.s("endPoint"), "endLocation" to it.s("endLocation"), "endCityName" to it.s("endCityName"), "endCityCode" to it.s("endCity")) }
    }
    on("GET hitched/driver/selectDriverCollectionRouteList") { myTrips().filter { it.i("collectionStatus") == 1 }.map { view(it, id) } }
    on("GET hitched/driver/collectionOrder") {
        val t = trip("id")
        if (arg("status") == "1" && arg("remark").isNullOrEmpty()) fail("请选择备注")
        t["collectionStatus"] = arg("status")?.toIntOrNull() ?: 1
        t["collectionRemark"] = arg("remark")
        null
    }
    on("GET hitched/driver/getFuturePrices") {
        val p = config.o("hitchPrice")
        val far = km(arg("startPoint"), arg("endPoint")) > 100
        obj("minPrice" to p.d("minPrice"), "standardPrice" to p.d("standardPrice") * (if (far) 0.9 else 1.0), "maxPrice" to p.d("maxPrice"))
    }
    on("GET hitched/driver/isCanSendOrder") {
        if ("1" !in (me.s("driverBusinessType") ?: "").split(",")) fail("请先加入顺风车")
        if (myTrips().count { it.i("orderStatus") in OPEN } >= config.i("hitchTripLimit")) fail("您有未完成的行程，暂不能发布")
        null
    }
    on("POST hitched/driver/sendOrder") {
        if (lngLat(arg("startPoint")) == null || lngLat(arg("endPoint")) == null) fail("请选择起终点")
        val start = arg("startTimeTwo")?.toLongOrNull() ?: fail("请选择时间")
        if (start < now()) fail("出发时间已过，请重新选择")
        val t = newTrip(body, body.i("maxPassengerNum").takeIf { it > 0 } ?: 4)
        t.merge(obj("startPretime" to start, "customPrice" to body.d("customPrice"), "customUnitPrice" to body.d("customUnitPrice"),
            "price" to body.get("price"), "remark" to arg("orderRemark"), "driverOrderPassingList" to body.a("driverOrderPassingList")))
        t.s("id")
    }
    on("GET hitched/driver/getHitchedUserOrders") {
        val t = trip()
        val mineInv = invites(t)
        val candidates = orders().filter { it.isUserOrder() && it.s("businessId") == "1" && (it.s("driverOrder") == t.s("id") || it.i("orderStatus") == 100 && it.s("driverId") == null) }
        obj("inviteCount" to mineInv.count { it.i("inviteStatus") == 0 }.toString(), "driverOrder" to view(t, id), "userOrderList" to candidates.map { u ->
            val inv = mineInv.lastOrNull { it.s("userOrderId") == u.s("id") }
            view(u, id).merge(obj("inviteId" to (inv?.s("id") ?: ""), "inviteStatus" to (inv?.i("inviteStatus") ?: -1),
                "hitchedPercent" to Math.max(0, 100 - (km(u.s("startPoint"), t.s("startPoint")) + km(u.s("endPoint"), t.s("endPoint"))).toInt() * 5)))
        })
    }
    on("GET hitched/driver/shareDriverOrder") { trip().let { share("顺风车 ${it.s("startLocation")} → ${it.s("endLocation")}", "hitch?driverOrderId=${it.s("id")}") } }
    on("GET hitched/driver/byCarQRCode") { trip().let { config.s("qrCodeUrl") + "/hitch/?driverOrderId=" + it.s("id") } }
    on("GET hitched/driver/driverInviteUser") {
        val t = trip()
        val u = order(need("userOrderId"))
        if (u.i("orderStatus") != 100 || u.s("driverId") != null) fail("该乘客订单已被接")
        if (invites(t).any { it.s("userOrderId") == u.s("id") && it.i("inviteStatus") == 0 }) fail("已邀请该乘客")
        if (t.i("maxPassengerNum") - orders().filter { it.s("driverOrder") == t.s("id") && it.isUserOrder() }.sumOf { it.i("passengerNum") } < u.i("passengerNum")) fail("剩余座位不足")
        list("invites") += obj("id" to newId(""), "driverOrderId" to t.s("id"), "userOrderId" to u.s("id"), "inviteType" to 1, "inviteStatus" to 0, "createTime" to now())
        null
    }
    fun Backend.Call.invite(key: String): J = list("invites").firstOrNull { it.s("id") == need(key) && order(it.s("driverOrderId")).s("driverId") == id } ?: fail("邀请不存在")
    on("GET hitched/driver/cancelInvite") { invite("inviteId").let { if (it.i("inviteStatus") != 0) fail("邀请已处理"); it["inviteStatus"] = 3 }; null }
    on("GET hitched/driver/inviteRecord") {
        val t = trip()
        invites(t).filter { it.s("inviteType") == (arg("inviteType") ?: "1") }.map { inv -> order(inv.s("userOrderId")).let { u ->
            view(u, id).merge(obj("inviteId" to inv.s("id"), "inviteStatus" to inv.i("inviteStatus"), "driverOrder" to t.s("id"),
                "hitchedPercent" to Math.max(0, 100 - (km(u.s("startPoint"), t.s("startPoint")) + km(u.s("endPoint"), t.s("endPoint"))).toInt() * 5)))
        } }
    }
    on("GET hitched/driver/receivingOrder") {
        val inv = invite("inviteId")
        if (inv.i("inviteType") != 2 || inv.i("inviteStatus") != 0) fail("邀请已失效")
        attach(order(inv.s("userOrderId")), order(inv.s("driverOrderId")))
        inv["inviteStatus"] = 1
        null
    }
    on("GET hitched/driver/driverRefuseUserInvite") {
        val inv = invite("id")
        if (inv.i("inviteStatus") != 0) fail("邀请已处理")
        inv["inviteStatus"] = 2
        inv["rejectReason"] = arg("rejectReason")
        null
    }
    on("GET hitched/driver/getDealUserOrders") { trip().let { t -> orders().filter { it.isUserOrder() && it.s("driverOrder") == t.s("id") }.map { view(it, id) } } }
    fun Backend.Call.passenger(from: Int, to: Int): J = mine(need("orderId"), id).also {
        if (it.s("businessId") != "1" || !it.isUserOrder()) fail("不是顺风车乘客订单")
        step(it, listOf(from), to, arg("point"))
    }
    on("POST hitchedOrder/arriveStart") { passenger(200, 210); null }
    on("POST hitchedOrder/upCar") { passenger(210, 220).let { order(it.s("driverOrder"))["orderStatus"] = 300 }; null }
    on("POST hitchedOrder/endTravel") {
        if (mine(need("orderId"), id).i("tradeStatus") != 1) fail("乘客未支付，暂不能结束")
        finish(passenger(220, 400)); null
    }
    on("GET hitched/driver/finishOrder") {
        val t = trip()
        if (orders().any { it.s("driverOrder") == t.s("id") && it.isUserOrder() && it.i("orderStatus") in OPEN }) fail("还有乘客未送达")
        step(t, OPEN.toList(), 400)
        t["finishTime"] = now()
        null
    }
    on("GET hitched/driver/cancelOrder") {
        val t = trip()
        val sons = orders().filter { it.s("driverOrder") == t.s("id") && it.isUserOrder() && it.i("orderStatus") in OPEN }
        if (sons.any { it.i("orderStatus") >= 220 }) fail("乘客已上车，不能取消行程")
        step(t, listOf(100, 200), 500)
        sons.forEach { detach(it) }
        invites(t).filter { it.i("inviteStatus") == 0 }.forEach { it["inviteStatus"] = 3 }
        null
    }
    fun Backend.Call.assign(): J = list("assigns").firstOrNull { it.s("id") == need("assignId") && it.s("driverId") == id } ?: fail("指派不存在")
    on("GET hitched/driver/getAssignPopupInfo") { assign().let { a -> view(order(a.s("userOrderId")), id).merge(obj("assignRecordId" to a.s("id"), "assignStatus" to a.i("assignStatus"),
        "driverName" to (a.s("fromDriverId")?.let { driver(it).s("realName") } ?: "平台"))) } }
    on("GET hitched/driver/receivingAssignSelfOrder") {
        val a = assign()
        if (a.i("assignStatus") != 1) fail("指派已处理")
        val u = order(a.s("userOrderId"))
        val t = a.s("driverOrderId")?.let { mine(it, id) } ?: newTrip(u, Math.max(4, u.i("passengerNum")))
        attach(u, t)
        a["assignStatus"] = 2
        a["driverOrderId"] = t.s("id")
        t.s("id")
    }
    on("GET hitched/driver/refuseAssignSelfOrder") { assign().let { if (it.i("assignStatus") != 1) fail("指派已处理"); it["assignStatus"] = 3 }; "已拒绝" }

    // orders a driver brings in himself, and hands to other drivers or to the platform
    fun Backend.Call.self(key: String = "orderId"): J = order(need(key)).also { if (it.s("selfDriverId") != id) fail("不是您的自报单") }
    on("POST hitched/driver/selfOrder") {
        if (arg("userPhone").isNullOrEmpty()) fail("请输入手机号")
        if ((arg("passengerNum")?.toIntOrNull() ?: 0) <= 0) fail("请选择人数")
        if (arg("startPretime").isNullOrEmpty()) fail("请选择时间")
        if (lngLat(arg("startPoint")) == null) fail("请选择上车地点")
        if (lngLat(arg("endPoint")) == null) fail("请选择下车地点")
        val fee = arg("totalFee")?.toDoubleOrNull() ?: fail("请输入价格")
        if (fee <= 0) fail("价格不能为0")
        val o = orderDefaults(body.copy().merge(obj("id" to newId(""), "businessId" to "1", "kind" to "user", "selfDriverId" to id, "orderSource" to 2, "orderStatus" to 100,
            "createTime" to now(), "startCity" to arg("startCityCode"), "endCity" to arg("endCityCode"), "driverFee" to fee, "senderFee" to 0.0,
            "passengerNum" to arg("passengerNum"), "tradeStatus" to 1, "assignPublicStatus" to "0")))
        orders() += o
        o.s("id")
    }
    on("GET hitched/driver/selfOrderInfo") { self().let { o -> obj(*listOf("id", "driverId", "orderType", "startLocation", "endLocation", "totalFee", "driverFee", "passengerNum", "senderFee", "startPretime", "endPretime").map { it to o.get(it) }.toTypedArray()) } }
    on("GET hitched/driver/selfOrderHistoryRecord") {
        val size = arg("pageSize")?.toIntOrNull() ?: 10
        orders().filter { it.s("selfDriverId") == id }.sortedByDescending { it.l("createTime") }.drop(((arg("pageNum")?.toIntOrNull() ?: 1) - 1) * size).take(size).map { view(it, id) }
    }
    on("POST hitched/driver/joinNewDriverOrder") { self().let { u -> newTrip(u, arg("maxSeatNum")?.toIntOrNull() ?: 4).also { attach(u, it) }.s("id") } }
    on("POST hitched/driver/joinExistsDriverOrder") { self().let { u -> trip().also { attach(u, it) }.s("id") } }
    on("POST hitched/driver/cancelSelfOrder") { self().let { step(it, listOf(100), 500); it["cancleType"] = "2" }; null }
    on("GET hitched/driver/shareOrderToWechat") { self().let { obj("url" to config.s("qrCodeUrl") + "/self?orderId=" + it.s("id"), "share_title" to "顺风车 ${it.s("startLocation")} → ${it.s("endLocation")}", "share_desc" to config.s("appName"), "share_img" to url + "static/share.png") } }
    on("GET hitched/driver/assignToPublicStatus") { self().let { step(it, listOf(100), 100); it["selfDriverId"] = null; it["assignPublicStatus"] = "1" }; "已转至平台" }
    on("GET hitched/driver/getHitchedDriverOrders") {
        val u = order(need("orderId"))
        fun row(t: J, a: J?) = driver(t.s("driverId")).let { d ->
            obj("assignId" to a?.s("id"), "assignStatus" to a?.s("assignStatus"), "driverId" to d.s("id"), "driverName" to d.s("realName"), "driverPhone" to d.s("phone"),
                "driverOrderId" to t.s("id"), "brand" to d.s("brand"), "series" to d.s("series"), "vehicleColor" to d.s("vehicleColor"), "headUrl" to d.s("headUrl"),
                "startCityName" to t.s("startCityName"), "startLocation" to t.s("startLocation"), "endCityName" to t.s("endCityName"), "endLocation" to t.s("endLocation"),
                "startPretime" to t.l("startPretime"), "remainingSeat" to view(t).s("remainingSeat"), "passengerNum" to u.s("passengerNum"), "orderFee" to money(u.d("totalFee")),
                "percentage" to Math.max(0, 100 - (km(u.s("startPoint"), t.s("startPoint")) + km(u.s("endPoint"), t.s("endPoint"))).toInt() * 5).toString(),
                "userOrderMileage" to money(km(u.s("startPoint"), u.s("endPoint"))), "driverOrderMileage" to money(km(t.s("startPoint"), t.s("endPoint"))),
                "startLocationMileage" to money(km(u.s("startPoint"), t.s("startPoint"))), "endLocationMileage" to money(km(u.s("endPoint"), t.s("endPoint"))))
        }
        val assigned = list("assigns").filter { it.s("userOrderId") == u.s("id") && it.s("driverOrderId") != null }
        obj("orderInfo" to view(u, id),
            "assignDriverOrders" to orders().filter { it.s("kind") == "trip" && it.s("driverId") != id && it.i("orderStatus") in listOf(100, 200) }.map { row(it, null) },
            "assignedDriverOrders" to assigned.map { row(order(it.s("driverOrderId")), it) })
    }
    on("GET hitched/driver/assignDriverOrder") {
        val u = order(need("userOrderId"))
        if (u.s("selfDriverId") != id && u.s("driverId") != id) fail("不是您的订单")
        val t = order(need("driverOrderId"))
        if (t.s("kind") != "trip" || t.i("orderStatus") !in listOf(100, 200)) fail("该行程不可指派")
        val a = obj("id" to newId(""), "userOrderId" to u.s("id"), "driverId" to t.s("driverId"), "driverOrderId" to t.s("id"), "fromDriverId" to id,
            "assignType" to need("assignType"), "assignStatus" to 1, "createTime" to now())
        list("assigns") += a
        push(t.s("driverId"), 2048, obj("businessId" to "1", "orderId" to a.s("id"), "info" to "司机${me.s("realName")}为您指派了订单"))
        "指派成功"
    }
    on("GET order/driverAssignRecordList") {
        val size = arg("pageSize")?.toIntOrNull() ?: 10
        list("assigns").filter { it.s("fromDriverId") == id || it.s("driverId") == id }.sortedByDescending { it.l("createTime") }
            .drop(((arg("pageNum")?.toIntOrNull() ?: 1) - 1) * size).take(size)
            .map { a -> view(order(a.s("userOrderId")), id).merge(obj("assignRecordId" to a.s("id"), "assignStatus" to a.i("assignStatus"), "assignType" to a.s("assignType"))) }
    }
    on("GET order/driverAssignRecordInfo") {
        val a = list("assigns").firstOrNull { it.s("userOrderId") == need("orderId") && (it.s("fromDriverId") == id || it.s("driverId") == id) } ?: fail("记录不存在")
        val d = driver(a.s("driverId"))
        val u = order(a.s("userOrderId"))
        // the driver order the passenger was handed to, once there is one
        val t = view(a.s("driverOrderId")?.let { order(it) } ?: u)
        obj("orderInfo" to view(u, id), "assignedDriverOrder" to obj("assignId" to a.s("id"), "assignStatus" to a.s("assignStatus"), "driverId" to d.s("id"),
            "driverName" to d.s("realName"), "driverPhone" to d.s("phone"), "brand" to d.s("brand"), "series" to d.s("series"), "driverOrderId" to a.s("driverOrderId"),
            "startCityName" to t.s("startCityName"), "startLocation" to t.s("startLocation"), "endCityName" to t.s("endCityName"), "endLocation" to t.s("endLocation"),
            "startPretime" to t.l("startPretime"), "remainingSeat" to t.s("remainingSeat"), "passengerNum" to u.s("passengerNum"), "orderFee" to money(u.d("totalFee"))))
    }
}

fun Backend.lineRoutes() {
    fun fences() = list("cities").flatMap { c -> c.a("fenceList").map { it.asJsonObject.copy().apply { this["cityName"] = c.s("cityName") } } }
    fun fence(id: String?) = fences().firstOrNull { it.s("id") == id }
    fun Backend.Call.shift(): J? = orders().firstOrNull { it.s("kind") == "shift" && it.s("driverId") == id && it.i("orderStatus") in OPEN }
    fun sons(s: J) = orders().filter { it.s("driverOrder") == s.s("id") && it.isUserOrder() }
    fun routeView(r: J) = obj("id" to r.s("id"), "startFenceId" to r.s("startFence"), "endFenceId" to r.s("endFence"),
        "startFenceName" to fence(r.s("startFence"))?.s("fenceName"), "endFenceName" to fence(r.s("endFence"))?.s("fenceName"))

    on("GET intercity/getHotRouteForDriver") { list("routes").filter { it.s("hot") == "true" }.map { routeView(it) } }
    on("GET intercity/selectCityListForDriver") {
        val from = arg("fenceId")
        val ends = list("routes").filter { from == null || it.s("startFence") == from }.map { if (from == null) it.s("startFence") else it.s("endFence") }.toSet()
        list("cities").mapNotNull { c ->
            val fl = c.a("fenceList").filter { it.asJsonObject.s("id") in ends }
            if (fl.isEmpty()) null else c.copy().apply { this["fenceList"] = fl }
        }
    }
    on("GET intercity/selectTbRouteByFenceIds") {
        list("routes").firstOrNull { it.s("startFence") == arg("startFence") && it.s("endFence") == arg("endFence") }?.let { obj("id" to it.s("id")) } ?: fail("暂无该线路")
    }
    on("POST driverOrder/intercitySendOrder") {
        if (arg("startFence").isNullOrEmpty()) fail("请选择起点")
        if (arg("endFence").isNullOrEmpty()) fail("请选择终点")
        if ("2" !in (me.s("driverBusinessType") ?: "").split(",")) fail("您未开通城际业务")
        if (shift() != null) fail("您已报班")
        val r = list("routes").firstOrNull { it.s("id") == arg("routeId") } ?: fail("线路不存在")
        val s = orderDefaults(obj("id" to newId(""), "businessId" to "2", "kind" to "shift", "driverId" to id, "orderStatus" to 100, "routeId" to r.s("id"),
            "startFence" to r.s("startFence"), "endFence" to r.s("endFence"), "startLocation" to fence(r.s("startFence"))?.s("fenceName"),
            "endLocation" to fence(r.s("endFence"))?.s("fenceName"), "startPoint" to (arg("point") ?: pointOf(me)), "endPoint" to r.s("endPoint"),
            "maxPassengerNum" to r.s("seats"), "createTime" to now(), "startPretime" to now()))
        s["driverOrder"] = s.s("id")
        orders() += s
        me["onOffice"] = 1
        // passengers already waiting on the route are given to the new shift
        val waiting = orders().filter { it.isUserOrder() && it.s("businessId") == "2" && it.s("routeId") == r.s("id") && it.i("orderStatus") == 100 && it.s("driverId") == null }
        var seats = s.i("maxPassengerNum")
        waiting.filter { (seats - it.i("passengerNum") >= 0).also { ok -> if (ok) seats -= it.i("passengerNum") } }.forEach { attach(it, s) }
        if (sons(s).isNotEmpty()) later(1.0) { push(id, 200, obj("businessId" to "2", "orderId" to s.s("id"), "info" to "您有新的订单，请及时查看")) }
        s.s("id")
    }
    on("GET driverOrder/unfinishDriverOrder") {
        shift()?.let { s ->
            val active = sons(s).filter { it.i("orderStatus") != 500 }
            obj("id" to s.s("id"), "routeId" to s.s("routeId"), "startFenceName" to s.s("startLocation"), "endFenceName" to s.s("endLocation"),
                "passengerNum" to active.filter { it.s("goods") != "true" }.sumOf { it.i("passengerNum") }.toString(),
                "goodsNum" to active.filter { it.s("goods") == "true" }.sumOf { it.i("goodsNum") },
                "orderStatus" to (active.filter { it.i("orderStatus") < 400 }.minOfOrNull { it.i("orderStatus") } ?: s.i("orderStatus")).toLong(),
                "orderIds" to active.map { it.s("id") })
        }
    }
    on("GET driverOrder/selectIntercityOrder") { sons(mine(need("driverOrderId"), id)).map { view(it, id) } }
    on("POST orderProcess/startTravel") {
        val ids = body.a("orderId").map { it.asString }
        val list = ids.map { mine(it, id) }.filter { it.i("orderStatus") == 200 }
        if (list.isEmpty()) fail("没有待出发的订单")
        list.forEach { step(it, listOf(200), 210, arg("point")) }
        shift()?.let { it["orderStatus"] = 300 }
        null
    }
    on("POST orderProcess/receivePassenger") { step(mine(need("orderId"), id), listOf(210), 300, arg("point")); null }
    on("POST orderProcess/endTravel") {
        val o = mine(need("orderId"), id)
        if (o.i("tradeStatus") != 1) fail("乘客未支付，暂不能结束")
        step(o, listOf(310), 400)
        finish(o)
        null
    }
    on("POST orderProcess/changeOrder") {
        val o = mine(need("orderId"), id)
        if (o.i("orderStatus") !in 200..210) fail("当前订单不能改派")
        detach(o)
        o.a("ignoredBy").add(id)
        null
    }
    on("GET driverOrder/stopDriverOrder") {
        val s = mine(need("driverOrderId"), id)
        if (sons(s).any { it.i("orderStatus") in 210..310 }) fail("还有进行中的订单，不能结束报班")
        sons(s).filter { it.i("orderStatus") == 200 }.forEach { detach(it) }
        step(s, OPEN.toList(), 400)
        s["finishTime"] = now()
        me["onOffice"] = 0
        null
    }
}
