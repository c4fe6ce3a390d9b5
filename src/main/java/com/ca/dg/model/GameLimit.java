/*
 * Plain bean pairing a game id with its list of LimitBean entries, with getters, setters and a
 * toString that prints both fields.
 */
package com.ca.dg.model;

import java.util.List;

/**
 * The bet limits offered for one game.
 */
public class GameLimit {
    private int gameId;
    private List<LimitBean> limit;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public List<LimitBean> getLimit() {
        return limit;
    }

    public void setLimit(List<LimitBean> limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        return "GameLimit{" +
                "gameId=" + gameId +
                ", limit=" + limit +
                '}';
    }
}
