/*
 * Keeps one Netty TCP connection to the chat server and reports its state to the app through
 * broadcast intents. getInstance builds the bootstrap and pipeline once. connectAsync and
 * sendMessage hand their blocking work to a pool of three threads. The same object is the inbound
 * handler that forwards each decoded PublicBean to GameEventHub. The channel field is shared
 * between the pool threads that set and read it and the Netty callbacks that compare against it.
 */
package com.ca.chat.client;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ca.dg.app.AppVariable;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.LogUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;

import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sharable is needed because this one object is added to the pipeline of every channel the
 * bootstrap creates.
 */
@ChannelHandler.Sharable
public class ChatConnection extends SimpleChannelInboundHandler<Object> {

    /**
     * Created lazily by getInstance and cleared by disconnect.
     */
    static ChatConnection instance;

    private Channel channel;
    /**
     * Runs the connect and send tasks. With three threads, up to three tasks may block at once,
     * and tasks submitted back to back can run in either order.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);
    Bootstrap bootstrap = new Bootstrap();
    EventLoopGroup eventLoopGroup;

    private ChatConnection() {
        eventLoopGroup = new NioEventLoopGroup();
        bootstrap.group(eventLoopGroup);

        bootstrap.channel(NioSocketChannel.class);
        ChannelInitializer channelInitializer = new ChannelInitializer() {
            @Override
            public void initChannel(Channel ch) {
                initPipeline((SocketChannel) ch);
            }

            public void initPipeline(SocketChannel ch) {
                ChannelPipeline p = ch.pipeline();
                // Inbound frames start with a 4-byte length at offset 0 and may be at most 1024000
                // bytes. The last argument strips those 4 bytes, so the protobuf decoder sees only
                // the message body.
                p.addLast("frameDecoder", new LengthFieldBasedFrameDecoder(1024000, 0, 4, 0, 4));
                p.addLast("protobufDecoder", new ProtobufDecoder(PublicBeanProto.PublicBean.getDefaultInstance()));
                // Outbound handlers run in reverse order of addition, so a message is first
                // encoded to bytes and then given a 4-byte length prefix. A 10-byte message goes
                // out as the length 10 followed by its 10 bytes.
                p.addLast("frameEncoder", new LengthFieldPrepender(4));
                p.addLast("protobufEncoder", new ProtobufEncoder());
                // The handler is added last so that it receives fully decoded PublicBean objects.
                p.addLast("handler", ChatConnection.this);
            }
        };
        bootstrap.handler(channelInitializer);
        // TCP_NODELAY sends small chat packets at once instead of batching them.
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
    }

    public static synchronized ChatConnection getInstance() {
        if (null == instance) {
            instance = new ChatConnection();
        }
        return instance;
    }

    /**
     * The isConnected check runs inside this synchronized method, so two overlapping calls do not
     * open two channels. sync blocks the pool thread until the connect finishes. A failure is
     * broadcast with the exception attached and leaves channel unchanged.
     */
    private synchronized void connect(String host, int port) {
        try {
            if (isConnected())
                return;

            channel = bootstrap.connect(new InetSocketAddress(host, port)).sync().channel();

        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction("com.ca.dg.game.CHATCONNECTION_FAILED");
            intent.putExtra("exception", e);
            AppVariable.getContext().sendBroadcast(intent);
            System.out.println("******************聊天连接服务器失败  " + host + ':' + port);
        }
    }

    /**
     * Returns at once, and the connect runs on the pool. With no active network, the failure
     * broadcast is sent here without an exception extra and nothing is submitted.
     */
    public void connectAsync(final String host, final int port) {

        LogUtil.i("我的信息", "netWork：" + isNetworkAvailable());
        if (isNetworkAvailable() == false) {
            Intent intent = new Intent();
            intent.setAction("com.ca.dg.game.CHATCONNECTION_FAILED");
            AppVariable.getContext().sendBroadcast(intent);
            return;
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                connect(host, port);
            }
        });
    }

    /**
     * Messages are never queued for later. With no active channel, or a write that fails or does
     * not finish within 5000 ms, a failure broadcast is sent instead.
     */
    public void sendMessage(final Object msg) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (channel != null && channel.isActive()) {
                    ChannelFuture future = channel.writeAndFlush(msg);
                    // Blocks this pool thread for up to 5000 ms. A timeout and a failed write are
                    // reported in the same way.
                    if (future.awaitUninterruptibly(5000) && future.isSuccess()) {
                        LogUtil.i("我的信息", "消息发送成功");
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("com.ca.dg.game.CHATCONNECTION_FAILED");
                        intent.putExtra("exception", "WriteToChanleException");
                        AppVariable.getContext().sendBroadcast(intent);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.ca.dg.game.CHATCONNECTION_FAILED");
                    intent.putExtra("exception", "ChanleDisableException");
                    AppVariable.getContext().sendBroadcast(intent);
                }
            }
        });

    }

    /**
     * This shuts the event loop group and the pool down, so this object cannot reconnect. Call
     * getInstance again afterwards.
     */
    public void disconnect() {
        if (channel != null) {
            channel.close();
        }
        eventLoopGroup.shutdownGracefully();
        executor.shutdown();
        instance = null;
    }

    public boolean isConnected() {
        if (channel == null)
            return false;

        return channel.isActive();
    }

    /**
     * Exceptions stop here: they are not logged and not passed to any later handler.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {

    }

    /**
     * Fires for each channel that becomes active, so every successful connect produces one success
     * broadcast.
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        System.out.println("******************聊天连接服务器成功:" + ctx.channel().localAddress());
        Intent intent = new Intent();
        intent.setAction("com.ca.dg.game.CHATCONNECTION_SUCCESS");
        AppVariable.getContext().sendBroadcast(intent);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        System.out.println("******************close与聊天服务器断开连接:" + ctx.channel().localAddress());
        // Only the current channel's closing is broadcast. Comparing ids means an older channel
        // that goes inactive after a reconnect is ignored.
        if (channel.id().asLongText().equals(ctx.channel().id().asLongText())) {
            Intent intent = new Intent();
            intent.setAction("com.ca.dg.game.CHATCONNECTION_CLOSED");
            AppVariable.getContext().sendBroadcast(intent);
        }
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) {
        // Each decoded PublicBean goes to GameEventHub on the Netty event loop thread, and any
        // other object is dropped.
        if (msg instanceof PublicBeanProto.PublicBean) {
            PublicBeanProto.PublicBean pd = (PublicBeanProto.PublicBean) msg;
            LogUtil.i("我的信息", "聊天总开关:" + pd + ";" + pd.getCodeId());
            GameEventHub.getInstance().dispatch(pd);
        }
    }

    @Override
    protected void messageReceived(ChannelHandlerContext ctx, Object msg) {
        LogUtil.i("readResult", "messageReceived");
    }

    /**
     * True only when the system reports an active network, which does not prove the chat server is
     * reachable. Any exception gives false.
     */
    public static boolean isNetworkAvailable() {
        boolean flag = false;

        try {
            ConnectivityManager manager = (ConnectivityManager) AppVariable.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager.getActiveNetworkInfo() != null) {
                flag = true;
            }
        } catch (Exception e) {
            return false;
        }

        return flag;
    }
}
