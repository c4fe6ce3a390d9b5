/*
 * Dragon-tiger road panel: it binds fragment_lh_road, links the big road to its derived roads and
 * to the ask controls, and fits each road to its scroll view. Each resume rebinds the table the
 * member sits at, read from AppVariable.userInTable. shuffle shows a cover over the roads until
 * stopShuffle hides it. onDestroy releases every road and drops the binding, so none of these
 * methods may run after it.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.FragmentLhRoadBinding;

public class LHRoadFragment extends RoadBaseFragment{
    FragmentLhRoadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lh_road, container, false);
        // bind attaches to the view inflated just above instead of inflating a second time.
        binding = DataBindingUtil.bind(view);
        initView();
        // The isTest marker is shown only when the member's currency name is exactly "TEST"; this
        // method never hides it.
        if ("TEST".equals(AppVariable.getMemberInit().getMember().getCurrencyName()))
        {
            binding.isTest.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A table id missing from the map binds null.
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
    }

    /**
     * As in BacRoadFragment; the dragon-tiger layout has no scroll view around the roach.
     */
    private void initView() {

        // The derived roads are registered as followers of the big road, and both ask controls
        // receive all five roads, the bead road included.
        binding.big.addFollower(binding.bigEye);
        binding.big.addFollower(binding.smallEye);
        binding.big.addFollower(binding.roach);
        binding.big.setBankerAsk(binding.bankerAsk);
        binding.big.setPlayerAsk(binding.playerAsk);
        binding.playerAsk.addRoads(binding.big);
        binding.playerAsk.addRoads(binding.bigEye);
        binding.playerAsk.addRoads(binding.smallEye);
        binding.playerAsk.addRoads(binding.roach);
        binding.playerAsk.addRoads(binding.bead);
        binding.bankerAsk.addRoads(binding.big);
        binding.bankerAsk.addRoads(binding.bigEye);
        binding.bankerAsk.addRoads(binding.smallEye);
        binding.bankerAsk.addRoads(binding.roach);
        binding.bankerAsk.addRoads(binding.bead);

        binding.bead.setParent(binding.roadBeadScr);

        align(binding.bead,binding.roadBeadScr);
        align(binding.big,binding.roadBigScr);
        align(binding.smallEye,binding.roadSmalleyeScr);
        setParentAndVisibleNum(binding.bigEye, binding.roadBigeyeScr);
    }


    public void shuffle() {
        binding.roadCover.setVisibility(View.VISIBLE);
    }

    public void stopShuffle() {
        // Only a visible cover is changed, so a GONE cover stays GONE.
        if (binding.roadCover.getVisibility() == View.VISIBLE) binding.roadCover.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The roads are destroyed before unbind, while the binding still holds them; once binding
        // is null, shuffle, stopShuffle and onResume must not run.
        binding.big.destroy();
        binding.bigEye.destroy();
        binding.smallEye.destroy();
        binding.roach.destroy();
        binding.bead.destroy();
        binding.unbind();
        binding = null;
    }
}
