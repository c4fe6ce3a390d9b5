/*
 * Runs one live game table screen. Server pushes arrive in update, which checks the table id and
 * table state and then posts numbered handler messages. onHandlerMessage turns those messages into
 * bet-area, sound, toast and poker actions, and calls empty hooks that subclasses override. update
 * hands values to the handler through the fields pokerResult, betMoney and winAmount. Live table
 * pushes (cmd 1002) are ignored until the table snapshot (cmd 105) has been handled. onCreate
 * registers receivers and starts the chat client, the first window focus calls initGame, and
 * finish or onDestroy releases those resources once.
 */
package com.ca.dg.activity;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSON;
import com.ca.chat.ChatMessage;
import com.ca.chat.RedPacketHelper;
import com.ca.chat.client.ChatClient;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.app.ActivityStack;
import com.ca.dg.biz.ResponseDispatcher;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.constant.GameId;
import com.ca.dg.fragment.BetBaseFragment;
import com.ca.dg.fragment.GoodRoadFragment;
import com.ca.dg.fragment.VideoFragment;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.BetInfoFactory;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.service.ChatService;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.dialog.DanmakuController;
import com.ca.dg.view.dialog.SettingsDialog;
import com.ca.dg.view.custom.danmu.DanmakuDataItem;
import com.ca.dg.view.custom.danmu.DanmakuItem;
import com.ca.dg.view.custom.danmu.DanmakuTextBuilder;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.custom.other.LineSwitchView;
import com.ca.dg.view.custom.other.PoolView;
import com.ca.dg.view.custom.other.WinLossView;
import com.ca.dg.viewModel.TableViewModel;

import java.util.List;
import java.util.Observable;

/**
 * Subclasses must supply initGame, and may override the empty hooks further down to draw
 * game-specific poker, mi pai and result views. The base class keeps the betting buttons, chat
 * barrage, video line switching and table lifecycle.
 */
public abstract class GameBaseActivity extends BaseActivity {

	/**
	 * Also passed to BetInfoFactory.getBetInfoClass in restoreBetInfo, so changing it in a
	 * subclass changes which BetInfo class restored bets are parsed into.
	 */
	protected String logTag = "GameBaseActivity";

	protected FragmentManager fragmentManager;
	protected BetBaseFragment betFragment;

	protected RelativeLayout gameLayout;
	protected DrawerLayout drawerLayout;

	protected GoodRoadFragment goodRoadFragment;

	protected BetInfo betInfo;
	protected VideoFragment videoFragment;

	protected TextView betedMoneyView, infoView, goodWayCountView;

	protected PoolView poolView;
	protected LineSwitchView lineSwitchView;
	protected WinLossView winLossView;

	//弹幕
	protected DanmakuController chatDialog;

	protected DanmakuView danmakuView;

	protected List<DanmakuDataItem> danmuItems;

	protected String pokerResult, videoUrl;
	protected int tableId;//桌号
	/**
	 * Cleared after the first focus gain, so initGame runs exactly once per activity instance.
	 */
	protected boolean firstFocus = true;
	/**
	 * Counts countdown rounds (message 9) since betCommit last found a non-null BetInfo; it is
	 * reset there and in onCreate, and at 5 the screen closes.
	 */
	protected int noBetCount;
	/**
	 * Chosen in onCreate from tableId and sent with every bet request; it stays 0 for tables not
	 * listed there or when AppVariable.limits is null.
	 */
	protected int betLimit = 0;
	/**
	 * Keeps repeated taps on the back button from calling finish more than once.
	 */
	private boolean finishing;
	/**
	 * Set at the end of cmd 105 handling, even when the snapshot is for another table; until then
	 * cmd 1002 pushes are dropped.
	 */
	private boolean tableInitialized = false;//桌子是否已经初始化了

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (this.firstFocus && hasFocus) {
			this.initGame();
			this.firstFocus = false;
		}

