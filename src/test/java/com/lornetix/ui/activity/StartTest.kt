/*
 * Drives the app from a cold launch through consent, routing after sign-in, certification pages, a
 * failing backend, root refusal, a forced update and sessions ended by the server. After each step
 * it checks the activity shown, the navigation destination, the loaded web page or the StandIns
 * records. Each test gets its Phone from signedIn or launch, and both store it in phone so close
 * can shut it and reset StandIns. reset notes stand.callCount() so later reads of
 * stand.calls(calls) see only calls made by the test body. home and page read the state the
 * assertions compare.
 */
package com.lornetix.ui.activity

import android.app.NotificationManager
import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import cn.jpush.android.api.JPushInterface
import com.lornetix.R
import com.lornetix.run.AppRunner
import com.lornetix.run.Phone
import com.lornetix.socket.netty.MessageManager
import com.lornetix.util.Caches
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import standin.StandIns

/** J1 launcher, J2 consent, J6 certification pages, J7 main shell, J8 update check, J74 forced logout. */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartTest {
    private val stand = StandIns.shared
    private var phone: Phone? = null
    private var calls = 0

    @Before
    fun reset() {
        stand.reset()
        // Taken after reset, so the offset passed to stand.calls in a test skips every call made
        // before the test body ran.
        calls = stand.callCount()
    }

    @After
    fun close() {
        phone?.close()
        stand.reset()
    }

    private fun signedIn(number: String) = com.lornetix.run.signedIn(number, Phone().also { phone = it })

    private fun launch() = Phone().also { phone = it }.launch()

    /**
     * Casts to MainActivity and NavHostFragment, so it throws unless the main shell is showing. It
     * returns null when the NavController has no current destination.
     */
    private fun home(p: Phone) = ((p.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment)
        .navController.currentDestination?.id

    /**
     * Depends on the page layout: the first child of constraint_layout is a ViewGroup, and that
     * group's first child is the WebView. If that nesting changes, both certification tests break
     * here.
     */
    private fun page(p: Phone) = shadowOf(p.activity!!.findViewById<android.view.ViewGroup>(R.id.constraint_layout)
        .let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as android.webkit.WebView }).lastLoadedUrl

    @Test
    fun consentComesFirstAndAgreeingStartsTheServicesThenLogin() {
        val p = launch()
        assertTrue(p.activity is GuideActivity)
        p.tap("tv_disagree")
        // Declining keeps the user on the consent screen with a message, and 去同意 leads back to the
        // agree button.
        assertTrue(p.screen().contains("您需要同意后，才能继续使用示例约车司机的服务。"))
        p.tap("去同意")
        p.tap("btn_agree")
        assertTrue(Caches.isAgreementGranted)
        // After agreeing, a non-empty push registration ID and both notification channels must
        // exist before the login screen is reached.
        assertTrue(JPushInterface.getRegistrationID(p.app).isNotEmpty())
        val nm = p.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(nm.getNotificationChannel("order_detection_channel"))
        assertNotNull(nm.getNotificationChannel("order_change_channel"))
        assertTrue(p.activity is LoginActivity)
    }

    @Test
    fun aCertifiedDriverGoesHomeWithSocketAndPushId() {
        val p = signedIn("13800000004")
        assertEquals(R.id.expressDriverFragment, home(p))
        // frames(0) reads socket frames from the first one, and some frame must carry event 0
        // together with the cached access token.
        assertTrue(stand.frames(0).any { it.contains("\"event\":0") && it.contains(Caches.accessToken!!) })
        assertTrue(stand.calls(calls).any { it.startsWith("POST driver/updateJpushId -> 200") })
    }

    @Test
    fun eachBusinessTypeOpensItsHome() {
        // Each number signs in a driver whose business type opens a different home. The number is
        // passed as the assertion message, so a failure names the driver.
        mapOf("13800000001" to R.id.hitchDriverFragment, "13800000002" to R.id.intercityDriverFragment, "13800000003" to R.id.taxiDriverFragment,
            "13800000005" to R.id.charteredDriverFragment, "13800000006" to R.id.expressDriverFragment).forEach { (number, id) ->
            assertEquals(number, id, home(signedIn(number)))
            // Closed inside the loop because phone holds only the latest Phone, and close in
            // @After would shut only the last one.
            phone!!.close()
        }
    }

    @Test
    fun uncertifiedDriversGetTheCertificationPages() {
        var p = signedIn("13800000007")
        assertTrue(page(p)!!.contains("pages/index/list?userId=1007&tenantId=50&phoneType=2&accessToken=" + Caches.accessToken))
        // The test sets authStatus 2 for driver 1007 on the backend and relaunches. The
        // certification page must then switch from the list page to the success page for the same
        // userId.
        stand.act("certify", mapOf("driverId" to "1007", "authStatus" to "2"))
        p.close()
        p = launch()
        assertTrue(page(p)!!.contains("pages/join/succus?userId=1007"))
    }

    @Test
    fun theCertificationPageCallsTheApp() {
        val p = signedIn("13800000007")
        // js runs script in the certification page. The bridge call must reach native code, which
        // here shows a sheet with a camera option.
        p.js("android.h5Permission()")
        assertTrue(p.screen().contains("[tv_camera] 拍照"))
        p.back()
        stand.act("certify", mapOf("driverId" to "1007", "driverBusinessType" to "4"))
        // While the backend is down, the first teltedorDrivier call must leave the browser open.
        // Once it is up again, the same call must reach the express home for the business type set
        // just before.
        stand.act("down", emptyMap())
        p.js("android.teltedorDrivier(1007)")
        stand.act("up", emptyMap())
        assertTrue(p.activity is BrowserActivity)
        p.js("android.teltedorDrivier(1007)")
        assertEquals(R.id.expressDriverFragment, home(p))
    }

    @Test
    fun theCertificationPageSignsOut() {
        val p = signedIn("13800000007").js("android.backToNative()")
        assertTrue(p.activity is LoginActivity)
        assertNull(Caches.accessToken)
    }

    @Test
    fun theBackendDownLeavesTheReloadButton() {
        // Signing in once and closing leaves a cached session. The launch that follows therefore
        // starts signed in, and its first request fails against the downed backend with the toast.
        signedIn("13800000004").close()
        stand.act("down", emptyMap())
        val p = launch()
        assertEquals("网络异常，请稍候重试", ShadowToast.getTextOfLatestToast())
        stand.act("up", emptyMap())
        p.tap("重新加载")
        assertTrue(p.activity is MainActivity)
    }

    @Test
    fun aRootedPhoneIsRefused() {
        // Build tags of test-keys make the launcher refuse the device. Two seconds later the
        // launcher is still showing, along with the refusal text.
        ShadowBuild.setTags("test-keys")
        val p = launch().wait(2.0)
        assertTrue(p.screen().contains("当前软件不支持Root设备"))
        assertTrue(p.activity is LauncherActivity)
    }

    @Test
    fun aForcedUpdateCannotBePutOff() {
        // With a release whose minVersionCode is 2, the update dialog must offer only the upgrade
        // button, even after back is pressed.
        stand.act("release", mapOf("versionCode" to "2", "minVersionCode" to "2"))
        val p = signedIn("13800000004").back()
        assertTrue(p.screen().contains("[button1] 升级"))
        assertTrue(!p.screen().contains("取消"))
    }

    @Test
    fun theServerEndsTheSessionBySocketAndBy401() {
        var p = signedIn("13800000004")
        // First path: the session is ended through p.act. After re-login the token must be cleared
        // and none of MainActivity's order listeners may stay in MessageManager.
        p.act("expire")
        p.tap("重新登录")
        assertTrue(p.activity is LoginActivity)
        assertNull(Caches.accessToken)
        // Listeners are matched by their enclosing class because the ones MainActivity registers
        // are classes nested in it.
        assertTrue(MessageManager.getInstance().getOrderListeners().none { it.javaClass.enclosingClass == MainActivity::class.java })
        p.close()
        // Second path: an invalid token with userId 1004 makes the next launch's requests answer
        // 401. The launch must show the expiry message and clear the token.
        Caches.accessToken = "no-longer-valid"
        Caches.userId = "1004"
        p = launch()
        assertTrue(p.screen().contains("登录已过期，请重新登录"))
        assertNull(Caches.accessToken)
    }
}
