/*
 * A singleton Netty client handler that opens one TCP connection carrying length-prefixed protobuf
 * PublicBean messages. It reports connection and send outcomes to the app as broadcast intents.
 * connect and send run on a three-thread pool. Inbound PublicBean messages go first to
 * ResponseDispatcher and then to GameEventHub. The channel field, the static reconnecting flag and
 * reconnectType are shared between the pool threads and the Netty callbacks. After a reconnect,
 * channelActive resends a request built from reconnectType instead of broadcasting success.
 */
package com.ca.dg.netty;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.biz.ResponseDispatcher;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.netty.Exception.NetWorkDisableException;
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
 * Marked sharable because this single instance is added to the pipeline of every channel the
 * bootstrap creates, including channels from later connects.
 */
@ChannelHandler.Sharable
public class ConnectionManager extends SimpleChannelInboundHandler<Object> {
    Bootstrap bootstrap;
    EventLoopGroup eventLoopGroup;
    int connectCount = 0;
    static ConnectionManager instance;
    private Channel channel;
    /**
     * Connects and sends both run here, so a blocking connect or a write that waits up to 5 s
     * holds one of the three threads.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);
    private static boolean reconnecting = false;
    private static int reconnectType;

    private ConnectionManager() {
        bootstrap = new Bootstrap();
        eventLoopGroup = new NioEventLoopGroup();
        bootstrap.group(eventLoopGroup);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.handler(new ChannelInitializer<Channel>() {
            @Override
            public void initChannel(Channel c) {
                addHandlers((SocketChannel) c);
            }

            public void addHandlers(SocketChannel socketChanel) {

                ChannelPipeline channelPipeline = socketChanel.pipeline();
                // Inbound frames start with a 4-byte length at offset 0, with no adjustment. The 4
                // length bytes are stripped before decoding, and frames above 1,024,000 bytes are
                // rejected. This mirrors the 4-byte LengthFieldPrepender on the outbound side, so
                // a 10-byte message is written as 14 bytes.
                channelPipeline.addLast("frameDecoder", new LengthFieldBasedFrameDecoder(1024000, 0, 4, 0, 4));
                channelPipeline.addLast("protobufDecoder", new ProtobufDecoder(PublicBeanProto.PublicBean.getDefaultInstance()));

                channelPipeline.addLast("frameEncoder", new LengthFieldPrepender(4));
                channelPipeline.addLast("protobufEncoder", new ProtobufEncoder());

                channelPipeline.addLast("handler", ConnectionManager.this);
            }

        });

        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        // A connect that takes longer than 5000 ms fails, and sync() throws into the catch in
        // connectChannel.
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5000);
    }


    public synchronized static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * Synchronized so that connect tasks running on different pool threads do not open two
     * channels. The second task sees isConnected() and returns.
     */
    private synchronized void connectChannel(String host, int port) {
        try {
            // This arms the flag that channelInactive consumes to broadcast CONNECTION_CLOSED
            // once.
            AppVariable.setExitInitFlg(true);
            if (isConnected()) {
                return;
            }

            channel = bootstrap.connect(new InetSocketAddress(host, port)).sync().channel();
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction("com.ca.dg.game.CONNECTION_FAILED");
            intent.putExtra("exception", e);
            AppVariable.getContext().sendBroadcast(intent);
            System.out.println("******************连接服务器失败  " + host + ":" + port);
        }
    }

