/*
 * Exercises the express and taxi homes after sign-in: the waiting order, going on and off duty
 * behind face and health checks, order-mode switches, the heat map, pushed and cancelled orders,
 * the floating window and location reporting. Tests in one JVM share the app's singletons, so
 * setup resets StandIns.shared, calls freshProcess and sets Authentication.faceMatches to false
 * before launching. The top-level helpers signIn, onDuty and driver are also used by the tests;
 * driver reads the backend, while the other two tap through the screens.
 */
package com.lornetix.ui.fragment.main

import android.widget.TextView
import cn.lehuicloud.authentication.Authentication
import com.iflytek.cloud.SpeechSynthesizer
import com.lornetix.app.DriverApp
import com.lornetix.manager.TrackManager
import com.lornetix.run.AppRunner
import com.lornetix.socket.netty.MessageManager
import com.lornetix.run.Phone
import com.teltedor.common.widget.progress.isProgressActive
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** The express and taxi homes (J9–J16, J26), driven from the launcher against the stand-ins. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ExpressHomeTest {
    private lateinit var phone: Phone

    @Before
    fun start() {
        StandIns.shared.reset()
        // Must run before Phone().launch(), otherwise the new launch would start from the previous
        // test's location client and listeners.
        freshProcess()
        // Faces fail by default; only goingOnDutyWaitsForTheDriversFace turns matching on.
        Authentication.faceMatches = false
        phone = Phone().launch()
    }

    @After
    fun stop() = phone.close()

    @Test
    fun homeShowsTheWaitingOrderWhichOpensItsTrip() {
        signIn(phone, "13800000004")
        assertTrue(phone.screen().contains("[tv_un_order_num] 1单"))
        // The two prompts are accepted before the trip opens at its pick-up step.
        phone.tap("延安路百货大楼").answer(true).answer(true)
        assertTrue(phone.screen().contains("出发去接乘客"))
    }

    @Test
    fun goingOnDutyWaitsForTheDriversFace() {
        signIn(phone, "13800000004")
        // With faceCheck on and faceMatches false, the duty attempt is refused: working stays 0
        // and the button still reads 出车.
        phone.act("driver", "faceCheck" to "true")
        phone.tap("btn_work_status").answer(true).answer(true)
        assertEquals(0, driver(phone).getInt("working"))
        assertTrue(phone.screen().contains("[btn_work_status] 出车"))
        Authentication.faceMatches = true
        // 稍后设置 dismisses the same follow-up that onDuty dismisses, after which the home is
        // listening.
        phone.tap("btn_work_status").tap("稍后设置")
        assertTrue(phone.screen().contains("听单中"))
        assertTrue(SpeechSynthesizer.getSpokenTexts().last().contains("上班"))
        // Resting is written back to the backend as working 0.
        phone.tap("btn_rest")
        assertEquals(0, driver(phone).getInt("working"))
        assertTrue(phone.screen().contains("[btn_work_status] 出车"))
    }

    @Test
    fun theHealthCheckInComesBeforeDuty() {
        signIn(phone, "13800000004")
        phone.act("driver", "healthyStatus" to "1")
        // With healthyStatus 1 the check-in is offered first; declining it with btn_no must not
        // leave the button's progress spinner running.
        phone.tap("btn_work_status").answer(true).answer(true).tap("稍后设置").tap("btn_no")
        assertFalse((phone.find("btn_work_status") as TextView).isProgressActive())
        phone.tap("btn_work_status").tap("去打卡")
        phone.tap("btn_temperature").tap("btn_confirm")
        // Submit stays disabled until the time is also picked.
        assertTrue(phone.screen().contains("[btn_submit] 提交打卡 (disabled)"))
        phone.tap("btn_time").tap("btn_confirm")
        // This remark is longer than 30 characters, so it is refused with the length toast before
        // anything is sent.
        phone.type("et_remark", "今天全天在城东片区出车，车辆已完成消毒，体温正常，无发热咳嗽等症状").tap("btn_submit")
        assertEquals("输入内容不能超过30字符", ShadowToast.getTextOfLatestToast())
        phone.type("et_remark", "已消毒").tap("btn_submit")
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast())
        phone.tap("btn_work_status")
        // Once the check-in succeeds, the same button puts the driver on duty, with working set to
        // 1.
        assertEquals(1, driver(phone).getInt("working"))
    }

    @Test
    fun realTimeAndReservedOrdersCannotBothBeOff() {
        signIn(phone, "13800000004")
        // Turning both switches off is refused on save; turning reservations back on leaves
        // realtime off, and the backend then stores realTimeSwitch "2" and futureTimeSwitch "1" as
        // strings.
        phone.tap("btn_mode").tap("switch_realtime").tap("switch_reservation").wait(1.0).tap("btn_save")
        assertEquals("实时单、预约单不能同时关闭", ShadowToast.getTextOfLatestToast())
        phone.tap("switch_reservation").wait(1.0).tap("btn_save")
        val modes = driver(phone).getJSONObject("modelConfig")
        assertEquals("2", modes.getString("realTimeSwitch"))
        assertEquals("1", modes.getString("futureTimeSwitch"))
    }

    @Test
    fun heatMapCentresOnTheDriver() {
        signIn(phone, "13800000004")
        phone.tap("btn_heat").answer(true)
        assertTrue(phone.screen().contains("颜色越深的区域订单越多"))
        assertTrue(phone.screen().contains("[tv_point] 浙江省杭州市"))
    }

    @Test
    fun pushesReachTheApp() {
        signIn(phone, "13800000004")
        onDuty(phone)
        // Event 100 delivers order 4001, whose address appears on screen until btn_ignore
        // dismisses it.
        phone.push("""{"event":100,"msg":{"businessId":"4","orderId":"4001","info":"您有新的订单"}}""")
        assertTrue(phone.screen().contains("武林广场地铁站C口"))
        phone.tap("btn_ignore")
        // Cancelling 4101 on the backend makes the app speak the cancellation and removes the
        // order's address from the home.
        phone.act("cancel", "orderId" to "4101")
        assertTrue(SpeechSynthesizer.getSpokenTexts().contains("蓝鲸约车司机,乘客已取消订单"))
        assertFalse(phone.screen().contains("延安路百货大楼"))
        phone.push("""{"event":2048,"msg":{"businessId":"1","orderId":"A1","info":"指派订单|已被其他司机接单"}}""")
        assertTrue(phone.screen().contains("已被其他司机接单"))
    }

    @Test
    fun leavingTheAppWhileListeningShowsTheFloatingWindow() {
        signIn(phone, "13800000004")
        onDuty(phone)
        // With the overlay permission granted and the app sent home, the find call on ic_windicon
        // is the whole check.
        phone.grant("SYSTEM_ALERT_WINDOW").home()
        phone.find("ic_windicon")
    }

    @Test
    fun locationFixesAreReported() {
        signIn(phone, "13800000004")
        phone.tap("延安路百货大楼").answer(true).answer(true).swipe("btn_next")
        // The fix is given as "lng,lat", and after six seconds the backend's lastPoint must hold
        // exactly that string.
        phone.locate("120.153070,30.275085").wait(6.0)
        assertEquals("120.153070,30.275085", driver(phone).getString("lastPoint"))
    }

    @Test
    fun taxiHomeListsItsOrderAndTakesNewOnes() {
        // The number ending 0003 signs in to the taxi home, which already lists its order.
        signIn(phone, "13800000003")
        assertTrue(phone.screen().contains("环城北路"))
        onDuty(phone)
        assertTrue(phone.screen().contains("听单中"))
        // A business-3 order pushed while listening brings up btn_confirm.
        phone.act("order", "businessId" to "3")
        assertTrue(phone.screen().contains("[btn_confirm]"))
    }
}

