/*
 * Keeps a long-lived foreground socket connection for order push messages and turns its events
 * into app actions. onStartCommand makes this service the shared SocketClient's listener, sets an
 * unbounded reconnect count and connects on a worker thread. onDestroy zeroes that count, then
 * shuts the client down and disconnects. Incoming text is parsed on the main thread and either
 * ends the session on event 2 or goes out to MessageManager's order listeners, while connection
 * status codes go to ConnectionManager. A connectivity receiver reconnects when the network
 * returns after a recorded drop, and a once-a-minute timer plays a sound while an order waits and
 * the app is not visible.
 */
package com.lornetix.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.manager.TrackManager
import com.lornetix.socket.Message
import com.lornetix.socket.netty.ConnectionManager
import com.lornetix.socket.netty.MessageManager
import com.lornetix.socket.netty.SocketClient
import com.lornetix.socket.netty.SocketListener
import com.lornetix.socket.netty.util.LogUtils
import com.lornetix.util.Caches
import com.lornetix.util.NotificationUtils
import kotlin.concurrent.thread
import kotlin.concurrent.timer
import java.util.Timer
import org.jetbrains.anko.runOnUiThread
import org.jetbrains.anko.stopService
import org.json.JSONObject
import unnamed.showTokenFailure

/**
 * 订单长连接
 */
class SocketService : Service(), SocketListener {

    companion object {
        const val TAG = "SocketClient"

        //订单发生变化
        const val ORDER_TRIP: Int = 100
        /**
         * Together with ORDER_TRIP (100) and ORDER_CHANGE_HITCH (1024 * 2 = 2048), this is one of
         * the three event values dispatchData forwards to the order listeners.
         */
        const val ORDER_CHANGE: Int = 200
        //拼车
        const val ORDER_CHANGE_HITCH: Int = 1024 * 2
        const val SUCCEED = 1
        const val TOKEN_FAILURE = 2
        const val OTHER_FAILURE = 3
        const val CONNECTING = 9

        /**
         * Values for networkConnectStatus, which starts at 0, so the first connected broadcast
         * never triggers a reconnect.
         */
        private const val NETWORK_CONNECT_STATUS_CONNECTED = 1
        private const val NETWORK_CONNECT_STATUS_DISCONNECT = 2
    }

    /**
     * Posting to the main looper makes parsing, listener callbacks and ConnectionManager dispatch
     * run on the UI thread, whatever thread the socket calls back on.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private var receiver: NetworkReceiver? = null

    private var orderTimer: Timer? = null

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()

        val notification = NotificationUtils.create(applicationContext,
                DriverApp.getInstance().getString(R.string.app_name),
                "遵守交通法规，关爱生命旅程！",
                "order_change_channel")

        // The process id serves as the notification id for the foreground notification.
        startForeground(Process.myPid(), notification)
        receiver = NetworkReceiver()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(receiver, filter)

        //订单语音提示定时器，每分钟检查一次
        orderTimer = timer(initialDelay = 0, period = 60000L) {
            if (! DriverApp.isApplicationVisible() && Caches.isOrderWait) {
                runOnUiThread {
                    DriverApp.mediaPlayer.playMedia(R.raw.order_notify)
                }
            }
        }

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SocketClient.instance.listener = this
        // Long.MAX_VALUE makes reconnect attempts effectively unlimited while the service runs.
        SocketClient.instance.setReconnectNum(java.lang.Long.MAX_VALUE)
        connect()
        // The service is restarted after being killed, with a null intent.
        return START_STICKY
    }

    /**
     * 重连
     */
    private fun reConnectSocket(newToken: String) {
        // Sends event 0 with the new access token over the current connection.
        val obj = JSONObject()
        obj.put("event", 0)
        obj.put("accessToken", newToken)
        SocketClient.instance.sendText(obj.toString())
    }

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()

        unregisterReceiver(receiver)

        orderTimer?.cancel()
        orderTimer = null

