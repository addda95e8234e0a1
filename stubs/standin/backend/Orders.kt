// Part of the stand-in for the driver platform's server: the order book shared by every business
// (1 hitch, 2 intercity, 3 taxi, 4 express, 5 chartered), and the happenings on the passengers' and
// the platform's side that a run asks for (new order, cancel, payment, assignment, invitation...).
package standin.backend

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun lngLat(p: String?): Pair<Double, Double>? = p?.split(",")?.takeIf { it.size == 2 }?.let { (a, b) ->
    a.trim().toDoubleOrNull()?.let { x -> b.trim().toDoubleOrNull()?.let { y -> x to y } }
}

/** Great-circle distance in km between two "lng,lat" points; 0 when one is missing. */
fun km(a: String?, b: String?): Double {
    val p = lngLat(a) ?: return 0.0
    val q = lngLat(b) ?: return 0.0
    val r = Math.PI / 180
    val h = sin((q.second - p.second) * r / 2).let { it * it } +
        cos(p.second * r) * cos(q.second * r) * sin((q.first - p.first) * r / 2).let { it * it }
    return 6371 * 2 * atan2(sqrt(h), sqrt(1 - h))
}

fun Backend.orders(): MutableList<J> = list("orders")
fun Backend.order(id: String?): J = orders().firstOrNull { it.s("id") == id } ?: fail("订单不存在")
fun Backend.mine(id: String?, driverId: String): J = order(id).also { if (it.s("driverId") != driverId) fail("该订单不属于您") }

/** The driver's last reported point, or the city centre. */
fun Backend.pointOf(d: J): String = d.s("lastPoint") ?: config.s("center")!!

/** Moves an order from one of [from] to [to], or says why not. */
fun Backend.step(o: J, from: Collection<Int>, to: Int, point: String? = null): J {
    if (o.i("orderStatus") !in from) fail(if (o.i("orderStatus") == 500) "订单已取消" else "订单状态已变更，请刷新")
    o["orderStatus"] = to
    o["statusTime$to"] = now()
    if (point != null) o["lastPoint"] = point
    return o
}

/** Money goes to the driver's wallet once a trip is paid and done. */
fun Backend.credit(driverId: String?, amount: Double, describe: String, orderId: String?) {
    if (driverId == null || amount <= 0) return
    val w = driver(driverId).o("wallet")
    val before = w.d("withdrawAmount")
    w["withdrawAmount"] = money(before + amount)
    w["income"] = money(w.d("income") + amount)
    list("ledger") += obj("driverId" to driverId, "id" to newId("").toInt(), "type" to 1, "payTypeId" to 1, "describe" to describe,
        "money" to money(amount), "balanceBefore" to money(before), "balanceAfter" to money(before + amount),
        "createTime" to now(), "orderId" to orderId?.toIntOrNull())
}

fun Backend.finish(o: J) {
    o["orderStatus"] = 400
    o["tradeStatus"] = 1
    o["finishTime"] = now()
    credit(o.s("driverId"), o.d("driverFee"), "订单收入", o.s("id"))
}

fun Backend.car(d: J): J = obj("brand" to d.s("brand"), "series" to d.s("series"), "vehicleColor" to d.s("vehicleColor"), "plateNo" to d.s("plateNo"))

/** OrderInfo as the app reads it: the stored order plus what is derived from the rest of the state. */
fun Backend.view(o: J, driverId: String? = null): J = o.copy().apply {
    remove("ignoredBy")
    val sons = orders().filter { it.s("driverOrder") == o.s("id") && it.s("id") != o.s("id") }
    if (o.s("kind") == "trip" || o.s("kind") == "shift") {
        this["userOrderList"] = sons.map { obj("id" to it.s("id"), "driverId" to it.s("driverId"), "orderStatus" to it.i("orderStatus")) }
        this["sonOrderCount"] = sons.size
        val riding = sons.filter { it.i("orderStatus") != 500 }
        this["remainingSeat"] = (o.i("maxPassengerNum") - riding.sumOf { it.i("passengerNum") }).toString()
        this["driverFee"] = Math.round(riding.sumOf { it.d("driverFee") } * 100) / 100.0
    }
    val me = driverId?.let { driver(it) }
    if (me != null) {
        this["driverToStartDistance"] = km(pointOf(me), o.s("startPoint")).toFloat()
        this["driverToEndDistance"] = km(pointOf(me), o.s("endPoint")).toFloat()
    }
    o.s("driverId")?.let { this["driverName"] = driver(it).s("realName") }
}

fun Backend.wrap(o: J, driverId: String?): J = obj(
    "car" to car(driver(o.s("driverId") ?: driverId)), "order" to view(o, driverId),
    "orderScore" to o.get("score")?.takeIf { it.isJsonObject })

