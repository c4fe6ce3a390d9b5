/*
 * Gives typed access to the views of the fragment_dragontiager_bet layout and to two nullable
 * variables, chips and table. The views are nine final fields: a DragonTigerBetView, a
 * CustomChipsView, a DTResultShowView, an ImageView, three ImageButtons, a RelativeLayout and a
 * ScrollView. Every inflate and bind overload resolves through DataBindingUtil or
 * ViewDataBinding.bind with the fragment_dragontiager_bet layout id. The concrete subclass
 * supplies setChips and setTable, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentDragontiagerBetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ca.dg.view.custom.bet.DragonTigerBetView bet;
    @NonNull
    public final android.widget.ImageView betBg;
    @NonNull
    public final android.widget.ImageButton betCancel;
    @NonNull
    public final android.widget.ImageButton betCommit;
    @NonNull
    public final android.widget.ImageButton betRebet;
    @NonNull
    public final android.widget.RelativeLayout betSend;
    @NonNull
    public final android.widget.ScrollView chipCheck;
    @NonNull
    public final com.ca.dg.view.custom.other.CustomChipsView customChipview;
    @NonNull
    public final com.ca.dg.view.custom.bet.DTResultShowView resultContainer;
    /**
     * Last value passed to setChips and returned by getChips; null until set.
     */
    @Bindable
    @Nullable
    protected com.ca.dg.viewModel.VisiableChips mChips;
    /**
     * Last value passed to setTable and returned by getTable; null until set.
     */
    @Bindable
    @Nullable
    protected com.ca.dg.viewModel.TableViewModel mTable;

    /**
     * Views arrive already located by the subclass, which decides which bindings-array slot feeds
     * each parameter; _localFieldCount is the number of observable objects it watches.
     */
    protected FragmentDragontiagerBetBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ca.dg.view.custom.bet.DragonTigerBetView bet, android.widget.ImageView betBg, android.widget.ImageButton betCancel
        , android.widget.ImageButton betCommit, android.widget.ImageButton betRebet, android.widget.RelativeLayout betSend
        , android.widget.ScrollView chipCheck, com.ca.dg.view.custom.other.CustomChipsView customChipview
        , com.ca.dg.view.custom.bet.DTResultShowView resultContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bet = bet;
        this.betBg = betBg;
        this.betCancel = betCancel;
        this.betCommit = betCommit;
        this.betRebet = betRebet;
        this.betSend = betSend;
        this.chipCheck = chipCheck;
        this.customChipview = customChipview;
        this.resultContainer = resultContainer;
    }
    /**
     * Implemented by the concrete binding, which watches the chips object so that changes to its
     * chip index list redraw customChipview.
     */
    public abstract void setChips(@Nullable com.ca.dg.viewModel.VisiableChips chips);
    @Nullable
    public com.ca.dg.viewModel.VisiableChips getChips() {
        return mChips;
    }
    /**
     * Implemented by the concrete binding, which watches the table so that changes to its pool
     * view model reach the bet view.
     */
    public abstract void setTable(@Nullable com.ca.dg.viewModel.TableViewModel table);
    @Nullable
    public com.ca.dg.viewModel.TableViewModel getTable() {
        return mTable;
    }
    @NonNull
    public static FragmentDragontiagerBetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDragontiagerBetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // attachToRoot decides whether the inflated hierarchy is added to root or root only
        // supplies layout parameters; root may be null.
        return androidx.databinding.DataBindingUtil.<FragmentDragontiagerBetBinding>inflate(inflater, com.ca.dg.R.layout.fragment_dragontiager_bet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDragontiagerBetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDragontiagerBetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent is given, so the returned root is not attached and gets no layout parameters
        // from a container.
        return androidx.databinding.DataBindingUtil.<FragmentDragontiagerBetBinding>inflate(inflater, com.ca.dg.R.layout.fragment_dragontiager_bet, null, false, component);
    }
    @NonNull
    public static FragmentDragontiagerBetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDragontiagerBetBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Wraps a view already inflated from fragment_dragontiager_bet rather than inflating a new
        // hierarchy.
        return (FragmentDragontiagerBetBinding)bind(component, view, com.ca.dg.R.layout.fragment_dragontiager_bet);
    }
}
