/*
 * Builds one MainTableItem per baccarat table when its view is created and wires click handling on
 * each resume. The limits map is read once per view creation. The table map and
 * AppVariable.userInTable are the state shared with BaccaratActivity: a click stores the chosen id
 * there before starting the activity.
 */
package com.ca.dg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ca.dg.R;
import com.ca.dg.activity.BaccaratActivity;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.util.UIHelper;
import com.ca.dg.view.custom.other.MainTableItem;

import java.util.Map;
import java.util.TreeMap;

/**
 * Lobby of the baccarat tables, the ids 101xx of the table map, built like DTLobbyFragment: an item opens
 * BaccaratActivity after the same checks, with the limit under key 1.
 */
public class BaccaratLobbyFragment extends MainBaseFragment {
    /**
     * A TreeMap, so the items are added to the layout in ascending table id order.
     */
    Map<Integer, MainTableItem> items = new TreeMap<>();
    Map<Integer, Integer> map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_baccarat_lobby, container, false);
        map = AppVariable.getMemberInit().getLimitsMap();
        initView();
        return view;
    }

    private void initView() {
        // Clearing first means a recreated view is built from the current table map, not from the
        // items of an earlier view.
        items.clear();
        for (Integer tableId : AppVariable.getTableMap().keySet()) {
            // Integer division keeps ids 10100 to 10199: 10105 / 100 is 101, while 10205 / 100 is
            // 102.
            if (tableId / 100 == 101) {
                items.put(tableId, new MainTableItem(view.getContext(), null));
            }
        }
        LinearLayout tables = view.findViewById(R.id.tables);
        for (Map.Entry<Integer, MainTableItem> item : items.entrySet()) {
            item.getValue().setData(item.getKey());
            tables.addView(item.getValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are set again on every resume; each one replaces the last, so an item
        // never has more than one.
        for (final Map.Entry<Integer, MainTableItem> item : items.entrySet()) {
            item.getValue().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UIHelper.isSingleClick()) {
                        return;
                    }
                    int tableId = item.getKey();
                    // The member needs a positive limit entry under GameId.BACCARAT; a null or
                    // empty map, a missing key, or a value of 0 or less shows the no-limit message
                    // instead.
                    if (map != null && map.size() > 0 && map.keySet().contains(GameId.BACCARAT) && map.get(GameId.BACCARAT) > 0) {
                        // State 0 marks a closed table; a table missing from the map is not
                        // treated as closed and still opens.
                        if (AppVariable.getTableMap().get(tableId) != null && AppVariable.getTableMap().get(tableId).getState() == 0) {
                            ((BaseActivity) getActivity()).baseControl.showMessage(getResources().getString(R.string.close_table));
                        } else {
                            Intent intent = new Intent(attachActivity, BaccaratActivity.class);
                            // The intent carries no extra, so this shared field is the only way
                            // the table id reaches the next screen, and it must be set before
                            // startActivity.
                            AppVariable.userInTable = tableId;
                            startActivity(intent);
                        }
                    } else {
                        ((BaseActivity) getActivity()).baseControl.showMessage(getResources().getString(R.string.nolimit));
                    }
                }
            });
        }
    }

    @Override
    public void onLanguageChange() {
        for (MainTableItem item : items.values()) {
            item.onLanguageChange();
        }
    }
}
