/*
 * Highlights the winning roulette number and the bet areas it wins on a table image, using six
 * overlaid ImageViews placed by absolute margins. Cell rectangles are built once, after the first
 * layout, from a fixed table of column edges. showResult then finds the number by tag, places each
 * highlight over its rectangle, starts a blinking alpha animation and queues the matching
 * announcement sounds. Every started blink is kept so clearAll can cancel them and hide all six
 * views. Zero has its own branch, with a separate image and only the number highlight.
 */
package com.ca.dg.view.custom.bet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.anim.AnimationEndAdapter;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;

import java.util.ArrayList;

public class RetResultShowView extends RelativeLayout {

	Context context;
	
    /**
     * Thirteen x edges bounding twelve table columns; column i spans numXs[i] to numXs[i+1], so
     * the twelve-cell loops read index i+1 at most 12.
     */
    private int numXs[] = {82,159,237,314,391,468,546,623,700,777,855,932,1009,};

    private NumberParams[] oneRowParams; //第一行
    private NumberParams[] towRowParams; //第二行
    private NumberParams[] thrRowParams; //第三行
    /**
     * Indexed by table position, not by number: 0 is zero, 1–12 hold 3,6,…,36, 13–24 hold 2,…,35
     * and 25–36 hold 1,…,34, so lookups go through the tag.
     */
    private NumberParams[] numParams; //所有数字的参数
    private BetRectParam[] colParams; //1-12，13-24，25-36 对应0,1,2列 ;
    private BetRectParam[] rowParams; //竖排参数
    private BetRectParam[] bottomParams; //底排参数: 大小, 单双, 红黑

    ImageView num; // 数字红色背景
    ImageView col; // 一二三列
    ImageView bigSmall;  // 大小
    ImageView evenOdd; // 单双
    ImageView redBlack; // 红黑
    ImageView row; // 竖排
    /** The blinks showResult started, which clearAll stops. */
    private ArrayList<Animator> blinks = new ArrayList<>();

