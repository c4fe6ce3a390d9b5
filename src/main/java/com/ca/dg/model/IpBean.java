/*
 * Plain bean with one array of host strings, stored and returned as it is.
 */
package com.ca.dg.model;

/**
 * Answer of the ip list request: hosts to try the login on.
 */
public class IpBean {
    private String[] ips;

    public String[] getIps() {
        return ips;
    }

    public void setIps(String[] ips) {
        this.ips = ips;
    }
}
