/*
 * Shows a chat dialog with no title, anchored to the bottom of a table screen, and turns typed
 * text into a room message. The constructor wires the input, a face grid and the face and send
 * buttons to this object. Face taps insert rendered faces at the cursor. Send builds the JSON
 * payload and hands it to ChatClient for the table in AppVariable.userInTable. It then echoes the
 * text into the barrage when the barrage is on, clears the field and dismisses. release drops the
 * activity and barrage references once the owning screen is done with the dialog.
 */
package com.ca.dg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ca.chat.RedPacketHelper;
import com.ca.chat.client.ChatClient;
import com.ca.dg.R;
import com.ca.dg.adapter.ChatFaceAdapter;
import com.ca.dg.app.AppVariable;
import com.ca.dg.view.custom.danmu.DanmakuItem;
import com.ca.dg.view.custom.danmu.DanmakuTextBuilder;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.custom.other.EmojiEditText;
import com.ca.dg.view.custom.other.WinLossView;

/**
 * The chat input of a table screen: an EmojiEditText, a face grid and a send button. A message goes
 * to the table's room as cmd 84, {"message":...}; an empty one is not sent. The room's copy of the
 * member's own message is not shown (ChatMessage.isDisplayable), so it goes into the barrage here.
 * The face grid starts open when showFaces is true; the face button opens and closes it.
 */
public class DanmakuController extends Dialog implements View.OnClickListener, ChatFaceAdapter.ItemClickListener {
    /**
     * Needed to render face text and build barrage items; release sets it to null.
     */
    private Activity activity;
    /**
     * May be null: send then skips the barrage echo and still sends the message.
     */
    private DanmakuView danmakuView;
    private EmojiEditText chatInput;
    private RecyclerView faceGrid;
    private ChatFaceAdapter faceAdapter;

    public DanmakuController(Activity activity, DanmakuView danmakuView, boolean showFaces) {
        super(activity);
        this.activity = activity;
        this.danmakuView = danmakuView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_danmaku);
        getWindow().setGravity(Gravity.BOTTOM);
        chatInput = findViewById(R.id.chat_input);
        faceGrid = findViewById(R.id.chat_faces);
        // The span count equals the number of faces, so every face sits on a single row.
        faceGrid.setLayoutManager(new GridLayoutManager(activity, DanmakuTextBuilder.FACES.length));
        faceAdapter = new ChatFaceAdapter(DanmakuTextBuilder.FACES, activity);
        faceAdapter.setOnItemClickListener(this);
        faceGrid.setAdapter(faceAdapter);
        faceGrid.setVisibility(showFaces ? View.VISIBLE : View.GONE);
        findViewById(R.id.chat_face).setOnClickListener(this);
        findViewById(R.id.chat_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_face) {
            // Toggles: VISIBLE becomes GONE, and anything else, GONE or INVISIBLE, becomes
            // VISIBLE.
            faceGrid.setVisibility(faceGrid.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v.getId() == R.id.chat_send) {
            send();
        }
    }

    /**
     * Types the face's code at the cursor, shown as the face.
     */
    @Override
    public void onItemClick(View v, int position) {
        // getSelectionStart is -1 when the field has no cursor; clamping to 0 puts the face at the
        // start instead of making insert throw.
        int cursor = Math.max(0, chatInput.getSelectionStart());
        // The inserted text carries the face code, so send's getText().toString() yields the code,
        // as in "hi [f1]".
        chatInput.getText().insert(cursor, DanmakuTextBuilder.build(activity, DanmakuTextBuilder.faceCode(position)));
    }

    private void send() {
        String message = chatInput.getText().toString();
        // Text of spaces only, such as "  ", returns here without sending or dismissing, so the
        // dialog stays open with the text still in it.
        if (message.trim().length() == 0) {
            return;
        }
        JSONObject point = new JSONObject();
        point.put("message", message);
        // The untrimmed text is sent; RedPacketHelper wraps the JSON for the table the member is
        // in.
        ChatClient.send(RedPacketHelper.buildObjectRequest(AppVariable.userInTable, point.toJSONString()));
        // The echo needs both a barrage view and the barrage setting on; otherwise the message is
        // only sent.
        if (danmakuView != null && AppVariable.isBarrageOn) {
            // The nickname goes through WinLossView.replaceBlank and then prefixes the text as
            // "nick:message".
            String nickName = WinLossView.replaceBlank(AppVariable.getMemberInit().getMember().getNickname());
            DanmakuItem item = new DanmakuItem(activity, DanmakuTextBuilder.build(activity, nickName + ":" + message),
                    danmakuView.getWidth(), 0, 0, 0, 0.6F);
            danmakuView.addItem(item);
        }
        // Clearing before dismiss means the next show starts with an empty field.
        chatInput.setText("");
        dismiss();
    }

    /**
     * Lets go of the screen and its barrage; the dialog is not shown again after this.
     */
    public void release() {
        // Detaching the listener stops face taps from reaching this dialog once the activity is
        // gone.
        faceAdapter.setOnItemClickListener(null);
        activity = null;
        danmakuView = null;
    }
}
