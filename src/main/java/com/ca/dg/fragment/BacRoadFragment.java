/*
 * Shows the road views of the baccarat table the user is in. On creation it inflates and binds the
 * layout, wires the big road to its follower roads and to both ask views, and shows the test
 * marker when the member's currency name is TEST. Each resume rebinds the table keyed by
 * AppVariable.userInTable, so the roads follow the current table. Destruction tears down every
 * road before unbinding.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.FragmentBacRoadBinding;

public class BacRoadFragment extends RoadBaseFragment{
    FragmentBacRoadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bac_road, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        if ("TEST".equals(AppVariable.getMemberInit().getMember().getCurrencyName()))
        {
            binding.isTest.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
    }

    /**
     * The big road gets bigEye, smallEye and roach as followers plus both ask views, and each ask
     * view is given all five roads. This runs in onCreateView, before the table is first bound in
     * onResume.
     */
    private void initView() {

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
        setParentAndVisibleNum(binding.roach, binding.roadRoachScr);
    }


    public void shuffle() {
        binding.roadCover.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the cover only when it is currently visible, so a cover that is already hidden or gone
     * is left as it is.
     */
    public void stopShuffle() {
        if (binding.roadCover.getVisibility() == View.VISIBLE) binding.roadCover.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every road's destroy runs while binding is still set; binding is nulled last, so
        // shuffle, stopShuffle and onResume must not be called after onDestroy.
        binding.big.destroy();
        binding.bigEye.destroy();
        binding.smallEye.destroy();
        binding.roach.destroy();
        binding.bead.destroy();
        binding.unbind();
        binding = null;
    }
}
