/*
 * Sizes a 16:9 video player so that the fractions cut_left1 and cut_bottom1 of the picture fall
 * outside the visible area. It enlarges its height so the bottom share spills below, takes the
 * width from the 16:9 ratio, and shifts itself left by the left share.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import cn.nodemedia.NodePlayerView;

import com.ca.dg.R;

public class SicBoSurfaceView extends NodePlayerView{
	private float cutLeft;
	private float cutBottom;
	private float disPlayWidth,disPlayHeight;		//屏幕的宽和高
	private float finalHeight,finalWidth;		//视频根据剪切比例计算后得到的最终高和宽
	private float leftMoveWidth;			//总共需要向左移动的宽度

	float oldMovex = 0;
	//手机宽720时的dimen值，用来和显示高度比较
	float x720;

	public SicBoSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.SicBoSurfaceView, 0, 0);  

		cutLeft = a.getFloat(R.styleable.SicBoSurfaceView_cut_left1, 0);
		cutBottom = a.getFloat(R.styleable.SicBoSurfaceView_cut_bottom1, 0);
		disPlayWidth = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getWidth();
		disPlayHeight = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getHeight();
		x720 = context.getResources().getDimension(R.dimen.x720); 
		a.recycle();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		disPlayHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		disPlayWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		// Example: a measured height of 600 with cutBottom 0.25 gives 800 high and about 1422
		// wide; cutLeft 0.1 then gives a 142 px left shift.
		finalHeight = 1.000f * disPlayHeight / (1.000f - cutBottom);
		finalWidth = 1.000f * finalHeight * 16 / 9;
		leftMoveWidth = finalWidth * cutLeft;
		if (needMove(leftMoveWidth,disPlayHeight)) 
			this.setX(-leftMoveWidth);
		setMeasuredDimension((int) finalWidth, (int) finalHeight);
	}

	/**
	 * 根据视频的大小判断是否需要向左移动
	 */
	private boolean needMove(float x,float displayHeight) {
		// Shifts only when the measured height is at most x720 and the new offset exceeds the last
		// applied one by more than 100 px. Because oldMovex starts at 0, the first shift needs an
		// offset over 100 px; otherwise the earlier X stays.
		boolean needMove = false;
		if(oldMovex < x && displayHeight <= x720) {
			/*** 判断两次移动距离的差距 **/
			if(Math.abs(x - oldMovex) > 100) {
				oldMovex = x;
				needMove = true;
			}
		}
		
		return needMove;
	}

}