		// Each focus gain re-applies AppVariable.isBarrageOn, so a change made while the window
		// lacked focus takes effect on return.
		if (hasFocus && danmakuView != null) {
			if (AppVariable.isBarrageOn) {
				danmakuView.show();
			} else {
				danmakuView.hide();
			}
		}
	}


	/**
	 * Shared click handler chosen by view id: settings opens on the chip page, back finishes once,
	 * chat opens the barrage dialog, and both video ids behave the same way.
	 */
	public void baseOnClick(View v) {
		if (v.getId() == R.id.set) {
			if (settingsDialog == null) {
				settingsDialog = new SettingsDialog(this);
			}
			settingsDialog.setSelectedItem(R.id.chip_set);
			settingsDialog.show();
		} else if (v.getId() == R.id.game_back) {
			if (!finishing){
				finish();
				finishing = true;
			}

		} else if (v.getId() == R.id.chat) {
			if (chatDialog != null) {
				chatDialog.show();
			}
		} else if (v.getId() == R.id.video_state_tv) {
			if (videoFragment != null){
				if (videoFragment.isStoped){
					// Toggles between VISIBLE and GONE; a view that is INVISIBLE matches neither
					// branch and keeps its state.
					if (lineSwitchView.getVisibility() == View.VISIBLE) {
						lineSwitchView.setVisibility(View.GONE);
					} else if (lineSwitchView.getVisibility() == View.GONE) {
						//这里是显示控件数据
						lineSwitchView.setVisibility(View.VISIBLE);
					}
					betFragment.setOtherIsHide(false);
				}else {
					// While the video is not stopped the line panel is not toggled; the user only
					// gets the changing-line toast.
					baseControl.showToast(getResources().getString(R.string.changing_line));
				}
			}
		} else if (v.getId() == R.id.video_line) {
			if (videoFragment != null){
				if (videoFragment.isStoped){
					if (lineSwitchView.getVisibility() == View.VISIBLE) {
						lineSwitchView.setVisibility(View.GONE);
					} else if (lineSwitchView.getVisibility() == View.GONE) {
						//这里是显示控件数据
						lineSwitchView.setVisibility(View.VISIBLE);
					}
					betFragment.setOtherIsHide(false);
				}else {
					baseControl.showToast(getResources().getString(R.string.changing_line));
				}
			}
		}

	}

	/**
	 * Maps chat connection broadcast actions to the private callbacks below; actions not listed
	 * are ignored.
	 */
	private BroadcastReceiver chatReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String s = intent.getAction();

			switch (s) {
				case "com.ca.dg.game.CHATCONNECTION_SUCCESS":
					onChatConnected();
					break;
				case "com.ca.dg.game.CHATCONNECTION_FAILED":
					onChatConnectionFailed();
					break;
				case "com.ca.dg.game.CHATSTARTCONNECTION_SUCCESS":
					onChatStartSuccess();
					break;
				case "com.ca.dg.game.CHATSTARTCONNECTION_FAILED":
					onChatStartFailed();
					break;
			}
		}
	};

	/**
	 * 连接 服务器 成功
	 */
	private void onChatConnected() {
		// Once connected, asks the chat server for this table's messages, then starts ChatService;
		// both are stopped in releaseResources.
		ChatClient.send(RedPacketHelper.buildTableRequest(tableId));

		Intent chatService = new Intent(this, ChatService.class);
		startService(chatService);
	}

	/**
	 * 连接 服务器 失败
	 */
	private void onChatConnectionFailed() {


	}

	private void onChatStartSuccess() {
	}

	private void onChatStartFailed() {

	}

	//可重写系列
	protected abstract void initGame();


	//此方法处理公用的handler事件
	@Override
	protected boolean onHandlerMessage(Message msg) {
		// The base class gets the first chance at each message; when it reports the message
		// handled, none of the cases here run.
		if (super.onHandlerMessage(msg)) {
			return true;
		}

		// The what codes come from update: 1 bet error, 2 snapshot loaded, 3 saved bets, 4 to 7
		// state at entry, 8 to 10, 15 and 19 live state, 11 win, 12 poker, 13 bet result, 14
		// initial mi pai, 20 mi quan, 21 good roads.
		switch (msg.what) {
		case 1://下注失败
			betFragment.commitFail();
			break;
		case 2://关闭加载数据框
			hideProgressDialog();
			break;
		case 3:
			// Restores the chips already placed this round from the snapshot's JSON, then shows
			// their total.
			restoreBetInfo(msg.getData().getString("initBetInfo"));
			if (betedMoneyView != null) {
                betedMoneyView.setText("" + betFragment.getBetedMoney());
			}
			break;
		// The snapshot says dealing has started, so betting stays closed and the poker area opens.
		case 4:
			SoundManager.playFrontSoundIf(FrontMuzicService.STOP_BET_SOUND, GameBaseActivity.this, isOnFront);
			betFragment.setCanBet(false);
			openPoker();
			break;
		case 5:
			betFragment.setCanBet(false);
			// pokerResult was set in update just before this message was sent.
			showPoker(pokerResult);
			break;
		case 6:
			// Entering during a countdown opens betting without the start-bet toast.
			betFragment.setCanBet(true);
			closeShowPoker();
			SoundManager.playFrontSoundIf(FrontMuzicService.START_BET_SOUND, GameBaseActivity.this, isOnFront);
			break;
		case 7:
			resetTable();
			break;
		case 8:
			// A live deal start drops chips that were never committed; chips the server has
			// confirmed are kept.
			LogUtil.i("bitch", "START_DEAL  clearUnCommit");
			clearUncommitted();
			showStartBetToast(getResources().getString(R.string.stop__bet));
			SoundManager.playFrontSoundIf(FrontMuzicService.STOP_BET_SOUND, GameBaseActivity.this, isOnFront);
			break;
		case 9:
			// Trace: from 3 the count goes to 4, so the round opens and the four-round warning
			// follows; on the next round it reaches 5, the five-round toast shows and the screen
			// closes without opening betting.
			noBetCount++;
			if(noBetCount >= 5){
				baseControl.showToast(getResources().getString(R.string.five_not_bet));
				finish();
			}else{
				showStartBetToast(getResources().getString(R.string.start_bet));
				onCountdown();
			}
			if(noBetCount == 4){
				baseControl.showToast(getResources().getString(R.string.four_not_bet));
			}
			break;
		case 10:
			onMiPai();
			break;
		case 11://通知用户是否中奖
			// winAmount was written in update from the cmd 1007 result text.
			onWinMoney(winAmount);
			break;
		case 12:
			String poker = msg.getData().getString("pokerPush");
			onPokerPush(poker);
			break;
		case 13://下注结果
			// betMoney was written in update from the cmd 6 reply.
			onBetResult(betMoney);
			break;
		case 14://初始化米牌
			PublicBeanProto.Table table = (PublicBeanProto.Table) msg.getData().getSerializable("initMiPai");
			onInitMiPai(table);
			break;
		case 15:
			PublicBeanProto.Table resultTable = (PublicBeanProto.Table) msg.getData().getSerializable("showResult");
			onShowResult(resultTable);
			break;
		case 18:
			talkHeadCard(msg.arg1);
			break;
		case 19:
			resetTable();
			break;
		case 20:
			PublicBeanProto.PublicBean miquanBean = (PublicBeanProto.PublicBean) msg.getData().getSerializable("SETMIQUAN");
			LogUtil.i("我的信息", "setmiquan handler:" + miquanBean);
			// Raw list taken from the same bean that update put into the bundle for cmd 105.
			List blankList = miquanBean.getListList();
			onSetMiQuan(blankList);
			break;
		case 21:
			try {
				if (goodRoadFragment != null) {
					// The badge counts good-road tables other than this one: with five entries
					// including tableId it shows 4, and with only tableId listed it shows 0 but
					// stays visible.
					if (AppVariable.getGoodWay().size() > 0) {
						goodWayCountView.setVisibility(View.VISIBLE);
						if(AppVariable.getGoodWay().contains(tableId)){
							goodWayCountView.setText(AppVariable.getGoodWay().size()-1 + ""); ;
						}else{
							goodWayCountView.setText(AppVariable.getGoodWay().size() +"");
						}
					} else {
						goodWayCountView.setVisibility(View.INVISIBLE);
					}
					goodRoadFragment.updateItem(AppVariable.getGoodWay());
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
		// Returns false for every case, handled here or not, so a true result can only come from
		// the base class.
		return false;
	}

	@Override
	public void update(Observable observable, final Object data) {
		super.update(observable, data);
		// The hub also publishes the string "CLOSE"; BaseActivity has shown the close dialog for it.
		if (!(data instanceof PublicBeanProto.PublicBean)) return;
		final PublicBeanProto.PublicBean bean = (PublicBeanProto.PublicBean) data;
		// releaseResources clears handler, so pushes that arrive after finish are dropped here.
		if (handler == null) return;
		// A non-zero codeId is an error reply; only a failed bet (cmd 6) is reported, as message
		// 1, and every other error is ignored.
		if (bean.getCodeId() != 0) {
			if (bean.getCmd() == 6 ) {
				handler.sendEmptyMessage(1);
				LogUtil.i("bitch", "下注失败  bean = " + bean.toString());
			}
			return;
		}

		switch (bean.getCmd()) {
			case 1002://台桌信息推送
				if (tableInitialized){
					// Only the first table in the push is checked, and only if it is this screen's
					// table.
					PublicBeanProto.Table table = bean.getTableList().get(0);
					if (table.getTableId() == tableId) {
						LogUtil.i(logTag, "桌号：" + table.getTableId());

						// The state is read from the shared table map entry for tableId, not from
						// the pushed table. State 0 closes the screen, and states with no case go
						// to onTableState.
						int state = AppVariable.getTableMap().get(tableId).getState();

						switch (state) {
							case 0:
								finish();
								break;
							case 1:
								LogUtil.i(logTag, "COUNTDOWN state = " + state +"  poker = "+table.getPoker().toString());
								handler.sendEmptyMessage(9);
								break;
							case 4:
								LogUtil.i(logTag, "MIPAI state = " + state);
								handler.sendEmptyMessage(10);
								break;
							case 5:
								LogUtil.i(logTag, "SHOWRESULT state = " + state);
								Message msg1 = new Message();
								msg1.what = 15;
								msg1.getData().putSerializable("showResult", table);
								handler.sendMessage(msg1);
								break;
							case 2:
								LogUtil.i(logTag, "STARTDEAL state = " + state);
								handler.sendEmptyMessage(8);
								break;
							case 8:
								handler.sendEmptyMessage(19);
								break;
							default:
								onTableState(state);
								break;
						}

					}
				}

				break;
			// Bet reply: if parsing throws, betMoney keeps its previous value and message 13 still
			// reports that value.
			case 6://下注返回结果
				if(tableId == bean.getTableId()) {
					try {
						betMoney = ResponseDispatcher.parseAmount(bean);
					} catch (Exception e) {
						e.printStackTrace();
					}

					handler.sendEmptyMessage(13);
				}
				break;
			case 7:
				LogUtil.i("RedPacket", "cmd = 7 成功 bean = " + bean.toString());

				// Red-packet success goes to the handler as message 16, with the bean under
				// "redPacketSucBack".
				Message msg1 = new Message();
				msg1.what = 16;
				msg1.getData().putSerializable("redPacketSucBack", bean);
				handler.sendMessage(msg1);
				break;
			case 1007:
				if(tableId == bean.getTableId()) {
					String sResult = ResponseDispatcher.getResultText(bean);
					LogUtil.i(logTag, "money：" + sResult);
					// The result text must be a number: "150.5" becomes 150.5, and onWinMoney
					// shows it only when above zero.
					winAmount = Float.parseFloat(sResult);
					handler.sendEmptyMessage(11);
				}
				break;
			// Table snapshot on entry. Messages are queued in this order: hide loading, restore
			// bets, mi quan, then the state message, so bets are restored before the state is
			// applied.
			case 105:
				PublicBeanProto.Table table2 = bean.getTableList().get(0);
				handler.sendEmptyMessage(2);
				if (bean.getObject() != null && !"".equals(bean.getObject())) {
					Message msg2 = new Message();
					msg2.what = 3;
					msg2.getData().putString("initBetInfo", bean.getObject());
					handler.sendMessage(msg2);
				}
				if(bean.getListList()!=null){
					Message msg3 = new Message();
					msg3.what = 20;
					msg3.getData().putSerializable("SETMIQUAN", bean);
					handler.sendMessage(msg3);
				}
				if (table2.getTableId() == tableId) {
					// Subclasses fill their table view here, in update itself and before the state
					// message is queued.
					setTableData();
					int tableState = table2.getState();
					switch (tableState){
						case 1:
							//倒计时，开放下注区域
							LogUtil.i(logTag, "init COUNTDOWN");
							handler.sendEmptyMessage(6);
							break;
						case 4:
							LogUtil.i(logTag, "init MIPAI");
							Message initMiPaiMsg = new Message();
							initMiPaiMsg.what = 14;
							initMiPaiMsg.getData().putSerializable("initMiPai", table2);
							handler.sendMessage(initMiPaiMsg);
							break;
						case 5:
							LogUtil.i(logTag, "init SHOWRESULT");
							pokerResult = table2.getPoker().toString();
							handler.sendEmptyMessage(5);
							break;

						case 2:
							LogUtil.i(logTag, "init STARTDEAL");
							handler.sendEmptyMessage(4);
							break;

						case 8:
							LogUtil.i(logTag, "init SHUFFLE");
							handler.sendEmptyMessage(7);
							break;
						default:
							LogUtil.i("initBetBet", "default");
							onInitTableState(tableState);
					}
				}
				tableInitialized = true;
				break;
			case 1003:
				if (tableId == bean.getTableId()) {
					String pokerPush = bean.getObject().toString();

					Message msg = new Message();
					msg.what = 12;
					msg.getData().putString("pokerPush", pokerPush);
					handler.sendMessage(msg);
				}
				break;
			case 1015:
				// Only type 8 of cmd 1015 refreshes the good-road badge and list.
				if (bean.getType() == 8) {
					handler.sendEmptyMessage(21);
				}
				break;
			case 84:
				// Chat message shown as a barrage line only when the view exists, the barrage is
				// on and the message is displayable.
				ChatMessage chatMessage = RedPacketHelper.parseRedPacketMessage(bean);
				LogUtil.i("我的信息", "聊天消息接收1：" + chatMessage.toString());
				if (danmakuView != null && AppVariable.isBarrageOn && chatMessage.isDisplayable()){

					String nickName = WinLossView.replaceBlank(chatMessage.getNickName());

					// Long names are masked to their last three characters: "PlayerOne" becomes
					// "***One"; names of three characters or fewer are shown whole.
					if (nickName.length() > 3) {
						nickName = "***" + nickName.substring(nickName.length() - 3, nickName.length());
					}
					SpannableString spannableString = DanmakuTextBuilder.build(this, nickName + ":" + chatMessage.getContent());
					// The last argument grows with the text's length: 0.6F plus length % 20 / 20, so
					// 0.6F to 1.55F. For example, 25 % 20 / 20F = 0.25F gives 0.85F.
					DanmakuItem item = new DanmakuItem(GameBaseActivity.this, spannableString, danmakuView.getWidth(), 0, 0,
							0, chatMessage.getContent().length() % 20 / 20F + 0.6F);
					danmakuView.addItem(item);
				}
				break;
			case 85:
				LogUtil.i("chatRedPacket", bean.toString());
				// Red-packet notices use the chat_redpk colour, which sets them apart from chat
				// lines.
				String text = RedPacketHelper.buildRedPacketText(bean);

				if (danmakuView != null && AppVariable.isBarrageOn) {
					SpannableString spannableString = DanmakuTextBuilder.build(this, text);
					// The last argument follows the text's length, as for chat items.
					DanmakuItem item = new DanmakuItem(GameBaseActivity.this, spannableString, danmakuView.getWidth(),
							0, R.color.chat_redpk, 0, text.length() % 20 / 20F + 0.6F);
					danmakuView.addItem(item);
				}

				break;
			default:
				// Commands not handled here are passed to subclasses with their code.
				this.onCommand(bean.getCmd(), bean);
				break;
		}
	}

	/**
	 * 下注
	 *
	 * @param view
	 */
	public void betCommit(View view) {
		BetInfo betInfo = null;
		// The fragment's BetInfo is read only when it allows committing; otherwise betInfo stays
		// null and nothing is sent.
		if (betFragment.canCommit) {
			betInfo = betFragment.getBetInfo();
		}

		// Member status 1 may bet and status 2 gets the paused toast; other statuses do nothing.
		if (AppVariable.getMemberInit().getMember().getStatus() == 1) {//正常
			if(betInfo != null){
				// The no-bet count resets on any commit attempt with a BetInfo, even one then
				// refused for balance.
				noBetCount = 0;
				LogUtil.i(logTag, "betinfo:" + betInfo.toString() + "  allBetNum = " + betInfo.getAllBetNum());
				// The total must be above zero and within balance: with 100 balance, a 120 total
				// fails, and so does a 0 total, with the same no-balance toast.
				if (betInfo.getAllBetNum() > 0 && betInfo.getAllBetNum() <= AppVariable.getMemberInit().getMember().getBalance()) {

					TableViewModel tableViewModel = AppVariable.getTableMap().get(tableId);

					// Uses the game number from the shared table map; the server's answer returns
					// as cmd 6, then message 13 and onBetResult.
					NettyClient.send(BetRequestBuilder.build(tableViewModel.getTableId(), tableViewModel.getGameNo(), betLimit, betInfo));
					SoundManager.sendFrontOperationIf(FrontMuzicService.BET_COMMIT_SOUND, GameBaseActivity.this, isOnFront);
					LogUtil.d("bitch", "下注提交 = " + betInfo.toString());
				} else {
					betFragment.commitFail();
					baseControl.showToast(getResources().getString(R.string.nobalance));
					SoundManager.playFrontSoundIf(FrontMuzicService.NO_BALANCE_SOUND, GameBaseActivity.this, isOnFront);
				}
			}

		} else if (AppVariable.getMemberInit().getMember().getStatus() == 2) {//禁用
			betFragment.commitFail();
			baseControl.showToast(getResources().getString(R.string.user_pause));
		}

	}

	/**
	 * 取消
	 *
	 * @param view
	 */
	public void betCancel(View view) {
		// Cancel, with its sound, runs only when the fragment allows it.
		if (betFragment.canCancel) {
			betFragment.cancel();
			SoundManager.sendFrontOperationIf(FrontMuzicService.BET_OPERATION_SOUND, GameBaseActivity.this, isOnFront);
		}
	}

	/**
	 * 撤销
	 *
	 * @param view
	 */
	public void betUndo(View view) {
		// Only the sound depends on canUndo; undo is called in every case and the fragment decides
		// what happens.
		if (betFragment.canUndo) {
			SoundManager.sendFrontOperationIf(FrontMuzicService.BET_OPERATION_SOUND, GameBaseActivity.this, isOnFront);
		}
		betFragment.undo();
	}

	/**
	 * 重复
	 *
	 * @param view
	 */
	public void betRepeat(View view) {
		// As with undo, only the sound is gated; betRepeat is always called.
		if (betFragment.canRepeat) {
			SoundManager.sendFrontOperationIf(FrontMuzicService.BET_OPERATION_SOUND, GameBaseActivity.this, isOnFront);
		}
		betFragment.betRepeat();
	}

	/**
	 * Written in update and read by handler messages 13 and 11; each new reply overwrites the
	 * last.
	 */
	double betMoney;
	float winAmount;

	protected void clearUncommitted() {
		betFragment.setCanBet(false);
		betFragment.clearUnCommit();
	}

	/**
	 * Each countdown clears every chip on the table before betting opens.
	 */
	protected void onCountdown() {
		betFragment.clearAll();
		betFragment.setCanBet(true);
	}

	protected void onWinMoney(float money) {
		// Zero or a loss shows nothing; 50.0 shows "+50.0".
		if (money > 0) {
			showWinToast("+" + money);
		}
	}

	protected void onBetResult(double money) {
		//cmd 下注后的结果 money为下注金额 0表示失败
		// An amount of 0 or less means the server refused the bet.
		if (money > 0) {
			// The amount is cut to an int for the toast: 99.9 shows as 99.
			showStartBetToast(getResources().getString(R.string.bet_suc)+ (int) money);
			// Cleared again in onCreate, so it marks a successful bet made since this screen
			// opened.
			AppVariable.isBet = true;
			betFragment.commitSuc();
			SoundManager.sendFrontOperationIf(FrontMuzicService.BET_SUCCESS_SOUND, GameBaseActivity.this, isOnFront);
			LogUtil.i("bitch", "下注成功 = betMoney = " + money);
		} else {
			betFragment.commitFail();
			LogUtil.i("bitch", "下注失败  betMoney = " + money);
		}


	}

	/**
	 * 可能会重写此方法
	 */
	public void setTableData() {
	}

	/**
	 * Hook run by message 4 when the snapshot shows dealing in progress.
	 */
	public void openPoker() {

	}

	/**
	 * Hook run by message 6 and by resetTable.
	 */
	public void closeShowPoker() {

	}

	/**
	 * Hook for entering a table already in the mi pai state (14).
	 */
	protected void onInitMiPai(PublicBeanProto.Table table) {

	}

	protected void onMiPai() {

	}

	protected void onShowResult(PublicBeanProto.Table table) {

	}

	protected void onPokerPush(String poker) {

	}

	protected void onSetMiQuan(List list){

	}
	/**
	 * Hook for message 5; receives the snapshot's poker text.
	 */
	public void showPoker(String poker) {

	}

	/**
	 * Hook for snapshot states with no case in update.
	 */
	protected void onInitTableState(int tableState){

	}

	/**
	 * Hook for live states with no case in update.
	 */
	protected void onTableState(int tableState) {

	}

	protected void onCommand(int cmd, PublicBeanProto.PublicBean bean) {

	}

	public void talkHeadCard(int value) {
	}

	public void showResult() {

	}

	/**
	 * 恢复桌面的下注信息
	 */
	protected void restoreBetInfo(String betInfo){
		BetInfo restoreBetInfo = null;
		// The fragment is told the table before the saved bets are applied.
		betFragment.setTable(tableId);
		restoreBetInfo = JSON.parseObject(betInfo,BetInfoFactory.getBetInfoClass(logTag));
		// A JSON value that parses to null leaves the fragment's bets untouched.
		if(restoreBetInfo != null) {
			betFragment.initBetNum(restoreBetInfo);
		}
	}

	/**
	 * 显示中奖窗口
	 *
	 * @param data
	 */

	public void showWinToast(String data) {
		// Both the toast and the win sound receive isOnFront.
		baseControl.showWinToast(data, isOnFront);
		SoundManager.sendFrontOperationIf(FrontMuzicService.WIN_SOUND, GameBaseActivity.this, isOnFront);
	}

	/**
	 * 显示下注开停
	 *
	 * @param data
	 */
	public void showStartBetToast(String data) {
		baseControl.showBetStateToast(data, isOnFront);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 线路选择初始化，切换线路
	 */
	protected void initLineSwitch() {
		// Preselects the member's saved line. line1 to line4 map to positions 0 to 3, and other
		// ids are ignored.
		lineSwitchView.setClicked(AppVariable.getMemberInit().getVideoLine());
		lineSwitchView.setLineListerner(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int position = -1;
				if (checkedId == R.id.line1) {
					position = 0;
				} else if (checkedId == R.id.line2) {
					position = 1;
				} else if (checkedId == R.id.line3) {
					position = 2;
				} else if (checkedId == R.id.line4) {
					position = 3;
				}
				if (position >= 0) {
					// The chosen line is saved on the member; line3 gives position 2, and the
					// table's URL for 2 is played.
					AppVariable.getMemberInit().setVideoLine(position);
					videoUrl = AppVariable.getTableMap().get(tableId).getVideoUrl(position);
					LogUtil.i("videoFragment","onCheckedChanged");

					videoFragment.changeLine(videoUrl);
					lineSwitchView.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 打开视频
	 */
	public void startVideo() {
		// Called on every onResume; does nothing while video is turned off in AppVariable.
		if (AppVariable.isVideoOn) {
			LogUtil.i("我的信息","videourl:"+videoUrl);
			videoFragment.startVideo(videoUrl);
		}
	}

	public void stopVideo(){
		// Null-checked because it runs from onStop.
		if(videoFragment!=null){
			videoFragment.stopVideo();
			LogUtil.i("stopstop","stopVideo()  videoFragment.stopVideo()");
		}
	}

	/**
	 * On a video change broadcast, switches the player to the current videoUrl.
	 */
	private BroadcastReceiver videoReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String s = intent.getAction();

			switch (s) {
				case "com.ca.dg.game.ACTION_VIDEO_CHANGE":
					videoFragment.switchVideo(videoUrl);
					break;
				default:
					break;
			}

		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is printed, the screen finishes and the loading dialog is
		// hidden.
		try{
			LogUtil.i("我的信息","oncreate baccarat:");
			super.onCreate(savedInstanceState);

			// The loading dialog stays up until the snapshot's message 2.
			showProgressDialog(getResources().getString(R.string.loading));

			tableId = AppVariable.userInTable;

			AppVariable.isBet = false;

			//限红获取
			switch (tableId){
				case 10101:
				case 10102:
				case 10103:
				case 10105:
				case 10106:
				case 10107:
				case 30101:
				case 30102:
				case 30103:
				case 30105:
				case 40101:
				case 40102:
					if(AppVariable.limits!=null){
						betLimit = AppVariable.limits.get(GameId.BACCARAT);
					}else{
						betLimit = 0;
					}
					break;
				case 10301:
				case 30301:
				case 30302:
					if(AppVariable.limits!=null){
						betLimit = AppVariable.limits.get(GameId.DRAGON);
					}else{
						betLimit = 0;
					}
					break;
				case 10701:
				case 40701:
					if(AppVariable.limits!=null){
						betLimit = AppVariable.limits.get(GameId.BULL);
					}else{
						betLimit = 0;
					}
					break;
			}


			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.ca.dg.game.CHATCONNECTION_SUCCESS");
			intentFilter.addAction("com.ca.dg.game.CHATCONNECTION_FAILED");
			// Registered here and unregistered in releaseResources.
			registerReceiver(chatReceiver, intentFilter);

			ChatClient.start();

			noBetCount = 0;

			registerVideoReceiver();


			// Without member data the whole activity stack exits, since betting and line switching
			// read it.
			if(AppVariable.getMemberInit() == null) {
				ActivityStack.getInstance().exit();
			}
		}catch (Exception e){
			e.printStackTrace();
			LogUtil.i("videoFragment","try catch finish");
			finish();
			hideProgressDialog();
		}

	}


	private void registerVideoReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.ca.dg.game.ACTION_VIDEO_CHANGE");
		registerReceiver(videoReceiver,intentFilter);

	}

	/**
	 * 停止播放并退出
	 */
	@Override
	public void finish() {
		// Every path through finish (back button, five idle rounds, table state 0) releases chat,
		// receivers and the handler first.
		releaseResources();
		super.finish();
	}

	/**
	 * 释放各种资源
	 */
	private void releaseResources() {
		LogUtil.i("videoFragment","clearData");
		// Each receiver field is set to null once unregistered, so a second call skips it.
		ChatClient.stop();
		LogUtil.i("我的信息","广播接收:"+chatReceiver);
		try {
			if (chatReceiver != null) {
				unregisterReceiver(chatReceiver);
				chatReceiver = null;
			}

			if(videoReceiver != null){
				unregisterReceiver(videoReceiver);
				videoReceiver = null;
			}
		} catch (IllegalArgumentException e) {
			// a setup that failed before onCreate registered them
		}

		stopService(new Intent(this, ChatService.class));

		// A null handler makes update drop pushes and tells onDestroy that resources are already
		// released.
		handler = null;

	}

	@Override
	protected void onResume(){
		super.onResume();

		LogUtil.i("gameBase","onResume");

		// Reapplies the app language on each resume, as onConfigurationChanged does.
		AppVariable.setLanguage(AppVariable.language,getResources());
		//打开视频
		startVideo();

	}
	/**
	 * Used for a shuffle, both at entry (7) and live (19): the poker view closes, chips clear and
	 * betting closes.
	 */
	protected void resetTable(){
		closeShowPoker();
		betFragment.clearAll();
		betFragment.setCanBet(false);
	}

	@Override
	protected void onStop(){
		LogUtil.i("stopstop","onStop()  stopVideo");
		// Video stops before super.onStop, whenever the screen leaves view.
		stopVideo();
		super.onStop();
	}

	@Override
	protected void onStart(){
		super.onStart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		AppVariable.setLanguage(AppVariable.language,getResources());
	}

	@Override
	protected void onDestroy() {
		// Destroyed without finish(), which releases them and clears the handler.
		if (handler != null) {
			releaseResources();
		}
		handler = null;

		super.onDestroy();

		// View and fragment references are dropped after super.onDestroy.
		settingsDialog = null;

		fragmentManager = null;
		betFragment = null;
		gameLayout = null;
		drawerLayout = null;
		betInfo = null;
		videoFragment = null;
		betedMoneyView = null;
		infoView = null;

		goodRoadFragment = null;

		goodWayCountView = null;

		lineSwitchView = null;
		pokerResult = null;
		videoUrl = null;

		if (chatDialog != null) {
			// The barrage dialog is dismissed before it is released.
			chatDialog.dismiss();
			chatDialog.release();
			chatDialog = null;
		}

		if (danmakuView != null) {
			danmakuView.destroyDrawingCache();
			danmakuView.destroy();
			danmakuView = null;
		}

		if (danmuItems != null) {
			danmuItems.clear();
			danmuItems = null;
		}

		if (winLossView != null) {
			winLossView.destroy();
			winLossView = null;
		}

	}

	/**
	 * Created on the first settings click, reused after that and cleared in onDestroy.
	 */
	private SettingsDialog settingsDialog;
}
