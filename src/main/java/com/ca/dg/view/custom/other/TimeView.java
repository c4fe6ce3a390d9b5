/*
 * Draws a circular countdown on a TextView: a gradient arc that sweeps from twelve o'clock, a dark
 * disc inside it, and a glowing dot at the arc's end, with the seconds left as the text. The
 * static start drives the public angle field down to 0 through an ObjectAnimator. Each frame it
 * rewrites the text, may play a countdown sound at ten, and redraws. canStart, start and lastTimer
 * reject a new countdown while one is still running or its time has not yet passed. destroy tears
 * the animator down.
 */
package com.ca.dg.view.custom.other;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.ca.dg.R;
import com.ca.dg.anim.AnimationEndAdapter;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.FrontMuzicService;

public class TimeView extends TextView {


    public boolean isPlayVoice = false; //是否播放声音
    private Paint paint;
    private Paint arcPaint;
    private ValueAnimator animator;
    private float width;
    public float angle;
    RectF rectF;
    float margin;
    float borderWidth;
    double tempAngle;
    /**
     * Cleared when a countdown is accepted, and set again only by the animator's end callback.
     */
    public boolean canStart = true;
    int maxTime;
    /**
     * Time in milliseconds of the last accepted start. Together with lastTimer it rejects calls
     * that come within that many seconds.
     */
    long start = 0;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TimeView, 0, 0);
        // Seconds a full 360-degree circle stands for; the angle and the shown number are both
        // scaled by it.
        maxTime = a.getInt(R.styleable.TimeView_maxTime, 25);

        paint = new Paint();
        arcPaint = new Paint();
        angle = 360;
        // The software layer lets the BlurMaskFilter glow drawn in onDraw render.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        width = getWidth();
        // Only the width is used, so the drawing assumes a square view. A width of 270 gives a
        // margin of 30 and a stroke of 9.
        margin = width / 9;
        borderWidth = width / 30;

        // Built only on the first draw, so its bounds follow the width at that time.
        if (rectF == null) {
            // The rect is inset by margin minus half the stroke, so the stroke runs from margin -
            // borderWidth to margin. Its inner edge then meets the dark disc drawn below, whose
            // radius is width/2 - margin.
            rectF = new RectF(margin - borderWidth / 2, margin - borderWidth / 2,
                    width - margin + borderWidth / 2, width - margin + borderWidth / 2);
        }

        Shader mShader = new LinearGradient(0, 0, width / 2, width,
                new int[]{
                        0xff00ff00, 0xffffff00, 0xffffff00, 0xff00ff00},
                null,
                Shader.TileMode.REPEAT);
        arcPaint.setShader(mShader);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(borderWidth);
        arcPaint.setStyle(Paint.Style.STROKE);

        // On a canvas, 270 degrees is twelve o'clock, and positive sweeps go clockwise, so the arc
        // shrinks back toward the top as angle falls.
        canvas.drawArc(rectF, 270, angle, false, arcPaint);

        paint.setAntiAlias(true);
        paint.setColor(Color.argb(176, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2, width / 2, (width - 2 * margin) / 2, paint);

        paint.setMaskFilter(new BlurMaskFilter(borderWidth, BlurMaskFilter.Blur.NORMAL));
        paint.setColor(0xffffff00);
        // angle - 90 turns the sweep into a canvas angle, and the radius is the arc's center line.
        // At angle 360 this gives 270 degrees: cos 0 and sin -1, which is the top center. The
        // blurred yellow circle is twice the stroke size, and the white core drawn next is the
        // stroke size.
        canvas.drawCircle(
                (float) (width / 2 + (width / 2 - margin + borderWidth / 2) * Math.cos(((angle - 90) / 360) * Math.PI * 2)),
                (float) (width / 2 + (width / 2 - margin + borderWidth / 2) * Math.sin(((angle - 90) / 360) * Math.PI * 2)), borderWidth * 2, paint);

        paint.setColor(Color.WHITE);
        canvas.drawCircle(
                (float) (width / 2 + (width / 2 - margin + borderWidth / 2) * Math.cos(((angle - 90) / 360) * Math.PI * 2)),
                (float) (width / 2 + (width / 2 - margin + borderWidth / 2) * Math.sin(((angle - 90) / 360) * Math.PI * 2)), borderWidth, paint);

        // The text is drawn last, so the seconds appear over the disc.
        super.onDraw(canvas);

    }

    public static void maxTime(TimeView view, int i) {
        view.setMaxTime(i);
    }

    /**
     * i is the number of seconds to count down from. A zero count, or a call while a countdown is
     * running, is ignored.
     */
    public static void start(final TimeView timeView, final int i) {
        if (!timeView.canStart) {
            return;
        }
        if (i == 0) {
            return;
        }

        long temp = System.currentTimeMillis();
        // Example: a 10-second run started at time t rejects a call at t + 5 s, because 5000 <
        // 10000.
        if(temp - timeView.start < timeView.lastTimer * 1000){
            return;
        }

        timeView.start = temp;

        timeView.lastTimer = i;
        timeView.canStart = false;

        if (timeView.animator == null) {
            // The start angle is the share of the circle for i seconds. With maxTime 25 and i 20
            // it is 288 degrees.
            timeView.animator = ObjectAnimator.ofFloat(timeView, "angle", 360F / timeView.maxTime * i, 0);
            timeView.animator.setInterpolator(new LinearInterpolator());
        } else {
            timeView.animator.setFloatValues(360F / timeView.maxTime * i, 0);
            // The last run's listeners go, so each run has one of each.
            timeView.animator.removeAllUpdateListeners();
            timeView.animator.removeAllListeners();
        }
        // A 20-second countdown runs for 19000 ms.
        timeView.animator.setDuration(i * 950);
        timeView.animator.setInterpolator(new LinearInterpolator());
        timeView.isPlayVoice = false;
        timeView.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                timeView.angle = ((float) animation.getAnimatedValue());
                // The shown second is angle/360*maxTime, cut down to a whole number. The sound
                // fires once, when that value first reads 10, guarded by isPlayVoice reset above.
                // The cast means the view's context must be a BaseActivity.
                if ((int) (timeView.angle / 360 * timeView.maxTime) == 10 && timeView.isPlayVoice == false) {
                    //10s
                    SoundManager.playFrontSoundIf(FrontMuzicService.COUNTDOWN_SOUND, timeView.getContext(),  ((BaseActivity)timeView.getContext()).isOnFront);

                    timeView.isPlayVoice = true;
                }
                timeView.setText("" + (int) (timeView.angle / 360 * timeView.maxTime));
                timeView.invalidate();
            }
        });

        timeView.animator.addListener(new AnimationEndAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Only a positive count makes the view visible.
                if (i > 0) {
                    timeView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding the view and reopening canStart here lets the next call to start go ahead
                // once its time check passes.
                timeView.setVisibility(View.INVISIBLE);
                timeView.canStart = true;
            }
        });

        timeView.animator.start();
    }

    /**
     * Seconds of the last accepted countdown, used by the time check in start.
     */
    long lastTimer;

    public void setMaxTime(int time) {
        this.maxTime = time;
    }

    /**
     * Listeners are removed before end(), so the end callback does not run and canStart keeps its
     * current value.
     */
    public void destroy() {
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator.end();
            this.animator.cancel();
            this.animator = null;
        }
        this.clearAnimation();
    }

}
