/*
 * Robolectric test that runs SocketService against a local PushServer and checks that a pushed
 * order reaches the order listeners registered with MessageManager. setUp points the client at the
 * server through a system property, seeds MMKV and the access token, and initializes SocketClient
 * before the service starts. tearDown removes the listener, closes the server and clears the
 * property. The test reads the client's first frame to check the token, pushes one malformed frame
 * and one valid frame, then pumps the main Looper until the listener records something.
 */
package com.lornetix.service

import android.app.Application
import android.os.Looper
import com.lornetix.app.DriverApp
import com.lornetix.socket.Message
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.OrderMessageListener
import com.lornetix.socket.netty.PushServer
import com.lornetix.socket.netty.SocketClient
import com.lornetix.util.Caches
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketServiceTest {

    private val server = PushServer()
    /**
     * Keeps every message the listener gets, nulls included, so the test can count deliveries
     * exactly.
     */
    private val received = mutableListOf<Message?>()
    private val listener = object : OrderMessageListener {
        override fun onMessageReceived(msg: Message?) {
            received += msg
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("lornetix.socket", server.url)
        DriverApp.instance = app
        MMKV.initialize(app.filesDir.absolutePath + "/mmkv")
        Caches.accessToken = "token-1"
        SocketClient.init(app)
        MessageManager.instance.addOrderListener(listener)
    }

    @After
    fun tearDown() {
        MessageManager.getInstance().removeOrderListener(listener)
        server.close()
        System.clearProperty("lornetix.socket")
    }

    @Test
    fun pushedOrderReachesTheOrderListeners() {
        val service = Robolectric.buildService(SocketService::class.java).create().startCommand(0, 1)
        val channel = server.nextConnection()
        assertEquals("token-1", JSONObject(server.received.poll(10, TimeUnit.SECONDS)!!).getString("accessToken"))

        // The malformed frame goes first, so the final size check of one shows that it was dropped
        // rather than delivered.
        server.push(channel, "not json")
        server.push(channel, """{"event":100,"msg":{"businessId":"4","orderId":"O1","info":"新订单"}}""")
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main Looper every 20 ms until a message arrives or 10 seconds pass, so work
        // posted there can run.
        while (received.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(1, received.size)
        assertEquals(100, received[0]?.event)
        assertEquals("O1", received[0]?.body?.orderId)
        service.destroy()
    }
}
