/*
 * Drives a betting table's chip area and its commit, undo, cancel and repeat buttons. Each
 * placement goes through betChipStack for limit and balance checks. The amount is then split into
 * denomination chips that are animated onto betView, and the placement's chip count is pushed on
 * betCounts so undo can pop the same number of views. commit and confirm move the pending records
 * into onceCommitRecords and turn backState off; finishRound files them into repeatRecords and
 * turns it back on. Every button change goes through a set...Enabled method that also notifies the
 * listener, so setListener must be called before any of them.
 */
package com.ca.dg.view.custom.bet;

import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.toast.ToastUtil;

import java.util.ArrayList;
import java.util.Map;

/** 游戏下注的按钮区以及筹码区的控制器
 *
 */
public class BetController {
	/**
	 * Mirror the button states last sent to the listener; undo, cancelAll, commit and rebetAll do
	 * nothing while their flag is false.
	 */
	private boolean canCommit;
	private boolean canUndo;
	private boolean canCancel;
	private boolean canRepeat;

	//是否全部锁定
	private boolean locked = false;

	//是否超过限注
	private boolean overLimit = false;

	public boolean enabled = true;
	private BetButtonListener listener;

	/**
	 * Draws and removes chip views; created in the constructor and replaceable through
	 * setChipAnimator.
	 */
	private BetChipAnimator chipAnimator;
	public BetBaseView betView;
	private BetChipStack betChipStack;

	/*记录本次下注的筹码*/
	private ArrayList<BetRecord> betRecords;
	/**
	 * Records carried over from finished rounds by finishRound; while non-empty, every repeat
	 * check below yields false, and only resetAll empties it.
	 */
	private ArrayList<BetRecord> repeatRecords;
	/**
	 * Cleared again by finishRound, clearPending, repeatRound, clearOnce and resetAll.
	 */
	private ArrayList<BetRecord> onceCommitRecords; //每次commit时用于存储数据
	//记录每次下注的筹码个数，进而通过移除数量确定要移除的view个数
	private ArrayList<Integer> betCounts;
	/**
	 * Sum of chip values placed and not yet committed; passed to addChipAmount so the stack can
	 * check limits against it, and reduced by undo.
	 */
	private int pendingTotal;
	private int chipCount = 0;
	/**
	 * Denominations in descending order, used greedily to split an amount into chip views; the
	 * final 1 means any positive amount is split exactly.
	 */
	private int[] chipValues = {1000000, 500000, 100000, 50000, 10000, 5000, 1000, 500, 100, 50, 25, 10, 5, 1};
	private RelativeLayout chipPopup;


	/**
	 * @param betView 下注区域对应的View
	 * @param bcs     下注数据的记录器
	 */
	public BetController(BetBaseView betView, BetChipStack bcs) {
		// Registers itself with betView and starts with a RandomChipAnimator; no listener is set
		// here, so setListener has to follow before any button state changes.
		this.betView = betView;
		betChipStack = bcs;
		betView.setControl(this);
		betCounts = new ArrayList<Integer>();
		betRecords = new ArrayList<BetRecord>();
		repeatRecords = new ArrayList<BetRecord>();
		onceCommitRecords = new ArrayList<>();
		chipAnimator = new RandomChipAnimator(betView);
	}

