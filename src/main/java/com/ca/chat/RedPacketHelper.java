/*
 * Builds the outgoing protobuf requests for red-packet chat and turns incoming PublicBean messages
 * into chat entries or display text. The builders and readers share one field layout. List entry 0
 * carries a username and entry 1 a nickname, the double list carries an amount, and the object
 * field carries a JSON or plain string payload. The table request and the message parser read the
 * logged-in member from AppVariable, so member data must be loaded before they run.
 */
package com.ca.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.other.WinLossView;

import java.util.List;

public class RedPacketHelper {

    /**
     * Command 82 carries the table id, the member id and a list of exactly two entries, the
     * username and then the nickname. parseRedPacketMessage reads incoming lists in the same
     * order, index 0 and then index 1.
     */
    public static PublicBeanProto.PublicBean buildTableRequest(int tableID) {
        PublicBeanProto.PublicBean.Builder build = PublicBeanProto.PublicBean.newBuilder();
        build.setCmd(82);
        build.setTableId(tableID);
        build.setMid(AppVariable.getMemberInit().getMember().getId());
        build.addList(AppVariable.getMemberInit().getMember().getUsername());
        build.addList(AppVariable.getMemberInit().getMember().getNickname());
        return build.build();
    }

    /**
     * Command 84 carries only the table id and the caller's string, with no member id and no list
     * entries.
     */
    public static PublicBeanProto.PublicBean buildObjectRequest(int tableId, String object) {
        PublicBeanProto.PublicBean.Builder build = PublicBeanProto.PublicBean.newBuilder();
        build.setCmd(84);
        build.setTableId(tableId);
        build.setObject(object);
        return build.build();
    }

    /**
     * Returns null for any nonzero code id and for any exception in the try block, such as a list
     * with fewer than two entries or an object that is not valid JSON, so callers must handle
     * null.
     */
    public static final ChatMessage parseRedPacketMessage(PublicBeanProto.PublicBean publicBean) {
        if (publicBean.getCodeId() == 0) {
            try {
                String msg = publicBean.getObject();
                List<String> userList = publicBean.getListList();
                String username = userList.get(0);
                String nickName = userList.get(1);
                // The object field is parsed as JSON and only its "message" key is kept. A missing
                // key gives a null message rather than an exception.
                JSONObject jsonObject = JSON.parseObject(msg);
                String message = jsonObject.getString("message");
                ChatMessage chatMessage;
                // The last constructor argument is false when the sender is the logged-in member
                // and true for anyone else, so the user's own messages are told apart by username
                // alone.
                if (username.equals(AppVariable.getMemberInit().getMember().getUsername())) {
                    chatMessage = new ChatMessage(username, nickName, message, false);
                } else {
                    chatMessage = new ChatMessage(username, nickName, message, true);
                }
                return chatMessage;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns an empty string for any type other than 2 to 5, and for type 5 messages that fail
     * its checks. List entry 1 is read before the switch, so every message of any type needs at
     * least two list entries or this throws.
     */
    public static final String buildRedPacketText(PublicBeanProto.PublicBean publicBean) {
        int type = publicBean.getType();
        LogUtil.i("chatRedPacket", "type = " + type);
        String result = "";
        String nickName = WinLossView.replaceBlank(publicBean.getList(1));
        // Keeps only the last three characters behind a mask, so "abcdef" becomes "***def". Names
        // of three characters or fewer are shown whole.
        if (nickName.length() > 3) {
            nickName = "***" + nickName.substring(nickName.length() - 3, nickName.length());
        }
        switch (type) {
            case 2:
                // The amount is formatted to two decimals in the default locale, so 12.5 becomes
                // "12.50".
                result = AppVariable.getContext().getResources().getString(R.string.congratulations) + nickName + AppVariable.getContext().getResources().getString(R.string.get_packet)+ String.format("%.2f", publicBean.getDList(0));
                break;
            case 3:
                double money = publicBean.getDList(0);
                result = AppVariable.getContext().getResources().getString(R.string.thank_boss) + nickName + AppVariable.getContext().getResources().getString(R.string.tip_anchor) + String.format("%.2f", money);
                break;
            case 4:
                result = AppVariable.getContext().getResources().getString(R.string.system_red_packet);
                break;
            case 5:
                // Type 5 needs a positive amount and an object field equal to the member's
                // currency name. Otherwise the result stays empty.
                if (publicBean.getDList(0) > 0 && AppVariable.getMemberInit().getMember().getCurrencyName().equals(publicBean.getObject())) {
                    // Unlike the name above, this one skips replaceBlank and masks the last three
                    // characters instead, so "abcdef" becomes "abc***".
                    String nicks = publicBean.getList(1);
                    // Only names longer than three characters produce a message
                    if (nicks.length() > 3) {
                        StringBuilder builder = new StringBuilder(nicks);
                        builder.replace(nicks.length() - 3, nicks.length(), "***");
                        String replaceNick = builder.toString();
                        // List entry 3 must be a decimal integer. A non-numeric value throws
                        // NumberFormatException out of this method, and a number outside 0 to 12
                        // leaves the label empty while the message is still built.
                        switch (Integer.parseInt(publicBean.getList(3))) {
                            case 0:
                                result = "没中";
                                break;
                            case 1:
                                result = "一秀";
                                break;
                            case 2:
                                result = "二举";
                                break;
                            case 3:
                                result = "四进";
                                break;
                            case 4:
                                result = "三红";
                                break;
                            case 5:
                                result = "对堂";
                                break;
                            case 6:
                                result = "四红";
                                break;
                            case 7:
                                result = "五子";
                                break;
                            case 8:
                                result = "五红";
                                break;
                            case 9:
                                result = "六黑";
                                break;
                            case 10:
                                result = "六锦";
                                break;
                            case 11:
                                result = "六红";
                                break;
                            case 12:
                                result = "金花";
                                break;
                        }
                        // The amount here uses Double's default text, so 12.5 stays "12.5" rather
                        // than being shown to two decimals.
                        result = "恭喜" + replaceNick + "博得了" + result + "," +publicBean.getDList(0);
                    }
                }
                break;

            default:
                break;
        }
        LogUtil.i("chatRedPacket", "result = " + result);
        return result;
    }
}
