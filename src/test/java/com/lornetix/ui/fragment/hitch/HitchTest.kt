/*
 * Covers the hitch business for drivers. Top-level helpers sign a driver in and inspect
 * MessageManager's order listeners. HitchTest runs joining, publishing, waiting, invitations,
 * assignment, a trip and rating, and HitchOrdersTest runs saved routes, self orders, reassignment,
 * dispatch records and the ride code. Both classes reset StandIns and call forgetEarlierScreens
 * before every test, and listening checks that a screen has unregistered once it is left. Results
 * are checked on screen and through APP_SERVICE against the backend.
 */
package com.lornetix.ui.fragment.hitch

import android.widget.ImageView
import com.amap.api.maps.TextureMapView
import com.iflytek.cloud.SpeechSynthesizer
import com.lornetix.model.HitchSelfOrderParams
import com.lornetix.network.APP_SERVICE
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.run.signedIn
import com.lornetix.socket.netty.MessageManager
import com.lornetix.util.Caches

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/**
 * The driver agreed and signed in before (what consent and the password screen cache); the app is
 * opened, the update offer declined, and a driver who takes express orders lets the home locate him.
 */
internal fun signIn(number: String, express: Boolean = false): Phone {
    // The permissions are granted on the Phone before signedIn runs, so the express home already
    // holds them. An upgrade prompt, if shown, is then declined.
    val p = signedIn(number, Phone().apply { if (express) grant("ACCESS_FINE_LOCATION", "RECORD_AUDIO") })
    if (p.screen().contains("是否升级")) p.tap("取消")
    // The fixed coordinates give the express home a location before btn_hitch opens the hitch
    // entry.
    if (express) p.locate("120.163700,30.274020").tap("btn_hitch")
    return p
}

internal fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Static state outlives a test in this JVM: the pushes must not reach the screens of an earlier one. */
internal fun forgetEarlierScreens() = MessageManager.getInstance().let { m -> m.getOrderListeners().forEach { m.removeOrderListener(it) } }

/** Whether a screen of this kind still hears the pushes. */
internal inline fun <reified T> listening() = MessageManager.getInstance().getOrderListeners().any { it is T }

