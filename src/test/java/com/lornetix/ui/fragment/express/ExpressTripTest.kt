/*
 * Runs express orders from a fresh launch against StandIns: a whole trip on the slide button, a
 * popup left unanswered, the grab hall, the passenger phone-suffix check, cancelling, reassignment
 * and handing an order back. start resets StandIns, calls freshProcess and launches a new Phone
 * before every test, and stop closes it. order reads one order by id from the backend state
 * through phone.stand. said joins the last three texts passed to SpeechSynthesizer so voice
 * prompts can be checked. signIn and onDuty come from the main package.
 */
package com.lornetix.ui.fragment.express

import com.iflytek.cloud.SpeechSynthesizer
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.ui.fragment.main.freshProcess
import com.lornetix.ui.fragment.main.onDuty
import com.lornetix.ui.fragment.main.signIn
import java.nio.ByteBuffer
import java.nio.ByteOrder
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

/** Taking and running express orders (J17–J25), driven from the launcher against the stand-ins. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ExpressTripTest {
    private lateinit var phone: Phone

    @Before
    fun start() {
        StandIns.shared.reset()
        freshProcess()
        phone = Phone().launch()
    }

    @After
    fun stop() = phone.close()

    /**
     * JSONArray from org.json is walked by index into a list. first throws when no order has the
     * id.
     */
    private fun order(id: String): JSONObject =
        JSONObject(phone.stand.act("state", emptyMap())).getJSONObject("data").getJSONArray("orders").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("id") == id }
        }

    /**
     * Only the last three spoken texts are joined, so a check finds a prompt from the latest steps
     * rather than one from earlier in the test.
     */
    private fun said() = SpeechSynthesizer.getSpokenTexts().takeLast(3).joinToString()

    @Test
    fun tripRunsOnTheSlideButtonToTheBillAndTheDetails() {
        signIn(phone, "13800000004")
        onDuty(phone)
        // The order is created through phone.act while the driver is on duty, and its id is kept
        // for the backend checks.
        val id = JSONObject(phone.act("order")).getJSONObject("data").getString("id")
        phone.tap("btn_confirm")
        assertTrue(phone.screen().contains("出发去接乘客"))
        phone.swipe("btn_next")
        assertTrue(phone.screen().contains("到达上车地点"))
        phone.swipe("btn_next")
        // Arriving far from the pickup asks for confirmation. After 确定, the next swipe confirms
        // the passenger by phone tail, speaks it and moves the order to 300.
        assertTrue(phone.screen().contains("距离起点过远，是否确认到达？"))
        phone.tap("确定").swipe("btn_next")
        assertTrue(said().contains("已确认接到尾号"))
        assertEquals(300, order(id).getInt("orderStatus"))
        // The phone is moved to the order's endPoint before the last swipe, so the trip ends at
        // the destination and opens the bill.
        phone.locate(order(id).getString("endPoint")).wait(1.0).swipe("btn_next")
        assertTrue(phone.screen().contains("确认账单"))
        assertTrue(order(id).has("soundUrl"))
        // the recording's WAV header gives the size of the sound it holds
        val wav = phone.stand.backend.objects.entries.single { it.key.startsWith("taxi-audio/") }.value
        // In a canonical WAV file, bytes 40 to 43 hold the data chunk size in little-endian order
        // after a 44-byte header. A 1044-byte file must therefore read 1000.
        assertEquals(wav.size - 44, ByteBuffer.wrap(wav, 40, 4).order(ByteOrder.LITTLE_ENDIAN).int)
        // Sending the bill with a bridge fee of 5 speaks a prompt and moves the order to 310. A
        // payment pushed through act then shows it as paid.
        phone.type("et_bridge", "5").tap("btn_pay")
        assertTrue(said().contains("账单已发送给乘客"))
        assertTrue(phone.screen().contains("继续听单"))
        assertEquals(310, order(id).getInt("orderStatus"))
        phone.act("pay", "orderId" to id)
        assertTrue(phone.screen().contains("已支付"))
    }

    @Test
    fun ignoredPopupLeavesAndAPendingGrabWaitsForThePlatform() {
        signIn(phone, "13800000004")
        onDuty(phone)
        phone.act("order")
        assertTrue(phone.screen().contains("立即抢单"))
        // After 16 seconds the unanswered grab popup must be gone. An order created with confirm 1
        // is then grabbed, and three seconds later the pickup step shows.
        phone.wait(16.0)
        assertFalse(phone.screen().contains("立即抢单"))
        phone.act("order", "confirm" to "1")
        phone.tap("btn_confirm").wait(3.0)
        assertTrue(phone.screen().contains("出发去接乘客"))
    }

    @Test
    fun grabHallTakesTheNearestOrder() {
        signIn(phone, "13800000004")
        phone.tap("btn_reservation")
        assertTrue(phone.screen().contains("武林广场地铁站C口"))
        // The grab hall shows the pickup distance for the listed order. Grabbing assigns order
        // 4001 to driver 1004 in the backend.
        assertTrue(phone.screen().contains("[tv_drive_distance] 接驾0.36公里"))
        phone.tap("btn_info")
        assertEquals("1004", order("4001").getString("driverId"))
        assertTrue(phone.screen().contains("出发去接乘客"))
    }

    @Test
    fun passengerPhoneSuffixIsChecked() {
        signIn(phone, "13800000006")
        // Two prompts are answered before the first swipe. Wrong last digits give a toast, while
        // the right ones move order 4201 to 300 and show the destination step.
        phone.answer(true).answer(true).swipe("btn_next")
        phone.type("et_code_3", "9").type("et_code_4", "9")
        assertEquals("手机尾号不正确", ShadowToast.getTextOfLatestToast())
        phone.type("et_code_3", "0").type("et_code_4", "1")
        assertEquals(300, order("4201").getInt("orderStatus"))
        assertTrue(phone.screen().contains("到达目的地"))
    }

    @Test
    fun driverCancelsFromTheDetails() {
        signIn(phone, "13800000004")
        phone.tap("延安路百货大楼").answer(true).answer(true).tap("more_button")
        // The details show how many cancellations are left today. The first cancel runs while the
        // backend is down, and the retry after up is recorded under cancleReason.
        assertTrue(phone.screen().contains("今日还可取消3次"))
        phone.tap("btn_cancel").tap("车辆故障").act("down")
        phone.tap("btn_yes").act("up")
        phone.tap("btn_cancel").tap("车辆故障").tap("btn_yes")
        assertTrue(phone.screen().contains("司机取消"))
        assertEquals("车辆故障", order("4101").getString("cancleReason"))
    }

    @Test
    fun reassignmentIsAppliedForAndAnswered() {
        signIn(phone, "13800000004")
        onDuty(phone)
        val id = JSONObject(phone.act("order", "orderType" to "4")).getJSONObject("data").getString("id")
        // The reassignment follows the same pattern: the first try runs with the backend down and
        // is repeated after up. The applied button then shows as disabled.
        phone.tap("btn_confirm").tap("more_button").tap("btn_reassignment").tap("身体不适").act("down")
        phone.tap("btn_yes").act("up")
        phone.tap("btn_reassignment").tap("身体不适").tap("btn_yes")
        assertTrue(phone.screen().contains("已申请改派（成功后订单将与您解绑） (disabled)"))
        // An audit with result 2 reports failure and returns the order to the pickup step without
        // the reassignment notice. A later audit without a result reports success.
        phone.act("audit", "orderId" to id, "result" to "2")
        assertTrue(phone.screen().contains("改派失败"))
        phone.tap("btn_ok").back()
        assertTrue(phone.screen().contains("出发去接乘客") && !phone.screen().contains("该订单为改派订单"))
        phone.tap("more_button").tap("btn_reassignment").tap("身体不适").tap("btn_yes")
        phone.act("audit", "orderId" to id)
        assertTrue(phone.screen().contains("改派成功"))
    }

    @Test
    fun changingTheOrderHandsItBack() {
        signIn(phone, "13800000004")
        phone.tap("延安路百货大楼").answer(true).answer(true).tap("more_button").tap("btn_change")
        // btn_change hands the order back: a voice prompt is spoken, the work-status button
        // returns and the order's place is no longer shown.
        assertTrue(said().contains("订单改派成功"))
        assertTrue(phone.screen().contains("[btn_work_status]"))
        assertFalse(phone.screen().contains("延安路百货大楼"))
    }
}
