/*
 * Declares the view references and the two bindable variables, chips and table, for the
 * fragment_baccarat_bet layout, and leaves the two setters abstract. The constructor only stores
 * the views it is handed. The static inflate and bind methods name the layout resource and use
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The getters return
 * whatever a setter last stored, which may be null.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaccaratBetBinding extends ViewDataBinding {
    @NonNull
    public final com.ca.dg.view.custom.bet.BaccaratBetView bet;
    @NonNull
    public final ImageView betBankerIv;
    @NonNull
    public final ImageView betBg;
    @NonNull
    public final ImageView betBigIv;
    @NonNull
    public final ImageButton betCancel;
    @NonNull
    public final ImageButton betCommit;
    @NonNull
    public final ImageButton betRebet;
    @NonNull
    public final RelativeLayout betSend;
    @NonNull
    public final ImageView betSmallIv;
    @NonNull
    public final ScrollView chipCheck;
    @NonNull
    public final com.ca.dg.view.custom.other.CustomChipsView customChipview;
    @NonNull
    public final com.ca.dg.view.custom.bet.BacResultShowView resultContainer;
    @NonNull
    public final ToggleButton waterBt;
    /**
     * Held here so the getters can read it, and written by the setChips implementation, which in
     * FragmentBaccaratBetBindingImpl also notifies BR.chips.
     */
    @Bindable
    protected com.ca.dg.viewModel.VisiableChips mChips;
    @Bindable
    protected com.ca.dg.viewModel.TableViewModel mTable;

    /**
     * _localFieldCount is how many observables a subclass may register.
     * FragmentBaccaratBetBindingImpl passes 2, for table and chips. The views are stored exactly
     * as passed, so a caller must supply them in this parameter order.
     */
    protected FragmentBaccaratBetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.ca.dg.view.custom.bet.BaccaratBetView bet, ImageView betBankerIv, ImageView betBg,
        ImageView betBigIv, ImageButton betCancel, ImageButton betCommit, ImageButton betRebet,
        RelativeLayout betSend, ImageView betSmallIv, ScrollView chipCheck,
        com.ca.dg.view.custom.other.CustomChipsView customChipview,
        com.ca.dg.view.custom.bet.BacResultShowView resultContainer, ToggleButton waterBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bet = bet;
        this.betBankerIv = betBankerIv;
        this.betBg = betBg;
        this.betBigIv = betBigIv;
        this.betCancel = betCancel;
        this.betCommit = betCommit;
        this.betRebet = betRebet;
        this.betSend = betSend;
        this.betSmallIv = betSmallIv;
        this.chipCheck = chipCheck;
        this.customChipview = customChipview;
        this.resultContainer = resultContainer;
        this.waterBt = waterBt;
    }
    /**
     * In FragmentBaccaratBetBindingImpl this also attaches a change listener to the chips object
     * and schedules a rebind.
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
    public static FragmentBaccaratBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaccaratBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaccaratBetBinding>inflate(inflater, com.ca.dg.R.layout.fragment_baccarat_bet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBaccaratBetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaccaratBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaccaratBetBinding>inflate(inflater, com.ca.dg.R.layout.fragment_baccarat_bet, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBaccaratBetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBaccaratBetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the view having been inflated from fragment_baccarat_bet.
        return (FragmentBaccaratBetBinding)bind(bindingComponent, view, com.ca.dg.R.layout.fragment_baccarat_bet);
    }
}
