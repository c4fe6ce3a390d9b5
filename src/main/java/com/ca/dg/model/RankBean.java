/*
 * Plain bean holding a user name and a double net result, each with a getter and a setter.
 */
package com.ca.dg.model;

/**
 * A player's net win, scrolled by WinLossView.
 */
public class RankBean {
    private String userName;
    private double netWinLoss;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getNetWinLoss() {
        return netWinLoss;
    }

    public void setNetWinLoss(double netWinLoss) {
        this.netWinLoss = netWinLoss;
    }
}