/** A passenger's new order near [point], priced by the tariff of its business. */
fun Backend.newOrder(businessId: String, point: String, extra: J = J()): J {
    val (lng, lat) = lngLat(point)!!
    val n = orders().size
    val place = list("places")[n % list("places").size]
    val start = "%.6f,%.6f".format(java.util.Locale.US, lng + (n % 5 - 2) * 0.004, lat + (n % 3 - 1) * 0.003)
    val dist = km(start, place.s("point"))
    val t = config.o("tariff").o(businessId)
    val fee = Math.round((t.d("base") + t.d("perKm") * dist) * 100) / 100.0
    val o = obj("id" to newId(""), "businessId" to businessId, "kind" to "user", "orderStatus" to 100, "orderType" to 1, "pretype" to 1,
        "createTime" to now(), "startPretime" to now(), "startPoint" to start, "startLocation" to "附近上车点" + (n % 7 + 1) + "号门",
        "endPoint" to place.s("point"), "endLocation" to place.s("name"), "startCityName" to config.s("cityName"), "endCityName" to config.s("cityName"),
        "startCity" to config.s("cityCode"), "endCity" to config.s("cityCode"), "userName" to "乘客" + (n + 1),
        "userPhone" to "1390000" + (1000 + n), "realPhoneSuffix" to (1000 + n).toString(), "passengerNum" to "1",
        "estimateDistance" to money(dist), "estimateFee" to money(fee), "totalFee" to fee, "driverFee" to Math.round(fee * 80) / 100.0,
        "tradeStatus" to 0, "payType" to 1)
    o.merge(extra)
    orders() += orderDefaults(o)
    return o
}

/** Frames for order changes go to the order's driver. Taxi and express new-order pushes use business "4". */
fun Backend.notify(o: J, info: String, event: Int = 200, driverId: String? = o.s("driverId")) =
    push(driverId, event, obj("businessId" to if (event == 100) "4" else o.s("businessId"), "orderId" to o.s("id"), "info" to info, "pushTime" to now().toString()))

fun Backend.listening(d: J, businessId: String) =
    d.i("working") == 1 && businessId in (d.s("driverBusinessType") ?: "").split(",") && d.o("modelConfig").s("realTimeSwitch") != "2"

fun Backend.attach(u: J, trip: J) {
    if (u.i("orderStatus") != 100 || !u.s("driverId").isNullOrEmpty() && u.s("driverId") != trip.s("driverId")) fail("该乘客订单已被接")
    if (trip.i("orderStatus") !in listOf(100, 200)) fail("行程已结束")
    val taken = orders().filter { it.s("driverOrder") == trip.s("id") && it.s("id") != trip.s("id") && it.i("orderStatus") != 500 }.sumOf { it.i("passengerNum") }
    if (trip.i("maxPassengerNum") > 0 && taken + u.i("passengerNum") > trip.i("maxPassengerNum")) fail("剩余座位不足")
    u["driverId"] = trip.s("driverId")
    u["driverOrder"] = trip.s("id")
    u["driverOrderId"] = trip.s("id")
    u["orderStatus"] = 200
    trip["orderStatus"] = 200
}

fun Backend.detach(u: J) {
    u["driverId"] = null
    u["driverOrder"] = ""
    u["driverOrderId"] = u.s("id")
    u["orderStatus"] = 100
}

