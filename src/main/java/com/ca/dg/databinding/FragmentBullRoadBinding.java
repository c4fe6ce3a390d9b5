/*
 * Gives typed access to the views of the fragment_bull_road layout, which are a BullRoad and a
 * TextView, plus one nullable TableViewModel variable named table. Every inflate and bind factory
 * resolves through DataBindingUtil or ViewDataBinding.bind with the fragment_bull_road layout id,
 * so the object returned is the concrete subclass that implements setTable. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentBullRoadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ca.dg.view.custom.road.BullRoad bullRoad;
    @NonNull
    public final android.widget.TextView isTest;
    /**
     * Holds the last value given to setTable and is what getTable returns; it stays null until a
     * table is set.
     */
    @Bindable
    @Nullable
    protected com.ca.dg.viewModel.TableViewModel mTable;

    /**
     * Receives views that the subclass has already located in the inflated layout;
     * _localFieldCount is how many observable objects the subclass watches.
     */
    protected FragmentBullRoadBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ca.dg.view.custom.road.BullRoad bullRoad, android.widget.TextView isTest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bullRoad = bullRoad;
        this.isTest = isTest;
    }
    /**
     * Implemented by the concrete binding, which also starts observing the given table and
     * schedules a rebind.
     */
    public abstract void setTable(@Nullable com.ca.dg.viewModel.TableViewModel table);
    @Nullable
    public com.ca.dg.viewModel.TableViewModel getTable() {
        return mTable;
    }
    @NonNull
    public static FragmentBullRoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBullRoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.DataBindingUtil.<FragmentBullRoadBinding>inflate(inflater, com.ca.dg.R.layout.fragment_bull_road, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBullRoadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBullRoadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<FragmentBullRoadBinding>inflate(inflater, com.ca.dg.R.layout.fragment_bull_road, null, false, component);
    }
    @NonNull
    public static FragmentBullRoadBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBullRoadBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from fragment_bull_road instead of inflating a new one.
        return (FragmentBullRoadBinding)bind(component, view, com.ca.dg.R.layout.fragment_bull_road);
    }
}
