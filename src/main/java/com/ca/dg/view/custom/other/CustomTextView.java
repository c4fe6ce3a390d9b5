/*
 * TextView that draws its own text and slides it from the right edge leftward one pixel per frame
 * while isStarting is true. When a pass ends, it moves on to the next string in textList, wrapping
 * around. setTextArray and then init must be called before drawing, since onDraw uses the paint
 * and list they set. Tapping the view toggles scrolling.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;

public class CustomTextView extends TextView implements View.OnClickListener {
    public static final String TAG = "CustomTextView";
    // 文字内容
    private String text = "";
    // 画笔
    private Paint paint;
    // 控件宽度
    private float viewWidth;
    // 文字长度
    private float textLength;
    // 滚动步长和y的位置
    private float step;
    private float y;
    // 设置滚动停止或者开启的变量
    public boolean isStarting = false;

    private float textHeight;

    private int textColor;

    //当前显示的文字在列表中的位置
    private int index = 0;

    private List<String> textList;

    public CustomTextView(Context context) {
        super(context);

        initView();

    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();


    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    private void initView() {
        //设置点击监听
        this.setOnClickListener(this);
    }


    /**
     * Captures the paint and current text. When the view is not laid out yet, it falls back to the
     * display width. textHeight is ascent plus descent, and ascent is negative, so onDraw uses it
     * to centre the baseline.
     */
    public void init(WindowManager wm) {
        paint = this.getPaint();
        text = this.getText().toString();
        textLength = paint.measureText(text);
        viewWidth = this.getWidth();
        if (viewWidth == 0) {
            if (wm != null) {
                viewWidth = wm.getDefaultDisplay().getWidth();
            }
        }
        step = 0;
        y = this.getTextSize() + this.getPaddingTop();
        textColor = Color.rgb(215, 210, 171);
        Paint.FontMetrics fm = paint.getFontMetrics();
        textHeight = fm.ascent + fm.descent;
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    public void stopScroll() {
        isStarting = false;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {

        // The x position starts at the view's right edge and moves left by step each frame.
        paint.setColor(textColor);
        //绘制文字（文字内容，相对view的x坐标，相对view的y坐标，画笔）
        canvas.drawText(text, getWidth() - step, (getHeight() - textHeight) / 2 + getPaddingTop(), paint);
        //是否继续滚动
        if (!isStarting) {
            return;
        }
        step += 1;//文字移动步长
        // Both branches reset once the text has fully left the view. Example: width 300 and text
        // length 200 reset when step reaches 501.
        if (textLength > getWidth()) {
            if (step > getWidth() + textLength) {
                step = 0;
            }
        } else {
            //控制从起点开始滚动
            if (step > getWidth() + textLength) {
                step = 0;
            }
        }
        // Requests the next frame, which keeps the scroll loop running.
        invalidate();
        // step is incremented before the check, so it is 0 only right after a wrap. The next
        // string is then loaded and measured; textList must already be set by setTextArray.
        if (step == 0) {
            if (++index == textList.size()) {
                index = 0;
            }
            text = textList.get(index);
            textLength = paint.measureText(text);
        }

    }

    @Override
    public void onClick(View view) {
        if (isStarting) {
            stopScroll();
        } else {
            startScroll();
        }
    }

    /**
     * An empty list is ignored. setText shows the first entry, but the drawn text is only read
     * from the view in init.
     */
    public void setTextArray(List<String> textList) {
        if (textList.size() > 0) {
            this.textList = textList;
            this.setText(textList.get(0));

        }
    }
}