	/**
	 * 用于响应用户的下注操作
	 * 如果判定可以下注，则响应对应的数值buy操作
	 * 并获取到相应的记录，用于转盘绘制，同时去添加下注个数计数
	 * @param data
	 */
	public void placeBet(final BetRecord data) {
		// A balance at or below a non-zero minBetLimit blocks betting with a tip before the stack
		// is consulted; a minBetLimit of 0 turns this check off.
		int balance = AppVariable.getMemberInit().getMember().getBalance()
				.intValue();
		if (AppVariable.minBetLimit !=0 && balance <= AppVariable.minBetLimit) {
			((BaseActivity) betView.getContext()).baseControl.showTip(AppVariable.minBetLimit+AppVariable.getContext()
					.getResources().getString(R.string.not_over_min_limit));
		} else {
			// The stack signals the limit being exceeded with null or an amount of 0, and
			// insufficient balance with -1; these cases return before any chip is drawn.
			BetRecord record = betChipStack.addChipAmount(data, pendingTotal);
			if (record != null) {
				if (record.amount == 0) {
					setOverLimit(false);
					ToastUtil.show(AppVariable.getContext().getResources()
							.getString(R.string.over_big_limit));
					//超过限注的提示音
					SoundManager.playFrontSoundIf(FrontMuzicService.overLimitSound,betView.getContext(), ((BaseActivity)betView.getContext()).isOnFront);
					return;
				} else if (record.amount == -1) {
					setOverLimit(false);
					ToastUtil.show(AppVariable.getContext().getResources()
							.getString(R.string.nobalance));
					//余额不足的提示音
					SoundManager.playFrontSoundIf(FrontMuzicService.NO_BALANCE_SOUND,betView.getContext(), ((BaseActivity)betView.getContext()).isOnFront);
					return;
				}
				// Keeps the popup above the board. It is centred on the chip when it fits, clamped
				// to the left padding when centring would overflow on the left, and otherwise
				// pulled back from the right edge by four thirds of its width.
				if (chipPopup != null) {
					if (record.chip.chipLocal.x + chipPopup.getWidth() <= betView.getPaddingLeft() + betView.mImgWidth) {
						if (record.chip.chipLocal.x - chipPopup.getWidth() / 2 < betView.getPaddingLeft()) {
							chipPopup.setX(betView.getPaddingLeft());
							chipPopup.setY(betView.getPaddingTop() - chipPopup.getHeight());
						} else {
							chipPopup.setX(record.chip.chipLocal.x - chipPopup.getWidth() / 2);
							chipPopup.setY(betView.getPaddingTop() - chipPopup.getHeight());
						}
					} else {
						chipPopup.setX(betView.getPaddingLeft() + betView.mImgWidth - chipPopup.getWidth() / 3 * 4);
						chipPopup.setY(betView.getPaddingTop() - chipPopup.getHeight());
					}
				}
				betView.addChipArea(record.chip);
				// Amounts other than the selected chip value are split greedily; for example 1530
				// becomes 1000, 500, 25 and 5, so chipCount is 4 and pendingTotal grows by 1530.
				if (record.amount != betView.mCheckChipNum) {
					int all = record.amount;
					for (int i = 0; i < chipValues.length; i++) {
						while ((all / chipValues[i]) > 0) {
							addBet(new BetRecord(record.chip, chipValues[i]));
							chipCount++;
							pendingTotal += chipValues[i];
							all = all - chipValues[i];
						}
					}
				} else {
					addBet(record);
					chipCount++;
					pendingTotal += betView.mCheckChipNum;
				}
				setOverLimit(true);
				// One entry per placement holding its number of chip views, which undo pops to
				// remove exactly those views.
				betCounts.add(chipCount);
				chipCount = 0;
				LogUtil.i("controlControl", "isBack = " + this.backState + "  time = " + System.currentTimeMillis());
				// Buttons are only refreshed while backState is true, so placements made after
				// commit and before finishRound leave them as they are.
				if (this.backState) {
					setUndoEnabled(true);
					setCancelEnabled(true);
					setCommitEnabled(true);
					// Repeat is enabled only when no records are carried over and the stack's redo
					// list is non-empty.
					setRepeatEnabled(repeatRecords.size() > 0 || betChipStack.isRedoEmpty() ? false : true);
				}
			} else {
				setOverLimit(false);
				ToastUtil.show(AppVariable.getContext().getResources()
						.getString(R.string.over_big_limit));
				//超过限注的提示音
				SoundManager.playFrontSoundIf(FrontMuzicService.overLimitSound, betView.getContext(), ((BaseActivity) betView.getContext()).isOnFront);
			}
		}

	}

