/*
 * Shows the bull table's road layout. It is bound once at creation to the table keyed by
 * AppVariable.userInTable, and the test marker appears when the member's currency name is TEST;
 * unlike the baccarat roads, it is not rebound on resume.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.FragmentBullRoadBinding;

public class BullRoadFragment extends RoadBaseFragment{
    private FragmentBullRoadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bull_road, container, false);
        binding = DataBindingUtil.bind(view);
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
        if ("TEST".equals(AppVariable.getMemberInit().getMember().getCurrencyName()))
        {
            binding.isTest.setVisibility(View.VISIBLE);
        }
        return view;
    }

}
