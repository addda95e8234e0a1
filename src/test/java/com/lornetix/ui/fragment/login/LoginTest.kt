/*
 * Covers sign-in from the consent screen onwards: password login with its input gating,
 * registration of an unknown number through the SMS code that StandIns.shared issued, and a driver
 * without a password who sets one. Each test resets the shared stand, launches and taps btn_agree.
 * next() then brings a number past the protocol check to the password or code step, and Caches
 * shows who ended up signed in.
 */
package com.lornetix.ui.fragment.login

import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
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

/** J3 password login, J4 registration with an SMS code, J5 reset password; from the consent screen on. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LoginTest {
    /**
     * The same object the app talks to; code(number) returns the SMS code it issued for that
     * number, or null if none was issued.
     */
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        phone = Phone().launch().tap("btn_agree")
    }

    @After
    fun close() = phone.close()

    /**
     * Reads the view's isEnabled flag; the login screen uses it to gate the buttons on input
     * length.
     */
    private fun enabled(id: String) = phone.find(id).isEnabled

    /** The number is typed, the protocol box ticked and the next button tapped. */
    private fun next(number: String) = phone.type("et_phone", number).tap("tv_protocol").tap("btn_code").wait(1.0)

    @Test
    fun passwordLoginOpensTheHome() {
        // Ten digits keep btn_code disabled; the eleven-digit number enables it, but the unticked
        // protocol still blocks with a toast.
        phone.type("et_phone", "2380000000")
        assertFalse(enabled("btn_code"))
        phone.type("et_phone", "13800000004").tap("btn_code")
        assertEquals("请阅读并勾选隐私政策", ShadowToast.getTextOfLatestToast())
        // A seven-character password keeps btn_login disabled; the eight-character wrong one
        // reaches the backend and is refused.
        phone.tap("tv_protocol").tap("btn_code").wait(1.0).type("et_password", "pass123")
        assertFalse(enabled("btn_login"))
        phone.type("et_password", "pass1235").tap("btn_login")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        // The one-second wait lets the error toast settle before the correct password is tried.
        phone.wait(1.0).type("et_password", "pass1234").tap("btn_login")
        assertTrue(phone.activity is MainActivity)
        // The seeded number ending 0004 signs in as user 1004.
        assertEquals("1004", Caches.userId)
    }

    @Test
    fun aNewNumberRegistersWithItsSmsCode() {
        // 000000 is refused; the real code comes from the stand, and !! fails the test if no code
        // was sent for the number.
        next("13900000099").type("verify_code", "000000")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        phone.type("verify_code", stand.code("13900000099")!!)
        assertTrue(phone.screen().contains("设置登录密码"))
        phone.type("et_password", "abc12345").tap("btn_login")
        assertTrue(phone.activity is BrowserActivity)
        // A new registration ends on the browser list page, whose URL carries the userId just
        // stored in Caches.
        assertTrue(phone.screen().contains("pages/index/list?userId=${Caches.userId}&"))
    }

    @Test
    fun aDriverWithoutPasswordSetsOneAndIsAskedToReadTheNewAgreement() {
        // Setting the password returns to LoginActivity rather than the home, so the second pass
        // signs in with the new password; the two-second wait lets the home open.
        next("13800000008").type("verify_code", stand.code("13800000008")!!).type("et_password", "newpass88").tap("btn_login")
        assertTrue(phone.activity is LoginActivity)
        next("13800000008").type("et_password", "newpass88").tap("btn_login").wait(2.0)
        assertTrue(phone.activity is MainActivity)
        phone.tap("查看协议")
        assertTrue(phone.screen().contains("[tv_title] 平台协议"))
    }
}
