/*
 * Tests the settings screens reached from the user-centre menu: clearing the cache, about,
 * unsubscribing, logout, changing the order phone with an SMS code, and the permission page with
 * its guides. Each test resets StandIns.shared and opens settings through signedIn(). Results are
 * read from the screen text, the latest toast, Caches, and the requests the stand recorded.
 */
package com.lornetix.ui.fragment.setting

import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.run.signedIn
import com.lornetix.util.Caches
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** J69 settings (cache, about, unsubscribe, logout), J70 change the order phone number, J71 permission settings and vendor guides. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SettingsTest {
    private val stand = StandIns.shared
    private lateinit var phone: Phone

    @Before
    fun start() {
        stand.reset()
        // Every test starts on the settings page of the default signed-in driver.
        phone = signedIn().tap("btn_menu").tap("设置")
    }

    @After
    fun close() {
        phone.close()
        stand.reset()
    }

    private fun shows(text: String) = phone.screen().contains(text)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun cacheAboutUnsubscribeAndLogout() {
        phone.tap("rl_clear_cache").tap("btn_confirm")
        assertEquals("清除缓存成功", toast())
        // After clearing, the cache size reads 0K.
        assertTrue(shows("[tv_cache_size] 0K"))
        phone.tap("rl_about")
        assertTrue(shows("[tv_version] V1.0.0"))
        // back() returns from the about page before unsubscribing, which leaves the item showing
        // 审核中.
        phone.back().tap("rl_unsubscribe").tap("btn_confirm")
        assertTrue(shows("[tv_logout] 审核中"))
        phone.tap("btn_logout").tap("btn_confirm")
        assertTrue(phone.activity is LoginActivity)
        // Logout returns to LoginActivity and clears the cached access token.
        assertNull(Caches.accessToken)
    }

    @Test
    fun theOrderPhoneIsChangedWithItsCodeAndSignsInAgain() {
        // A seven-digit number is refused before any code is sent.
        phone.tap("rl_edit_phone").tap("btn_edit").type("et_phone", "1390000").tap("tv_getcode")
        assertEquals("请输入正确的手机号", toast())
        phone.type("et_phone", "13900000044").tap("tv_getcode")
        // the countdown has started; how many seconds it shows depends on how long the tap took to settle
        assertTrue(Regex("""\[tv_getcode] \d+s""").containsMatchIn(phone.screen()))
        phone.type("et_code", "000000").tap("btn_ok")
        assertEquals("验证码错误", toast())
        // The right code needs two btn_ok taps, and the change ends the session on LoginActivity.
        phone.type("et_code", stand.code("13900000044")!!).tap("btn_ok").tap("btn_ok")
        assertTrue(phone.activity is LoginActivity)
        // Signing in with the new number and the old password reaches the same user, 1004.
        phone.type("et_phone", "13900000044").tap("tv_protocol").tap("btn_code").wait(1.0)
            .type("et_password", "pass1234").tap("btn_login").wait(2.0)
        assertTrue(phone.activity is MainActivity)
        assertEquals("1004", Caches.userId)
    }

    @Test
    fun aShortNumberIsRefusedOnSubmit() {
        phone.tap("rl_edit_phone").tap("btn_edit").type("et_phone", "1390000").type("et_code", "123456").tap("btn_ok")
        assertEquals("请输入正确的手机号", toast())
        // calls(0) lists every request since the reset, so none may be an updatePhone request for
        // the short number.
        assertTrue(stand.calls(0).none { it.startsWith("GET driver/updatePhone?phone=1390000&") })
    }

    @Test
    fun permissionSwitchesOpenTheirSettingsAndTheGuidesOpen() {
        phone.tap("rl_permission")
        assertTrue(shows("[switch_location_service] [ ]"))
        phone.tap("btn_location_service")
        assertTrue(phone.events.any { it.contains("APPLICATION_DETAILS_SETTINGS package:com.lornetix") })
        // The phone is closed and the driver signed in again after granting the permission, so the
        // switch is read from a fresh launch.
        phone.close()
        phone.grant("ACCESS_FINE_LOCATION")
        phone = signedIn().tap("btn_menu").tap("设置").tap("rl_permission")
        assertTrue(shows("[switch_location_service] [x]"))
        phone.tap("tv_tutorials").tap("华为")
        // Picking a vendor in the tutorials opens its help page in BrowserActivity.
        assertTrue(phone.activity is BrowserActivity && shows("guide.example/help/html/huawei_cn.html"))
    }
}
