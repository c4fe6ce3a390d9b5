/*
 * Draws a card that the user peels back by dragging from an edge or corner, and mirrors that peel
 * to and from a server. A touch-down picks one of eight zones from an 80-pixel band along the
 * edges, drags move touchPt, and onDraw hands touchPt to the matching renderer, which clips the
 * face-down image around a fold and draws bgLeftImage inside the lifted flap. On release, the card
 * either counts as flipped or a Scroller slides the fold back to its start, with computeScroll
 * feeding each step into touchPt. While a peel is active, a Timer task reads the same touchPt off
 * the UI thread and sends it every 300 ms, scaled so the view height is 250 units; setXandY
 * applies the reverse scale to points received from elsewhere. Once flipped and idle,
 * bgLeftImageNoFinger is drawn and the callback's onDrawOver fires a single time; destroy releases
 * the bitmaps and the timer.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.model.PokerParams;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PokerView extends View {
	/**
	 * Runs timerTask on its own background thread, so the task reads touchPt, isUp and isFanPai
	 * off the UI thread.
	 */
	private Timer timer = new Timer();
	/**
	 * Non-null while a send loop is scheduled; the null test at touch-down keeps a second loop
	 * from starting, and the task nulls itself after the frame that carries isUp or isFanPai.
	 */
	private TimerTask timerTask;
	/**
	 * Indexed by direction; only directions 1 to 8 read from it, so index 0 is never looked up.
	 */
	public static String[] hotNames = { "0", "CL", "CR", "TC", "BC", "TL", "BL",
			"TR", "BR" };
	/**
	 * Set through setCallBack before the first touch, since onTouchEvent and drawPokerImage call
	 * it without a null check.
	 */
	PokerCallBack callBack;
	/**
	 * When false, onTouchEvent still returns true but ignores the event.
	 */
	private boolean canMiPai = false; // 是否可以咪牌
	/**
	 * While true, onDraw paints only the untouched face-down image; every handled ACTION_DOWN
	 * clears it.
	 */
	private boolean isFirst = true; // 是否初始化第一张
	/**
	 * Set on ACTION_UP once the drag passed its threshold; from then on the peel renderers stop
	 * and the full face is drawn whenever the Scroller is idle.
	 */
	private boolean isFanPai = false; // 是否已翻牌
	/**
	 * Latched by the first full-face draw so onDrawOver fires once; while true, onTouchEvent
	 * ignores all touches.
	 */
	private boolean isDrawOver = false; // 是否画完牌了
	/**
	 * Read by the timer task to mark the released frame and to end the send loop.
	 */
	private boolean isUp = false; // 是否放开牌
	/**
	 * Sent with every poker request; set by the three-argument constructor or setIndex.
	 */
	private int index;
	/**
	 * Widths in pixels of the gradient strips on each side of the crease (shadowCentry) and beside
	 * the flap's outer edge (shadowBorder).
	 */
	private int shadowCentry = 20; // 阴影宽度
	private int shadowBorder = 10;// 阴影宽度
	/**
	 * Drawing bounds for every renderer and the zone bands; onMeasure overwrites whatever
	 * SetScreen stored.
	 */
	private int screenWidth, screenHeight; // 屏幕宽高
	// 触摸点的坐标
	private PointF touchPt = new PointF(-1, -1); // 用于绘制图片覆盖范围
	/**
	 * Farthest point reached from the starting edge or corner during one drag; ACTION_UP compares
	 * it with the flip threshold and then resets both to 0.
	 */
	private int lastTouchX, lastTouchY; // 记录拖动的极值，用于判断是否翻牌
	// 存放图片部分
	private Bitmap foreImage, bgLeftImage, bgLeftImageNoFinger; // 盖着的图，和左右图片
	/**
	 * Stays null until a touch-down lands in zones 1 to 8; a later touch in zone 9 leaves the
	 * previous name in place.
	 */
	private String hotName; // 热区名称
	/**
	 * Also set from outside through setDirection, so a remotely driven peel picks its renderer;
	 * onDraw has no renderer for 0 or 9.
	 */
	private int direction;// 1左右2右左3上下4下上5左上角6左下角7右上角8右下角9中间区域不翻牌

	/**
	 * Four linear gradients built in the constructor; each renderer reuses them with fresh bounds
	 * on every frame.
	 */
	private GradientDrawable shadowDrawableRL;
	private GradientDrawable shadowDrawableLR;
	private GradientDrawable shadowDrawableTB;
	private GradientDrawable shadowDrawableBT;
	/**
	 * Slides touchPt back to the starting edge on release, or toward a received point in setXandY.
	 */
	private Scroller mScroller;

	/**
	 * Delegates to the AttributeSet constructor so the gradients and Scroller are built.
	 */
	public PokerView(Context context) {
		this(context, null);
	}

	/**
	 * Only the first int is stored; index2 is not used.
	 */
	public PokerView(Context context, int index, int index2) {
		this(context, null);
		this.index = index;
	}

	/**
	 * The framework calls this during drawing; while the Scroller runs, touchPt takes its current
	 * point and another frame is requested, which keeps the 300 ms slide going.
	 */
	@Override
	public void computeScroll() {
		super.computeScroll();
		LogUtil.i("我的信息","pokerview vip ms" + !mScroller.isFinished());
		if (mScroller.computeScrollOffset()) {
			touchPt.x = mScroller.getCurrX();
			touchPt.y = mScroller.getCurrY();
			postInvalidate();
		}
	}

	/**
	 * Lets the owner put the view back into the face-down state, or leave it, without a touch.
	 */
	public void setIsFirst() {
		this.isFirst = true;
	}
	public void setNoFirst() {
		this.isFirst = false;
	}

	/**
	 * Pair with setXandY so received points are drawn by the right renderer.
	 */
	public void setDirection(int direction) {
		this.direction = direction;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setCanMiPai(boolean canMiPai) {
		this.canMiPai = canMiPai;
	}
	/**
	 * Received points use a scale where the view height is 250 units, so both axes are multiplied
	 * by screenHeight / 250: height 500 and prt (100, 50) give a target of (200, 100). touchPt is
	 * set to the target only to work out the deltas; computeScroll overwrites it with the
	 * Scroller's position on the next frame.
	 */
	public void setXandY(PointF prt) {
		float newX = touchPt.x;
		float newY = touchPt.y;
		LogUtil.i("我的信息","pokerview 接收数据:" + newX + ";" + newY + ";"+direction);
		touchPt.x = prt.x * screenHeight / 250;
		touchPt.y = prt.y * screenHeight / 250;
		mScroller.startScroll((int) newX, (int) newY, (int) (touchPt.x - newX),
				(int) (touchPt.y - newY), 300);
	}

	/**
	 * Values last only until the next onMeasure.
	 */
	public void SetScreen(int screenWidth, int screenHeight) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
	}

	/**
	 * Bitmaps are kept by reference and drawn at the origin without scaling: foreImage is the
	 * face-down card, bgLeftImage fills the lifted flap, and bgLeftImageNoFinger is the full face
	 * after flipping. destroy recycles all three.
	 */
	public void setBgLeftImageNoFinger(Bitmap bgLeftImageNoFinger) {
		this.bgLeftImageNoFinger = bgLeftImageNoFinger;
	}
	public Bitmap getBgLeftImageNoFinger() {
		return bgLeftImageNoFinger;
	}

	public Bitmap getForeImage() {
		return foreImage;
	}
	public void setForeImage(Bitmap foreImage) {
		this.foreImage = foreImage;
	}

	public Bitmap getLeftBgImage() {
		return bgLeftImage;
	}
	public void setLeftBgImage(Bitmap leftBgImage) {
		this.bgLeftImage = leftBgImage;
	}


	/**
	 * Draws one of three states: the untouched face-down image while isFirst is set; otherwise the
	 * peel renderer for direction until flipped; and, once flipped, the full face on any frame
	 * where the Scroller has finished.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		refreshDrawableState();
		if (isFirst == true) {
			drawForceImage(canvas);
		} else if (isFanPai == false) {
			LogUtil.i("我的信息","pokerview 接收数据aaaa:" + direction);
			if (direction == 1) { // 从左向右移动
				drawPageEffectLeftToRight(canvas);

			} else if (direction == 2) {// 从右向左移动
				drawPageEffect(canvas);

			} else if (direction == 3) {// 从上向下移动
				drawPageEffectToDown(canvas);

			} else if (direction == 4) {// 从下向上移动
				drawPageEffectToUp(canvas);

			} else if (direction == 5) {// 左上角
				drawPageEffectLeftTop(canvas);
			} else if (direction == 6) {// 左下角
				drawPageEffectLeftBottom(canvas);
			} else if (direction == 7) {// 右上角
				drawPageEffectRightTop(canvas);
			} else if (direction == 8) {// 右下角
				drawPageEffectRightBottom(canvas);
			}
		}

		// computeScrollOffset also advances the Scroller, so this test steps the animation as well
		// as checking it; the full face waits until any running slide has ended.
		if(mScroller.computeScrollOffset() == false){
			LogUtil.i("我的信息","pokerview ccc:"+isFirst + isFanPai);
			if(isFanPai){
				this.drawPokerImage(canvas);
			}
		}
	}

	public boolean isFanPai() {
		return isFanPai;
	}
	public void setIsFanPai(boolean isFan) {
		this.isFanPai = isFan;
	}

	public boolean isDrawOver() {
		return isDrawOver;
	}
	public void setIsDrawOver(boolean isDraw) {
		this.isDrawOver = isDraw;
	}

	/**
	 * Draws nothing while foreImage is null.
	 */
	private void drawForceImage(Canvas canvas) {
		Paint paint = new Paint();
		if (foreImage != null) {
			LogUtil.i("我的信息","isfirst:" + isFirst);
			canvas.drawBitmap(foreImage, 0, 0, paint);
		}
	}

	/**
	 * Draws the full face and latches isDrawOver after the first successful draw, so onDrawOver
	 * fires once; while bgLeftImageNoFinger is null nothing happens and the latch stays open.
	 */
	private void drawPokerImage(Canvas canvas) {
		Paint paint = new Paint();
		LogUtil.i("我的信息","pokerview drawpokerimage111");
		if (bgLeftImageNoFinger != null) {
			canvas.drawBitmap(bgLeftImageNoFinger, 0, 0, paint);
			if (!isDrawOver) {
				callBack.onDrawOver();
			}
			isDrawOver = true;
			LogUtil.i("我的信息","pokerview drawpokerimage");
		}
	}

	/**
	 * Right-edge peel (direction 2). touchPt starts at (-1, -1), so nothing is drawn until a
	 * coordinate is set. The finger x is the flap's outer edge, and the crease k lies halfway
	 * between it and the right edge. Example: width 400 and x 200 give k = 300; bgLeftImage,
	 * shifted right by 200, shows its left part in [200, 300], the face-down image fills [0, 200],
	 * and [300, 400] stays empty as the lifted strip.
	 */
	private void drawPageEffect(Canvas canvas) {
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			// The default Paint draws thin black lines at the flap edge and at the crease.
			canvas.drawLine(touchPt.x, 0, touchPt.x, screenHeight, paint);
			float k = touchPt.x + (screenWidth - touchPt.x) / 2;
			canvas.drawLine(k, 0, k, screenHeight, paint);
			Rect rectF = new Rect((int) touchPt.x, 0, (int) k, screenHeight);
			Paint paint1 = new Paint();
			Matrix matrix1 = new Matrix();
			matrix1.postTranslate(touchPt.x, 0);
			canvas.save();
			canvas.clipRect(rectF);
			canvas.drawBitmap(bgLeftImage, matrix1, paint1);
			canvas.restore();
			// 画前面的图片
			Rect frontRect = new Rect(0, 0, (int) touchPt.x, screenHeight);
			canvas.save();
			canvas.clipRect(frontRect);
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();
			// 画阴影
			if (k == 0 || k == screenWidth) {
				// k equals the width only when the finger reaches the right edge; there each
				// shadow's bounds collapse to zero width.
				shadowDrawableRL.setBounds((int) touchPt.x, 0, (int) touchPt.x,
						screenHeight);
				shadowDrawableRL.draw(canvas);
				shadowDrawableRL.setBounds((int) k, 0, (int) k, screenHeight);
				shadowDrawableRL.draw(canvas);
				shadowDrawableLR.setBounds((int) k, 0, (int) k, screenHeight);
				shadowDrawableLR.draw(canvas);
			} else {
				// 左边阴影
				shadowDrawableRL.setBounds((int) touchPt.x - shadowBorder, 0,
						(int) touchPt.x, screenHeight);
				shadowDrawableRL.draw(canvas);
				// 中间阴影
				shadowDrawableRL.setBounds((int) k - shadowCentry, 0, (int) k,
						screenHeight);
				// This strip and the next are shadowCentry wide on either side of the crease, and
				// both gradients start dark at k and fade outward.
				shadowDrawableRL.draw(canvas);
				// 右边阴影
				shadowDrawableLR.setBounds((int) k, 0, (int) k + shadowCentry,
						screenHeight);
				shadowDrawableLR.draw(canvas);
			}
		}
	}
	/**
	 * Left-edge peel (direction 1), the mirror of drawPageEffect, with the crease at half the
	 * finger x. Example: width 400 and x 200 give k = 100; bgLeftImage, shifted left by 200, shows
	 * its right part in [100, 200], the face-down image fills [200, 400], and [0, 100] stays
	 * empty.
	 */
	private void drawPageEffectLeftToRight(Canvas canvas) {
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			// 画中线
			canvas.drawLine(touchPt.x, 0, touchPt.x, screenHeight, paint);
			float k = touchPt.x / 2;
			canvas.drawLine(k, 0, k, screenHeight, paint);
			Rect rectF = new Rect((int) k, 0, (int) touchPt.x, screenHeight);
			Paint paint1 = new Paint();
			Matrix matrix1 = new Matrix();
			matrix1.postTranslate(-screenWidth + touchPt.x, 0);
			canvas.save();
			canvas.clipRect(rectF);
			canvas.drawBitmap(bgLeftImage, matrix1, paint1);
			canvas.restore();
			// 画前面的图片
			Rect frontRect = new Rect((int) touchPt.x, 0, screenWidth,
					screenHeight);
			canvas.save();
			canvas.clipRect(frontRect);
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();
			// 画阴影
			if (k == 0 || k == screenWidth) {
				// k is 0 only when the finger is back at the left edge; the strips then have zero
				// width.
				shadowDrawableLR.setBounds((int) touchPt.x, 0, (int) touchPt.x,
						screenHeight);
				shadowDrawableLR.draw(canvas);
				shadowDrawableRL.setBounds((int) k, 0, (int) k, screenHeight);
				shadowDrawableRL.draw(canvas);
				shadowDrawableLR.setBounds((int) k, 0, (int) k, screenHeight);
				shadowDrawableLR.draw(canvas);
			} else {
				// 左边阴影
				shadowDrawableLR.setBounds((int) touchPt.x, 0,
						(int) touchPt.x + shadowBorder, screenHeight);
				shadowDrawableLR.draw(canvas);
				// 中间阴影
				shadowDrawableRL.setBounds((int) k - shadowCentry, 0, (int) k,
						screenHeight);
				shadowDrawableRL.draw(canvas);
				// 右边阴影
				shadowDrawableLR.setBounds((int) k, 0, (int) k + shadowCentry,
						screenHeight);
				shadowDrawableLR.draw(canvas);
			}
		}
	}
	/**
	 * Top-edge peel (direction 3), the vertical form of drawPageEffectLeftToRight. Example: height
	 * 600 and y 300 give a crease at 150; bgLeftImage, shifted up by 300, fills [150, 300] and the
	 * face-down image fills [300, 600].
	 */
	private void drawPageEffectToDown(Canvas canvas) {
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			// 画中线
			canvas.drawLine(0, touchPt.y, screenWidth, touchPt.y, paint);

			// 画折线
			float k = touchPt.y / 2;
			canvas.drawLine(0, k, screenWidth, k, paint);

			// 画翻起部分的背面图
			Rect rectF = new Rect(0, (int) k, screenWidth, (int) touchPt.y);
			Paint paint1 = new Paint();
			Matrix matrix1 = new Matrix();
			matrix1.postTranslate(0, -screenHeight + touchPt.y);
			canvas.save();
			canvas.clipRect(rectF);
			canvas.drawBitmap(bgLeftImage, matrix1, paint1);
			canvas.restore();

			// 画正面的图
			Rect frontRect = new Rect(0, (int) touchPt.y, screenWidth,
					screenHeight);
			canvas.save();
			canvas.clipRect(frontRect);
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();

			if (k == 0 || k == screenHeight) {
				shadowDrawableTB.setBounds(0, (int) touchPt.y, screenWidth,
						(int) touchPt.y);
				shadowDrawableTB.draw(canvas);
				shadowDrawableBT.setBounds(0, (int) k, screenWidth, (int) k);
				shadowDrawableBT.draw(canvas);
				shadowDrawableTB.setBounds(0, (int) k, screenWidth, (int) k);
				shadowDrawableTB.draw(canvas);
			} else {// 画阴影
				shadowDrawableTB.setBounds(0, (int) touchPt.y, screenWidth,
						(int) touchPt.y + shadowBorder);
				shadowDrawableTB.draw(canvas);
				shadowDrawableBT.setBounds(0, (int) k - shadowCentry,
						screenWidth, (int) k);
				shadowDrawableBT.draw(canvas);
				shadowDrawableTB.setBounds(0, (int) k, screenWidth, (int) k
						+ shadowCentry);
				shadowDrawableTB.draw(canvas);
			}
		}
	}
	/**
	 * Bottom-edge peel (direction 4), the vertical form of drawPageEffect. Example: height 600 and
	 * y 300 give a crease at 450; bgLeftImage, shifted down 300, shows its top part in [300, 450]
	 * and the face-down image fills [0, 300].
	 */
	private void drawPageEffectToUp(Canvas canvas) {
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			// 画中线
			canvas.drawLine(0, touchPt.y, screenWidth, touchPt.y, paint);
			// 画折线
			float k = touchPt.y + (screenHeight - touchPt.y) / 2;
			canvas.drawLine(0, k, screenWidth, k, paint);

			Rect rectF = new Rect(0, (int) touchPt.y, screenWidth, (int) k);
			Paint paint1 = new Paint();
			Matrix matrix1 = new Matrix();
			matrix1.postTranslate(0, touchPt.y);
			canvas.save();
			canvas.clipRect(rectF);
			canvas.drawBitmap(bgLeftImage, matrix1, paint1);
			canvas.restore();

			// 画正面的图
			Rect frontRect = new Rect(0, 0, screenWidth, (int) touchPt.y);
			canvas.save();
			canvas.clipRect(frontRect);
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();

			if (k == 0 || k == screenHeight) {
				shadowDrawableBT.setBounds(0, (int) touchPt.y, screenWidth,
						(int) touchPt.y);
				shadowDrawableBT.draw(canvas);
				shadowDrawableBT.setBounds(0, (int) k, screenWidth, (int) k);
				shadowDrawableBT.draw(canvas);
				shadowDrawableTB.setBounds(0, (int) k, screenWidth, (int) k);
				shadowDrawableTB.draw(canvas);
			} else {// 画阴影
				shadowDrawableBT.setBounds(0, (int) touchPt.y - shadowBorder,
						screenWidth, (int) touchPt.y);
				shadowDrawableBT.draw(canvas);
				shadowDrawableBT.setBounds(0, (int) k - shadowCentry,
						screenWidth, (int) k);
				shadowDrawableBT.draw(canvas);
				shadowDrawableTB.setBounds(0, (int) k, screenWidth, (int) k
						+ shadowCentry);
				shadowDrawableTB.draw(canvas);
			}
		}
	}
	/**
	 * Top-left corner peel (direction 5). The clamps write back into touchPt, so later frames and
	 * the timer thread see the clamped point. The crease is the set of points equally far from the
	 * corner (0, 0) and the finger (x, y), so it meets the top edge at (x² + y²) / 2x and the left
	 * edge at (x² + y²) / 2y. Example: finger (60, 80) gives edgeX ≈ 83.3 and edgeY = 62.5.
	 */
	private void drawPageEffectLeftTop(Canvas canvas) {
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			if (touchPt.x >= screenWidth) {
				touchPt.x = screenWidth;
			}
			if (touchPt.x <= 0) {
				touchPt.x = 0;
			}

			if (touchPt.y <= 0) {
				touchPt.y = 0;
			}
			if (touchPt.y >= screenHeight) {
				touchPt.y = screenHeight;
			}

			// 折线与上边、左边的交点距离
			double edgeX = (touchPt.x * touchPt.x + touchPt.y * touchPt.y)
					/ (2 * touchPt.x);
			double edgeY = (touchPt.x * touchPt.x + touchPt.y * touchPt.y)
					/ (2 * touchPt.y);
			// atan2(edgeX, edgeY) is the angle whose tangent is edgeX / edgeY: 83.3 / 62.5 gives
			// about 53.1°, so the flap image turns by about 106.3°.
			double rotateAngle = Math.atan2(edgeX, edgeY);
			float degree = (float) Math.toDegrees(rotateAngle);
			float startX = touchPt.x;
			float startY = touchPt.y;

			// 翻起部分的路径
			Path pathUp = new Path();
			pathUp.reset();
			pathUp.moveTo(0, (int) edgeY); // 左边交点
			pathUp.lineTo(startX, startY);
			pathUp.lineTo((int) edgeX, 0); // 上边交点
			pathUp.close();

			// 被翻起的左上角三角区域
			Path pathDown = new Path();
			pathDown.reset();
			pathDown.moveTo(0, 0); // 左上角顶点
			pathDown.lineTo(0, (int) edgeY); // 左边交点
			pathDown.lineTo((int) edgeX, 0); // 上边交点
			pathDown.close();

			// 正面图去掉以上两个区域
			canvas.save();
			// Each XOR toggles a path against the current full-canvas clip, so the face-down image
			// is drawn everywhere except the flap and the lifted corner triangle, which meet only
			// along the crease.
			canvas.clipPath(pathUp, Region.Op.XOR); // 去除pathUp区域，Xor异或
			canvas.clipPath(pathDown, Region.Op.XOR); // 去除pathDown区域
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();
			// 在翻起部分画背面图
			canvas.save();
			canvas.clipPath(pathUp);
			Matrix matrix = new Matrix();
			// The back image is placed with its top-right corner on the finger, then turned about
			// the finger by twice the crease angle.
			matrix.setTranslate(startX - screenWidth, startY);
			matrix.postRotate(2 * (degree), startX, startY);
			canvas.drawBitmap(bgLeftImage, matrix, paint);
			paint.setColorFilter(null);
			canvas.restore();

			canvas.save();
			canvas.restore();
		}
	}
	/**
	 * Bottom-left corner peel (direction 6), built the same way from the bottom-left corner: dis
	 * is the finger's height above the bottom edge. Example: height 600 and finger (60, 520) give
	 * dis 80, edgeX ≈ 83.3 and edgeY = 62.5, so the crease runs from (0, 537) to (83, 600).
	 */
	private void drawPageEffectLeftBottom(Canvas canvas) {
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			if (touchPt.x >= screenWidth) {
				touchPt.x = screenWidth;
			}
			if (touchPt.x <= 0) {
				touchPt.x = 0;
			}

			if (touchPt.y <= 0) {
				touchPt.y = 0;
			}
			if (touchPt.y >= screenHeight) {
				touchPt.y = screenHeight;
			}
			LogUtil.i("我的信息", "pokerview bbbb:" + touchPt.x + ";" + touchPt.x + ";" + screenHeight+";"+screenWidth);

			double dis = screenHeight - touchPt.y;

			// 折线与下边、左边的交点距离
			double edgeX = (dis * dis + touchPt.x * touchPt.x) / (2 * touchPt.x);
			double edgeY = (touchPt.x * touchPt.x + dis * dis) / (2 * dis);

			// 翻起部分要旋转的角度
			double rotateAngle = Math.atan2(edgeX, edgeY);
			float degree = (float) Math.toDegrees(rotateAngle);
			float startX = touchPt.x;
			float startY = touchPt.y;

			// 翻起部分的路径
			Path pathUp = new Path();
			pathUp.reset();
			pathUp.moveTo(0, (int) (screenHeight - edgeY)); // 左边交点
			pathUp.lineTo(startX, startY);
			pathUp.lineTo((int) edgeX, screenHeight); // 下边交点
			pathUp.close();

			// 被翻起的左下角三角区域
			Path pathDown = new Path();
			pathDown.reset();
			pathDown.moveTo(0, (int) (screenHeight - edgeY)); // 左边交点
			pathDown.lineTo(0, screenHeight); // 左下角顶点
			pathDown.lineTo((int) edgeX, screenHeight); // 下边交点
			pathDown.close();

			// 正面图去掉以上两个区域
			canvas.save();
			canvas.clipPath(pathUp, Region.Op.XOR); // 去除pathUp区域，Xor异或
			canvas.clipPath(pathDown, Region.Op.XOR); // 去除pathDown区域
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();
			// 在翻起部分画背面图
			canvas.save();
			canvas.clipPath(pathUp);
			Matrix matrix = new Matrix();
			// Here the image is turned about its own top-left corner by 180 − 2·degree (about
			// 73.7° in the example) and then moved so that corner sits on the finger.
			matrix.setRotate(180 - 2 * (degree), 0, 0);
			matrix.postTranslate(startX, startY);
			canvas.drawBitmap(bgLeftImage, matrix, paint);
			paint.setColorFilter(null);
			canvas.restore();

			canvas.save();
			canvas.restore();
		}
	}
	/**
	 * Top-right corner peel (direction 7): dx is the finger's distance from the right edge. edgeX
	 * is measured leftward along the top edge and edgeY downward along the right edge. Example:
	 * width 400 and finger (340, 80) give dx 60, edgeX ≈ 83.3 and edgeY = 62.5, so the crease runs
	 * from (316, 0) to (400, 62).
	 */
	private void drawPageEffectRightTop(Canvas canvas) {
		LogUtil.i("我的信息", "pokerview drawPageEffectRightTop");
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			if (touchPt.x >= screenWidth) {
				touchPt.x = screenWidth;
			}
			if (touchPt.x <= 0) {
				touchPt.x = 0;
			}

			if (touchPt.y <= 0) {
				touchPt.y = 0;
			}
			if (touchPt.y >= screenHeight) {
				touchPt.y = screenHeight;
			}

			double dx = (screenWidth - touchPt.x);
			// 折线与上边、右边的交点距离
			double edgeX = (touchPt.y * touchPt.y + dx * dx) / (2 * dx);
			double edgeY = (touchPt.y * touchPt.y + dx * dx) / (2 * touchPt.y);
			// 翻起部分要旋转的角度
			double rotateAngle = Math.atan2(edgeX, edgeY);
			float degree = (float) Math.toDegrees(rotateAngle);
			float startX = touchPt.x;
			float startY = touchPt.y;

			// 翻起部分的路径
			Path pathUp = new Path();
			pathUp.reset();
			pathUp.moveTo((int) (screenWidth - edgeX), 0); // 上边交点
			pathUp.lineTo(startX, startY);
			pathUp.lineTo(screenWidth, (int) edgeY); // 右边交点
			pathUp.close();

			// 被翻起的右上角三角区域
			Path pathDown = new Path();
			pathDown.reset();
			pathDown.moveTo(screenWidth, 0); // 右上角顶点
			pathDown.lineTo(screenWidth, (int) edgeY); // 右边交点
			pathDown.lineTo((int) (screenWidth - edgeX), 0); // 上边交点
			pathDown.close();

			// 正面图去掉以上两个区域
			canvas.save();
			canvas.clipPath(pathUp, Region.Op.XOR); // 去除pathUp区域，Xor异或
			canvas.clipPath(pathDown, Region.Op.XOR); // 去除pathDown区域
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();
			// 在翻起部分画背面图
			canvas.save();
			canvas.clipPath(pathUp);
			Matrix matrix = new Matrix();
			// The image's top-left corner is placed on the finger and turned by −2·degree about
			// it.
			matrix.setTranslate(startX, startY);
			matrix.postRotate(-2 * (degree), startX, startY);
			canvas.drawBitmap(bgLeftImage, matrix, paint);
			paint.setColorFilter(null);
			canvas.restore();

			canvas.save();
			canvas.restore();
		}
	}
	/**
	 * Bottom-right corner peel (direction 8): dx and dy are the finger's distances from the right
	 * and bottom edges. The crease meets the bottom edge at width − edgeX and the right edge at
	 * height − edgeY. Example: 400×600 and finger (340, 520) give dx 60, dy 80, edgeX ≈ 83.3 and
	 * edgeY = 62.5.
	 */
	private void drawPageEffectRightBottom(Canvas canvas) {
		LogUtil.i("我的信息", "pokerview drawPageEffectRightTop");
		Paint paint = new Paint();
		if (touchPt.x != -1 && touchPt.y != -1) {
			if (touchPt.x >= screenWidth) {
				touchPt.x = screenWidth;
			}
			if (touchPt.x <= 0) {
				touchPt.x = 0;
			}

			if (touchPt.y <= 0) {
				touchPt.y = 0;
			}
			if (touchPt.y >= screenHeight) {
				touchPt.y = screenHeight;
			}

			double dx = (screenWidth - touchPt.x);
			double dy = (screenHeight - touchPt.y);
			// 折线与下边、右边的交点距离
			double edgeX = (dx * dx + dy * dy) / (2 * dx);
			double edgeY = (dx * dx + dy * dy) / (2 * dy);
			// 翻起部分要旋转的角度
			double rotateAngle = Math.atan2(edgeX, edgeY);
			float degree = (float) Math.toDegrees(rotateAngle);
			float startX = touchPt.x;
			float startY = touchPt.y;

			// 翻起部分的路径
			Path pathUp = new Path();
			pathUp.reset();
			pathUp.moveTo((int) (screenWidth - edgeX), screenHeight); // 下边交点
			pathUp.lineTo(startX, startY);
			pathUp.lineTo(screenWidth, (int) (screenHeight - edgeY)); // 右边交点
			pathUp.close();

			// 被翻起的右下角三角区域
			Path pathDown = new Path();
			pathDown.reset();
			pathDown.moveTo(screenWidth, screenHeight); // 右下角顶点
			pathDown.lineTo((int) (screenWidth - edgeX), screenHeight); // 下边交点
			pathDown.lineTo(screenWidth, (int) (screenHeight - edgeY));
			pathDown.close();

			// 正面图去掉以上两个区域
			canvas.save();
			canvas.clipPath(pathUp, Region.Op.XOR); // 去除pathUp区域，Xor异或
			canvas.clipPath(pathDown, Region.Op.XOR); // 去除pathDown区域
			canvas.drawBitmap(foreImage, 0, 0, null);
			canvas.restore();
			// 在翻起部分画背面图
			canvas.save();
			canvas.clipPath(pathUp);
			Matrix matrix = new Matrix();
			// The image's bottom-left corner is placed on the finger and then turned by 2·degree
			// about it.
			matrix.setTranslate(startX, startY - screenHeight);
			matrix.postRotate(2 * (degree), startX, startY);
			canvas.drawBitmap(bgLeftImage, matrix, paint);
			paint.setColorFilter(null);
			canvas.restore();

			canvas.save();
			canvas.restore();
		}
	}

	/**
	 * Returns true for every event except an ACTION_UP from a zone-9 touch, which returns false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		LogUtil.i("我的信息","pokerview isDrawOver:"+isDrawOver);
		// Touches count only before the full face is drawn, while peeling is allowed, and while no
		// slide is running. This computeScrollOffset call also advances the Scroller, and an event
		// that arrives mid-slide is dropped, ACTION_UP included.
		if(isDrawOver == false&& canMiPai && mScroller.computeScrollOffset() == false){
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				callBack.onTouchDown();
				isUp = false;
				isFirst = false;

				// The four side strips leave out the 80-pixel corner squares, which are tested
				// next; anything else is zone 9. Example in a 400×600 view: (30, 300) is 1, (30,
				// 30) is 5, and (200, 300) is 9.
				if (event.getX(0) <= 80 && event.getY() > 80
						&& event.getY() < screenHeight - 80) {
					direction = 1;
				} else if (event.getX() >= screenWidth - 80 && event.getY() > 80
						&& event.getY() < screenHeight - 80) {
					direction = 2;
				} else if (event.getY() <= 80 && event.getX() > 80
						&& event.getX() < screenWidth - 80) {
					direction = 3;
				} else if (event.getY() >= screenHeight - 80 && event.getX() > 80
						&& event.getX() < screenWidth - 80) {
					direction = 4;
				} else if (event.getY() <= 80 && event.getX() <= 80) {
					direction = 5;
				} else if (event.getY() >= screenHeight - 80 && event.getX() <= 80) {
					direction = 6;
				} else if (event.getY() <= 80 && event.getX() >= screenWidth - 80) {
					direction = 7;
				} else if (event.getY() >= screenHeight - 80
						&& event.getX() >= screenWidth - 80) {
					direction = 8;
				} else {
					direction = 9;
				}
				if(direction > 0 && direction < 9){
					hotName = hotNames[direction];
				}
				// 当触摸点的坐标点存在时，才把该值赋给这个点，用于后续绘制
				touchPt.x = event.getX();
				touchPt.y = event.getY();
				// The drag's extremes start where it starts, so a tap with no move reaches nothing.
				lastTouchX = (int) touchPt.x;
				lastTouchY = (int) touchPt.y;

				LogUtil.i("我的信息","mipaikaishi:" + direction + ";;;" + hotName);
				// One send loop at a time: a new loop starts only after the previous task has
				// nulled itself. Zone 9 never starts one.
				if (canMiPai && direction != 0 && direction != 9 && timerTask == null) {
					// 每300毫秒发送一次咪牌位置
					timerTask = new TimerTask() {
						@Override
						public void run() {
							// A tick is skipped only while no zone name has ever been set and the
							// finger is still down.
							if (hotName == null && !isUp) {
								return;
							}
							PokerParams pokerParams = new PokerParams();
							pokerParams.setHotName(hotName);
							float newX = touchPt.x;
							float newY = touchPt.y;
							// 边界判断
							if (newX < 0) {
								newX = 0;
							}
							if (newX > screenWidth) {
								newX = screenWidth;
							}
							if (newY < 0) {
								newY = 0;
							}
							if (newY > screenHeight) {
								newY = screenHeight;
							}
							// Both axes are divided by the height, so the sent point is in units
							// where the view height is 250, the reverse of setXandY. Example:
							// height 500 and point (200, 100) send (100, 50).
							pokerParams.setMousePoint(new PointF(newX * 250
									/ screenHeight, newY * 250 / screenHeight));
							pokerParams.setMouseUp(isUp);
							LogUtil.i("我的信息","pokerview mipai发送数据:" + pokerParams.toString());
							NettyClient.send(BetRequestBuilder.buildPokerRequest(
									AppVariable.userInTable,
									index, isFanPai,
									0, pokerParams));
							// The released or flipped frame is sent once before the loop stops
							// itself.
							if ((isUp || isFanPai)
									&& timerTask != null) {
								timerTask.cancel();
								timerTask = null;
							}
						}
					};
					// A delay of 0 sends the first position at once, then one every 300 ms.
					timer.schedule(timerTask, 0, 300);
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				// 当下面的值小于你所指定的值时的情况下，不予赋值。否则继续进行复值（用于绘制）
				if (direction == 1 && touchPt.x <= screenWidth) {
					// Edge peels keep only the travel axis and pin the other coordinate to 0,
					// which keeps the fold straight. The guard tests the previous x, so one move
					// past the right edge is still taken and later moves are ignored.
					touchPt.x = event.getX();
					touchPt.y = 0;
					// 取x的最大轨迹，保存到lastX中
					if (touchPt.x > lastTouchX) {
						lastTouchX = (int) touchPt.x;
					}
					postInvalidate();
				}
				// Tracks the smallest x reached; a stored value of 0 or less is replaced by any
				// new x.
				if (direction == 2 && touchPt.x >= 0) {
					touchPt.x = event.getX();
					touchPt.y = 0;
					// 取x的最小轨迹，保存到lastX中
					if (touchPt.x < lastTouchX || lastTouchX <= 0) {
						lastTouchX = (int) touchPt.x;
					}
					postInvalidate();
				}
				// Vertical peels pin x to 0 and track the largest y (top edge) or the smallest y
				// (bottom edge), with the same one-step guards as the horizontal cases.
				if (direction == 3 && touchPt.y <= screenHeight) {
					touchPt.x = 0;
					touchPt.y = event.getY();
					// 取y的最大轨迹，保存到lastY中
					if (touchPt.y > lastTouchY) {
						lastTouchY = (int) touchPt.y;
					}
					postInvalidate();
				}
				if (direction == 4 && touchPt.y >= 0) {
					touchPt.x = 0;
					touchPt.y = event.getY();
					// 取y的最小轨迹，保存到lastY中
					if (touchPt.y < lastTouchY || lastTouchY <= 0) {
						lastTouchY = (int) touchPt.y;
					}
					postInvalidate();
				}
				// Corner peels keep both coordinates; the extremes move away from the starting
				// corner on each axis.
				if (direction == 5) {
					touchPt.x = event.getX();
					touchPt.y = event.getY();
					// 取x的最大轨迹，保存到lastX中
					if (touchPt.x > lastTouchX) {
						lastTouchX = (int) touchPt.x;
					}
					// 取y的最大轨迹，保存到lastY中
					if (touchPt.y > lastTouchY) {
						lastTouchY = (int) touchPt.y;
					}
					postInvalidate();
				}
				if (direction == 6) {
					touchPt.x = event.getX();
					touchPt.y = event.getY();
					// 取x的最大轨迹，保存到lastX中
					if (touchPt.x > lastTouchX || lastTouchX <= 0) {
						lastTouchX = (int) touchPt.x;
					}
					// 取y的最小轨迹，保存到lastY中
					if (touchPt.y < lastTouchY || lastTouchY <= 0) {
						lastTouchY = (int) touchPt.y;
					}
					postInvalidate();
				}
				if (direction == 7) {
					touchPt.x = event.getX();
					touchPt.y = event.getY();
					// 取x的最小轨迹，保存到lastX中
					if (touchPt.x < lastTouchX || lastTouchX <= 0) {
						lastTouchX = (int) touchPt.x;
					}
					// 取y的最大轨迹，保存到lastY中
					if (touchPt.y > lastTouchY || lastTouchY <= 0) {
						lastTouchY = (int) touchPt.y;
					}
					postInvalidate();
				}
				if (direction == 8) {
					touchPt.x = event.getX();
					touchPt.y = event.getY();
					// 取x的最小轨迹，保存到lastX中
					if (touchPt.x < lastTouchX || lastTouchX <= 0) {
						lastTouchX = (int) touchPt.x;
					}
					// 取y的最小轨迹，保存到lastY中
					if (touchPt.y < lastTouchY || lastTouchY <= 0) {
						lastTouchY = (int) touchPt.y;
					}
					postInvalidate();
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// Each zone sets the slide vector from the finger back to its starting edge or
				// corner, and decides whether the drag went far enough to flip.
				callBack.onTouchUp();
				isUp = true;
				int moveX = 0, moveY = 0;
				if (direction == 1) {
					moveX = -(int) touchPt.x;
					// Edge peels flip once the farthest point passed 80% of the width, or of the
					// height for the top and bottom edges. Example: width 400, a left-edge drag
					// that reached 330 flips (330 > 320); one that reached and was released at 300
					// slides back 300 px over 300 ms.
					if (Math.abs(lastTouchX) > (screenWidth * 0.8)) {
						isFanPai = true;
					}
				} else if (direction == 2) {
					moveX = -(int) touchPt.x + screenWidth;
					if (Math.abs(lastTouchX - screenWidth) > (screenWidth * 0.8)) {
						isFanPai = true;
					}
				} else if (direction == 3) {
					moveY = -(int) touchPt.y;
					if (Math.abs(lastTouchY) > (screenHeight * 0.8)) {
						isFanPai = true;
					}
				} else if (direction == 4) {
					moveY = screenHeight - (int) touchPt.y;
					if (Math.abs(lastTouchY - screenHeight) > screenHeight * 0.8) {
						isFanPai = true;
					}
				} else if (direction == 5) {
					moveX = -(int) touchPt.x;
					moveY = -(int) touchPt.y;
					// Each corner compares the farthest point's straight-line distance from its
					// corner with 80% of the height. Example: height 600 and a farthest point of
					// (300, 400) give a distance of 500, which flips (500 > 480).
					double dis = Math.hypot(lastTouchX, lastTouchY);
					if (dis > screenHeight * 0.8) {
						isFanPai = true;
					}
				} else if (direction == 6) {
					moveX = -(int) touchPt.x;
					moveY = screenHeight - (int) touchPt.y;
					double dis = Math.hypot(lastTouchX, (screenHeight - lastTouchY));
					if (dis > screenHeight * 0.8) {
						isFanPai = true;
					}
				} else if (direction == 7) {
					moveY = -(int) touchPt.y;
					moveX = screenWidth - (int) touchPt.x;
					double dis = Math.hypot(screenWidth - lastTouchX, lastTouchY);
					if (dis > screenHeight * 0.8) {
						isFanPai = true;
					}
				} else if (direction == 8) {
					moveY = screenHeight - (int) touchPt.y;
					moveX = screenWidth - (int) touchPt.x;
					double dis = Math.hypot(screenWidth - lastTouchX,
							(screenHeight - lastTouchY));
					if (dis > screenHeight * 0.8) {
						isFanPai = true;
					}
				} else {
					// Reached only for zone 9, so its extremes are not reset and no redraw is
					// asked for.
					return false;
				}
				// The next ACTION_DOWN seeds both again from its start point.
				lastTouchX = 0;
				lastTouchY = 0;
				// A flipped card skips the slide, so the full face can be drawn on the next frame.
				if (!isFanPai) {
					mScroller.startScroll((int) touchPt.x, (int) touchPt.y,
							moveX, moveY, 300);
				}
				postInvalidate();
			}
		}
		return true;
	}

	/**
	 * The other constructors all reach this one. It builds the four shadows from the same two
	 * colours, a partly transparent dark grey fading to fully transparent, along with the
	 * Scroller.
	 */
	public PokerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		int[] mShadowColors = new int[] { 0x4E333333, 0x00333333 };
		shadowDrawableRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
				mShadowColors);
		shadowDrawableRL.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		shadowDrawableLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
				mShadowColors);
		shadowDrawableLR.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		shadowDrawableTB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				mShadowColors);
		shadowDrawableTB.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		shadowDrawableBT = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
				mShadowColors);
		shadowDrawableBT.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		ColorMatrix cm = new ColorMatrix();
		cm.set(new float[] {
				0.55f, 0, 0, 0, 80.0f,
				0.55f, 0, 0, 80.0f, 0,
				0.55f, 0, 80.0f, 0, 0,
				0.2f, 0, 0, 0, 0 });

		mScroller = new Scroller(context);
	}

	/**
	 * EXACTLY uses the spec size and AT_MOST caps the default by it; any other mode keeps the
	 * default. Example: default 100 with AT_MOST 80 gives 80, and with AT_MOST 300 gives 100.
	 */
	private int getDimension(int defaultSize, int measureSpec) {
		int result = defaultSize;
		int specMode = MeasureSpec.getMode(measureSpec);
		switch (specMode) {
		case MeasureSpec.EXACTLY:
			result = MeasureSpec.getSize(measureSpec);
			break;
		case MeasureSpec.AT_MOST:
			result = Math.min(defaultSize, MeasureSpec.getSize(measureSpec));
			break;
		default:
			break;
		}
		return result;
	}

	/**
	 * The resolved size also becomes the drawing bounds and replaces any SetScreen values; the
	 * 100×200 defaults apply when the parent gives no size or an upper bound above them.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getDimension(100, widthMeasureSpec);
		int height = getDimension(200, heightMeasureSpec);

		screenWidth = width;
		screenHeight = height;
		setMeasuredDimension(width, height);
	}

	public void setCallBack(PokerCallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Recycles the three bitmaps, including any the owner passed in, so the owner must not draw
	 * them afterward; then it stops the timer thread.
	 */
	public void destroy() {
		if (bgLeftImageNoFinger != null && !bgLeftImageNoFinger.isRecycled()) {
			bgLeftImageNoFinger.recycle();
		}
		if (foreImage != null && !foreImage.isRecycled()) {
			foreImage.recycle();
		}
		if (bgLeftImage != null && !bgLeftImage.isRecycled()) {
			bgLeftImage.recycle();
		}
		bgLeftImageNoFinger = null;
		foreImage = null;
		bgLeftImage = null;
		// Cancelling the timer drops its scheduled task; nulling timerTask as well clears the
		// one-loop guard.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}
}