/** What a run asks of the world outside the app. Returns what happened. */
fun Backend.control(op: String, a: Map<String, String>): Any? {
    val who by lazy { a["driverId"] ?: current ?: fail("nobody signed in") }
    val me by lazy { driver(who) }
    return when (op) {
        "order" -> {
            val b = a["businessId"] ?: (me.s("driverBusinessType") ?: "4").split(",").first()
            when (b) {
                "1" -> newOrder(b, pointOf(me), obj("maxPassengerNum" to "1", "hitchedPercent" to 90, "startTimeTwo" to now() + 3600000, "tradeStatus" to 1))
                "2" -> {
                    val shift = orders().firstOrNull { it.s("kind") == "shift" && it.s("driverId") == who && it.i("orderStatus") < 400 } ?: fail("no open intercity shift")
                    newOrder(b, pointOf(me), obj("routeId" to shift.s("routeId"))).also { attach(it, shift); notify(it, "您有新的订单，请及时查看", driverId = who) }
                }
                "5" -> newOrder(b, pointOf(me), obj("driverId" to who, "orderId" to null, "productTitle" to "市内包车", "productType" to 1, "productCount" to "1", "price" to 300.0, "crossCityStatus" to 2, "photoList" to emptyList<Any>()))
                    .also { it["orderId"] = it.s("id"); notify(it, "您有新的包车订单") }
                else -> newOrder(b, pointOf(me), obj("needConfirm" to (a["confirm"] == "1"), "orderType" to (a["orderType"]?.toIntOrNull() ?: 1))).also { o ->
                    list("drivers").filter { listening(it, b) }.forEach { notify(o, "您有新的订单", 100, it.s("id")) }
                }
            }.let { view(it) }
        }
        "cancel" -> order(a["orderId"]).let { o ->
            val d = o.s("driverId")
            if (o.i("orderStatus") >= 300) fail("trip already under way")
            o["orderStatus"] = 500; o["cancleType"] = "1"; o["cancleReason"] = a["reason"] ?: "乘客取消订单"
            if (o.s("kind") == "user" && o.s("businessId") in listOf("1", "2")) o["driverOrder"] = ""
            notify(o, "乘客已取消订单", driverId = d); view(o)
        }
        "pay" -> order(a["orderId"]).let { o ->
            if (o.i("tradeStatus") == 1) fail("already paid")
            if (o.s("businessId") in listOf("3", "4") && o.i("orderStatus") == 310) finish(o) else o["tradeStatus"] = 1
            notify(o, "乘客已支付"); view(o)
        }
        "assign" -> {
            val o = a["orderId"]?.let { order(it) } ?: orders().firstOrNull { it.s("kind") == "user" && it.i("orderStatus") == 100 && it.s("driverId") == null && it.s("businessId") in (me.s("driverBusinessType") ?: "").split(",") } ?: fail("no open order")
            if (o.s("businessId") == "1") {
                val assign = obj("id" to newId(""), "userOrderId" to o.s("id"), "driverId" to who, "assignStatus" to 1, "assignType" to "1", "createTime" to now())
                list("assigns") += assign
                push(who, 2048, obj("businessId" to "1", "orderId" to assign.s("id"), "info" to "平台为您指派了新订单"))
                assign
            } else {
                step(o, listOf(100), 200); o["driverId"] = who
                notify(o, "系统为您指派了新订单"); view(o)
            }
        }
        "invite" -> {
            val u = order(a["orderId"] ?: orders().firstOrNull { it.s("kind") == "user" && it.s("businessId") == "1" && it.i("orderStatus") == 100 && it.s("driverId") == null }?.s("id"))
            val trip = a["driverOrderId"]?.let { order(it) } ?: orders().firstOrNull { it.s("kind") == "trip" && it.s("driverId") == who && it.i("orderStatus") in listOf(100, 200) } ?: fail("no open trip")
            val inv = obj("id" to newId(""), "driverOrderId" to trip.s("id"), "userOrderId" to u.s("id"), "inviteType" to 2, "inviteStatus" to 0, "createTime" to now())
            list("invites") += inv
            notify(u, "乘客邀请", driverId = trip.s("driverId")); inv
        }
        "accept" -> {
            val inv = list("invites").firstOrNull { (it.s("id") == a["inviteId"] || it.s("userOrderId") == a["orderId"]) && it.i("inviteType") == 1 && it.i("inviteStatus") == 0 } ?: fail("no pending invitation")
            val u = order(inv.s("userOrderId"))
            attach(u, order(inv.s("driverOrderId"))); inv["inviteStatus"] = 1
            notify(u, "乘客已同意您的邀请"); view(u)
        }
        "audit" -> order(a["orderId"]).let { o ->
            val r = o.o("reassignment")
            if (r.s("auditStatus") != "0") fail("no reassignment under review")
            val ok = a["result"] != "2"
            r["auditStatus"] = if (ok) "1" else "2"; o["auditStatus"] = r.s("auditStatus"); o["reassignmentApplyStatus"] = "0"
            val d = o.s("driverId")
            if (ok) { o["driverId"] = null; o["orderStatus"] = 100 } else o.remove("reassignment")
            notify(o, if (ok) "您的改派申请已通过审核，订单已改派" else "您的改派审核未通过，请继续服务", driverId = d); view(o)
        }
        "expire" -> { expire(who); who }
        "certify" -> me.apply { a.forEach { (k, v) -> if (k != "driverId") this[k] = v }; this["authStatus"] = a["authStatus"]?.toInt() ?: 4 }.let { obj("id" to who, "authStatus" to it.i("authStatus")) }
        "down", "up" -> { down = op == "down"; op }
        "release" -> config.o("release").apply { a.forEach { (k, v) -> this[k] = v.toIntOrNull() ?: v } }.let { obj("versionCode" to it.i("versionCode"), "minVersionCode" to it.i("minVersionCode")) }
        // the platform changes what it asks of the driver (healthyStatus, faceCheck, dispatchStatus...)
        "driver" -> { a.filterKeys { it != "driverId" && me.has(it) }.forEach { (k, v) -> me[k] = v }; obj("id" to who) }
        "push" -> { pushTo(who, com.google.gson.JsonParser.parseString(a["frame"] ?: fail("frame?")).asJsonObject); a["frame"] }
        "sms" -> codes[a["phone"] ?: me.s("phone")] ?: fail("no code sent")
        "state" -> obj("driver" to me, "orders" to orders().filter { it.s("driverId") == who }.map { view(it) })
        else -> fail("unknown action $op", 404)
    }
}
