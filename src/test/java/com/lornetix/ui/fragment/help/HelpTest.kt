/*
 * Drives the help centre reached from the user menu: opening a question's answer page, dialling
 * the service number, filing feedback after its checks, leaving out a photo removed during upload,
 * feedback about an order, and a handled work order. start resets StandIns, signs in through
 * signedIn and taps btn_menu, so every test begins at the menu. close shuts the Phone and resets
 * StandIns again. shows and toast read the screen text and the latest toast for the assertions.
 */
package com.lornetix.ui.fragment.help

import com.lornetix.network.APP_SERVICE
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.run.signedIn
import kotlinx.coroutines.runBlocking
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

/** J66 help centre and the service phone, J67 complaint and feedback with photos, J68 feedback progress. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class HelpTest {
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        phone = signedIn().tap("btn_menu")
    }

    @After
    fun close() {
        phone.close()
        stand.reset()
    }

    private fun shows(text: String) = phone.screen().contains(text)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun aQuestionOpensItsAnswerAndTheServiceNumberIsDialled() {
        phone.tap("帮助中心").tap("账号问题").tap("如何修改手机号？")
        // A question opens in BrowserActivity on the answer page for its id. The dial from
        // btn_help is then checked as a DIAL tel: entry in phone.events.
        assertTrue(phone.activity is BrowserActivity && shows("#/pages/question/index?id=1&"))
        phone.back().tap("btn_help")
        assertTrue(phone.events.any { it.contains("DIAL tel:4000000050") })
    }

    @Test
    fun feedbackWithAPhotoIsFiledAfterItsChecks() {
        // Submitting checks category, content and phone in that order. et_phone is typed empty so
        // the phone check is reached.
        phone.tap("帮助中心").tap("btn_report").tap("btn_confirm")
        assertEquals("请选择问题分类和情况", toast())
        phone.tap("功能建议").tap("听单体验").tap("btn_confirm")
        assertEquals("请输入您的反馈内容", toast())
        phone.type("et_feedback", "听单时偶尔没有语音播报").type("et_phone", "").tap("btn_confirm")
        assertEquals("请输入您的手机号", toast())
        phone.type("et_phone", "13800000004").tap("btn_add").tap("拍照").answer(true).photo()
        phone.tap("btn_confirm")
        assertTrue(shows("提交成功"))
        phone.tap("btn_back")
        assertTrue(shows("[tv_title] 帮助中心"))
        phone.tap("btn_progress")
        assertTrue(shows("[tv_content] 听单时偶尔没有语音播报") && shows("[tv_appeal_type] 待处理"))
        // The photo upload must appear as a PUT under obs with the ANDROID-FEEDBACK- name prefix
        // in the call log read from index 0.
        assertTrue(stand.calls(0).any { it.startsWith("PUT obs/") && it.contains("ANDROID-FEEDBACK-") })
    }

    @Test
    fun aPhotoRemovedWhileItUploadsIsLeftOut() {
        phone.tap("帮助中心").tap("btn_report").tap("功能建议").tap("听单体验").type("et_feedback", "听单时偶尔没有语音播报")
        // the store takes the photo only after it has been removed
        synchronized(stand.backend.objects) { phone.tap("btn_add").tap("拍照").answer(true).photo().tap("btn_remove") }
        phone.settle().tap("btn_confirm")
        assertTrue(shows("提交成功"))
        // The newest feedback is read straight from APP_SERVICE, and its picture list must be
        // empty.
        assertEquals(emptyList<String>(), runBlocking { APP_SERVICE.feedbackProgress() }.data!!.first().pictureUrlList)
    }

    @Test
    fun feedbackAboutAnOrderReturnsToIt() {
        phone.tap("订单").tap("已完成").tap("btn_report")
        assertTrue(shows("[tv_start] 湖滨银泰"))
        phone.tap("费用问题").tap("费用有误").type("et_feedback", "实际里程比计费里程短").tap("btn_confirm").tap("btn_back")
        // Feedback started from a completed order shows that order's start and returns to the
        // order details after submitting.
        assertTrue(shows("[tv_title] 订单详情"))
    }

    @Test
    fun aHandledWorkOrderShowsItsResult() {
        phone.tap("帮助中心").tap("btn_progress").tap("btn_info")
        // Opening a handled work order shows both its handled status and the system's reply.
        assertTrue(shows("[tv_complaint_type] 已处理"))
        assertTrue(shows("[tv_system_feedback] 已到账，请查收"))
    }
}
