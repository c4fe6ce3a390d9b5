package com.ca.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.ca.chat.client.ChatClient;
import com.ca.chat.client.ChatConfig;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.event.GameEventHub;
import com.ca.dg.model.LoginBean;
import com.ca.dg.model.MemberInit;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.netty.ServerConfig;
import com.ca.dg.standin.StandInGameServer;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.dialog.DanmakuController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat socket against the stand-in server, through ChatClient, RedPacketHelper and the chat
 * dialog, with a second member on a plain socket in the same room.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final int TABLE = 10301;
    private StandInGameServer server;
    private Socket other;
    /**
     * Copy-on-write lists let awaitFrame and the setup loop iterate while frames and broadcasts
     * are being added, without a ConcurrentModificationException.
     */
    private final List<String> broadcasts = new CopyOnWriteArrayList<>();
    private final List<PublicBean> frames = new CopyOnWriteArrayList<>();
    /**
     * Casts every notified object to PublicBean, so the hub must pass only frames.
     */
    private final Observer hub = (o, arg) -> frames.add((PublicBean) arg);

    @Before
    public void setUp() throws Exception {
        server = new StandInGameServer();
        server.start();
        ServerConfig.login = server.getBaseUrl();
        Application app = RuntimeEnvironment.getApplication();
        AppVariable.initUserInfo(app);
        // A minimal member: send takes the nickname from it, and the relayed frame carries its
        // username and nickname.
        AppVariable.setMemberInit(JSON.parseObject("{\"member\":{\"id\":1001,\"username\":\"player1\",\"nickname\":\"Player1\"}}", MemberInit.class));
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("com.ca.dg.game.CHATCONNECTION_SUCCESS"));
        GameEventHub.register(app, hub);

        // Each member's enter-table answer shows that its join, sent before, was taken.
        other = new Socket("127.0.0.1", server.getTcpPort());
        // cmd 82 joins player2, giving username then nickname in the list.
        write(PublicBean.newBuilder().setCmd(82).setTableId(TABLE).addList("player2").addList("Player2").build());
        write(PublicBean.newBuilder().setCmd(105).setTableId(TABLE).build());
        // Blocks for at most the 10 s timeout set in read.
        assertEquals(105, read().getCmd());

        // What a table screen does: the chat address from the login answer, start, join on success.
        ChatConfig.serverAddress = JSON.parseObject(BetRequestBuilder.login("stand-in-token"), LoginBean.class).getList().get(0);
        ChatClient.start();
        long end = System.currentTimeMillis() + 10000;
        // Idling the main looper delivers the connection broadcast; after 10 s the loop gives up
        // and the assert below reports the failure.
        while (broadcasts.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertFalse("chat connected", broadcasts.isEmpty());
        ChatClient.send(RedPacketHelper.buildTableRequest(TABLE));
        ChatClient.send(PublicBean.newBuilder().setCmd(105).setTableId(TABLE).build());
        // The hub must see the 105 answer before any test runs, so the app's join is known to have
        // been taken.
        awaitFrame(105);
    }

    @After
    public void tearDown() throws IOException {
        GameEventHub.unregister(null, hub);
        // ChatClient's connection is static, so it must be stopped here or the next test would
        // start against a dead server.
        ChatClient.stop();
        other.close();
        server.stop();
        AppVariable.destory();
    }

    private void write(PublicBean frame) throws IOException {
        DataOutputStream out = new DataOutputStream(other.getOutputStream());
        // Each frame is a 4-byte big-endian length followed by the protobuf body; read parses the
        // same layout.
        out.writeInt(frame.getSerializedSize());
        out.write(frame.toByteArray());
    }

    private PublicBean read() throws IOException {
        // The timeout makes a missing frame fail with SocketTimeoutException instead of hanging
        // the test.
        other.setSoTimeout(10000);
        DataInputStream in = new DataInputStream(other.getInputStream());
        byte[] body = new byte[in.readInt()];
        in.readFully(body);
        return PublicBean.parseFrom(body);
    }

    /**
     * Polls for up to 10 s and returns the first recorded frame with the cmd; frames recorded
     * before the call count too, so an earlier match returns at once.
     */
    private PublicBean awaitFrame(int cmd) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (PublicBean f : frames) {
                if (f.getCmd() == cmd) {
                    return f;
                }
            }
            Thread.yield();
        }
        throw new AssertionError("no cmd " + cmd);
    }

    @Test
    public void dialogMessageReachesTheRoomAndTheRoomsReplyComesBack() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppVariable.userInTable = TABLE;
        DanmakuController dialog = new DanmakuController(activity, new DanmakuView(activity), false);
        dialog.show();
        EditText input = dialog.findViewById(R.id.chat_input);
        // Spaces only: send returns before dismiss, so the dialog must still be showing.
        input.setText("  ");
        dialog.findViewById(R.id.chat_send).performClick();
        assertTrue("an empty message keeps the dialog open", dialog.isShowing());
        input.setText("hi [f1]");
        dialog.findViewById(R.id.chat_send).performClick();

        // player2's socket receiving the frame shows the message went to the room, not just to the
        // server.
        PublicBean relayed = read();
        assertEquals(84, relayed.getCmd());
        assertEquals(TABLE, relayed.getTableId());
        assertEquals("hi [f1]", JSON.parseObject(relayed.getObject()).getString("message"));
        // The sender's username and nickname travel in the frame's list.
        assertEquals(Arrays.asList("player1", "Player1"), relayed.getListList());

        // Now player2 speaks, and the app side sees it through the hub rather than a socket.
        write(RedPacketHelper.buildObjectRequest(TABLE, "{\"message\":\"hello\"}"));
        ChatMessage message = RedPacketHelper.parseRedPacketMessage(awaitFrame(84));
        assertEquals("Player2", message.getNickName());
        assertEquals("hello", message.getContent());
        // Another member's message is displayable, unlike the member's own copy.
        assertTrue(message.isDisplayable());
    }

    @Test
    public void noticeBecomesRedPacketText() {
        // A type 2 notice naming player2, nickname Alexander, with an amount of 12.5, pushed to
        // everyone in the room.
        server.pushToRoom(StandInGameServer.frame("{\"cmd\":85,\"tableId\":10301,\"type\":2,\"list\":[\"player2\",\"Alexander\"],\"dList\":[12.5]}"));
        // The nickname keeps only its last three letters behind ***, and the amount gets two
        // decimals: 12.5 becomes 12.50.
        assertEquals("Congratulations to ***der on a red packet of 12.50", RedPacketHelper.buildRedPacketText(awaitFrame(85)));
    }
}