        // Undoes onStartCommand's unlimited reconnect count before the shared client is shut down
        // and disconnected.
        SocketClient.instance.setReconnectNum(0)
        SocketClient.instance.shutDown()
        SocketClient.instance.disconnect()
    }


    /**
     * 进行服务器连接
     */
    private fun connect() {
        // Skips when the client already reports connected, so a repeated start or a
        // network-restored broadcast does not open a second connection; the blocking connect runs
        // off the main thread.
        if (! SocketClient.instance.connectStatus) {
            thread {
                SocketClient.instance.connect()
            }
        }
    }

    override fun onMessageResponse(message: String?) {
        LogUtils.printJson(TAG, message)

        // Null messages are logged but not dispatched.
        message?.let { dispatchData(it) }
    }

    /**
     * socket 发生变化，通知ui 更新
     */
    private fun dispatchData(message: String) {
        mHandler.post {
            val receive: Message
            try {
                receive = Gson().fromJson(message, Message::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // Malformed JSON is printed and dropped; the connection is left as it is.
                return@post
            }

            when (receive.event) {
                // Event 2 ends the session: location tracking and both services stop, cached data
                // is cleared and the token-failure prompt is shown.
                2 -> {
                    TrackManager.stopLocation()
                    stopService<SocketService>()
                    stopService<RecordService>()
                    Caches.clear()
                    showTokenFailure()
                }
                // Any event value other than 2 and these three is ignored.
                ORDER_TRIP,
                ORDER_CHANGE,
                ORDER_CHANGE_HITCH -> MessageManager.getInstance().getOrderListeners().forEach {
                    it.onMessageReceived(receive)
                }
            }
        }
    }

    override fun onServiceStatusConnectChanged(statusCode: Int) {
        when (statusCode) {
            1 -> LogUtils.logError(TAG, "connect sucessful statusCode = $statusCode 连接成功")
            2 -> LogUtils.logError(TAG, "connect fail statusCode = $statusCode 服务器断开连接")
            3 -> LogUtils.logError(TAG, "connect fail statusCode = $statusCode 尝试重新连接")
        }
        mHandler.post {
            // Only logs; the post above already guarantees the dispatch runs on the main thread.
            if (Thread.currentThread() === Looper.getMainLooper().thread) {
                LogUtils.log(TAG, "this is main thread")
            }
            ConnectionManager.getInstance().dispatch(statusCode)
        }
    }

    /**
     * 网络监听
     */

    private var networkConnectStatus = 0

    inner class NetworkReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            val action = intent.action

            if (ConnectivityManager.CONNECTIVITY_ACTION == action) {

                // Broadcasts that carry no network info are ignored.
                val info = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO) ?: return

                // Only a connected, available Wi-Fi or mobile network counts as connected; other
                // connected types leave the status unchanged, and any non-connected state records
                // a drop and shows a toast.
                if (NetworkInfo.State.CONNECTED == info.state && info.isAvailable) {
                    if (info.type == ConnectivityManager.TYPE_WIFI || info.type == ConnectivityManager.TYPE_MOBILE) {
                        LogUtils.log(TAG, getConnectionType(info.type) + "连上")
                        // With the status at 2 (disconnect), this connected broadcast calls
                        // connect(); from 0 or 1 it does nothing.
                        if (networkConnectStatus == NETWORK_CONNECT_STATUS_DISCONNECT) {
                            LogUtils.log(TAG, "网络断开后重新连接")
                            connect()
                        }
                        networkConnectStatus = NETWORK_CONNECT_STATUS_CONNECTED
                    }
                } else {
                    networkConnectStatus = NETWORK_CONNECT_STATUS_DISCONNECT
                    val toast = Toast.makeText(this@SocketService, "与服务器断开连接",
                            Toast.LENGTH_SHORT)
                    toast.show()
                    LogUtils.log(TAG, getConnectionType(info.type) + "断开")
                }
            }
        }
    }

    /**
     * Returns a label for mobile or Wi-Fi and an empty string for any other type.
     */
    private fun getConnectionType(type: Int): String {
        var result = ""
        when (type) {

            ConnectivityManager.TYPE_MOBILE -> result = "移动数据"

            ConnectivityManager.TYPE_WIFI -> result = "WIFI网络"
        }
        return result
    }

}
