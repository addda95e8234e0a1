/*
 * Runs the express driver's wallet screens: balances, withdrawal checks, Alipay binding and bank
 * cards. Each test resets StandIns.shared, signs in with signedIn() and opens the wallet from the
 * menu. Some tests change driver fields through phone.act, then tap and type and check the latest
 * toast or the screen dump. Teardown closes the phone and resets again, so a withdrawal or binding
 * made here is not seen by the next class.
 */
package com.lornetix.ui.fragment.wallet

import android.widget.TextView
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.run.signedIn
import org.junit.After
import com.teltedor.common.widget.progress.isProgressActive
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

/** J58 wallet, J59 withdraw, J60 bind Alipay, J61 bank cards; from the user centre of the express driver. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WalletTest {
    /**
     * One shared object is reset both before sign-in and after close.
     */
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        phone = signedIn().tap("btn_menu").tap("钱包")
    }

    @After
    fun close() {
        phone.close()
        stand.reset()
    }

    /**
     * Substring match on the screen dump, where labelled views appear as "[id] text", so an id
     * prefix pins a value to one view.
     */
    private fun shows(text: String) = phone.screen().contains(text)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun theWalletShowsBalancesRecordsAndAWithdrawalsProgress() {
        // The total balance and the withdrawable amount differ: 1444.90 against 1288.60.
        assertTrue(shows("[tv_price] 1444.90"))
        assertTrue(shows("[tv_withdraw_price] 1288.60"))
        phone.tap("支出")
        // After 支出 is picked, the -200.00元 record must stay and the +19.09元 record must be gone.
        assertTrue(!shows("+19.09元") && shows("-200.00元"))
        phone.tap("-200.00元")
        assertTrue(shows("[tv_title] 提现进度"))
        assertTrue(shows("[tv_name] 提现到支付宝李快车"))
    }

    @Test
    fun aFrozenAccountCannotWithdraw() {
        // Setting withdrawStatus to false makes btn_withdrawal refuse with a toast and stay on the
        // wallet title.
        phone.act("driver", "withdrawStatus" to "false")
        phone.tap("btn_withdrawal")
        assertEquals("账户已冻结，无法提现", toast())
        assertTrue(shows("[tv_title] 钱包"))
    }

    @Test
    fun theWholeBalanceGoesToAlipayAfterTheAmountChecks() {
        // The first tap opens the withdrawal page and the second submits with no amount.
        phone.tap("btn_withdrawal").tap("btn_withdrawal")
        assertEquals("提现金额不可为空", toast())
        // The checks run in this order: empty, below the 10.0 minimum, then above the withdrawable
        // 1288.60, which 2000 exceeds.
        phone.type("et_amount", "5").tap("btn_withdrawal")
        assertEquals("最小提现金额10.0", toast())
        phone.type("et_amount", "2000").tap("btn_withdrawal")
        assertEquals("账户余额不足", toast())
        // btn_all fills in the whole 1288.60, so after going back the withdrawable amount reads
        // 0.00 and a further withdrawal is refused.
        phone.tap("btn_all").tap("btn_withdrawal")
        assertTrue(shows("[tv_money] 1288.60"))
        phone.back()
        assertTrue(shows("[tv_withdraw_price] 0.00"))
        phone.tap("btn_withdrawal")
        assertEquals("没有可提现金额", toast())
    }

    @Test
    fun aNewAlipayAccountIsBound() {
        // The Alipay account is cleared first, so a valid amount of 30 is refused until an account
        // is bound.
        phone.act("driver", "alipay" to "")
        phone.tap("btn_withdrawal").type("et_amount", "30").tap("btn_withdrawal")
        assertEquals("请绑定支付宝帐号", toast())
        phone.tap("btn_alipay").type("et_alipay", "ab").tap("btn_add")
        assertEquals("请输入正确支付宝账号", toast())
        // Account checks come before the name check: a short account, then an empty one, and only
        // after that a missing real name.
        phone.type("et_alipay", "").tap("btn_add")
        assertEquals("请输入支付宝账号", toast())
        phone.type("et_alipay", "zhang@example.com").type("et_alipayname", "").tap("btn_add")
        assertEquals("请输入支付宝真实姓名", toast())
        // without its space the account is too short for the platform, which refuses it
        phone.type("et_alipay", "a b").type("et_alipayname", "李快车").tap("btn_add")
        assertEquals("请输入正确支付宝账号", toast())
        // The add button's progress must have stopped after the refusal, so the form can be sent
        // again.
        assertFalse((phone.find("btn_add") as TextView).isProgressActive())
        phone.type("et_alipay", "zhang@example.com").tap("btn_add")
        assertEquals("绑定成功", toast())
        // The bound account is shown masked, keeping its first two letters and its domain.
        assertTrue(shows("[tv_alipay] zh∗∗∗@example.com"))
    }

    @Test
    fun anAddedCardIsPickedForTheWithdrawalAndAnotherDeleted() {
        phone.tap("btn_withdrawal").tap("btn_type_bank").tap("btn_withdrawal")
        assertEquals("请选择银行卡", toast())
        // The first btn_add opens the add form and the second submits it empty. Each later field
        // is then checked in turn: holder, card number, bank, reserved phone, branch.
        phone.tap("btn_bank").tap("btn_add").tap("btn_add")
        assertEquals("请输入持卡人姓名", toast())
        phone.type("et_name", "李快车").tap("btn_add")
        assertEquals("请输入银行卡号", toast())
        phone.type("et_card", "6222020000000099").tap("btn_add")
        assertEquals("请输入银行名称", toast())
        phone.tap("btn_bank").tap("btn_confirm").tap("btn_add")
        assertEquals("请输入银行预留手机号", toast())
        phone.type("et_phone", "13800000004").tap("btn_add")
        assertEquals("请输入开户行信息", toast())
        phone.type("et_open_bank", "杭州西湖支行").tap("btn_add")
        // The new card 6222020000000099 is listed with only its first and last four digits:
        // 6222********0099.
        assertTrue(shows("[tv_bank] 中国工商银行") && shows("[tv_card_num] 6222********0099"))
        phone.tap("6222********0099")
        assertTrue(shows("[tv_card] 6222********0099"))
        // Cancelling the confirm leaves the seeded card ending 0004 listed, and only 解除绑定 deletes
        // it.
        phone.tap("btn_bank").tap("btn_remove").tap("取消")
        assertTrue(shows("0004"))
        phone.tap("btn_remove").tap("解除绑定")
        assertEquals("删除成功", toast())
        assertTrue(!shows("0004") && shows("6222********0099"))
    }
}
