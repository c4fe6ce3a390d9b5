package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.ItemDtTableBinding;
import com.ca.dg.view.custom.road.RoadBase;

/**
 * A dragon-tiger table in the lobby (item_dt_table): its dealer, name, countdown, counts and roads follow the
 * table's TableViewModel through the binding.
 */
public class MainTableDtItem extends RelativeLayout {
    ItemDtTableBinding binding;

    public MainTableDtItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemDtTableBinding.inflate(LayoutInflater.from(context), this, true);
        initView();
    }

    /** As in LHRoadFragment: the big road drives the derived roads; each road scrolls its frame. */
    private void initView() {
        binding.big.addFollower(binding.bigEye);
        binding.big.addFollower(binding.smallEye);
        binding.big.addFollower(binding.roach);
        setParentAndVisibleNum(binding.bead, binding.roadBeadScr);
        setParentAndVisibleNum(binding.big, binding.roadBigScr);
        setParentAndVisibleNum(binding.bigEye, binding.roadBigeyeScr);
        setParentAndVisibleNum(binding.smallEye, binding.roadSmalleyeScr);
        setParentAndVisibleNum(binding.roach, binding.roadRoachScr);
    }

    static void setParentAndVisibleNum(final RoadBase road, final View scr) {
        road.setParent(scr);
        scr.post(new Runnable() {
            @Override
            public void run() {
                road.setVisibleLineNum((int) (scr.getWidth() / road.mEveryWidth));
            }
        });
    }

    public void setData(int tableId) {
        binding.setTable(AppVariable.getTableMap().get(tableId));
    }

    public void onLanguageChange() {
        binding.bankerName.setText(R.string.dragon);
        binding.playerName.setText(R.string.tiger);
        binding.tieName.setText(R.string.tie);
        binding.invalidateAll();
    }
}
