/*
 * Carries the account, language, online count, game limits, videos, announcements and table names,
 * and derives lookup structures from them. setGameLimits indexes the game limits by game id into a
 * count map and a map of each game's first limit entry, which getLimitBean reads. setVideos splits
 * the video list by lobby id into six sorted sublists that the matching getters return.
 * setTableMap also publishes the table names to AppVariable; the remaining members just store and
 * return values.
 */
package com.ca.dg.model;

import android.util.SparseArray;

import com.ca.dg.app.AppVariable;
import com.ca.dg.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberInit {
    private int onlineCount;
    private String language;
    private Member member;
    /**
     * Maps a game id to the number of limit entries that game has. It is rebuilt by each
     * setGameLimits call with a non-empty list and is null before the first such call.
     */
    private Map<Integer, Integer> limitsMap;
    private int videoLine = 0;
    private List<GameLimit> gameLimits;
    private List<Video> videos;
    private List<Video> dgVideos;
    private List<Video> ctVideos;
    private List<Video> poVideos;
    private List<Video> xigangVideos;
    private List<Video> shyVideos;
    private List<Video> gcVideo;
    private List<Announcement> announcements;
    private Map<String, String> tableMap;
    /**
     * Maps a game id to that game's first LimitBean. It is created on the first non-empty
     * setGameLimits call and reused afterwards, so entries for games missing from a later list
     * remain.
     */
    private SparseArray<LimitBean> limitBeans;

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public Map<Integer, Integer> getLimitsMap() {
        return limitsMap;
    }

    public List<GameLimit> getGameLimits() {
        return gameLimits;
    }

    /**
     * For each game limit, records its entry count in limitsMap. When the limit has at least one
     * entry, it also stores entry 0 in limitBeans and calls setLimitRange on that entry with the
     * game id. A null or empty list still replaces gameLimits but leaves both derived maps as they
     * were. Two limits with the same game id overwrite each other, and the later one in list order
     * wins.
     */
    public void setGameLimits(List<GameLimit> gameLimits) {
        this.gameLimits = gameLimits;
        if (gameLimits != null && gameLimits.size() > 0) {
            limitsMap = new HashMap<>();
            if (limitBeans == null) {
                limitBeans = new SparseArray<>();
            }
            for (int i = 0; i < gameLimits.size(); i++) {
                GameLimit gameLimit = gameLimits.get(i);
                limitsMap.put(gameLimit.getGameId(), gameLimit.getLimit().size());
                if (!gameLimit.getLimit().isEmpty()) {
                    limitBeans.put(gameLimit.getGameId(), gameLimit.getLimit().get(0));
                    gameLimit.getLimit().get(0).setLimitRange(gameLimit.getGameId());
                }
            }
        }
    }

    /**
     * Requires an earlier setGameLimits call with a non-empty list, because limitBeans is null
     * until then. For an unknown game id, SparseArray returns null.
     */
    public LimitBean getLimitBean(int gameId) {
        return limitBeans.get(gameId);
    }

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Rebuilds all six lobby lists from scratch: lobby ids 1, 3, 4, 5, 6 and 7 go to the dg, ct,
     * po, xigang, shy and gc lists respectively, and any other id stays only in videos. Each list
     * is then sorted with Collections.sort, so Video's natural ordering decides the order the
     * getters return. videos must not be null, since size() is called on it.
     */
    public void setVideos(List<Video> videos) {
        this.videos = videos;
        dgVideos = new ArrayList<>();
        ctVideos = new ArrayList<>();
        poVideos = new ArrayList<>();
        xigangVideos = new ArrayList<>();
        shyVideos = new ArrayList<>();
        gcVideo = new ArrayList<>();
        for (int i = 0; i < videos.size(); i++) {
            // Logs each video's table path and stream; lobby 5 entries are logged a second time
            // inside their own branch.
            LogUtil.i("我的信息", "video,;;" + videos.get(i).getTablePath() + ";;" + videos.get(i).getTableStream());
            if (videos.get(i).getLobbyId() == 1) {
                dgVideos.add(videos.get(i));
            } else if (videos.get(i).getLobbyId() == 3) {
                ctVideos.add(videos.get(i));
            } else if (videos.get(i).getLobbyId() == 4) {
                poVideos.add(videos.get(i));
            } else if (videos.get(i).getLobbyId() == 5) {
                xigangVideos.add(videos.get(i));
                LogUtil.i("我的信息", "video,;;" + videos.get(i).getTablePath() + ";;" + videos.get(i).getTableStream());
            } else if (videos.get(i).getLobbyId() == 6) {
                shyVideos.add(videos.get(i));
            }  else if (videos.get(i).getLobbyId() == 7) {
                gcVideo.add(videos.get(i));
            }
        }
        Collections.sort(dgVideos);
        Collections.sort(ctVideos);
        Collections.sort(poVideos);
        Collections.sort(xigangVideos);
        Collections.sort(shyVideos);
        Collections.sort(gcVideo);
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public List<Announcement> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(List<Announcement> announcements) {
        this.announcements = announcements;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getVideoLine() {
        return videoLine;
    }

    public void setVideoLine(int videoLine) {
        this.videoLine = videoLine;
    }

    public List<Video> getCtVideos() {
        return ctVideos;
    }

    /**
     * Each direct list setter replaces one lobby list without touching videos or the other lists,
     * and the next setVideos call discards the replaced list.
     */
    public void setCtVideos(List<Video> ctVideos) {
        this.ctVideos = ctVideos;
    }

    public List<Video> getDgVideos() {
        return dgVideos;
    }

    public void setDgVideos(List<Video> dgVideos) {
        this.dgVideos = dgVideos;
    }

    public List<Video> getPoVideos() {
        return poVideos;
    }

    public void setPoVideos(List<Video> poVideos) {
        this.poVideos = poVideos;
    }

    public List<Video> getXigangVideos() {
        return xigangVideos;
    }

    public void setXigangVideos(List<Video> xigangVideos) {
        this.xigangVideos = xigangVideos;
    }

    public List<Video> getShyVideos() {
        return shyVideos;
    }

    public List<Video> getGcVideo() {
        return gcVideo;
    }

    public void setGcVideo(List<Video> gcVideo) {
        this.gcVideo = gcVideo;
    }

    public void setShyVideos(List<Video> shyVideos) {
        this.shyVideos = shyVideos;
    }

    /**
     * Leaves out videoLine, limitsMap, limitBeans, tableMap and the per-lobby lists.
     */
    @Override
    public String toString() {
        return "MemberInit{" +
                "onlineCount=" + onlineCount +
                ", language='" + language + '\'' +
                ", member=" + member +
                ", videos=" + videos +
                ", gameLimits=" + gameLimits +
                ", announcements=" + announcements +
                '}';
    }

    public Map<String, String> getTableMap() {
        return tableMap;
    }

    /**
     * Publishes the map to AppVariable before storing it, so shared table-name lookups use the
     * same map this object holds.
     */
    public void setTableMap(Map<String, String> tableMap) {
        AppVariable.setTableNameMap(tableMap);
        this.tableMap = tableMap;
    }
}
