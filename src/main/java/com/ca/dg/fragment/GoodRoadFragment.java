/*
 * Uses a bare vertical RecyclerView as its whole view and fills it from a list of table ids handed
 * in later.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.dg.adapter.GoodRoadAdapter;

import java.util.List;

/**
 * The list of tables that have a good road, each with its big road.
 */
public class GoodRoadFragment extends BaseFragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        view = recyclerView;
        return view;
    }

    public void updateItem(List<Integer> tableIds) {
        // A new GoodRoadAdapter is built on every call instead of updating the old one; this needs
        // onCreateView to have run, since recyclerView is null before that.
        recyclerView.setAdapter(new GoodRoadAdapter(tableIds));
    }
}
