/*
 * Holds an account's profile and wallet data as a data-binding observable. Only username, nickname
 * and balance are marked bindable, and their setters notify the matching BR ids so that bound
 * views refresh; the other setters just store their value. A few setters transform their input or
 * push it into shared app state: the rate goes to AppVariable, the image index is shifted down by
 * one, the nickname passes through WinLossView.replaceBlank and the currency name is normalized.
 */
package com.ca.dg.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ca.dg.BR;
import com.ca.dg.app.AppVariable;
import com.ca.dg.view.custom.other.WinLossView;

public class Member extends BaseObservable {

    private static final long serialVersionUID = 2256147128487233660L;

    private Long id;
    private String username;
    private String password;
    private String nickname;
    private String agentFix;
    private String phone;
    private String email;
    private Integer enableChat;
    private Integer sendTips;
    private Integer status;
    private Long parentId;
    private Integer currencyId;
    private String currencyName;
    private Double balance;
    private Double winLimit;
    private String ip;
    private Boolean online;
    /**
     * userLevel defaults to 6 and currencyHead to 0 until a setter runs; the other wrapper fields
     * default to null.
     */
    private Integer userLevel = 6;
    private int currencyHead = 0;
    private Double rate;
    private Integer plugin;

    /**
     * Besides storing the rate, publishes it to AppVariable so that code reading the shared rate
     * sees this member's latest value. A null rate is forwarded as well.
     */
    public void setRate(Double rate) {
        this.rate = rate;
        AppVariable.setRate(rate);
    }

    public Double getRate() {
        return rate;
    }

    private String image;

    public String getImage() {
        return image;
    }

    /**
     * Expects a decimal integer string and stores it one lower, so "3" becomes "2". Null, "0" or a
     * negative value leaves the previous image unchanged. A non-numeric string makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void setImage(String image) {
        if (image != null && Integer.parseInt(image) > 0) {
            this.image = (Integer.parseInt(image) - 1) + "";
        }
    }

    public Integer getEnableChat() {
        return enableChat;
    }


    public Integer getSendTips() {
        return sendTips;
    }

    public void setEnableChat(Integer enableChat) {
        this.enableChat = enableChat;
    }

    public void setSendTips(Integer sendTips) {
        this.sendTips = sendTips;
    }

    public int getCurrencyHead() {
        return currencyHead;
    }

    public void setCurrencyHead(int currencyHead) {
        this.currencyHead = currencyHead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Each bindable getter pairs with a setter that calls notifyPropertyChanged with the same BR
     * id. Any assignment that bypasses that setter would not refresh bound views.
     */
    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(com.ca.dg.BR.username);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAgentFix() {
        return agentFix;
    }

    public void setAgentFix(String agentFix) {
        this.agentFix = agentFix;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    /**
     * Stores the value returned by WinLossView.replaceBlank, so getNickname may differ from the
     * string passed in.
     */
    public void setNickname(String nickname) {
        this.nickname = WinLossView.replaceBlank(nickname);
        notifyPropertyChanged(com.ca.dg.BR.nickname);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    /**
     * Converts the name to upper case and keeps only its first three characters, except that
     * "TEST" is kept whole. For example, "usdt" becomes "USD", "test" stays "TEST" and "rmb"
     * becomes "RMB". Null or empty input is ignored and leaves any earlier name in place.
     */
    public void setCurrencyName(String currencyName) {
        if (currencyName != null && !"".equals(currencyName)) {
            currencyName = currencyName.toUpperCase();
            if (currencyName.length() > 3 && !"TEST".equals(currencyName)) {
                currencyName = currencyName.substring(0, 3);
            }
            this.currencyName = currencyName;
        }
    }

    @Bindable
    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
        notifyPropertyChanged(com.ca.dg.BR.balance);
    }

    public Double getWinLimit() {
        return winLimit;
    }

    public void setWinLimit(Double winLimit) {
        this.winLimit = winLimit;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Boolean getOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public Integer getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Integer userLevel) {
        this.userLevel = userLevel;
    }

    public Integer getPlugin() {
        return plugin;
    }

    public void setPlugin(Integer plugin) {
        this.plugin = plugin;
    }

    /**
     * Includes every field except image and plugin.
     */
    @Override
    public String toString() {
        return "Member{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", nickname='" + nickname + '\'' +
                ", agentFix='" + agentFix + '\'' +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", enableChat=" + enableChat +
                ", sendTips=" + sendTips +
                ", status=" + status +
                ", parentId=" + parentId +
                ", currencyId=" + currencyId +
                ", currencyName='" + currencyName + '\'' +
                ", balance=" + balance +
                ", winLimit=" + winLimit +
                ", ip='" + ip + '\'' +
                ", online=" + online +
                ", userLevel=" + userLevel +
                ", currencyHead=" + currencyHead +
                ", rate=" + rate +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
