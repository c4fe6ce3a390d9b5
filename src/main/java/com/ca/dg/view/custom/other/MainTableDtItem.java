/*
 * Lobby cell for one dragon-tiger table: the constructor inflates the layout and links the roads,
 * setData binds a table from AppVariable's map by id, and onLanguageChange reloads the texts. The
 * followers are registered in the constructor, before any data can arrive through setData, because
 * RoadBig.initRoad rebuilds only the followers already added.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.ItemDtTableBinding;
import com.ca.dg.fragment.RoadBaseFragment;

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
        // Each road is paired with its own scroll frame, so the five roads scroll independently.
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
        // The dragon and tiger labels reuse the banker and player view ids. They are set again by
        // resource id so they take the new language.
        binding.bankerName.setText(R.string.dragon);
        binding.playerName.setText(R.string.tiger);
        binding.tieName.setText(R.string.tie);
        // Makes the binding re-read every bound expression, such as the cover text, in the new
        // language.
        binding.invalidateAll();
    }
}
