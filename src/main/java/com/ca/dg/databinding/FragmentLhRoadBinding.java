/*
 * Gives typed access to the views of the fragment_lh_road layout plus one nullable TableViewModel
 * variable named table. The views are fourteen final fields: RoadBead, RoadBig, RoadBigEye,
 * RoadSmallEye and RoadRoach views, two AskRoad views, four HorizontalScrollViews, two TextViews
 * and a RelativeLayout. Every inflate and bind factory resolves through DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment_lh_road, and the concrete subclass implements
 * setTable. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ca.dg.R;

public abstract class FragmentLhRoadBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from a view the subclass has already
     * found in the inflated layout.
     */
    @NonNull
    public final com.ca.dg.view.custom.road.AskRoad bankerAsk;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadBead bead;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadBig big;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadBigEye bigEye;
    @NonNull
    public final android.widget.TextView isTest;
    @NonNull
    public final com.ca.dg.view.custom.road.AskRoad playerAsk;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadRoach roach;
    @NonNull
    public final android.widget.RelativeLayout roadAsk;
    @NonNull
    public final android.widget.HorizontalScrollView roadBeadScr;
    @NonNull
    public final android.widget.HorizontalScrollView roadBigScr;
    @NonNull
    public final android.widget.HorizontalScrollView roadBigeyeScr;
    @NonNull
    public final android.widget.TextView roadCover;
    @NonNull
    public final android.widget.HorizontalScrollView roadSmalleyeScr;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadSmallEye smallEye;
    /**
     * Last value given to setTable and returned by getTable; null until set.
     */
    @Bindable
    @Nullable
    protected com.ca.dg.viewModel.TableViewModel mTable;

    /**
     * Parameters are in alphabetical order of their field names, and the subclass maps each one to
     * its bindings-array slot; _localFieldCount is how many observables the subclass watches.
     */
    protected FragmentLhRoadBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ca.dg.view.custom.road.AskRoad bankerAsk, com.ca.dg.view.custom.road.RoadBead bead
        , com.ca.dg.view.custom.road.RoadBig big, com.ca.dg.view.custom.road.RoadBigEye bigEye
        , android.widget.TextView isTest, com.ca.dg.view.custom.road.AskRoad playerAsk
        , com.ca.dg.view.custom.road.RoadRoach roach, android.widget.RelativeLayout roadAsk
        , android.widget.HorizontalScrollView roadBeadScr, android.widget.HorizontalScrollView roadBigScr
        , android.widget.HorizontalScrollView roadBigeyeScr, android.widget.TextView roadCover
        , android.widget.HorizontalScrollView roadSmalleyeScr, com.ca.dg.view.custom.road.RoadSmallEye smallEye
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankerAsk = bankerAsk;
        this.bead = bead;
        this.big = big;
        this.bigEye = bigEye;
        this.isTest = isTest;
        this.playerAsk = playerAsk;
        this.roach = roach;
        this.roadAsk = roadAsk;
        this.roadBeadScr = roadBeadScr;
        this.roadBigScr = roadBigScr;
        this.roadBigeyeScr = roadBigeyeScr;
        this.roadCover = roadCover;
        this.roadSmalleyeScr = roadSmalleyeScr;
        this.smallEye = smallEye;
    }
    /**
     * Implemented by the concrete binding, which observes the table and redraws the RoadBead and
     * RoadBig views from its luzi list.
     */
    public abstract void setTable(@Nullable com.ca.dg.viewModel.TableViewModel table);
    @Nullable
    public com.ca.dg.viewModel.TableViewModel getTable() {
        return mTable;
    }
    @NonNull
    public static FragmentLhRoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLhRoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot chooses whether the new hierarchy is added to root or root only provides
        // layout parameters; root may be null.
        return androidx.databinding.DataBindingUtil.<FragmentLhRoadBinding>inflate(inflater, R.layout.fragment_lh_road, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLhRoadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLhRoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent, so the root gets no container layout parameters and stays
        // detached.
        return androidx.databinding.DataBindingUtil.<FragmentLhRoadBinding>inflate(inflater, R.layout.fragment_lh_road, null, false, component);
    }
    @NonNull
    public static FragmentLhRoadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLhRoadBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps an existing view inflated from fragment_lh_road; the cast expects the binding
        // found for that layout to be of this type.
        return (FragmentLhRoadBinding)bind(component, view, R.layout.fragment_lh_road);
    }
}
