// Stands in for the driver platform's push socket: a WebSocket server (Netty) whose text frames are
// JSON objects. A client signs in with {"event":0,"accessToken":"<token>"}; the server then pushes the
// frames the backend's state calls for ({"event":100|200|2048,"msg":{...}}, {"event":2} on token expiry).
package standin.push

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.handler.codec.http.HttpObjectAggregator
import io.netty.handler.codec.http.HttpServerCodec
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler
import io.netty.util.AttributeKey
import standin.backend.Backend
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs a local WebSocket server that maps signed-in sockets to drivers and pushes the backend's
 * frames to them; start must run before port, url or stop are used. Frames resolves the access
 * token through the backend, answers an unknown one with event 2 and closes, and otherwise files
 * the socket under that driver, moving it if it was signed in before. send writes only to active
 * sockets, logs every frame, and closes the sockets after event 2.
 */
class PushServer(private val backend: Backend) {
    private val boss = NioEventLoopGroup(1)
    private val workers = NioEventLoopGroup(2)
    private val drivers = ConcurrentHashMap<String, MutableSet<Channel>>()
    private val driverKey = AttributeKey.valueOf<String>("driver")
    private lateinit var channel: Channel
    val log = java.util.Collections.synchronizedList(ArrayList<String>())

    fun start(port: Int = 0): PushServer = apply {
        backend.pushTo = { id, frame -> send(id, frame) }
        channel = ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel::class.java)
            .childHandler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    ch.pipeline().addLast(HttpServerCodec(), HttpObjectAggregator(65536),
                        WebSocketServerProtocolHandler("/", null, true, 65536, false, true), Frames())
                }
            }).bind(InetSocketAddress("127.0.0.1", port)).sync().channel()
    }

    val port: Int get() = (channel.localAddress() as InetSocketAddress).port
    val url: String get() = "ws://127.0.0.1:$port/socket"

    /** Whether the driver has a signed-in socket open. */
    fun online(driverId: String) = drivers[driverId]?.any { it.isActive } == true

    /** Sends one frame to every socket the driver has open; false when none is. */
    fun send(driverId: String, frame: JsonObject): Boolean {
        val open = drivers[driverId]?.filter { it.isActive }.orEmpty()
        log += "-> $driverId $frame" + if (open.isEmpty()) " (offline)" else ""
        open.forEach { it.writeAndFlush(TextWebSocketFrame(frame.toString())) }
        if (frame.get("event")?.asInt == 2) open.forEach { it.close() }
        return open.isNotEmpty()
    }

    fun stop() {
        channel.close().sync()
        boss.shutdownGracefully()
        workers.shutdownGracefully()
    }

    private inner class Frames : SimpleChannelInboundHandler<TextWebSocketFrame>() {
        override fun channelRead0(ctx: ChannelHandlerContext, msg: TextWebSocketFrame) {
            val frame = try { JsonParser.parseString(msg.text()).asJsonObject } catch (e: Exception) { return }
            log += "<- $frame"
            if (frame.get("event")?.asInt != 0) return
            val id = backend.driverOfToken(frame.get("accessToken")?.takeIf { !it.isJsonNull }?.asString)
            if (id == null) {
                ctx.writeAndFlush(TextWebSocketFrame("{\"event\":2}")).addListener { ctx.close() }
                return
            }
            ctx.channel().attr(driverKey).getAndSet(id)?.let { drivers[it]?.remove(ctx.channel()) }
            drivers.getOrPut(id) { ConcurrentHashMap.newKeySet() } += ctx.channel()
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            ctx.channel().attr(driverKey).get()?.let { drivers[it]?.remove(ctx.channel()) }
        }
    }
}