	/**
	 * Same chip drawing and bookkeeping as placeBet, but through addChip with no balance, limit or
	 * popup handling; a null record is ignored without feedback.
	 */
	public void rebet(BetRecord data) {
		BetRecord record = betChipStack.addChip(data);
		LogUtil.i("controlControl", "data != null");
		if (record != null) {
			LogUtil.i("controlControl", "data == null");
			betView.addChipArea(record.chip);
			if (record.amount != betView.mCheckChipNum) {
				int all = record.amount;
				for (int i = 0; i < chipValues.length; i++) {
					while ((all / chipValues[i]) > 0) {
						addBet(new BetRecord(record.chip, chipValues[i]));
						chipCount++;
						pendingTotal += chipValues[i];
						all = all - chipValues[i];
					}
				}
			} else {
				addBet(record);
				chipCount++;
				pendingTotal += betView.mCheckChipNum;
			}
			setOverLimit(true);
			betCounts.add(chipCount);
			chipCount = 0;
			if (this.backState) {
				setUndoEnabled(true);
				setCancelEnabled(true);
				setCommitEnabled(true);
				setRepeatEnabled(repeatRecords.size() > 0 || betChipStack.isRedoEmpty() ? false : true);
			}
		}
	}

	/**
	 * 用于响应用户中途反悔，撤销赌注的操作
	 * 如果可以撤销，则响应对应的数值undo操作
	 * 并获取到对应金额和界面重绘的信息
	 * 根据下注时的次数，移除掉多个界面上的筹码
	 */
	public void undo() {
		// Only the latest placement is removed: one stack undo, its amount taken off pendingTotal,
		// and as many trailing chip views as betCounts recorded for it.
		if (canUndo) {
			if (betCounts.size() > 0) {
				int count = betCounts.remove(betCounts.size() - 1);
				BetRecord record = betChipStack.undoBet();
				pendingTotal -= record.amount;
				while (count > 0) {
					BetRecord removedBet = betRecords.remove(betRecords.size() - 1);
					if (removedBet != null)
						chipAnimator.cancelChip(removedBet);
					count--;
				}
			}
			// Buttons are disabled once no placement remains, which also covers an undo pressed
			// with nothing pending.
			if (betCounts.size() == 0) {
				setUndoEnabled(false);
				setCancelEnabled(false);
				setCommitEnabled(false);
			}
		}
	}

	/**
	 * 用于响应用户中途取消全部赌注的操作
	 * 如果可以撤销，则响应对应的数值undoAll操作
	 * 并获取到对应金额和界面重绘的信息
	 * 根据下注时的次数和记录，移除掉多个界面上的筹码
	 */
	public void cancelAll() {
		// Drops every pending placement at once, then rechecks whether repeat can be offered.
		if (canCancel) {
			betChipStack.undoAll();
			chipAnimator.cancelChips(betRecords);
			betRecords.clear();
			betCounts.clear();
			pendingTotal = 0;
			setCancelEnabled(false);
			setUndoEnabled(false);
			setCommitEnabled(false);
			setRepeatEnabled(repeatRecords.size() > 0 || betChipStack.isRedoEmpty() ? false : true);
		}
	}

	/**
	 * 用于清除本次下注或者跳注
	 * 中途反悔的记录
	 */
	public void clearPending() {
		// Removes both the pending chip views and those committed this round, and resets the stack
		// with undoAll then redoAll; backState is left as it is.
		betChipStack.undoAll();
		betChipStack.redoAll();
		LogUtil.i("bitch", "datas.size = " + betRecords.size() + "   onceCommit.size = " + onceCommitRecords.size());
		chipAnimator.cancelChips(betRecords);
		chipAnimator.cancelChips(onceCommitRecords);
		onceCommitRecords.clear();
		betRecords.clear();
		betCounts.clear();
		pendingTotal = 0;
	}

	/**
	 * 将单次的赌注记录添加到历史记录中
	 */
	public void addBet(BetRecord record) {
		// Every chip view passes through here, so betRecords order matches drawing order and undo
		// can pop from its end.
		betRecords.add(record);
		betView.setCurrentBitIndex(record.amount);
		//由动画类将其添加到转盘上作为赌注展示
		chipAnimator.placeChip(record);
		refresh();
	}

