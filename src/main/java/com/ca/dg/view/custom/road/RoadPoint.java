/*
 * Mutable text and colour pair with no checks; a new point holds null text and colour 0 until set.
 */
package com.ca.dg.view.custom.road;

/**
 * One cell of the bull roads (BullRoad, BullLobbyRoad): the text drawn in it and its colour.
 */
public class RoadPoint {
    private String text;
    private int color;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
