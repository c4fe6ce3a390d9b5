/*
 * Bean for one video line: its stream host, a priority, and two maps keyed by table id. compareTo
 * orders lines by priority as text, so sorting puts the line with the smallest priority string
 * first.
 */
package com.ca.dg.model;

import java.util.Map;

/**
 * One video line of a lobby: the stream host, and per table id the path and stream name. Lines
 * sort by priority.
 */
public class Video implements Comparable<Video> {
    private int lobbyId;
    private String ip;
    /**
     * Keyed by String, so a lookup needs String.valueOf(tableId) rather than the Integer itself.
     */
    private Map<String, String> tablePath;
    private Map<String, String> tableStream;
    private String priority;

    public int getLobbyId() {
        return lobbyId;
    }

    public void setLobbyId(int lobbyId) {
        this.lobbyId = lobbyId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Map<String, String> getTablePath() {
        return tablePath;
    }

    public void setTablePath(Map<String, String> tablePath) {
        this.tablePath = tablePath;
    }

    public Map<String, String> getTableStream() {
        return tableStream;
    }

    public void setTableStream(Map<String, String> tableStream) {
        this.tableStream = tableStream;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(Video o) {
        // Compares text, not numbers: "10" sorts before "9"; String.valueOf turns a null priority
        // into the text "null", which sorts after every digit string.
        return String.valueOf(priority).compareTo(String.valueOf(o.priority));
    }

    @Override
    public String toString() {
        // The two maps are left out of the text.
        return "Video{" +
                "lobbyId=" + lobbyId +
                ", ip='" + ip + '\'' +
                ", priority='" + priority + '\'' +
                '}';
    }
}
