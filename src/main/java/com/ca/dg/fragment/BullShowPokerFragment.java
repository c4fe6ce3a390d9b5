/*
 * Shows one bull round for a banker and three players, in a panel that slides up from below. The
 * host calls initAnimator once the layout has a height, then sends a JSON update to showPoker each
 * time. showPoker resets the table if the panel is closed and reveals the head card once. It then
 * flips each newly dealt card, and on the fifth card of a hand it shows that hand's points and
 * plays its sounds. showResult flashes the winners and closeShowPoker slides the panel away. The
 * isChecked flag on each image marks the slots already revealed, and openPoker clears these flags.
 */
package com.ca.dg.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.activity.GameBaseActivity;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.model.BullPoker;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.other.CheckedImageView;

import java.util.ArrayList;

public class BullShowPokerFragment extends BaseFragment {
	/**
	 * Set only by initAnimator. Until then openPoker and closeShowPoker skip the slide and leave
	 * isOpen unchanged.
	 */
	private boolean isInitAnim;
	/**
	 * Becomes true once openPoker has run with animators ready. showPoker checks it so that the
	 * first update of a round resets the table.
	 */
	private boolean isOpen;
	/**
	 * Twenty card slots in deal order: 0–4 banker, 5–9 player 1, 10–14 player 2, 15–19 player 3.
	 * Each index matches the same position in BullPoker.pokerIndexs.
	 */
	private CheckedImageView[] imgs;
	public View view;
	private RelativeLayout all;
	private CheckedImageView bg;
	private CheckedImageView bankerHead, banker1, banker2, banker3, banker4, banker5, player11, player12, player13, player14, player15, player21, player22, player23, player24, player25, player31, player32, player33, player34, player35;
	/**
	 * Index 0 holds 0, so card values 1..53 map directly to pk_1..pk_53, and a value of 0 clears a
	 * background. openPoker draws pk_53 on every slot when it resets.
	 */
	public static int[] pokerArray = {0, R.drawable.pk_1, R.drawable.pk_2, R.drawable.pk_3, R.drawable.pk_4, R.drawable.pk_5, R.drawable.pk_6, R.drawable.pk_7, R.drawable.pk_8, R.drawable.pk_9, R.drawable.pk_10, R.drawable.pk_11, R.drawable.pk_12, R.drawable.pk_13, R.drawable.pk_14,
			R.drawable.pk_15, R.drawable.pk_16, R.drawable.pk_17, R.drawable.pk_18, R.drawable.pk_19, R.drawable.pk_20, R.drawable.pk_21, R.drawable.pk_22, R.drawable.pk_23, R.drawable.pk_24, R.drawable.pk_25, R.drawable.pk_26, R.drawable.pk_27, R.drawable.pk_28, R.drawable.pk_29,
			R.drawable.pk_30, R.drawable.pk_31, R.drawable.pk_32, R.drawable.pk_33, R.drawable.pk_34, R.drawable.pk_35, R.drawable.pk_36, R.drawable.pk_37, R.drawable.pk_38, R.drawable.pk_39, R.drawable.pk_40, R.drawable.pk_41, R.drawable.pk_42, R.drawable.pk_43, R.drawable.pk_44,
			R.drawable.pk_45, R.drawable.pk_46, R.drawable.pk_47, R.drawable.pk_48, R.drawable.pk_49, R.drawable.pk_50, R.drawable.pk_51, R.drawable.pk_52, R.drawable.pk_53, };
	private ObjectAnimator allIn;
	private ObjectAnimator allOut;
	private TextView bankerResult;
	private TextView player1Result;
	private TextView player2Result;
	private TextView player3Result;
	private int turnIndex = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is assigned before initView, because every findViewById there reads it.
		view = inflater.inflate(R.layout.fragment_bull_show_poker, container, false);
		initView();
		return view;
	}

	private void initView() {
		imgs = new CheckedImageView[20];
		all = view.findViewById(R.id.all);
		bg = view.findViewById(R.id.bg_iv);
		bankerHead = view.findViewById(R.id.banker_head);
		banker1 = view.findViewById(R.id.banker1);
		imgs[0] = banker1;
		banker2 = view.findViewById(R.id.banker2);
		imgs[1] = banker2;
		banker3 = view.findViewById(R.id.banker3);
		imgs[2] = banker3;
		banker4 = view.findViewById(R.id.banker4);
		imgs[3] = banker4;
		banker5 = view.findViewById(R.id.banker5);
		imgs[4] = banker5;
		player11 = view.findViewById(R.id.player1_1);
		imgs[5] = player11;
		player12 = view.findViewById(R.id.player1_2);
		imgs[6] = player12;
		player13 = view.findViewById(R.id.player1_3);
		imgs[7] = player13;
		player14 = view.findViewById(R.id.player1_4);
		imgs[8] = player14;
		player15 = view.findViewById(R.id.player1_5);
		imgs[9] = player15;
		player21 = view.findViewById(R.id.player2_1);
		imgs[10] = player21;
		player22 = view.findViewById(R.id.player2_2);
		imgs[11] = player22;
		player23 = view.findViewById(R.id.player2_3);
		imgs[12] = player23;
		player24 = view.findViewById(R.id.player2_4);
		imgs[13] = player24;
		player25 = view.findViewById(R.id.player2_5);
		imgs[14] = player25;
		player31 = view.findViewById(R.id.player3_1);
		imgs[15] = player31;
		player32 = view.findViewById(R.id.player3_2);
		imgs[16] = player32;
		player33 = view.findViewById(R.id.player3_3);
		imgs[17] = player33;
		player34 = view.findViewById(R.id.player3_4);
		imgs[18] = player34;
		player35 = view.findViewById(R.id.player3_5);
		imgs[19] = player35;
		bankerResult = view.findViewById(R.id.banker_result);
		player1Result = view.findViewById(R.id.player1_result);
		player2Result = view.findViewById(R.id.player2_result);
		player3Result = view.findViewById(R.id.player3_result);
	}

	/**
	 * 初始动画
	 */
	public void initAnimator() {
		isInitAnim = true;
		// Before the layout pass getHeight returns 0, and both animators would then move nothing.
		int bth = all.getHeight();
		// Parks the panel one full height below its place, so it stays out of sight until allIn
		// runs.
		all.setTranslationY(bth);
		LogUtil.i("poker", "bth = " + bth);
		// allIn slides from bth to 0 in 400 ms, and allOut slides back from 0 to bth.
		allIn = ObjectAnimator.ofFloat(all, "translationY", new float[] { bth, 0 });
		allIn.setDuration(400);
		allOut = ObjectAnimator.ofFloat(all, "translationY", new float[] { 0, bth });
		allOut.setDuration(400);
	}

	/**
	 * 全部扑克
	 */
	public void openPoker() {
		// Decoded once, and the single drawable is shared by all 20 slots.
		Bitmap bb = BitmapFactory.decodeResource(getResources(), R.drawable.pk_53);
		BitmapDrawable d = new BitmapDrawable(bb);
		for (int i = 0; i < imgs.length; i++) {
			imgs[i].setBackground(d);
			// Clearing the flag lets showPoker flip this slot again on the next update.
			imgs[i].isChecked = false;
		}
		bankerHead.isChecked = false;
		bankerHead.setBackgroundResource(0);
		bankerResult.setVisibility(View.INVISIBLE);
		player1Result.setVisibility(View.INVISIBLE);
		player2Result.setVisibility(View.INVISIBLE);
		player3Result.setVisibility(View.INVISIBLE);
		// Restores the neutral translucent black (alpha 197) after resultFlash recoloured the
		// winners.
		bankerResult.setBackgroundColor(Color.argb(197, 0x00, 0x00, 0x00));
		player1Result.setBackgroundColor(Color.argb(197, 0x00, 0x00, 0x00));
		player2Result.setBackgroundColor(Color.argb(197, 0x00, 0x00, 0x00));
		player3Result.setBackgroundColor(Color.argb(197, 0x00, 0x00, 0x00));
		turnIndex = 0;
		// Without animators only the views are reset. isOpen stays false, so the next showPoker
		// calls openPoker again.
		if (isInitAnim) {
			allIn.start();
			isOpen = true;
		}
	}

	public void showPoker(String p) {
		if (!isOpen) {
			openPoker();
		}
		LogUtil.i("BullShowPoker", "p = " + p);
		// The JSON must carry firstcard, pokerIndexs and pointIndexs. Every value must be a valid
		// index into pokerArray and into the sound tables.
		BullPoker poker = JSON.parseObject(p, BullPoker.class);
		LogUtil.i("BullShowPoker", "poker = " + poker.toString());
		// The head card is shown once per round and stays until openPoker clears the flag. The
		// host activity must be a GameBaseActivity for the cast below.
		if (!bankerHead.isChecked) {
			LogUtil.i("BullShowPoker", "firstCard = " + poker.getFirstcard());
			bankerHead.setBackgroundResource(pokerArray[poker.getFirstcard()]);
			bankerHead.isChecked = true;
			((GameBaseActivity) getActivity()).talkHeadCard(poker.getFirstcard());
		}
		// A slot animates only when its value is above 0 and it has not been flipped yet.
		// Resending the same cards therefore never flips them twice.
		for (int i = 0; i < poker.pokerIndexs.length; i++) {
			if (poker.pokerIndexs[i] > 0 && !imgs[i].isChecked) {
				startTurn(imgs[i], poker.pokerIndexs[i]);
				imgs[i].isChecked = true;
				// Slots 4, 9, 14 and 19 hold the last card of each hand. For example, i = 9 shows
				// pointIndexs[1] on player1Result and queues the player 1 sound, then the sound
				// for that point.
				switch (i) {
					case 4:
						setResult(bankerResult, poker.pointIndexs[0]);
						ArrayList<Integer> list = new ArrayList<>();
						list.add(FrontMuzicService.bankerSound);
						list.add(FrontMuzicService.pointSounds[poker.pointIndexs[0]]);
						// Whether the sounds play depends on the host activity's isOnFront flag.
						SoundManager.playFrontSoundsIf(list, getActivity(), ((BaseActivity) getActivity()).isOnFront);
						break;
					case 9:
						setResult(player1Result, poker.pointIndexs[1]);
						 list = new ArrayList<>();
						list.add(FrontMuzicService.player1Sound);
						list.add(FrontMuzicService.pointSounds[poker.pointIndexs[1]]);
						SoundManager.playFrontSoundsIf(list, getActivity(), ((BaseActivity) getActivity()).isOnFront);
						break;
					case 14:
						setResult(player2Result, poker.pointIndexs[2]);
						 list = new ArrayList<>();
						list.add(FrontMuzicService.player2Sound);
						list.add(FrontMuzicService.pointSounds[poker.pointIndexs[2]]);
						SoundManager.playFrontSoundsIf(list, getActivity(), ((BaseActivity) getActivity()).isOnFront);
						break;
					case 19:
						setResult(player3Result, poker.pointIndexs[3]);
						 list = new ArrayList<>();
						list.add(FrontMuzicService.player3Sound);
						list.add(FrontMuzicService.pointSounds[poker.pointIndexs[3]]);
						SoundManager.playFrontSoundsIf(list, getActivity(), ((BaseActivity) getActivity()).isOnFront);
						break;
				}
				turnIndex++;
			}
		}
	}

	public void showResult(String result) {
		// The string needs more than five comma fields. Field 3 must contain a '|', or indexing
		// [1] throws. For "a,b,c,d|0,1,0" only p2 is true, so player2Result flashes blue and the
		// banker does not flash.
		String[] rs = result.split(",");
		LogUtil.i("BullActivity", "BullShowPokerFragment " +  result);
		if(rs.length > 5) {
			boolean banke = true;
			boolean p1 = "1".equals(rs[3].split("\\|")[1]);
			if (p1) {
				banke = false;
				resultFlash(player1Result, false);
			}
			boolean p2 = "1".equals(rs[4]);
			if (p2) {
				banke = false;
				resultFlash(player2Result, false);
			}
			boolean p3 = "1".equals(rs[5]);
			if (p3) {
				banke = false;
				resultFlash(player3Result, false);
			}
			// The banker flashes only when none of the three players has a "1".
			if (banke) {
				resultFlash(bankerResult, true);
			}
		}
	}

	/**
	 * 隐藏扑克
	 */
	public void closeShowPoker() {
		// Before initAnimator nothing happens and isOpen keeps its value.
		if (isInitAnim) {
			allOut.start();
			isOpen = false;
		}
	}

	/**
	 * 翻牌动画
	 */
	private void startTurn(final CheckedImageView image, final int pokerIndex) {
		// A two-phase flip: turnAnim1 runs, then the card face is set and turnAnim2 runs. The
		// listener fires when the animation ends, so attaching it after starting still catches the
		// end.
		Animation turnAnim1 = AnimationUtils.loadAnimation(getActivity(), R.anim.poker_turn1);
		final Animation turnAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.poker_turn2);
		image.startAnimation(turnAnim1);
		turnAnim1.start();
		turnAnim1.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The face is swapped in between the two halves, so it appears as the second half
				// starts.
				image.setBackgroundResource(pokerArray[pokerIndex]);
				image.startAnimation(turnAnim2);
				turnAnim2.start();
			}
		});
	}

	/**
	 * 设置获胜文字
	 */
	private void setResult(TextView handView, int point_num) {
		handView.setVisibility(View.VISIBLE);
		String text = "";
		// 0 gives not_bull, 10 gives bull and 11 gives five_bull. Any other value is appended to
		// bull_, so 7 shows the bull_ text followed by "7".
		switch (point_num) {
			case 0:
				text = getResources().getString(R.string.not_bull);
				break;
			case 11:
				text = getResources().getString(R.string.five_bull);
				break;
			case 10:
				text = getResources().getString(R.string.bull);
				break;
			default:
				text = getResources().getString(R.string.bull_) + point_num;
		}
		handView.setText(text);
	}

	/**
	 * 闪烁结果
	 * 
	 * @param isBanke 是否为庄家
	 */
	private void resultFlash(TextView hv, boolean isBanke) {
		// Banker wins show red, player wins show blue, both at alpha 197.
		if(isBanke)
			hv.setBackgroundColor(Color.argb(197, 0xE2, 0x04, 0x04));
		else
			hv.setBackgroundColor(Color.argb(197, 0x07, 0x60, 0xBA));
		Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.flash_anim);
		hv.startAnimation(anim);
		anim.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops view references and backgrounds so the destroyed fragment holds no images.
		bankerHead = null;
		bankerResult = null;
		player1Result = null;
		player2Result = null;
		player3Result = null;
		if (imgs != null && imgs.length > 0) {
			for (int i = 0; i < imgs.length; i++) {
				imgs[i].setBackground(null);
				imgs[i] = null;
			}
			imgs = null;
		}
		all = null;
		if (allIn != null) {
			// end() jumps each animator to its final value before the reference is dropped.
			allIn.end();
			allIn = null;
		}
		if (allOut != null) {
			allOut.end();
			allOut = null;
		}
	}
}
