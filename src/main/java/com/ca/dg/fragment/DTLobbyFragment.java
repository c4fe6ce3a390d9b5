/*
 * A lobby page with a single tile for table 10301. A click goes through a repeat-click guard, then
 * checks that a positive DRAGON limit exists and that the table is not closed. It then records the
 * table in AppVariable.userInTable and starts DragonTigerActivity, or shows a message instead.
 */
package com.ca.dg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.activity.DragonTigerActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.util.UIHelper;
import com.ca.dg.view.custom.other.MainTableDtItem;

import java.util.Map;

public class DTLobbyFragment extends MainBaseFragment {
    MainTableDtItem item1;
    Map<Integer, Integer> map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_xc_dt_lobby, container, false);
        // The limits map is read once, when the view is created.
        map = AppVariable.getMemberInit().getLimitsMap();
        initView();
        return view;
    }
    private void initView() {
        item1 = view.findViewById(R.id.item1);
        // The tile is bound to the fixed table id 10301, the same id the click handler checks and
        // enters.
        item1.setData(10301);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume. setOnClickListener replaces the old listener, so they never stack.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops clicks that UIHelper reports as not single, such as rapid repeats.
                if(!UIHelper.isSingleClick()) {
                    return;
                }
                // Entry needs a non-empty map with a DRAGON key and a value above 0. Anything else
                // shows the nolimit message.
                if(map != null && map.size() > 0 && map.keySet().contains(GameId.DRAGON) && map.get(GameId.DRAGON) > 0) {
                    // State 0 shows the close_table message. A table absent from the map falls
                    // through to entering.
                    if(AppVariable.getTableMap().get(10301) != null && AppVariable.getTableMap().get(10301).getState() == 0) {
                        ((BaseActivity) getActivity()).baseControl.showMessage(getResources().getString(R.string.close_table));
                    }else {
                        Intent intent = new Intent(attachActivity, DragonTigerActivity.class);
                        // Set before startActivity so the new activity can read which table to
                        // join.
                        AppVariable.userInTable = 10301;
                        startActivity(intent);
                    }
                }else {
                    ((BaseActivity) getActivity()).baseControl.showMessage(getResources().getString(R.string.nolimit));
                }
            }
        });
    }

    @Override
    public void setValue(int v1) {
        super.setValue(v1);
    }

    @Override
    public void onLanguageChange() {
        // Guarded because this may be called before onCreateView has created the tile.
        if(item1 != null)
            item1.onLanguageChange();

    }
}