/**
 * What a new process starts without, though the tests of this JVM share the app's singletons: the
 * location client bound to an earlier test's app, and the socket listeners of its activities.
 */
fun freshProcess() {
    // Clears static fields through reflection: set(null, …) and setInt(null, 0) need no instance
    // because the fields are static. The cast assumes getOrderListeners returns a mutable list,
    // and a renamed field makes getDeclaredField throw.
    TrackManager::class.java.getDeclaredField("locationClient").apply { isAccessible = true }.set(null, null)
    (MessageManager.getInstance().getOrderListeners() as MutableList).clear()
    // the counts of started and stopped activities tell the app it is in sight
    for (count in listOf("started", "stopped")) DriverApp::class.java.getDeclaredField(count).apply { isAccessible = true }.setInt(null, 0)
}

/** Signs in as a seeded driver the way the driver does: consent, number, password. */
fun signIn(phone: Phone, number: String) {
    // One-second waits follow the code step and the login so that the next screen is up before the
    // caller taps on.
    phone.tap("同意").type("et_phone", number).tap("tv_protocol").tap("btn_code").wait(1.0)
    phone.type("et_password", "pass1234").tap("btn_login").wait(1.0)
}

/**
 * Accepts the two prompts and then dismisses 稍后设置; a pending face or health check would stop it
 * short of listening.
 */
fun onDuty(phone: Phone) {
    phone.tap("btn_work_status").answer(true).answer(true).tap("稍后设置")
}

/** The signed-in driver as the backend holds it. */
fun driver(phone: Phone): JSONObject = JSONObject(phone.stand.act("state", emptyMap())).getJSONObject("data").getJSONObject("driver")
