/*
 * Walks the express driver's user centre through the reward tabs, the invite activity and the
 * welfare fund, checking the rendered text after each step. Each test starts from a reset StandIns
 * state and a signed-in phone with the menu open, so taps can name menu entries by their visible
 * text. Closing the phone and resetting again afterwards keeps one test's withdrawals or saved
 * codes from reaching the next.
 */
package com.lornetix.ui.fragment.award

import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.run.signedIn
import com.lornetix.ui.fragment.user.MyFansActivity
import com.lornetix.ui.fragment.user.TaxiFareActivity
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

/** J62 rewards and activities, J63 welfare fund; from the user centre of the express driver. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RewardsTest {
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        // signedIn() returns a Phone that is already past sign-in, and tapping btn_menu opens the
        // user centre that every test starts from.
        phone = signedIn().tap("btn_menu")
    }

    @After
    fun close() {
        phone.close()
        stand.reset()
    }

    /**
     * Screen entries read "[view id] text", so an expected string that includes the id prefix ties
     * the text to one view.
     */
    private fun shows(text: String) = phone.screen().contains(text)

    @Test
    fun theRewardTabsAndAnActivitysOrders() {
        phone.tap("奖励")
        assertTrue(shows("[tv_progress_type] 进度：已完成1单，共需3单"))
        phone.tap("未开始")
        assertTrue(shows("[tv_award_type] 城站区域奖"))
        phone.tap("历史记录")
        assertTrue(shows("[tv_award_time] 活动时间："))
        // Checks that no empty field in the history list is printed as the literal "null".
        assertTrue(!shows("null"))
        phone.tap("进行中").tap("每日冲单奖")
        assertTrue(shows("[tv_active_condition] 完成3单"))
        phone.tap("btn_order")
        assertTrue(shows("[tv_title] 订单记录") && shows("[tv_start] 湖滨银泰"))
    }

    @Test
    fun theInviteActivityShowsItsCodeAndHistory() {
        phone.tap("邀请司机")
        assertTrue(shows("[tv_active_title] 邀请司机得奖励"))
        phone.tap("rl_code")
        // Opening the code adds a second window over the activity, and back() dismisses it before
        // the history button is tapped.
        assertTrue(phone.windows().size == 2)
        phone.back().tap("btn_history")
        assertTrue(shows("[tv_title] 历史活动查询") && shows("[tv_time] 活动日期："))
    }

    @Test
    fun theWelfareFundIsCashedOnceAndItsCodeSavedWithStorage() {
        phone.tap("福利金")
        assertTrue(phone.activity is TaxiFareActivity)
        assertTrue(shows("[tv_cashFee] 25.00"))
        phone.tap("btn_draw_money")
        // The first withdrawal takes the balance from 25.00 to 0.00 and adds a record, so the next
        // tap can only raise the no-amount toast.
        assertTrue(shows("[tv_cashFee] 0.00") && shows("[tv_content] 福利金提现"))
        phone.tap("btn_draw_money")
        assertEquals("暂无提现金额", ShadowToast.getTextOfLatestToast())
        phone.tap("ll_passenger")
        assertTrue(phone.activity is MyFansActivity && shows("[tv_phone] 尾号1002"))
        // Saving is refused storage permission first, which gives the enable-storage toast, and is
        // then retried with permission granted.
        phone.back().tap("btn_scan").tap("btn_confirm").answer(false)
        assertEquals("请开启存储权限", ShadowToast.getTextOfLatestToast())
        phone.tap("btn_confirm").answer(true)
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }
}
