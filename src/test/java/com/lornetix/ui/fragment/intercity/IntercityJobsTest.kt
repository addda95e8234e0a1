/*
 * Runs the intercity driver's jobs through the real screens, checking what they say aloud, toast,
 * show and store. Each test first resets StandIns.shared, notes how many texts have already been
 * spoken, launches the Phone and signs in. The test then chains tap and type calls. Results are
 * read from the spoken texts, the latest toast, the screen dump, and the orders and driver held by
 * the "state" act. Most tests begin with report(), and the ride code is checked by decoding its QR
 * bitmap.
 */
package com.lornetix.ui.fragment.intercity

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import com.amap.api.maps.TextureMapView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.iflytek.cloud.SpeechSynthesizer
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** The intercity driver's jobs (J40–J46), driven from the launcher against the stand-ins. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class IntercityJobsTest {
    private lateinit var phone: Phone
    /**
     * Count of texts spoken before this test's launch; said() skips that many, so speech from
     * earlier tests cannot satisfy a contains check.
     */
    private var heard = 0

    @Before
    fun start() {
        // Reset comes before the count and the launch, so the sign-in and every job start from the
        // same seeded orders and driver.
        StandIns.shared.reset()
        heard = SpeechSynthesizer.getSpokenTexts().size
        phone = Phone().launch()
        phone.tap("同意").type("et_phone", "13800000002").tap("tv_protocol").tap("btn_code").wait(1.0)
            .type("et_password", "pass1234").tap("btn_login")
    }

    @After
    fun stop() = phone.close()

    /** 报班 on a hot route; the seeded health state asks for the check-in, which the driver skips. */
    private fun report(route: String = "杭州东站片区 → 绍兴北站片区") =
        phone.tap("报班").answer(true).answer(true).tap(route).tap("btn_next").tap("btn_no").tap("btn_next")

    /**
     * Parses the JSON returned by the "state" act and keeps its "data" object; a reply without one
     * throws JSONException.
     */
    private fun state(): JSONObject = JSONObject(phone.stand.act("state", emptyMap())).getJSONObject("data")

    /**
     * first throws NoSuchElementException when no order has the id, so a removed order fails the
     * test instead of returning a default.
     */
    private fun status(id: String): Int = state().getJSONArray("orders").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("id") == id }.getInt("orderStatus")
    }

    /**
     * The default separator is ", ", so a phrase can only match inside one spoken text or across a
     * joint that contains that separator.
     */
    private fun said() = SpeechSynthesizer.getSpokenTexts().drop(heard).joinToString()

    /**
     * Only the latest toast is returned, so each assertion checks the message shown by the step
     * just before it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** A finger on the map, twice on the icon of its first marker. */
    private fun tapTwiceOnAMarker(map: TextureMapView) {
        val marker = map.map.mapScreenMarkers.first()
        val at = map.map.projection.toScreenLocation(marker.position)
        // Moves the touch up from the marker's projected point by half its icon height; a 64 px
        // icon puts the touch 32 px above.
        val y = at.y - marker.options.icon.height / 2f
        // The first tap selects the marker and the second hits the marker that is already
        // selected; settle() between them lets the first tap's changes finish.
        repeat(2) {
            val t = SystemClock.uptimeMillis()
            // DOWN and UP share one timestamp, so each pair is a tap with no movement.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { map.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at.x.toFloat(), y, 0)) }
            phone.settle()
        }
    }

    @Test
    fun homeShowsTheReportAndOpensTheTripOnANewOrder() {
        report().tap("btn_up")
        assertTrue(phone.screen().contains("已报班"))
        phone.act("order", "businessId" to "2")
        // Adding the business order moves the count from the 共2单 seen after a plain report to 共3单.
        assertTrue(phone.screen().contains("共3单"))
    }

    @Test
    fun reportNeedsStartAndEndPickedFromTheCityList() {
        // The route is skipped here, so btn_next must be refused until a start and then an end are
        // picked.
        phone.tap("报班").answer(true).answer(true).tap("btn_next").tap("btn_no").tap("btn_next")
        assertEquals("请选择起点", toast())
        // The search box is filled and then cleared before a city is picked, so the pick comes
        // from the full list again.
        phone.tap("tv_start").type("et_city", "绍兴").type("et_city", "").tap("杭州市").tap("杭州东站片区").tap("btn_next")
        assertEquals("请选择终点", toast())
        phone.tap("tv_end").tap("绍兴市").tap("绍兴北站片区").tap("btn_next")
        assertTrue(said().contains("报班成功，从杭州东站片区到绍兴北站片区"))
        assertEquals(1, state().getJSONObject("driver").getInt("onOffice"))
        assertTrue(phone.screen().contains("共2单"))
    }

    @Test
    fun reportWaitsForTheMicrophone() {
        phone.tap("报班").answer(true).answer(false)
        assertTrue(phone.screen().contains("[btn_work_status] 报班"))
    }

    @Test
    fun tripStartsPicksUpAndCallsAParcelsContact() {
        report().tap("开始行程")
        assertTrue(said().contains("行程已开始"))
        // the selected marker tapped again keeps a whole icon
        val map = phone.find("map_view") as TextureMapView
        tapTwiceOnAMarker(map)
        assertTrue(map.map.mapScreenMarkers.none { it.options.icon.bitmap.isRecycled })
        assertEquals(210, status("2502"))
        phone.tap("接到乘客")
        assertTrue(said().contains("已确认接到城际乘客甲的乘客"))
        assertEquals(300, status("2501"))
        phone.swipe("rv_intercity_travel", true).tap("btn_phone").tap("联系下单人")
        assertTrue(phone.events.any { it.contains("tel:17000002602") })
    }

    @Test
    fun emptyReportIsEnded() {
        // The reverse route leaves no orders on the report, which lets 结束报班 end it and set
        // onOffice back to 0.
        report("绍兴北站片区 → 杭州东站片区").tap("结束报班")
        assertTrue(said().contains("已结束报班"))
        assertEquals(0, state().getJSONObject("driver").getInt("onOffice"))
        assertTrue(phone.screen().contains("[btn_work_status] 报班"))
    }

    @Test
    fun billIsSentWithItsFeesAndThePaidTripEnds() {
        // 10 goes into et_bridge before sending, and the bill total on screen then reads 78.0元.
        report().tap("开始行程").tap("接到乘客").tap("发起收款").type("et_bridge", "10").tap("btn_pay")
        assertTrue(said().contains("账单已发送给乘客"))
        assertEquals(310, status("2501"))
        assertTrue(phone.screen().contains("78.0元"))
        // The payment is made through the act before 到达目的地 is tapped, and order 2501 then reaches
        // status 400.
        phone.act("pay", "orderId" to "2501")
        phone.tap("到达目的地")
        assertTrue(said().contains("乘客城际乘客甲的行程已完成"))
        assertEquals(400, status("2501"))
    }

    @Test
    fun orderIsHandedBackFromItsDetails() {
        report().tap("更多").tap("换单")
        assertTrue(said().contains("订单改派成功"))
        assertTrue(phone.screen().contains("共1单"))
        assertTrue(state().getJSONArray("orders").let { a -> (0 until a.length()).none { a.getJSONObject(it).getString("id") == "2501" } })
    }

    @Test
    fun rideCodeNeedsAReportAndNamesTheDriver() {
        phone.tap("乘车码")
        assertEquals("请先报班后，再出示乘车码", toast())
        report().tap("btn_up").tap("乘车码")
        assertEquals("https://h5.example/qr/Intercity/?type=1&driverId=1002", code())
        phone.tap("btn_goods")
        assertEquals("https://h5.example/qr/mail/?type=2&driverId=1002", code())
    }

    /**
     * Copies the ImageView's bitmap into an ARGB pixel array, binarizes it and decodes it with
     * QRCodeReader, which throws when it finds no code.
     */
    private fun code(): String {
        val bitmap = ((phone.find("iv_code") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun cashFareIsPaidInTheAppAndAPaidOneIsNotPaidTwice() {
        report().tap("开始行程").swipe("rv_intercity_travel", true).tap("已取件").tap("发起收款").tap("代乘客支付").tap("确定")
        // The wait gives 12 seconds after the pay confirm before order 2502's status is read.
        phone.swipe("rv_intercity_travel", true).tap("代付").tap("支付宝").tap("btn_confirm").wait(12.0)
        assertEquals(310, status("2502"))
        phone.tap("代付")
        // The order is paid through the act while the pay sheet is open, so confirming again must
        // report 已支付 instead of charging twice.
        phone.act("pay", "orderId" to "2502")
        phone.tap("btn_confirm")
        assertEquals("已支付", toast())
        phone.tap("btn_close").tap("已送达")
        assertEquals(400, status("2502"))
    }
}
