/*
 * Drives MainViewModel and HitchViewModel against one MockWebServer, which the companion object
 * starts when the class loads and whose /app/ URL it then publishes as a system property. Each
 * test queues one canned JSON answer and calls one view-model method. It then checks both the
 * request the server recorded (path, header or body) and the value that reaches a LiveData holder
 * or Caches. MMKV is initialised before every test in a fresh temporary folder.
 */
package com.lornetix.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lornetix.model.DriverAuthInfo
import com.lornetix.util.Caches
import com.teltedor.common.ext.mmkvEncode
import com.teltedor.common.network.state.ResultState
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * View-model calls against a local server that the lornetix.api.app setting points at: what the
 * app sends, and the answer reaching the holder a screen observes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelRequestsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        MMKV.initialize(folder.root.path)
    }

    /**
     * Polls for up to five seconds. Each pass idles the main looper so that posted LiveData
     * updates run, returns the first value that is not Loading, and sleeps 10 ms. On time-out it
     * returns whatever the holder has, which may be Loading or null, and the caller's assertEquals
     * then shows it.
     */
    private fun <T> awaitResult(holder: MutableLiveData<ResultState<T>>): ResultState<T>? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            holder.value?.takeIf { it !is ResultState.Loading }?.let { return it }
            Thread.sleep(10)
        }
        return holder.value
    }

    @Test
    fun driverAuthPostsTheBackendsAnswerToDriverAuthInfo() {
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"操作成功","data":{"authStatus":2}}"""))
        val viewModel = MainViewModel()

        viewModel.driverAuth("D7")

        assertEquals(ResultState.Success(DriverAuthInfo(2)), awaitResult(viewModel.driverAuthInfo))
        // MockWebServer's takeRequest returns null if nothing arrives within five seconds, so the
        // !! fails the test when the view model sent no request.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/app/driver/auth/getDriverAuthInfoById?driverId=D7", request.path)
        assertEquals("50", request.getHeader("tenant_id"))
    }

    @Test
    fun userInfoAsksForTheCachedDriverAndStoresTheAnswer() {
        Caches.userId = "D7"
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"","data":{"driverId":"D7","realName":"李师傅"}}"""))

        MainViewModel().userInfo()

        assertEquals("/app/driver/center/getCenterInfo?driverId=D7", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        // The answer lands in Caches rather than in a LiveData, so this polls Caches.userInfo
        // itself until realName is filled in or five seconds pass.
        val end = System.currentTimeMillis() + 5000
        while (Caches.userInfo?.realName == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("李师傅", Caches.userInfo?.realName)
    }

    @Test
    fun hitchArrivalSendsTheStoredAddressAndLocationAsLngLat() {
        mmkvEncode("lastAddress", "人民广场")
        // The location is stored as latitude,longitude. The expected body below carries it swapped
        // as longitude,latitude, so 31.23,121.47 is sent as point 121.47,31.23.
        mmkvEncode("lastLocation", "31.23,121.47")
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"","data":null}"""))
        val viewModel = HitchViewModel()

        viewModel.hitchedArriveStart("O1")

        assertEquals(ResultState.Success(null), awaitResult(viewModel.hitchedArriveStartInfo))
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/app/hitchedOrder/arriveStart", request.path)
        assertEquals("""{"orderId":"O1","address":"人民广场","point":"121.47,31.23"}""", request.body.readUtf8())
    }

    companion object {
        // HttpConfig reads the setting once per class loader, so one server answers every test here.
        private val server = MockWebServer().apply {
            start()
            System.setProperty("lornetix.api.app", url("/app/").toString())
        }
    }
}
