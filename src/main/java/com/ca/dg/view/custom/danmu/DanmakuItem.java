/*
 * Lays out one line of barrage text once, then moves it left on each draw by the time elapsed, so
 * its speed does not depend on the frame rate. The position is a float x and an int row y. isOut
 * and getHeight come from the laid-out text, which never changes after construction.
 */
package com.ca.dg.view.custom.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.ca.dg.R;

/**
 * A line of barrage text that scrolls from startX to the left at a speed of speedFactor times 150
 * dp a second. A colour or text size of 0 takes the default (chat_text, 16 dp).
 */
public class DanmakuItem implements DanmakuDataItem {
    private static final int BASE_SPEED_DP = 150;
    private final StaticLayout layout;
    private final float speed;
    private float x;
    private int y;
    private long lastDraw;

    public DanmakuItem(Context context, SpannableString content, int startX, int startY, int textColorResId,
                       int textSizeInDip, float speedFactor) {
        float density = context.getResources().getDisplayMetrics().density;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(textColorResId != 0 ? textColorResId : R.color.chat_text));
        paint.setTextSize((textSizeInDip != 0 ? textSizeInDip : 16) * density);
        paint.setShadowLayer(2 * density, 0, 0, Color.BLACK);
        // The layout width is the text's full one-line width, rounded up, so StaticLayout never
        // wraps it onto a second line.
        int width = (int) Math.ceil(Layout.getDesiredWidth(content, paint));
        layout = new StaticLayout(content, paint, width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        // Pixels per second: at density 2 and speedFactor 1 this is 150 × 2 × 1 = 300.
        speed = BASE_SPEED_DP * density * speedFactor;
        x = startX;
        y = startY;
    }

    @Override
    public void draw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // The first draw only records the time, so the item appears exactly at startX. After that,
        // 16 ms at 300 px/s moves it 300 × 16 / 1000 = 4.8 px.
        if (lastDraw != 0) {
            x -= speed * (now - lastDraw) / 1000;
        }
        lastDraw = now;
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean isOut() {
        // Out only when its right edge has passed the view's left edge, so partly visible text is
        // still drawn.
        return x + layout.getWidth() < 0;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public void setY(int y) {
        this.y = y;
    }

    @Override
    public int getHeight() {
        return layout.getHeight();
    }
}