    public void connect(final String host, final int port) {

        LogUtil.i("我的信息", "netWork：" + isNetworkAvailable());

        // The network check runs on the caller's thread. With no active network, the failure is
        // broadcast at once and nothing is submitted to the pool.
        if (!isNetworkAvailable()){
            Intent intent = new Intent();
            intent.setAction("com.ca.dg.game.CONNECTION_FAILED");
            intent.putExtra("exception", new NetWorkDisableException());
            AppVariable.getContext().sendBroadcast(intent);
            return;
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                connectChannel(host, port);
            }
        });
    }

    public void send(final Object message) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A null or inactive channel is reported as SENT_FAILED rather than being written.
                if (channel != null && channel.isActive()) {
                    // A write that fails, or has not completed within 5 seconds, is reported.
                    ChannelFuture future = channel.writeAndFlush(message);
                    if (!future.awaitUninterruptibly(5000L) || !future.isSuccess()) {
                        Intent intent = new Intent();
                        intent.setAction("com.ca.dg.game.SENT_FAILED");
                        intent.putExtra("exception", "WriteToChanleException");
                        AppVariable.getContext().sendBroadcast(intent);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.ca.dg.game.SENT_FAILED");
                    intent.putExtra("exception", "ChanleDisableException");
                    AppVariable.getContext().sendBroadcast(intent);
                }
            }
        });
    }

    /**
     * Left empty because channelRead is overridden below without calling the superclass, so this
     * method is not reached through it.
     */
    @Override
    protected void messageReceived(ChannelHandlerContext ctx, Object msg) {
    }

    /**
     * The channel is closed before its event loop group stops, and the pool is then shut down, so
     * queued send tasks still get to run.
     */
    public void shutdown() {
        if(channel != null) {
            channel.close();
        }
        eventLoopGroup.shutdownGracefully();
        executor.shutdown();
        // Cleared so the next getInstance() builds a new bootstrap, event loop group and pool. The
        // old ones are being shut down.
        instance = null;
    }

    public boolean isConnected() {
        if (channel == null) {
            return false;
        }
        return channel.isActive();
    }

    @Override
    public void channelActive(final ChannelHandlerContext ctx) {
        System.out.println("******************连接服务器成功:" + ctx.channel().localAddress());
        // Set here too: connectChannel assigns it only once sync() returns, and a send that the events below
        // start may run before that.
        channel = ctx.channel();
        //如果当前需要重连的
        if (reconnecting) {
            System.out.println("重连成功:" + reconnecting + "  type = " + reconnectType);
            // reconnecting and reconnectType are static, so they are shared by every instance. The
            // flag is cleared only after the request has been handed to NettyClient.send.
            NettyClient.send(BetRequestBuilder.buildRequest(reconnectType));
            reconnecting = false;
        } else {
            System.out.println("连接服务器成功bbb:" + ctx.channel().localAddress());
            Intent intent = new Intent();
            intent.setAction("com.ca.dg.game.CONNECTION_SUCCESS");
            AppVariable.getContext().sendBroadcast(intent);

        }
    }

    @Override
    public void channelInactive(final ChannelHandlerContext ctx) {
        System.out.println("******************close与服务器断开连接:" + ctx.channel().localAddress());
        //与当前连接的服务器断开，并且不是重连阶段，才触发事件
        if (channel.id().asLongText().equals(ctx.channel().id().asLongText()) && !reconnecting) {

            // The flag is cleared here, so CONNECTION_CLOSED is broadcast at most once per connect
            // attempt. The CLOSE state below is published on every matching close.
            if (AppVariable.getExitInitFlg()) {
                AppVariable.setExitInitFlg(false);
                Intent intent = new Intent();
                intent.setAction("com.ca.dg.game.CONNECTION_CLOSED");
                AppVariable.getContext().sendBroadcast(intent);
            }
            GameEventHub.getInstance().publishState("CLOSE");

        }
    }

    /**
     * Empty, so exceptions raised in the pipeline are neither logged nor passed further along it.
     */
    @Override
    public void exceptionCaught(final ChannelHandlerContext ctx, final Throwable cause) {

    }

    @Override
    public void channelRead(final ChannelHandlerContext ctx, final Object msg) {

        // Other message types are dropped. Dispatch runs before publish, and an exception from the
        // dispatcher skips the publish. The exception is caught so that it does not reach the
        // pipeline.
        if (msg instanceof PublicBeanProto.PublicBean) {
            PublicBeanProto.PublicBean response = (PublicBeanProto.PublicBean) msg;

            try {
                ResponseDispatcher.dispatch(response);
                GameEventHub.getInstance().publish(response);
            } catch (Exception e) {
                LogUtil.i("bobing4", "cmd: 27");
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断网络是否可用
     *
     * @return 网络是否可用结果
     */
    public static boolean isNetworkAvailable() {
        boolean netState = false;
        //已链接网络
        boolean connected = false;
        try {
            // Any active network counts as available, even if the server is unreachable. Any
            // exception yields false.
            ConnectivityManager conn = (ConnectivityManager)
                    AppVariable.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connected = conn.getActiveNetworkInfo() != null;
            if (connected) {
                netState = true;
            }
        } catch (Exception e) {
        }
        return netState;
    }
}
