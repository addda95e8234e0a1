/*
 * WebSocket server for tests, built on Netty. Each accepted socket gets an HTTP codec, a 64 KiB
 * aggregator, the handshake handler on /socket and a handler that queues incoming text frames.
 * Channels whose handshake is complete go into connections. Tests call nextConnection to wait for
 * a client, push to write to it, and close to stop the listener and the single-thread event loop.
 */
package com.lornetix.socket.netty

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
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A WebSocket push server on a free local port: it records the frames it receives and pushes text to the last
 * client that connected.
 */
class PushServer {
    /**
     * Both queues are filled on the event loop thread and read from test threads, which is why
     * they are blocking queues.
     */
    val received = LinkedBlockingQueue<String>()
    val connections = LinkedBlockingQueue<Channel>()
    private val group = NioEventLoopGroup(1)
    private val server: Channel = ServerBootstrap().group(group)
        .channel(NioServerSocketChannel::class.java)
        .childHandler(object : ChannelInitializer<SocketChannel>() {
            override fun initChannel(ch: SocketChannel) {
                ch.pipeline().addLast(HttpServerCodec(), HttpObjectAggregator(65536),
                    WebSocketServerProtocolHandler("/socket"),
                    object : SimpleChannelInboundHandler<TextWebSocketFrame>() {
                        override fun userEventTriggered(ctx: ChannelHandlerContext, evt: Any) {
                            // A channel is queued only after its handshake completes, so any
                            // channel returned by nextConnection can already take WebSocket
                            // frames.
                            if (evt is WebSocketServerProtocolHandler.HandshakeComplete) connections.add(ctx.channel())
                            super.userEventTriggered(ctx, evt)
                        }

                        override fun channelRead0(ctx: ChannelHandlerContext, frame: TextWebSocketFrame) {
                            received.add(frame.text())
                        }
                    })
            }
        })
        .bind("127.0.0.1", 0).sync().channel()

    val url = "ws://127.0.0.1:${(server.localAddress() as InetSocketAddress).port}/socket"

    /**
     * Waits at most 10 seconds, and !! turns a timeout into a test failure.
     */
    fun nextConnection(): Channel = connections.poll(10, TimeUnit.SECONDS)!!

    fun push(channel: Channel, text: String) {
        channel.writeAndFlush(TextWebSocketFrame(text)).sync()
    }

    fun close() {
        server.close().sync()
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync()
    }
}