	/**
	 * 用于响应用户最终确认下注的操作
	 * 只有在可以提交确认的情况下才允许用户最终确认下注
	 * 否则返回null
	 *
	 * @return 赌注信息，每个投注区域针对的筹码总额
	 */
	public Map<BetChip, Integer> commit() {
		LogUtil.i("bitch", "commit canCommit = " + canCommit);
		// Returns null while commit is disabled; otherwise it disables all buttons and turns
		// backState off before handing back the stack's per-area totals.
		if (canCommit) {
			setCommitEnabled(false);
			setUndoEnabled(false);
			setCancelEnabled(false);
			setRepeatEnabled(false);
			//赌注确定后，将下注时记录的数据全部保存起来
			setBackState(false);
			// Records move to onceCommitRecords, so their chip views stay drawn but are no longer
			// undoable.
			onceCommitRecords.addAll(betRecords);
			betRecords.clear();
			//下注数据由记录器保存并管理
			return betChipStack.commitBets();
		}
		return null;
	}

	/**
	 * 确认下注后保存本次数据并结束本次下注
	 */
	public void confirm() {
		// Unlike commit, this clears the stack's placed bets itself, returns nothing and closes
		// the round at once.
		betChipStack.clearPlacedBets();
		setCommitEnabled(false);
		setUndoEnabled(false);
		setCancelEnabled(false);
		setRepeatEnabled(false);
		//赌注确定后，将下注时记录的数据全部保存起来
		setBackState(false);
		onceCommitRecords.addAll(betRecords);
		betRecords.clear();

		finishRound();
	}

	/**
	 * 结束这一次的下注，此时需要做的收整操作
	 */
	public void finishRound() {
		// The stack's redo list is cleared only while repeatRecords is empty, before this round's
		// records are appended to it.
		if (repeatRecords.size() == 0)
			betChipStack.clearRedoBets();
		//将投币的数据暂存，以供续投时使用
		repeatRecords.addAll(onceCommitRecords);
		betChipStack.restoreUndone();
		onceCommitRecords.clear();
		betCounts.clear();
		pendingTotal = 0;
		setBackState(true);
	}


	/**
	 * 撤销并清除全部下注记录
	 */
	public void repeatRound() {
		// Same clearing as clearPending, plus backState is turned back on.
		betChipStack.undoAll();
		betChipStack.redoAll();
		chipAnimator.cancelChips(betRecords);
		chipAnimator.cancelChips(onceCommitRecords);
		betRecords.clear();
		onceCommitRecords.clear();
		betCounts.clear();
		pendingTotal = 0;
		setBackState(true);
	}

	/**
	 * 清除最新的数据，已经不再恢复了
	 */
	public void clearOnce() {
		// Drops the committed records without cancelling their chip views, unlike clearPending and
		// repeatRound.
		onceCommitRecords.clear();
		betCounts.clear();
		pendingTotal = 0;
		setBackState(true);
	}

	/**
	 * 用于响应用户重复上一局投注的操作
	 * 如果当前界面有赌注显示，则进行一次全部撤销界面上的筹码显示
	 * 再根据上一局的记录，重新进行一遍下注操作
	 */
	public void rebetAll() {
		// Chips already placed are cancelled first through cancelAll, which itself requires
		// canCancel. Each redo bet is then placed again with the normal limit and balance checks.
		if (canRepeat) {
			if (!betChipStack.isPlacedEmpty())
				cancelAll();
			for (BetRecord record : betChipStack.getRedoBets()) {
				placeBet(record);
				LogUtil.i("control", record.chip.name + ":" + record.amount);
			}
			setCommitEnabled(!betChipStack.isPlacedEmpty());
		}
	}

	/**
	 * 恢复最初始的转盘界面，下注时的记录信息全部恢复到最初始的状态
	 */
	public void resetAll() {
		// Full reset: besides the pending and committed chips, it forgets repeatRecords, resets
		// the stack and removes every chip area from the view.
		chipAnimator.cancelChips(betRecords);
		chipAnimator.cancelChips(onceCommitRecords);
		betRecords.clear();
		onceCommitRecords.clear();
		betCounts.clear();
		pendingTotal = 0;
		repeatRecords.clear();
		betChipStack.reset();
		betView.clearChipAreas();
		refresh();
	}

