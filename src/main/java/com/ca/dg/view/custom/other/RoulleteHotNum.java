/*
 * Draws a roulette hot-number chart. A bottom strip holds 37 squares for wheel numbers 0 to 36,
 * each coloured and labelled with its number. Once setDatas supplies counts, each square gets a
 * bar above it in the same colour, and the bar's height grows with that number's count. onMeasure
 * must run before onDraw, since it derives the square size and the pixel height of one count unit.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class RoulleteHotNum extends TextView {

	/**
	 * Counts indexed by wheel number; when non-empty it needs at least 37 entries, because onDraw
	 * reads get(0) to get(36).
	 */
	private ArrayList<Integer> datas;
	private Paint paint;
	private int width;
	private int height;
	private int rectWidth;
	private int rectUnitHeight;			//一个单位的高度
	/**
	 * Counts above this cap are drawn at full bar height.
	 */
	private int maxRectHeightNum;
	
	public RoulleteHotNum(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
		maxRectHeightNum = 30;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < 37; i++) {
			paint.setColor(getColor(i));
			canvas.drawRect(i*rectWidth, height - rectWidth, (i + 1)*rectWidth, height, paint);
		}
		
		paint.setColor(Color.argb(0, 0, 0, 0));
		paint.setStrokeWidth(2);
		canvas.drawLine(0, height - rectWidth, width, height - rectWidth, paint);
		
		if(datas != null && datas.size() > 0){			//有数据
			for (int i = 0; i < 37; i++) {
				paint.setColor(getColor(i));
				canvas.drawRect(i*rectWidth, height - getRectHeight(datas.get(i)) - rectWidth - 2,
						(i + 1)*rectWidth, height - rectWidth - 2, paint);
				
				paint.setColor(Color.rgb(255, 255, 209));
				// Integer division runs first: rectWidth 20 gives 20/4*3 = 15.
				paint.setTextSize(rectWidth / 4 * 3);
				Paint.FontMetrics fm = paint.getFontMetrics();
				canvas.drawText(i + "", i * rectWidth + rectWidth / 2,
						height - fm.descent, paint);
				canvas.drawText(datas.get(i) + "", i * rectWidth + rectWidth / 2,
						height - getRectHeight(datas.get(i)) - rectWidth - 2 - fm.descent, paint);
			}
		}
		
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		width = View.MeasureSpec.getSize(widthMeasureSpec);
		height = View.MeasureSpec.getSize(heightMeasureSpec);
		// Truncated, so up to 36 px stay blank at the right. Example: width 740 gives rectWidth
		// 20.
		rectWidth = width / 37;
		// Reserves three square heights for the strip and labels and splits the rest into 30
		// units: height 300 gives (300 - 60) / 30 = 8.
		rectUnitHeight = (height - rectWidth * 3) / maxRectHeightNum;		//一个单位的高度
		
		
		
	}
	
	/**
	 * With unit 8, count 12 gives a 96 px bar and count 45 is capped at 240.
	 */
	private int getRectHeight(int result) {
		if (result > maxRectHeightNum) {
			return rectUnitHeight * maxRectHeightNum;
		} else
			return rectUnitHeight * result;
	}
	
	public void setDatas(ArrayList<Integer> datas){
		this.datas = datas;
		invalidate();
	}
	
	/**
	 * Zero is green, the listed numbers red and the rest black; a position outside 0 to 36 falls
	 * back to red.
	 */
	private int getColor(int position){
		int color = Color.RED;
		switch (position) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 9:
		case 12:
		case 14:
		case 16:
		case 18:
		case 19:
		case 21:
		case 23:
		case 25:
		case 27:
		case 30:
		case 32:
		case 34:
		case 36:
			color = Color.RED;
			break;
		case 0:
			color = Color.GREEN;
			break;
		case 2:
		case 4:
		case 6:
		case 8:
		case 10:
		case 11:
		case 13:
		case 15:
		case 17:
		case 20:
		case 22:
		case 24:
		case 26:
		case 28:
		case 29:
		case 31:
		case 33:
		case 35:
			color = Color.BLACK;
			break;
		}
		return color;
	}



}
