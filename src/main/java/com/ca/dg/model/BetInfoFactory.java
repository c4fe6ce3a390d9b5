/*
 * Maps a screen tag string to the bet model for that game, either as a new instance or as its
 * class; the Baccarat, MiPai and IBaccarat tags all share BetInfoBjl. Unknown tags are logged and
 * yield null, so callers must check the result. The two switches must list the same tags.
 */
package com.ca.dg.model;

import com.ca.dg.util.LogUtil;

public class BetInfoFactory {
	public static BetInfo createBetInfo(String tag){
		BetInfo betInfo = null;
		switch (tag){
			case "BaccaratActivity":
				betInfo = new BetInfoBjl();
				break;
			case "BullActivity":
				betInfo = new BetInfoBull();
				break;
			case "DragonTigerActivity":
				betInfo = new BetInfoLH();
				break;
			case "SicBoActivity":
				betInfo = new SicBoBetInfo();
				break;
			case "MiPaiActivity":
				betInfo = new BetInfoBjl();
				break;
			case "IBaccaratActivity":
				betInfo = new BetInfoBjl();
				break;
			case "RouletteActivity":
				betInfo = new BetInfoRoullete();
				break;
		}
		// Null here means only that the tag was not recognised; a null tag throws
		// NullPointerException at the switch before reaching this point.
		if (betInfo == null) {
			LogUtil.i(tag,"参数错误！！！ tag = " + tag);
		}
		return betInfo;
	}

	public static Class<? extends BetInfo> getBetInfoClass(String tag){
		switch (tag){
			case "BaccaratActivity":
				return BetInfoBjl.class;
			case "BullActivity":
				return BetInfoBull.class;
			case "DragonTigerActivity":
				return BetInfoLH.class;
			case "SicBoActivity":
				return SicBoBetInfo.class;
			case "MiPaiActivity":
				return BetInfoBjl.class;
			case "IBaccaratActivity":
				return BetInfoBjl.class;
			case "RouletteActivity":
				return BetInfoRoullete.class;
		}
		LogUtil.i("BetInfoFactory","参数错误！！！ tag = " + tag);
		return null;
	}
}