	/**
	 * 当开奖后，中奖时，桌面上筹码的动画展示
	 */
	public void playWin() {
		// Every stacked chip of each area flies to the win point. stackCount and the bet amount
		// are zeroed inside the loop, so an area with an empty stack keeps both.
		for (BetChip chip : betView.mAllAreas) {
			for (int i = 0; i < chip.localStack.size(); i++) {
				chip.stackCount = 0;
				ImgsLocal chipLocal = chip.localStack.get(i);
				chipAnimator.createMoveAnimator(chipLocal, betView.mWinPoint, chipLocal).start();
				chip.setBetAmount(0);
			}
		}
	}

	/**
	 * Same as playWin, but the chips fly to mLosePoint.
	 */
	public void playLose() {
		for (BetChip chip : betView.mAllAreas) {
			for (int i = 0; i < chip.localStack.size(); i++) {
				chip.stackCount = 0;
				ImgsLocal chipLocal = chip.localStack.get(i);
				chipAnimator.createMoveAnimator(chipLocal, betView.mLosePoint, chipLocal).start();
				chip.setBetAmount(0);
			}
		}
	}

	/**
	 * 刷新，用于在View中开启新的onDraw
	 */
	public void refresh() {
		betView.invalidate();
	}

	/**
	 * 设置锁定状态
	 * 撤销，撤销全部，下注确认都被禁用，只有锁定时才可能允许续投
	 *
	 * @param lock
	 */
	public void setBusy(boolean lock) {
		// Commit, undo and cancel are always disabled here; repeat follows the usual rule only
		// when locking and is disabled when unlocking.
		this.locked = lock;
		setCancelEnabled(false);
		setUndoEnabled(false);
		setCommitEnabled(false);
		if (lock) {
			setRepeatEnabled(repeatRecords.size() > 0 || betChipStack.isRedoEmpty() ? false : true);
		} else {
			setRepeatEnabled(false);
		}
	}

	public boolean isLocked() {
		//获取当前的状态是否为锁定
		return locked;
	}

	/**
	 * Sums the amounts of the stack's history bets whose area name equals what; returns 0 when
	 * none match.
	 */
	public int sumBetOf(String what) {
		int sum = 0;
		for (int i = 0; i < betChipStack.getHistoryBets().size(); i++) {
			if (betChipStack.getHistoryBets().get(i).chip.name.equals(what))
				sum += betChipStack.getHistoryBets().get(i).amount;
		}
		return sum;
	}

	/**
	 * placeBet and rebet set this true after a successful placement, and placeBet sets it false on
	 * every rejected one.
	 */
	public void setOverLimit(boolean state) {
		overLimit = state;
	}

	public boolean isOverLimit() {
		return overLimit;
	}

	public void setChipAnimator(BetChipAnimator anim) {
		this.chipAnimator = anim;
	}

	/**
	 * Each set...Enabled method stores its flag and forwards it to the listener.
	 */
	public synchronized void setCommitEnabled(boolean canCommit) {
		this.canCommit = canCommit;
		listener.updateCommit(canCommit);
	}

	public void setUndoEnabled(boolean canUndo) {
		this.canUndo = canUndo;
		listener.updateUndo(canUndo);
	}

	public void setCancelEnabled(boolean canCancel) {
		this.canCancel = canCancel;
		listener.updateCancel(canCancel);
	}

	public void setRepeatEnabled(boolean canRepeat) {
		this.canRepeat = canRepeat;
		listener.updateRepeat(canRepeat);
	}

	/**
	 * 根据游戏中的状态设置是否点击筹码响应下注
	 */
	private synchronized void setBackState(boolean back) {
		LogUtil.i("controlControl", "SetisBack = " + back + "  time = " + System.currentTimeMillis());
		this.backState = back;
		// Turning backState on re-enables commit, cancel and undo only if the stack and betRecords
		// both still hold pending bets; turning it off changes no buttons.
		if (back && !this.betChipStack.isPlacedEmpty() && betRecords.size() > 0) {
			setCommitEnabled(true);
			setCancelEnabled(true);
			setUndoEnabled(true);
		}
	}

	//当前筹码的按钮是否响应点击事件
	private boolean backState = true;

	public void setListener(BetButtonListener listener) {
		this.listener = listener;
	}

	public void setChipPopup(RelativeLayout relativeLayout) {
		this.chipPopup = relativeLayout;
	}
}
