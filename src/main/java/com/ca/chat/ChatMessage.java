/*
 * Immutable holder of one chat line: the constructor sets sender, nickname, text and display flag
 * once, and only the nickname, text and flag have getters.
 */
package com.ca.chat;

/**
 * One chat line from the table's room (cmd 84), as RedPacketHelper parses it.
 */
public class ChatMessage {
    /**
     * Read only by toString; no getter exposes it.
     */
    private String username;
    private String nickName;
    private String content;
    /**
     * False for the member's own message, which is not shown again as barrage.
     */
    private boolean displayable;

    public ChatMessage(String username, String nickName, String content, boolean displayable) {
        this.username = username;
        this.nickName = nickName;
        this.content = content;
        this.displayable = displayable;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    @Override
    public String toString() {
        return "ChatMessage{" +
                "username='" + username + '\'' +
                ", nickName='" + nickName + '\'' +
                ", content='" + content + '\'' +
                ", displayable=" + displayable +
                '}';
    }
}