/** J27 join, J28 hitch home and address picking, J29 publishing, J30 waiting, J31 invitations, J32 assignment, J33 trip, J34 rating. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HitchTest {
    private val stand = StandIns.shared
    private var phone: Phone? = null

    @Before
    fun reset() {
        stand.reset()
        forgetEarlierScreens()
    }

    @After
    fun close() {
        // Only the Phone is closed here; StandIns is reset before each test instead.
        phone?.close()
    }

    private fun open(number: String, express: Boolean = false) = signIn(number, express).also { phone = it }

    /**
     * orEmpty turns null data into an empty list.
     */
    private fun trips() = runBlocking { APP_SERVICE.unFinishHitchedOrders() }.data.orEmpty()

    @Test
    fun joiningNeedsEveryConditionThenOpensTheHitchHome() {
        val p = open("13800000004", express = true)
        // For driver 1004 no condition shows as unmet. Joining adds type 1 to the cached types,
        // giving 4,1, and opens the hitch home.
        assertFalse(p.screen().contains("未达成"))
        p.tap("btn_join")
        assertEquals("加入成功", toast())
        assertEquals("4,1", Caches.driverInfo?.driverBusinessType)
        assertTrue(p.screen().contains("[btn_self] 自营订单"))
    }

    @Test
    fun joiningStaysClosedBelowTheConditions() {
        // This driver falls below the conditions, so a row shows as unmet and btn_join stays
        // disabled.
        val p = open("13800000019", express = true)
        assertTrue(p.screen().contains("[tv_order_state] 未达成"))
        assertFalse(p.find("btn_join").isEnabled)
    }

    /** From the hitch home, which asks for location and starts at the fix: a start found by name, an end found by name after choosing its city. */
    private fun tripForm(): Phone = open("13800000001").also { p ->
        assertTrue(p.answer(true).screen().contains("[tv_start] 浙江省杭州市拱墅区体育场路"))
        // The start first shows the located address and is replaced by a name search. The end
        // needs its city chosen before its name is searched.
        p.tap("btn_start").type("et_express_search_address", "东站").tap("杭州东站")
        assertTrue(p.screen().contains("[tv_start] 杭州东站"))
        p.tap("btn_end").tap("tv_city").type("et_express_search_city", "杭").tap("杭州")
        p.type("et_express_search_address", "萧山").tap("杭州萧山国际机场")
    }

    @Test
    fun hitchHomePicksPlacesByCityAndNameForTheTripForm() {
        val s = tripForm().screen()
        // Once both ends are picked, each is shown prefixed with its city.
        assertTrue(s.contains("[tv_start] 杭州市·杭州东站"))
        assertTrue(s.contains("[tv_end] 杭州市·杭州萧山国际机场"))
    }

    @Test
    fun publishedTripCarriesItsSeatsPriceAndRemark() {
        val p = tripForm()
        // The price per kilometre starts at 1.10. Tapping past either bound gives a toast and
        // leaves the price at the bound, 0.80 at the low end.
        assertTrue(p.screen().contains("[tv_set_price] 1.10元/公里"))
        p.tap("btn_next")
        assertEquals("请选择时间", toast())
        p.tap("btn_remarks").tap("btn_confirm")
        assertEquals("请选择", toast())
        p.tap("可带宠物").tap("btn_confirm")
        repeat(4) { p.tap("btn_down_price") }
        assertEquals("金额不能低于0.80元", toast())
        assertTrue(p.screen().contains("[tv_set_price] 0.80元/公里"))
        repeat(8) { p.tap("btn_up_price") }
        assertEquals("金额不能大于1.50元", toast())
        // A third waypoint is refused, since at most two are allowed.
        p.tap("btn_add_point").tap("btn_add_point").tap("btn_add_point")
        assertEquals("最多添加2个途经点", toast())
        p.tap("btn_set_price").tap("btn_confirm")
        assertEquals("请设置价格", toast())
        // A typed total outside the allowed range is refused, while 30 is accepted and shown in
        // place of the per-kilometre price.
        p.type("et_price", "999").tap("btn_confirm")
        assertEquals("请在区间内设置价格", toast())
        p.type("et_price", "30").tap("btn_confirm")
        assertTrue(p.screen().contains("[tv_drive_distance] 约30"))
        p.tap("btn_seat").tap("btn_reduce").tap("btn_pay").tap("tv_time").tap("确定").tap("btn_next")
        // The published trip is found among unfinished trips by its end; single fails if none or
        // several match. Seats and remark are then checked.
        val trip = trips().single { it.endLocation == "杭州萧山国际机场" }
        assertEquals("3", trip.maxPassengerNum)
        assertEquals("可带宠物", trip.remark)
        assertTrue(p.screen().contains("[提供3个座位]"))
    }

    @Test
    fun waitingTripIsSavedOffersItselfToAPassengerAndIsCancelled() {
        // Saving the waiting trip as a route needs a remark. Offering it to the passenger with
        // tail 5001 then shows one invitation record.
        val p = open("13800000001").tap("正在寻找顺路乘客").tap("btn_collect").tap("btn_confirm")
        assertEquals("请选择备注", toast())
        p.type("et_collect", "周末回家").tap("btn_confirm")
        assertEquals("收藏成功", toast())
        p.tap("尾号5001").tap("btn_next")
        assertTrue(p.screen().contains("[btn_record] 邀请记录(1)"))
        p.tap("btn_cancel")
        assertEquals("取消成功", toast())
        // Cancelling must remove trip 1101 from the unfinished trips and return to the hitch home.
        assertTrue(trips().none { it.id == "1101" })
        assertTrue(p.screen().contains("[btn_self] 自营订单"))
    }

    @Test
    fun passengerInvitationIsRefusedWithAReasonOrAccepted() {
        val p = open("13800000001").tap("正在寻找顺路乘客")
        // The invitation is pushed from StandIns, and settle runs before the notice is checked.
        stand.act("invite", mapOf("orderId" to "1503"))
        p.settle()
        assertTrue(p.screen().contains("收到乘客邀请"))
        p.tap("去看看").tap("btn_record").tap("邀请我的").tap("尾号5003").tap("拒绝").tap("确认取消")
        assertEquals("请选择", toast())
        p.tap("其它原因").tap("确认取消")
        assertEquals("请输入内容", toast())
        p.tap("其它原因").tap("抱歉，行程有变").tap("确认取消")
        // Refusing needs a reason, and other reasons need typed text. The GET must carry the typed
        // rejectReason and answer 200.
        assertTrue(stand.calls(0).any { it.startsWith("GET hitched/driver/driverRefuseUserInvite") && it.contains("rejectReason=抱歉，行程有变 -> 200") })
        stand.act("invite", mapOf("orderId" to "1502"))
        p.settle().tap("去看看").tap("邀请我的").tap("尾号5002").tap("同意同行")
        assertTrue(p.screen().contains("[tv_passenger_name] 尾号5002"))
    }

    @Test
    fun platformAssignmentIsRefusedOrTakenIntoATrip() {
        val p = open("13800000001")
        // Assignment 1503 is refused, and 1502 is then shown as a platform order and accepted into
        // a trip with that passenger.
        stand.act("assign", mapOf("orderId" to "1503"))
        p.settle().tap("拒绝")
        stand.act("assign", mapOf("orderId" to "1502"))
        assertTrue(p.settle().screen().contains("[tv_name] 来自平台的订单"))
        p.tap("接受")
        assertTrue(p.screen().contains("[tv_passenger_name] 尾号5002"))
        // A null userOrderList is treated as empty when the trips are checked for order 1503.
        assertTrue(trips().any { t -> t.userOrderList.orEmpty().none { it.id == "1503" } })
    }

    /** The driver with a trip under way opens it from the hitch home and takes its first passenger to the end. */
    private fun carried(): Phone = open("13800000006").tap("btn_hitch").tap("进行中").also { p ->
        p.tap("到达起点").tap("乘客上车").tap("到达目的地")
    }

    @Test
    fun hitchTripTakesAPassengerThroughEachStepButEndsOnlyWhenAllAreDelivered() {
        // heard counts texts spoken before this test, so drop(heard) keeps only this test's
        // prompts.
        val heard = SpeechSynthesizer.getSpokenTexts().size
        val p = carried()
        assertTrue(SpeechSynthesizer.getSpokenTexts().contains("到达尾号5004的起点,请等待乘客上车"))
        assertTrue(p.screen().contains("[btn_next] 评价"))
        // Ending with a passenger not delivered is refused. Swiping the list shows the second
        // passenger's card, which is then taken to the destination.
        p.tap("结束行程")
        assertEquals("还有乘客未送达", toast())
        p.swipe("rv_hitch_travel", true).tap("到达目的地")
        val ends = SpeechSynthesizer.getSpokenTexts().drop(heard).filter { it.contains("的行程已完成") }
        // Both passengers must get a completion prompt. The four characters after 尾号 give each
        // tail, sorted because the order of the prompts is not fixed.
        assertEquals(listOf("5004", "5005"), ends.map { it.substringAfter("尾号").take(4) }.sorted())
        // each step reloads the trip and selects its card's marker again, which keeps a whole icon
        assertTrue((p.find("map_view") as TextureMapView).map.mapScreenMarkers.none { it.options.icon.bitmap.isRecycled })
        // Leaving the trip must remove HitchTravelFragment from MessageManager's order listeners.
        p.back()
        assertFalse(listening<HitchTravelFragment>())
    }

    @Test
    fun finishedPassengerIsRatedWithALabel() {
        val p = carried().tap("评价").tap("rating_bar").tap("btn_issue")
        // Rating needs a label. The tap on rating_bar is read back as score 3 for order 1504, and
        // leaving must unregister HitchOrderDetailsFragment.
        assertEquals("请选择评价标签", toast())
        p.tap("准时守约").tap("btn_issue")
        assertTrue(p.screen().contains("[tv_comment_blue] #准时守约"))
        assertEquals(3, runBlocking { APP_SERVICE.scoreInfoForOrder("1", "1504") }.data?.score)
        p.back()
        assertFalse(listening<HitchOrderDetailsFragment>())
    }
}

