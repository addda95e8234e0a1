/*
 * Exercises the chartered business for drivers: joining from the express home, confirming and
 * refusing orders, hiding packages, saving settings with an uploaded photo, pricing, creating and
 * deleting packages, running paid and unpaid orders, and reading the QR codes the app draws. Each
 * test signs in through signedIn, drives the UI, and checks the result twice: on screen or in the
 * latest toast, and in the backend's own records. state fetches a driver's backend state as JSON,
 * order picks one order from it by id, and status reads its orderStatus. qr decodes the picture in
 * iv_code with ZXing so its text can be compared.
 */
package com.lornetix.ui.fragment.chartered

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.view.children
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.socket.netty.MessageManager
import com.lornetix.util.Caches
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

/** J47–J54: joining chartered, its home, settings, packages, order execution, payment QR, ride code and self-order. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CharteredJobsTest {
    private val stand = StandIns.shared
    private var phone: Phone? = null

    @Before
    fun reset() = stand.reset()

    @After
    fun close() {
        phone?.close()
        stand.reset()
    }

    /** The driver agreed and signed in before; the app is opened on the home of their business. */
    private fun signedIn(number: String): Phone {
        // The two-second wait lets the update check show its dialog. Declining it here keeps later
        // taps from landing on the dialog.
        val p = com.lornetix.run.signedIn(number, Phone().also { phone = it }).wait(2.0)
        if (p.screen().contains("[button1] 升级")) p.tap("取消")
        return p
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * act returns a JSON string, and the driver's state sits under data. The chained casts throw
     * if data is missing or is not an object.
     */
    private fun state(driverId: String): JsonObject = JsonParser.parseString(stand.act("state", mapOf("driverId" to driverId))).asJsonObject["data"].asJsonObject

    /**
     * first throws NoSuchElementException when no order has the id, so a missing order fails the
     * test with that error rather than with an assertion.
     */
    private fun order(driverId: String, id: String): JsonObject = state(driverId)["orders"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == id }

    private fun status(driverId: String, id: String) = order(driverId, id)["orderStatus"].asInt

    private fun qr(p: Phone): String {
        // Assumes iv_code holds a BitmapDrawable; any other drawable fails the cast.
        val bitmap = ((p.find("iv_code") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels feed RGBLuminanceSource, and HybridBinarizer turns them into black and
        // white for the reader. decode throws NotFoundException when no code is found.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun j47_anExpressDriverMeetingTheConditionsJoinsChartered() {
        val p = signedIn("13800000004")
        p.tap("btn_chartered")
        assertTrue(p.screen().contains("[tv_order_state] 通过"))
        p.tap("btn_join")
        assertEquals("加入成功", toast())
        // Joining adds business type 5 to the express type in the cached driver info, giving 4,5.
        // The chartered entry then opens the home with packages.
        assertEquals("4,5", Caches.driverInfo?.driverBusinessType)
        p.tap("btn_chartered")
        assertTrue(p.screen().contains("[btn_combo] 套餐"))
    }

    @Test
    fun j47_joiningStaysClosedWhileARatingIsTooLow() {
        // A rating of 4.2 is set for driver 1004 before sign-in, so the rating condition shows as
        // unmet and btn_join stays disabled.
        stand.act("certify", mapOf("driverId" to "1004", "evaluate" to "4.2"))
        val p = signedIn("13800000004")
        p.tap("btn_chartered")
        assertTrue(p.screen().contains("[tv_evaluate_state] 未达成"))
        assertFalse(p.find("btn_join").isEnabled)
    }

    @Test
    fun j48_thePendingOrderIsConfirmedAfterTheHealthCheckAndAnotherRefused() {
        // the health check-in is due ("certify" sets the driver's fields)
        stand.act("certify", mapOf("driverId" to "1005", "healthyStatus" to "1"))
        val p = signedIn("13800000005")
        p.tap("btn_confirm")
        // While the health check-in is due, confirming shows a dialog and order 5101 stays at 100.
        // After healthyStatus is cleared, the same tap moves it to 200 and shows the order card.
        assertTrue(p.screen().contains("[dialog]"))
        assertEquals(100, status("1005", "5101"))
        p.tap("btn_no")
        stand.act("certify", mapOf("driverId" to "1005", "healthyStatus" to "0"))
        p.tap("btn_confirm")
        assertEquals(200, status("1005", "5101"))
        assertTrue(p.screen().contains("[tv_from] 西湖文化广场") && p.screen().contains("[btn_details] 查看详情"))

        // Creates a fresh order for business 5 through StandIns and keeps its id. Refusing it from
        // the pending tab must move it to 500 with the chosen reason.
        val refused = JsonParser.parseString(stand.act("order", mapOf("businessId" to "5"))).asJsonObject["data"].asJsonObject["id"].asString
        p.tap("待确认")
        p.tap("btn_cancel")
        p.tap("车辆故障")
        p.tap("btn_yes")
        assertEquals(500, status("1005", refused))
        // The reason is checked in the backend record, where it holds more text than the option
        // that was tapped.
        assertEquals("车辆故障，暂时无法接单", order("1005", refused)["cancelReason"].asString)
    }

    @Test
    fun j48_selfOrderingNeedsAPackageOnShow() {
        val p = signedIn("13800000005")
        p.tap("btn_combo")
        // After two packages are hidden and the package screen is left, self-ordering is refused
        // with a toast.
        p.tap("隐藏")
        p.tap("隐藏")
        p.back()
        p.tap("btn_self")
        assertEquals("当前没有可用套餐", toast())
    }

    @Test
    fun j49_settingsAreSubmittedWithAPhotoUploadedToObs() {
        val p = signedIn("13800000005")
        p.tap("btn_setting")
        // The existing photo is removed first, so the first submit fails on the missing picture.
        p.tap("btn_remove")
        p.tap("btn_submit")
        assertEquals("请上传展示图片", toast())
        p.tap("btn_add")
        p.tap("tv_camera")
        // answer(true) grants the prompt that the camera option raises, and photo supplies the
        // picture.
        p.answer(true)
        p.photo()
        p.tap("熟悉路线")
        p.tap("btn_submit")
        assertEquals("提交成功", toast())
        val config = state("1005")["driver"].asJsonObject["charterConfig"].asJsonObject
        val photo = config["photos"].asJsonArray.single().asString
        // The saved photo URL must point under taxi-image with the ANDROID-FEEDBACK- name prefix.
        // The matching PUT must also appear in the call log read from index 0.
        assertTrue(photo, photo.contains("/taxi-image/") && photo.contains("ANDROID-FEEDBACK-"))
        assertTrue(stand.calls(0).any { it.startsWith("PUT obs/taxi-image/pangdachuxing/ANDROID-FEEDBACK-") })
        // The tapped label is saved after the label the driver already had, in that order.
        assertEquals(listOf("驾龄十年", "熟悉路线"), config["driverLables"].asJsonArray.map { it.asString })
    }

    @Test
    fun j50_packagesArePricedSwitchedEditedCreatedAndDeleted() {
        val p = signedIn("13800000005")
        p.tap("btn_combo")
        p.tap("改价")
        // Confirming a price change with nothing typed gives a toast. A price of 150 is then shown
        // with two decimals.
        p.tap("确定")
        assertEquals("请设置价格", toast())
        p.type("et_price", "150")
        p.tap("确定")
        assertTrue(p.screen().contains("￥150.00"))
        p.tap("btn_hide")
        assertTrue(p.screen().contains("[tv_type] 隐藏中"))

        p.tap("编辑")
        // Editing checks zero and empty separately, each with its own toast, and 130 then replaces
        // the shown price.
        p.type("et_price", "0")
        p.tap("btn_confirm")
        assertEquals("单价不能为0元", toast())
        p.type("et_price", "")
        p.tap("btn_confirm")
        assertEquals("请输入金额", toast())
        p.type("et_price", "130")
        p.tap("btn_confirm")
        assertTrue(p.screen().contains("￥130.00"))

        p.tap("btn_create_product")
        // Creating a day package checks title, day count, reservation time and amount in that
        // order. After tv_day and tv_time, btn_confirm is tapped twice before the next rule's
        // toast is read.
        p.tap("天数包车")
        p.tap("btn_confirm")
        assertEquals("请输入标题", toast())
        p.type("et_title", "西湖一日游")
        p.tap("btn_confirm")
        assertEquals("请输入天数", toast())
        p.tap("tv_day")
        p.tap("btn_confirm")
        p.tap("btn_confirm")
        assertEquals("请输入预约时间", toast())
        p.tap("tv_time")
        p.tap("btn_confirm")
        p.tap("btn_confirm")
        assertEquals("请输入金额", toast())
        p.type("et_price", "0")
        p.tap("btn_confirm")
        // The total of a new package is checked for zero under its own message, separate from the
        // unit-price message used when editing.
        assertEquals("总价不能为0元", toast())
        p.type("et_price", "800")
        p.tap("btn_confirm")
        assertTrue(p.screen().contains("[tv_title] 西湖一日游"))

        p.tap("删除")
        p.tap("确定")
        assertEquals("删除成功", toast())
        // Deleting must remove the package numbered 51 from the list.
        assertFalse(p.screen().contains("编号: 51"))
    }

    @Test
    fun j51_aPaidOrderIsStartedPhotographedAndFinished() {
        val p = signedIn("13800000005")
        p.tap("待执行")
        p.tap("东站枢纽")
        p.tap("btn_start")
        // Starting order 5102 moves it to 300. The start photo comes from the camera and the end
        // photo from the gallery, each after granting a prompt.
        assertEquals(300, status("1005", "5102"))
        p.tap("btn_start_photo")
        p.tap("tv_camera")
        p.answer(true)
        p.photo()
        p.tap("btn_end_photo")
        p.tap("tv_gallery")
        p.answer(true)
        p.photo()
        // The two photos are recorded as photoType 1 and 2 in the order they were taken, and
        // finishing moves the order to 400.
        assertEquals(listOf(1, 2), order("1005", "5102")["photoList"].asJsonArray.map { it.asJsonObject["photoType"].asInt })
        p.tap("btn_over")
        assertEquals(400, status("1005", "5102"))
        assertTrue(p.screen().contains("[tv_order_state] 订单已完成"))
    }

    @Test
    fun j51_anUnpaidOrderAsksForPaymentAndIsCancelledBeforeItStarts() {
        val p = signedIn("13800000005")
        p.tap("待执行")
        p.tap("城站火车站")
        p.tap("btn_start")
        // Order 5103 is unpaid, so starting it asks about payment instead. Declining leaves it at
        // 200, and cancelling from tv_menu moves it to 500.
        assertTrue(p.screen().contains("当前订单未支付无法开启行程，是否前往扫码支付？"))
        p.tap("取消")
        assertEquals(200, status("1005", "5103"))
        p.tap("tv_menu")
        p.tap("btn_yes")
        assertEquals("取消订单成功", toast())
        assertEquals(500, status("1005", "5103"))
    }

    @Test
    fun j52_thePaymentQrIsPaidAndLeadsBackToTheOrder() {
        val p = signedIn("13800000005")
        p.tap("待执行")
        p.tap("城站火车站")
        p.tap("btn_start")
        p.tap("扫码支付").back()
        // Backing out of the payment screen must remove CharteredCodeFragment from
        // MessageManager's order listeners.
        assertTrue(MessageManager.getInstance().getOrderListeners().none { it is CharteredCodeFragment })
        p.tap("btn_start").tap("扫码支付")
        // The QR first encodes the ali path for order 5103, and btn_pay_state switches it to the
        // wx path. Refreshing before payment gives the unpaid toast.
        assertTrue(qr(p).endsWith("pay/ali/5103"))
        p.tap("btn_order_refresh")
        assertEquals("订单未支付", toast())
        p.tap("btn_pay_state")
        assertTrue(qr(p).endsWith("pay/wx/5103"))
        // A payment pushed through act shows the success toast. After confirming, btn_start starts
        // the order and moves it to 300.
        p.act("pay", "orderId" to "5103")
        assertEquals("支付成功", toast())
        p.tap("btn_confirm")
        p.tap("btn_start")
        assertEquals(300, status("1005", "5103"))
    }

    @Test
    fun j53_theRideCodeShowsTheDriversCodeForThreeMinutes() {
        val p = signedIn("13800000005")
        p.tap("btn_reservation")
        // The ride code encodes the driver's id. A wait of 181 seconds, just past three minutes,
        // must bring back the chartered home with its settings button.
        assertEquals("https://h5.example/qr/charter/?driverId=1005", qr(p))
        p.wait(181.0)
        assertTrue(p.screen().contains("[btn_setting] 设置"))
    }

    @Test
    fun j54_aSelfOrderIsPlacedForAPassengerAndCollectedByQr() {
        val p = signedIn("13800000005")
        p.tap("btn_self")
        // The self-order screen raises a prompt that is granted. The route end is found by search,
        // and the order is refused until a phone number is typed.
        p.answer(true)
        p.tap("btn_combo")
        p.tap("btn_confirm")
        p.tap("btn_hour")
        p.tap("btn_confirm")
        p.tap("btn_end")
        p.type("et_express_search_address", "东站")
        p.tap("杭州东站")
        p.type("et_price", "300")
        p.tap("btn_confirm")
        assertEquals("请输入手机号", toast())
        p.type("et_phone", "13900001111")
        p.tap("btn_confirm")
        // The placed order is found in the backend by the passenger's phone; single fails on none
        // or several. Its ends and its payment QR id are then checked.
        val placed = state("1005")["orders"].asJsonArray.map { it.asJsonObject }.single { it["userPhone"]?.asString == "13900001111" }
        assertEquals("杭州东站", placed["endLocation"].asString)
        assertEquals("武林广场", placed["startLocation"].asString)
        assertTrue(qr(p).endsWith("pay/ali/" + placed["id"].asString))
        // the toolbar's back arrow leads home, past the self-order screen
        (p.find("layout_toolbar") as ViewGroup).children.first { it is ImageButton }.performClick()
        p.settle()
        assertTrue(p.screen().contains("[btn_self] 自由下单"))
    }
}
