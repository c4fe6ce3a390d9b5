/*
 * Holds a named rectangle mapped from source image coordinates onto the drawn image, with its
 * width and height precomputed. The static size, ratio and padding fields must be set before
 * construction, because each edge is scaled once in the constructor as value * imgWidth /
 * imgWidthRatio + leftPadding, with heights done the same way.
 */
package com.ca.dg.view.custom.bet;

public class BetRectParam {

    protected float left;
    protected float top;
    protected float right;
    protected float bottom;
    protected float width;
    protected float height;
    protected String tag;

    public static float imgWidth;
    public static float imgHeight;
    public static float imgWidthRatio;
    public static float imgHeightRatio;
    public static float leftPadding;
    public static float topPadding;

    public BetRectParam(String tag, float left, float top, float right, float bottom) {
        this.tag = tag;
        this.left = left * imgWidth / imgWidthRatio + leftPadding;
        this.top = top * imgHeight / imgHeightRatio + topPadding;
        this.right = right * imgWidth / imgWidthRatio + leftPadding;
        this.bottom = bottom * imgHeight / imgHeightRatio + topPadding;
        // Example: imgWidth 500, imgWidthRatio 1000, leftPadding 10, left 100 and right 300 give
        // left 60, right 160 and width 100.
        this.width = this.right - this.left;
        this.height = this.bottom - this.top;
    }

    public boolean hasTag(String tag) {
        // Throws NullPointerException if this rectangle was built with a null tag.
        return this.tag.equals(tag);
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        // Also prints the shared static scale and padding values alongside the rectangle's own
        // fields.
        return "ResultParam{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", width=" + width +
                ", height=" + height +
                ", tag='" + tag + '\'' +
                ", betViewImgWidth = "+imgWidth +
                ", betViewImgHeight = "+imgHeight +
                ", betViewImgwRadio = "+imgWidthRatio +
                ", betViewImghRadio = "+imgHeightRatio +
                ", betViewLeftPadding = "+leftPadding +
                ", betViewTopPadding = "+topPadding +
                '}';
    }
}
