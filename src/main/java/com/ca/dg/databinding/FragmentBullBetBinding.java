/*
 * Declares the view references and two bindable variables, chips and table, for the
 * fragment_bull_bet layout. A subclass supplies the setters. The constructor stores the views it
 * receives in parameter order. The static inflate and bind overloads name the layout resource and
 * use DataBindingUtil.getDefaultComponent() when no component is passed. The getters return the
 * last stored values, which can be null.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBullBetBinding extends ViewDataBinding {
    @NonNull
    public final com.ca.dg.view.custom.bet.BullBetView bet;
    @NonNull
    public final ImageButton betCancel;
    @NonNull
    public final ImageButton betCommit;
    @NonNull
    public final ImageButton betRebet;
    @NonNull
    public final RelativeLayout betSend;
    @NonNull
    public final ScrollView chipCheck;
    @NonNull
    public final com.ca.dg.view.custom.other.CustomChipsView customChipview;
    @Bindable
    protected com.ca.dg.viewModel.VisiableChips mChips;
    @Bindable
    protected com.ca.dg.viewModel.TableViewModel mTable;

    /**
     * The views are assigned exactly as received. FragmentBullBetBindingImpl passes 2 as
     * _localFieldCount, one observable for table and one for chips.
     */
    protected FragmentBullBetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.ca.dg.view.custom.bet.BullBetView bet, ImageButton betCancel, ImageButton betCommit,
        ImageButton betRebet, RelativeLayout betSend, ScrollView chipCheck,
        com.ca.dg.view.custom.other.CustomChipsView customChipview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bet = bet;
        this.betCancel = betCancel;
        this.betCommit = betCommit;
        this.betRebet = betRebet;
        this.betSend = betSend;
        this.chipCheck = chipCheck;
        this.customChipview = customChipview;
    }
    /**
     * FragmentBullBetBindingImpl implements this by registering a listener on the chips object and
     * scheduling a rebind.
     */
    public abstract void setChips(@Nullable com.ca.dg.viewModel.VisiableChips chips);
    @Nullable
    public com.ca.dg.viewModel.VisiableChips getChips() {
        return mChips;
    }
    public abstract void setTable(@Nullable com.ca.dg.viewModel.TableViewModel table);
    @Nullable
    public com.ca.dg.viewModel.TableViewModel getTable() {
        return mTable;
    }

    @NonNull
    public static FragmentBullBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBullBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBullBetBinding>inflate(inflater, com.ca.dg.R.layout.fragment_bull_bet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBullBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBullBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBullBetBinding>inflate(inflater, com.ca.dg.R.layout.fragment_bull_bet, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBullBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBullBetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBullBetBinding)bind(bindingComponent, view, com.ca.dg.R.layout.fragment_bull_bet);
    }
}
