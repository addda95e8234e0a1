/*
 * Robolectric test of SocketClient's reconnect count against a local PushServer. setUp points the
 * client at the server, seeds MMKV and the token, initializes SocketClient and records every
 * status code it reports. tearDown zeroes the count and then shuts down both the client and the
 * server. The test closes each accepted connection from the server side and checks the order of
 * the reported statuses.
 */
package com.lornetix.socket.netty

import android.app.Application
import com.lornetix.util.Caches
import com.tencent.mmkv.MMKV
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketClientTest {

    private lateinit var server: PushServer
    private val statuses = LinkedBlockingQueue<Int>()

    @Before
    fun setUp() {
        server = PushServer()
        System.setProperty("lornetix.socket", server.url)
        MMKV.initialize(RuntimeEnvironment.getApplication().filesDir.absolutePath + "/mmkv")
        Caches.accessToken = "token-1"
        SocketClient.init(RuntimeEnvironment.getApplication())
        SocketClient.instance.listener = object : SocketListener {
            override fun onMessageResponse(message: String?) {
            }

            override fun onServiceStatusConnectChanged(statusCode: Int) {
                statuses.add(statusCode)
            }
        }
    }

    @After
    fun tearDown() {
        SocketClient.instance.setReconnectNum(0)
        SocketClient.instance.shutDown()
        SocketClient.instance.disconnect()
        server.close()
        System.clearProperty("lornetix.socket")
    }

    @Test
    fun reconnectsOnlyWhileCountLasts() {
        // With a count of one, the first server-side close must yield connected, disconnected,
        // reconnecting. The second must yield connected and then disconnected, and once the count
        // is spent no further status may arrive within a second.
        SocketClient.instance.setReconnectNum(1)
        SocketClient.instance.connect()
        server.nextConnection().close()
        assertEquals(SocketClient.STATUS_CONNECTED, statuses.poll(10, TimeUnit.SECONDS))
        assertEquals(SocketClient.STATUS_DISCONNECTED, statuses.poll(10, TimeUnit.SECONDS))
        assertEquals(SocketClient.STATUS_RECONNECTING, statuses.poll(10, TimeUnit.SECONDS))

        server.nextConnection().close()
        assertEquals(SocketClient.STATUS_CONNECTED, statuses.poll(10, TimeUnit.SECONDS))
        assertEquals(SocketClient.STATUS_DISCONNECTED, statuses.poll(10, TimeUnit.SECONDS))
        assertNull(statuses.poll(1, TimeUnit.SECONDS))
    }
}
