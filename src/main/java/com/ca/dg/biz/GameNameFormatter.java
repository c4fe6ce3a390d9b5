/*
 * Builds a table title by putting a localized game-type label from AppVariable.res, followed by
 * one space, in front of the table name.
 */
package com.ca.dg.biz;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;

public class GameNameFormatter {

    /**
     * For example, GameId.DRAGON with "T5" gives the dt string + " T5"; an id without a case
     * returns tableName unchanged, and a null tableName in a matched case becomes the label
     * followed by " null".
     */
    public static String formatGameTitle(int tableTypeId, String tableName){
        switch(tableTypeId) {
            case GameId.BACCARAT:
                return AppVariable.res.getString(R.string.baccarat) + " " + tableName;
            case GameId.IBACCARAT:
                return AppVariable.res.getString(R.string.bx_bacc) + " " + tableName;
            case GameId.DRAGON:
                return AppVariable.res.getString(R.string.dt) + " " + tableName;
            case GameId.ROULETTE:
                return AppVariable.res.getString(R.string.roullete) + " " + tableName;
            case GameId.SICBO:
                return AppVariable.res.getString(R.string.sicbo) + " " + tableName;
            case GameId.BULL:
                return AppVariable.res.getString(R.string.bull) + " " + tableName;
            case GameId.MIPAIBACCARAT:
                return AppVariable.res.getString(R.string.mipai) + " " + tableName;
            case GameId.THREECARD:
                return AppVariable.res.getString(R.string.threecard) + " " + tableName;
			case GameId.JISUSICBO:
                return AppVariable.res.getString(R.string.jssb) + " " + tableName;
            default:
                // No label and no leading space are added here.
                return  tableName;

        }
    }
}
