package com.ca.dg.biz;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;

public class GameNameFormatter {

    /**
     * Puts the localized game name and a space before tableName, chosen by tableTypeId. For
     * example, type 1 with "A1" gives the baccarat string plus " A1". Types 6, 9, 10 and any other
     * unlisted id return tableName alone.
     */
    public static String formatGameTitle(int tableTypeId, String tableName){
        switch(tableTypeId) {
            case 1:
                return AppVariable.res.getString(R.string.baccarat) + " " + tableName;
            case 2:
                return AppVariable.res.getString(R.string.bx_bacc) + " " + tableName;
            case 3:
                return AppVariable.res.getString(R.string.dt) + " " + tableName;
            case 4:
                return AppVariable.res.getString(R.string.roullete) + " " + tableName;
            case 5:
                return AppVariable.res.getString(R.string.sicbo) + " " + tableName;
            case 7:
                return AppVariable.res.getString(R.string.bull) + " " + tableName;
            case 8:
                return AppVariable.res.getString(R.string.mipai) + " " + tableName;
            case 11:
                return AppVariable.res.getString(R.string.threecard) + " " + tableName;
			case 12:
                return AppVariable.res.getString(R.string.jssb) + " " + tableName;
            default:
                return  tableName;

        }
    }
}
