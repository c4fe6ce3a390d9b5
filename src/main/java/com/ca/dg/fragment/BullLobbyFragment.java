/*
 * Shows the single bull table item for table 10701 and opens BullActivity on a tap, if the member
 * has a bull limit and the table is not marked closed.
 */
package com.ca.dg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.activity.BullActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.util.UIHelper;
import com.ca.dg.view.custom.other.MainTableBullItem;

import java.util.Map;

public class BullLobbyFragment extends MainBaseFragment {
    MainTableBullItem item1;
    Map<Integer, Integer> map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bull_lobby, container, false);
        map = AppVariable.getMemberInit().getLimitsMap();
        initView();
        return view;
    }

    private void initView() {
        item1 = view.findViewById(R.id.item1);
        item1.setData(10701);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set on every resume, replacing the previous one.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UIHelper.isSingleClick()) return;
                // A null or empty map, a missing bull key or a count of 0 each lead to the
                // no-limit message.
                if (map != null && map.size() > 0 && map.keySet().contains(GameId.BULL) && map.get(GameId.BULL) > 0) {
                    // State 0 shows the closed-table message; a table absent from the map, or in
                    // any other state, lets the user in.
                    if (AppVariable.getTableMap().get(10701) != null && AppVariable.getTableMap().get(10701).getState() == 0) {
                        ((BaseActivity)getActivity()).baseControl.showMessage(getResources().getString(R.string.close_table));
                    }
                    else {
                        Intent intent = new Intent(attachActivity, BullActivity.class);
                        // userInTable is set before the activity starts, because the bet and road
                        // fragments look up their table by it.
                        AppVariable.userInTable = 10701;
                        startActivity(intent);
                    }
                } else {

                    ((BaseActivity)getActivity()).baseControl.showMessage(getResources().getString(R.string.nolimit));
                }
            }
        });
    }

    @Override
    public void setValue(int id) {
        super.setValue(id);
    }

    @Override
    public void onLanguageChange() {
        if (item1 != null) {
            item1.onLanguageChange();
        }
    }
}