    public RetResultShowView(Context context,AttributeSet attr){
        super(context,attr);
        this.context = context;
        num = new ImageView(context);
        col = new ImageView(context);
        bigSmall = new ImageView(context);
        evenOdd = new ImageView(context);
        redBlack = new ImageView(context);
        row = new ImageView(context);
        // The add order fixes the child order; none of the six has an image until showResult sets
        // one.
        addView(num);
        addView(col);
        addView(bigSmall);
        addView(evenOdd);
        addView(redBlack);
        addView(row);
        
        //布局完成后再初始化参数
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        	
			@Override
			public void onGlobalLayout() {
				// Removing the listener first makes initParams run only on the first layout;
				// numParams stays null until then, and showResult depends on it being filled.
				getViewTreeObserver().removeOnGlobalLayoutListener(this);
				initParams();
			}
		});
    }

    /**
     * 初始化各下注区域的矩形参数
     */
    public void initParams(){

        numParams = new NumberParams[37];

        // 0数字区参数
        NumberParams zero = new NumberParams("0",1,2,83,234);
        numParams[0] = zero;

        //3,6,...,36 数字区参数;
        oneRowParams = new NumberParams[12];
        for(int i=0,index=1;i<oneRowParams.length;i++,index++){
            // Example: i=0 gives tag "3" at index 1, spanning numXs[0]+1 to numXs[1]+2, that is 83
            // to 161.
            numParams[index] = oneRowParams[i] = new NumberParams((i*3+3)+"",numXs[i]+1,2,numXs[i+1]+2,82);
        }

        //2,5,...,35 数字区参数;
        towRowParams = new NumberParams[12];
        for(int i=0,index=13;i<towRowParams.length;i++,index++){
            numParams[index] = towRowParams[i] = new NumberParams((i*3+2)+"",numXs[i]+1,80,numXs[i+1]+2,159);
        }

        //1,4,...,34 数字区参数;
        thrRowParams = new NumberParams[12];
        for(int i=0,index=25;i<thrRowParams.length;i++,index++){
            numParams[index] = thrRowParams[i] = new NumberParams((i*3+1)+"",numXs[i]+1,157,numXs[i+1]+2,237);
        }

        colParams = new BetRectParam[3];
        for(int i=0;i<colParams.length;i++){
            // Each dozen spans four columns: i=0 covers numXs[0] to numXs[4], and i=2 covers
            // numXs[8] to numXs[12], the last edge.
            colParams[i] = new BetRectParam("col"+(i+1),numXs[i*4]+1,235,numXs[(i+1)*4]+2,304);
        }
        
        rowParams = new BetRectParam[3];
        rowParams[0] = new BetRectParam("row1",1010,2,1082,82);
        rowParams[1] = new BetRectParam("row2",1010,80,1082,159);
        rowParams[2] = new BetRectParam("row3",1010,157,1082,237);

        bottomParams = new BetRectParam[6];
        for(int i=0;i<bottomParams.length;i++){
        	// Six two-column cells, with i=5 using numXs[10] to numXs[12]; the indexes from
        	// getBigSmallIndex, getEvenOddIndex and getRedBlackIndex select from these, and the
        	// same indexes pick betAreaSounds.
        	bottomParams[i] = new BetRectParam("", numXs[i*2]+1,303,numXs[(i+1)*2]+2,372); 
        }
    }

    public void showResult(String tag){
        ArrayList<Integer> list = new ArrayList<>();
        // Starts at 1 because zero is handled below with its own image; a tag that matches no
        // number leaves the views as they are and plays nothing.
        for(int i=1;i<37;i++){
            if(numParams[i].hasTag(tag)){
               LogUtil.e("RouletteActivity","retResultShowView tag = "+tag);
                NumberParams params = numParams[i]; // 数字矩形;
                setParam(num, params);
                setParam(col, colParams[params.getColIndex()]);
                setParam(row, rowParams[params.getRowIndex()]);

                setParam(bigSmall, bottomParams[params.getBigSmallIndex()]);
                setParam(evenOdd, bottomParams[params.getEvenOddIndex()]);
                setParam(redBlack, bottomParams[params.getRedBlackIndex()]);

                // The tag is parsed back to its number value to pick the spoken number, e.g. tag
                // "17" picks numberSounds[17].
                list.add(FrontMuzicService.numberSounds[Integer.parseInt(params.tag)]);      //开奖数字
                list.add(FrontMuzicService.betAreaSounds[params.getBigSmallIndex()]);      //开奖大小
                list.add(FrontMuzicService.betAreaSounds[params.getEvenOddIndex()]);       //开奖单双
                list.add(FrontMuzicService.betAreaSounds[params.getRedBlackIndex()]);      //开奖色彩
                // Assumes the view's context is a BaseActivity; its isOnFront flag decides whether
                // the queued sounds play.
                SoundManager.playFrontSoundsIf(list,getContext(),((BaseActivity)getContext()).isOnFront);
            }
        }
        // Zero only moves and blinks the number highlight; the column, row and bottom views are
        // not touched here.
        if(tag.equals("0")){
            NumberParams zero = numParams[0];
            LayoutParams lp = new LayoutParams((int)zero.getWidth(),(int)zero.getHeight());
            lp.setMargins((int)zero.getLeft(),(int)zero.getTop(),0,0);
            num.setScaleType(ImageView.ScaleType.FIT_XY);
            num.setLayoutParams(lp);
            num.setImageResource(R.drawable.ret_num_result_0);
            ObjectAnimator oa = ObjectAnimator.ofFloat(num,"alpha",1f,0f);
            oa.setDuration(400);
            // Repeat count 5 gives six 400 ms runs, 2.4 s in all; with REVERSE the runs alternate
            // fade-out and fade-in, so the last run ends at alpha 1.
            oa.setRepeatCount(5);
            oa.setRepeatMode(ObjectAnimator.REVERSE);//先正放再倒放
            oa.addListener(new AnimationEndAdapter(){
                @Override
                public void onAnimationEnd(Animator animation) {
                    num.setAlpha(1f);
                }
            });
            oa.start();
            blinks.add(oa);
            SoundManager.playFrontSoundIf(FrontMuzicService.numberSounds[0],getContext(),((BaseActivity)getContext()).isOnFront);
        }
    }

    private void setParam(final ImageView iv,BetRectParam params){
        // Width and height are truncated to int, and only the left and top margins are set, so the
        // view sits over the rectangle in this layout's pixel space.
        LayoutParams lp = new LayoutParams((int)params.getWidth(),(int)params.getHeight());
        lp.setMargins((int)params.getLeft(),(int)params.getTop(),0,0);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setLayoutParams(lp);
        iv.setImageResource(R.drawable.ret_num_result);
        ObjectAnimator oa = ObjectAnimator.ofFloat(iv,"alpha",1f,0f);
        oa.setDuration(400);
        oa.setRepeatCount(5);
        oa.setRepeatMode(ObjectAnimator.REVERSE);//先正放再倒放
        oa.addListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                iv.setAlpha(1f);
            }
        });
        oa.start();
        // Kept so clearAll can cancel it; the list is emptied only there.
        blinks.add(oa);
        LogUtil.e("RouletteActivity","retResultShowView ivParams = "+params.toString());
    }

    public void clearAll(){
        // The blinks stop first, as their end sets alpha 1. Hiding by alpha keeps the last
        // positions. The next setParam animation starts again from alpha 1.
        for (Animator blink : blinks) blink.cancel();
        blinks.clear();
        num.setAlpha(0);
        col.setAlpha(0);
        bigSmall.setAlpha(0);
        evenOdd.setAlpha(0);
        redBlack.setAlpha(0);
        row.setAlpha(0);
    }

}
