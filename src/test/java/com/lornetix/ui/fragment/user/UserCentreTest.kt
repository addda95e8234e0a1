/*
 * Walks the user centre of the signed-in express driver: the header and module list, the
 * certificate pages, trip records, the message red dot, the listening self-check and vehicle
 * management. Backend fields are changed through phone.act before the screens are opened, so each
 * page reads the changed values. StandIns.shared is reset before and after each test.
 */
package com.lornetix.ui.fragment.user

import android.view.View
import com.lornetix.R
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.run.signedIn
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

/** J55 user centre and personal info, J56 trip records, J57 messages, J64 listening self-check, J65 vehicle management. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class UserCentreTest {
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        phone = signedIn()
    }

    @After
    fun close() {
        phone.close()
        stand.reset()
    }

    private fun shows(text: String) = phone.screen().contains(text)

    @Test
    fun theUserCentreShowsTheDriverAndOpensTheCertificatePages() {
        phone.tap("btn_menu")
        // The header masks the middle four digits of the phone number.
        assertTrue(shows("[tv_nick_name] 李李快车 138∗∗∗∗0004"))
        assertTrue(shows("[tv_po] 浙A·D1004"))
        // The module labels are taken in screen order from the [tv_module] lines, so both their
        // order and their count must match.
        assertEquals(listOf("订单", "钱包", "奖励", "邀请司机", "听单检测", "福利金", "车辆管理", "帮助中心", "设置"),
            phone.screen().lines().filter { "[tv_module]" in it }.map { it.substringAfter("] ") })
        phone.tap("btn_edit_user").tap("layout_insur")
        assertTrue(phone.activity is BrowserActivity)
        // The insurance page's URL carries userId 1004 and status=1.
        assertTrue(shows("pages/view/jiaoqiangxian?userId=1004&phoneType=2&tenantId=50&status=1&"))
    }

    @Test
    fun theInsuranceWaitsForTheVehicleLicence() {
        // With drivingStatus 5 the licence shows 审核失败, the insurance page refuses with a toast,
        // and the personal-info page stays open.
        phone.act("driver", "drivingStatus" to "5")
        phone.tap("btn_menu").tap("btn_edit_user")
        assertTrue(shows("[btn_driver] 审核失败"))
        phone.tap("layout_insur")
        assertEquals("行驶证审核未通过，请先通过行驶证审核", ShadowToast.getTextOfLatestToast())
        assertTrue(shows("[tv_title] 个人信息"))
    }

    @Test
    fun theTaxiCardPageGetsTheTaxiCardStatus() {
        phone.close()
        // The taxi driver needs a new sign-in; the URL's status=4 mirrors the taxiStatus that was
        // just set.
        phone = signedIn("13800000003")
        phone.act("driver", "taxiStatus" to "4")
        phone.tap("btn_menu").tap("btn_edit_user").tap("layout_taxi_card")
        assertTrue(shows("pages/view/taxi?userId=1003&phoneType=2&tenantId=50&status=4&"))
    }

    @Test
    fun tripRecordsOpenDetailsForAFinishedOrderAndTheTripForOneUnderWay() {
        phone.tap("btn_menu").tap("订单").tap("已完成")
        assertTrue(shows("[tv_title] 订单详情"))
        // The finished order's details show a price of 19.09; back() then leads to an order still
        // under way, whose trip opens at the pick-up step.
        assertTrue(shows("[tv_price] 19.09"))
        phone.back().tap("前往起点")
        assertTrue(shows("[tv_hint] 出发去接乘客"))
    }

    @Test
    fun aReadMessageListLosesItsRedDot() {
        phone.tap("btn_message")
        // A local helper that reads iv_red1 on whichever activity is current at each call; !!
        // fails the test if there is none.
        fun dot() = phone.activity!!.findViewById<View>(R.id.iv_red1).visibility
        assertEquals(View.VISIBLE, dot())
        phone.tap("btn_system")
        assertTrue(shows("[tv_title] 平台服务协议更新"))
        phone.tap("平台服务协议更新")
        assertTrue(phone.activity is BrowserActivity)
        // Two backs leave the browser and the message list, so the dot is read after the list was
        // seen.
        phone.back().back()
        assertEquals(View.GONE, dot())
    }

    @Test
    fun theSelfCheckReportsEachStageAndLeadsToDuty() {
        // The eleven-second wait lets the network, account and listening stages all report.
        phone.tap("btn_menu").tap("听单检测").tap("btn_verify").wait(11.0)
        assertTrue(shows("[tv_net_tip] 网络连接正常！"))
        assertTrue(shows("[tv_account_tip] 账号状态正常！"))
        assertTrue(shows("[tv_work_tip] 您已停止听单，请前往听单操作"))
        phone.tap("btn_work")
        assertTrue(shows("[btn_work_status] 出车"))
    }

    @Test
    fun aBannedAccountFailsTheCheck() {
        // dispatchStatus 2 makes the account stage report the ban.
        phone.act("driver", "dispatchStatus" to "2")
        phone.tap("btn_menu").tap("听单检测").tap("btn_verify").wait(11.0)
        assertTrue(shows("[tv_account_tip] 账号状态异常！当前处于封禁状态"))
    }

    @Test
    fun anotherApprovedCarIsTakenOut() {
        phone.tap("btn_menu").tap("车辆管理").tap("出车")
        // The backend now holds plate 浙A·D2004, and the car 浙A·D1004 offers its own 出车 button
        // again.
        assertTrue(stand.act("state", emptyMap()).contains("\"plateNo\":\"浙A·D2004\""))
        assertTrue(phone.screen().substringAfter("浙A·D1004").contains("[btn_click] 出车"))
        phone.tap("btn_add")
        // Adding a car opens the join page with the tenant and the access token in its URL.
        assertTrue(shows("pages/join/addcar?tenantId=50&accessToken="))
    }
}