/** J35 route collection, J36 self-reported orders and history, J37 handling a self order, J38 reassignment, J39 the ride code. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HitchOrdersTest {
    private val stand = StandIns.shared
    private var phone: Phone? = null

    @Before
    fun reset() {
        stand.reset()
        forgetEarlierScreens()
    }

    @After
    fun close() {
        phone?.close()
    }

    /**
     * Signs in without the express setup, so a test that needs the express home answers its
     * prompts and sets the location itself.
     */
    private fun open(number: String) = signIn(number).also { phone = it }

    @Test
    fun savedRouteIsPublishedAgainOrDeleted() {
        // Publishing a saved route prefills its start. Deleting it empties the route list that
        // APP_SERVICE returns.
        val p = open("13800000001").tap("管理").tap("发布行程")
        assertTrue(p.screen().contains("[tv_start] 杭州市·东站枢纽"))
        p.back().tap("管理").tap("iv_del")
        assertFalse(p.screen().contains("每周五"))
        assertTrue(runBlocking { APP_SERVICE.hitchedCollectionRoute() }.data.isNullOrEmpty())
    }

    @Test
    fun selfReportedOrderIsCheckedThenOpensAsANewOrder() {
        // the express home asks for location (granted) and then the microphone (refused)
        val p = open("13800000006").answer(true).answer(false).locate("120.163700,30.274020").tap("btn_hitch").tap("自营订单").tap("创建订单")
        // Creating a self order checks phone, time and a zero price in that order. The created
        // order then shows its start and a total of 88.0.
        assertEquals("请输入手机号", toast())
        p.type("et_phone", "13900007777").tap("创建订单")
        assertEquals("请选择时间", toast())
        // Two confirmations close the time selection before the end is searched.
        p.tap("btn_time").tap("确定").tap("OK").tap("btn_end").type("et_express_search_address", "萧山").tap("杭州萧山国际机场")
        p.type("et_price", "0").tap("创建订单")
        assertEquals("价格不能为0", toast())
        p.type("et_price", "88").tap("创建订单")
        assertEquals("提交成功", toast())
        assertTrue(p.screen().contains("[tv_start] 武林广场"))
        assertTrue(p.screen().contains("[tv_total] ￥88.0"))
    }

    @Test
    fun selfOrderFromTheHistoryJoinsAnOpenTrip() {
        val p = open("13800000001")
        // The self order is placed directly through APP_SERVICE an hour ahead, so it appears in
        // the history. Taking it requires picking a trip to join.
        runBlocking {
            APP_SERVICE.driverSelfOrder(HitchSelfOrderParams(passengerNum = 1, startLocation = "东站枢纽", startPoint = "120.21252,30.29085",
                endLocation = "绍兴北站", endPoint = "120.5843,30.0304", startPretime = System.currentTimeMillis() + 3600000, totalFee = 60.0, userPhone = "13900007777"))
        }
        p.tap("自营订单").tap("历史订单").tap("btn_see").tap("确认接单")
        assertEquals("请选择行程加入", toast())
        p.tap("ll_item").tap("确认接单").tap("我知道了")
        assertTrue(p.screen().contains("[tv_passenger_name] 尾号7777"))
    }

    @Test
    fun passengerIsReassignedToAnotherDriversTrip() {
        // Opening the more screen and leaving it must unregister HitchMoreFragment before the
        // reassignment is applied.
        val p = open("13800000006").tap("btn_hitch").tap("进行中").tap("更多").back()
        assertFalse(listening<HitchMoreFragment>())
        p.tap("更多").tap("改派")
        assertTrue(p.screen().contains("[tv_rule] 改派需在出发前2小时申请"))
        p.tap("指派司机").tap("邀请")
        assertTrue(p.screen().contains("[tv_title_one] 已指派司机"))
        // The call log must show the assign GET with assignType 2, trip 1101 and user order 1504,
        // answered 200.
        assertTrue(stand.calls(0).any { it.startsWith("GET hitched/driver/assignDriverOrder?assignType=2&driverOrderId=1101&userOrderId=1504 -> 200") })
    }

    @Test
    fun dispatchRecordsOpenFromTheUserCentreWithTheDriverTakenTo() {
        val p = open("13800000001").tap("btn_menu").tap("派单记录")
        // The dispatch records list shows both a successful and a failed dispatch. Opening a
        // successful one shows the driver who accepted it.
        assertTrue(p.screen().contains("[tv_status] 派单成功") && p.screen().contains("[tv_status] 派单失败"))
        p.tap("派单成功")
        assertTrue(p.screen().contains("[tv_name] 吴多面0006  已接单"))
    }

    @Test
    fun rideCodeIsMadeForThePickedTrip() {
        val p = open("13800000001").tap("乘车码")
        // btn_confirm stays disabled until a trip is picked. After the code is generated, iv_code
        // must hold a drawable.
        assertFalse(p.find("btn_confirm").isEnabled)
        p.tap("ll_item").tap("生成乘车码")
        assertTrue(p.screen().contains("请乘客扫码确认上车"))
        assertNotNull((p.find("iv_code") as ImageView).drawable)
    }
}
