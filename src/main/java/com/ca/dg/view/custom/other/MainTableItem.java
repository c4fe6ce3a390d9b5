/*
 * Lobby cell for one baccarat table, wired the same way as the dragon-tiger cell but with baccarat
 * labels. The constructor inflates the layout and links the roads, setData binds a table from
 * AppVariable's map by id, and onLanguageChange reloads the texts.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.ItemTableBinding;
import com.ca.dg.fragment.RoadBaseFragment;

/**
 * A baccarat table in the lobby (item_table), built like MainTableDtItem: the table's TableViewModel reaches
 * the views through the binding.
 */
public class MainTableItem extends RelativeLayout {
    ItemTableBinding binding;

    public MainTableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemTableBinding.inflate(LayoutInflater.from(context), this, true);
        initView();
    }

    /** As in BacRoadFragment: the big road drives the derived roads; each road scrolls its frame. */
    private void initView() {
        // Followers must be added before any data arrives, since RoadBig.initRoad only rebuilds
        // the followers it already holds.
        binding.big.addFollower(binding.bigEye);
        binding.big.addFollower(binding.smallEye);
        binding.big.addFollower(binding.roach);
        RoadBaseFragment.setParentAndVisibleNum(binding.bead, binding.roadBeadScr);
        RoadBaseFragment.setParentAndVisibleNum(binding.big, binding.roadBigScr);
        RoadBaseFragment.setParentAndVisibleNum(binding.bigEye, binding.roadBigeyeScr);
        RoadBaseFragment.setParentAndVisibleNum(binding.smallEye, binding.roadSmalleyeScr);
        RoadBaseFragment.setParentAndVisibleNum(binding.roach, binding.roadRoachScr);
    }

    public void setData(int tableId) {
        binding.setTable(AppVariable.getTableMap().get(tableId));
    }

    public void onLanguageChange() {
        // Set again by resource id so the labels take the current language. invalidateAll then
        // makes the binding re-read its bound texts.
        binding.bankerName.setText(R.string.banker);
        binding.playerName.setText(R.string.player);
        binding.tieName.setText(R.string.tie);
        binding.invalidateAll();
    }
}
