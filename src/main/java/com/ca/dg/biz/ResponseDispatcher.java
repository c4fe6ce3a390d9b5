/*
 * Routes each decoded protobuf PublicBean from the server to a handler chosen by its cmd, writing
 * the results into shared AppVariable state and announcing milestones by broadcast intents. A
 * nonzero codeId is only logged, except that a failed member init (cmd 1) broadcasts
 * MEMBERINIT_FAILD while the exit-init flag is set. Lobby init (cmd 2) fills the table map with
 * one TableViewModel per table id and starts the timer. The later per-table updates look entries
 * up in that map and skip unknown ids, so they only take effect once lobby init has run.
 * parseAmount and getResultText are public helpers that read the second dList value.
 */
package com.ca.dg.biz;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.MemberInit;
import com.ca.dg.model.protoBean.PublicBeanProto.PublicBean;
import com.ca.dg.model.protoBean.PublicBeanProto.Table;
import com.ca.dg.util.LogUtil;
import com.ca.dg.viewModel.TableViewModel;

import java.util.List;

public abstract class ResponseDispatcher {

	/**
	 * 分发服务器返回的Protobuf数据
	 */
	public static void dispatch(PublicBean obj) {
		// A null message is ignored without logging.
		if (null == obj){
			return;
		}

		if(obj.getCodeId() != 0){

			LogUtil.i("ResponseApi","codeid = "+obj.getCodeId() + "    commandId = "+obj.getCmd());
			if (obj.getCmd() == 1 && AppVariable.getExitInitFlg()) {
				// The flag is cleared before broadcasting, so further failing cmd 1 replies send
				// nothing until the flag is set again.
				AppVariable.setExitInitFlg(false);
				Intent intent = new Intent();
				intent.setAction("com.ca.dg.game.MEMBERINIT_FAILD");
				AppVariable.getContext().sendBroadcast(intent);
			}
		} else {
			// 会员初始化的list带有密码，不写入日志
			LogUtil.i("MyMemory", (obj.getCmd() == 1 ? obj.toBuilder().clearList().build() : obj).toString() + "::2");

			switch (obj.getCmd()) {

			case 1 :
				handleMemberInit(obj);
				break;

			case 2 :
				handleLobbyInit(obj);
				break;

			case 105 :
				updateTableInit(obj);
				break;

			case 1002 :
				updateTableState(obj);
				break;

			case 208 :
				updatePool(obj);
				break;

			case 1004 :
				updateRoad(obj);
				break;

			case 1005 :
				updateDealer(obj);
				break;
			// All three commands carry the new balance as the first dList value.
			case 6:
			case 7:
			case 1007:
				updateBalance(obj);
				break;
			case 1015:
				// Command 1015 only acts when its type is 8; other types are dropped.
				if (obj.getType() == 8) {
					addGoodWay(obj);
				}
				break;

			default :
				break;
			}

		}
	}



	
	/**
	 * 会员初始化
	 */
	private static void handleMemberInit(PublicBean obj) {
		// Any failure, such as bad JSON, an empty list or a null member, is caught and logged with
		// the raw object string; because the broadcasts come last, no success or failure intent is
		// sent in that case.
		try {
			LogUtil.i("member", obj.toBuilder().clearList().build().toString());
			MemberInit member = JSON.parseObject(obj.getObject(), MemberInit.class);
			AppVariable.setMemberInit(member);
			// The password comes from the first list entry, not from the JSON object.
			AppVariable.getMemberInit().getMember().setPassword(obj.getListList().get(0));
			LogUtil.i("ResponseApi", "member:" + AppVariable.getMemberInit().toString());
			if (AppVariable.getMemberInit() !=null){
				Intent intent=new Intent();
				intent.setAction("com.ca.dg.game.MEMBERINIT_SUCCEED");
				AppVariable.getContext().sendBroadcast(intent);
			}else {
				Intent intent=new Intent();
				intent.setAction("com.ca.dg.game.MEMBERINIT_FAILD");
				AppVariable.getContext().sendBroadcast(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.e("tag memberInit", e.getMessage() + ":" + obj.getObject());
		}
	}

	/**
	 * 大廳初始化
	 */
	private static void handleLobbyInit(PublicBean obj) {
		LogUtil.i("ResponseApi", "大厅初始化：" + obj);
		List<Table> tables = obj.getTableList();
		try {
			// Each table gets a new TableViewModel stored under its table id, so a repeated lobby
			// init replaces the existing entry for the same id.
			for (int i = 0; i < tables.size(); i ++) {
				TableViewModel tableBean = new TableViewModel();
				tableBean.setTable(tables.get(i));

				AppVariable.getTableMap().put(tables.get(i).getTableId(), tableBean);
			}
			// The timer starts only after every table is stored; an exception in the loop skips
			// both the timer and the success broadcast.
			AppVariable.startTimer();

			Intent intent=new Intent();
			intent.setAction("com.ca.dg.game.LOBBYINIT_SUCCEED");
			AppVariable.getContext().sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}




	/**
	 * 初始化桌子
	 */
	private static void updateTableInit(PublicBean obj) {
		List<Table> tables = obj.getTableList();
		// Tables whose id is not yet in the map are skipped silently.
		for (int i = 0; i < tables.size(); i ++) {
			TableViewModel tableBean = AppVariable.getTableMap().get(tables.get(i).getTableId());
			if (null != tableBean) {
				tableBean.setTableInit(tables.get(i));
			}
		}
	}

	/**
	 * 更新余额
	 */
	private static void updateBalance(PublicBean obj) {
		// The balance is the first dList value; an empty dList throws IndexOutOfBoundsException,
		// which is not caught here.
		if(obj.getCodeId()==0) {
			List<Double> bet = obj.getDListList();
			AppVariable.getMemberInit().getMember().setBalance(bet.get(0));
		}
	}

	/**
	 * Returns the second dList value when codeId is 0, otherwise -1; e.g. dList [1500.0, 200.0]
	 * gives 200.0.
	 */
	public static double parseAmount(PublicBean obj) {
		if(obj.getCodeId()==0) {
			List<Double> bet = obj.getDListList();
			return bet.get(1);
		}
		return -1;
	}

	/**
	 * Does not check codeId; e.g. a second value of 200.0 gives "200.0", and a dList shorter than
	 * two throws.
	 */
	public static final String getResultText(PublicBean obj){
		return obj.getDListList().get(1).toString();
	}


	/**
	 * 更新奖池
	 */
	private static final void updatePool(PublicBean obj) {

		// Keyed by the message's own tableId; the raw object string is passed on as is.
		TableViewModel tableBean = AppVariable.getTableMap().get(obj.getTableId());
		if (null != tableBean) {
			tableBean.setPoolViewModel(obj.getObject());
		}
	}

	/**
	 * 更新桌子状态
	 */
	private static final void updateTableState(PublicBean obj) {

		List<Table> tables = obj.getTableList();
		for (int i = 0; i < tables.size(); i ++) {
			TableViewModel tableBean = AppVariable.getTableMap().get(tables.get(i).getTableId());
			if (null != tableBean) {
				tableBean.setTableState(tables.get(i));
			}
		}
	}

	/**
	 * 更新路单
	 */
	private static final void updateRoad(PublicBean obj) {

		// The whole string list becomes the table's road data; an unknown table id is ignored.
		TableViewModel tableBean = AppVariable.getTableMap().get(obj.getTableId());
		if(null != tableBean) {
			tableBean.setRoad(obj.getListList());
		}
	}

	/**
	 * 更新荷官
	 */
	public static final void updateDealer(PublicBean obj) {
		// The first table entry's anchor is used when its string form is non-empty, otherwise its
		// dealer; the view model is found by the message's tableId rather than that entry's id,
		// and a message with no table entries throws.
		if(obj.getTable(0).getAnchor() != null && obj.getTable(0).getAnchor().toString().length() > 0){
			TableViewModel tableBean = AppVariable.getTableMap().get(obj.getTableId());
			if(tableBean != null){
				tableBean.setDealer(obj.getTable(0).getAnchor());
			}
		} else {
			TableViewModel tableBean = AppVariable.getTableMap().get(obj.getTableId());
			if(tableBean != null){
				tableBean.setDealer(obj.getTable(0).getDealer());
			}
		}
	}

	public static final void addGoodWay(PublicBean obj) {
		// Only nonzero table ids below 10108 are added: 10107 is added, while 0 and 10108 are
		// skipped.
		if(obj.getTableId()!=0 && obj.getTableId()<10108){
			AppVariable.addGoodWay(obj.getTableId());
		}
	}

}
