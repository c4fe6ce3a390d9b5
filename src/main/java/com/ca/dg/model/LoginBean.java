/*
 * Plain bean with the two fields of the login answer; getList and getObject return them as stored,
 * or null until they are set.
 */
package com.ca.dg.model;

import java.util.List;

/**
 * Login answer: list[0] is the game socket's "host:port", object the resource base URL.
 */
public class LoginBean {
    private List<String> list;
    private String object;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }
}
