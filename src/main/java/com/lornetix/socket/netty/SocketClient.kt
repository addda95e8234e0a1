/*
 * Keeps one WebSocket connection to the order server on a single-thread Netty event loop. It sends
 * an auth frame with the cached access token once the handshake completes. It passes each text
 * frame to listener and retries five seconds after a failed connect or a closed channel. init must
 * run before instance is read. The volatile flags connectStatus, connecting and closedByUser stop
 * overlapping connects and stop retries after disconnect. reconnectNum caps how many retries are
 * scheduled. shutDown frees the loop; until the next connect builds a new one, reconnect does
 * nothing.
 */
package com.lornetix.socket.netty

import android.content.Context
import com.lornetix.socket.netty.util.LogUtils
import com.lornetix.util.Caches
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.EventLoopGroup
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.netty.handler.codec.http.HttpClientCodec
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketClientProtocolHandler
import io.netty.handler.codec.http.websocketx.WebSocketClientProtocolHandler.ClientHandshakeStateEvent
import io.netty.handler.codec.http.websocketx.WebSocketVersion
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * 订单长连接：WebSocket 文本帧，每帧一个 JSON
 */
class SocketClient private constructor(private val context: Context) {

    companion object {
        const val TAG = "SocketClient"
        const val STATUS_CONNECTED = 1
        const val STATUS_DISCONNECTED = 2
        const val STATUS_RECONNECTING = 3
        /**
         * Wait in milliseconds between a failure and the next connect attempt.
         */
        private const val RECONNECT_INTERVAL = 5000L

        lateinit var instance: SocketClient

        fun init(context: Context) {
            // The application context is kept when there is one, so the singleton does not hold on
            // to an activity.
            instance = SocketClient(context.applicationContext ?: context)
        }
    }

    var listener: SocketListener? = null

    /**
     * True from the finished handshake until the connection closes.
     */
    @Volatile
    var connectStatus = false
        private set

    @Volatile
    private var connecting = false

    @Volatile
    private var closedByUser = false

    /**
     * Long.MAX_VALUE means retries practically never run out. Each scheduled retry takes one, so
     * setReconnectNum(3) allows three retries and 0 allows none.
     */
    @Volatile
    private var reconnectNum = Long.MAX_VALUE

    private var group: EventLoopGroup? = null
    private var channel: Channel? = null

    fun setReconnectNum(reconnectNum: Long) {
        this.reconnectNum = reconnectNum
    }

    @Synchronized
    fun connect() {
        closedByUser = false
        // closedByUser is cleared before the early return, so calling connect while connected
        // re-enables retries. connecting blocks a second attempt until the handshake completes or
        // the attempt fails.
        if (connectStatus || connecting) return
        connecting = true
        // The server address can be overridden with the system property "lornetix.socket".
        val uri = URI(System.getProperty("lornetix.socket", "ws://api.driver-platform.example/socket"))
        val port = if (uri.port != -1) uri.port else 80
        // One event-loop thread is created on first use and reused by later connects; scheduled
        // retries run on it too.
        val loop = group ?: NioEventLoopGroup(1).also { group = it }
        // Handshake handler: version 13, no subprotocol, extensions allowed, no extra headers and
        // frames up to 65536 bytes.
        val protocol = WebSocketClientProtocolHandler(uri, WebSocketVersion.V13, null, true, null, 65536)
        Bootstrap().group(loop)
            .channel(NioSocketChannel::class.java)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
            .handler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    // The order matters: the HTTP codec and aggregator build the full handshake
                    // response (up to 64 KiB), the protocol handler completes the handshake and
                    // handles control frames, and FrameHandler then gets only text frames.
                    ch.pipeline().addLast(HttpClientCodec(), HttpObjectAggregator(65536), protocol, FrameHandler())
                }
            })
            .connect(uri.host, port)
            .addListener(ChannelFutureListener { future ->
                if (future.isSuccess) {
                    // Success here is only the TCP connection; connectStatus stays false until the
                    // handshake event arrives.
                    channel = future.channel()
                } else {
                    LogUtils.logError(TAG, "connect fail: ${future.cause()?.message}")
                    // Cleared before reconnect so that the scheduled connect is not refused as
                    // already connecting.
                    connecting = false
                    reconnect()
                }
            })
    }

    fun sendText(text: String) {
        val ch = channel
        // Frames are sent only on an active channel; otherwise they are logged and dropped, not
        // queued.
        if (ch != null && ch.isActive) {
            ch.writeAndFlush(TextWebSocketFrame(text))
        } else {
            LogUtils.logError(TAG, "not connected, dropped: $text")
        }
    }

    fun disconnect() {
        // Set first so that the channelInactive caused by close does not schedule a retry.
        closedByUser = true
        channel?.close()
        channel = null
        connectStatus = false
        connecting = false
    }

    fun shutDown() {
        // No quiet period and at most one second to finish; clearing group makes the next connect
        // build a new loop.
        group?.shutdownGracefully(0, 1, TimeUnit.SECONDS)
        group = null
    }

    private fun reconnect() {
        val loop = group
        // No retry after disconnect, once the budget is used up, or when the loop is gone or
        // shutting down.
        if (closedByUser || reconnectNum <= 0 || loop == null || loop.isShuttingDown) return
        reconnectNum--
        listener?.onServiceStatusConnectChanged(STATUS_RECONNECTING)
        // closedByUser is checked again when the timer fires, since disconnect may be called
        // during the five-second wait.
        loop.schedule({ if (!closedByUser) connect() }, RECONNECT_INTERVAL, TimeUnit.MILLISECONDS)
    }

    private inner class FrameHandler : SimpleChannelInboundHandler<TextWebSocketFrame>() {

        override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
            // Only now does the connection count as open, and the auth frame goes out before any
            // other frame.
            if (evt == ClientHandshakeStateEvent.HANDSHAKE_COMPLETE) {
                connectStatus = true
                connecting = false
                // The server learns who is listening from the first frame.
                val auth = JSONObject().put("event", 0).put("accessToken", Caches.accessToken ?: "")
                ctx.writeAndFlush(TextWebSocketFrame(auth.toString()))
                listener?.onServiceStatusConnectChanged(STATUS_CONNECTED)
            }
            // Passes the event on so that later handlers still see it.
            super.userEventTriggered(ctx, evt)
        }

        override fun channelRead0(ctx: ChannelHandlerContext, frame: TextWebSocketFrame) {
            listener?.onMessageResponse(frame.text())
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            connectStatus = false
            connecting = false
            // Cleared only when it is this same channel, so a newer channel set by a later connect
            // is kept.
            if (channel === ctx.channel()) channel = null
            listener?.onServiceStatusConnectChanged(STATUS_DISCONNECTED)
            // A close by the server or after an error leads to a retry unless disconnect was
            // called.
            reconnect()
            super.channelInactive(ctx)
        }

        override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
            LogUtils.logError(TAG, "socket error: ${cause.message}")
            // Closing fires channelInactive, which reports the disconnect and schedules the retry.
            ctx.close()
        }
    }
}
