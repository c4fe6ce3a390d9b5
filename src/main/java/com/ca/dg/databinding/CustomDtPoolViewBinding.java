/*
 * Declares typed view fields and the table variable for the custom_dt_pool_view layout, plus
 * static factories that inflate or bind that layout. Overloads without a DataBindingComponent
 * supply DataBindingUtil's default one, then forward to a full overload. Every path ends in
 * DataBindingUtil with R.layout.custom_dt_pool_view and casts the result to this type. A subclass
 * finds the views and passes them to the constructor, which stores each one in a final field. The
 * subclass also writes mTable through setTable, while getTable reads it here.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.view.custom.other.WinLossView;
import com.ca.dg.viewModel.TableViewModel;

public abstract class CustomDtPoolViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout poolBankerCount;
    @NonNull
    public final TextView poolBankerCountNum;
    @NonNull
    public final ProgressBar poolBankerPercentPb;
    @NonNull
    public final TextView poolBankerPercentTv;
    @NonNull
    public final RelativeLayout poolPlayerCount;
    @NonNull
    public final TextView poolPlayerCountNum;
    @NonNull
    public final ProgressBar poolPlayerPercentPb;
    @NonNull
    public final TextView poolPlayerPercentTv;
    @NonNull
    public final RelativeLayout poolResultCount;
    @NonNull
    public final RelativeLayout poolTieCount;
    @NonNull
    public final TextView poolTieCountNum;
    @NonNull
    public final ProgressBar poolTiePercentPb;
    @NonNull
    public final TextView poolTiePercentTv;
    @NonNull
    public final WinLossView winLossView;

    @Bindable
    protected TableViewModel mTable;

    /**
     * Views arrive already cast, in the same order as the field declarations. _localFieldCount
     * tells the base class how many observed fields to track, and CustomDtPoolViewBindingImpl
     * passes 1.
     */
    protected CustomDtPoolViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout poolBankerCount, TextView poolBankerCountNum, ProgressBar poolBankerPercentPb
        , TextView poolBankerPercentTv, RelativeLayout poolPlayerCount, TextView poolPlayerCountNum
        , ProgressBar poolPlayerPercentPb, TextView poolPlayerPercentTv, RelativeLayout poolResultCount
        , RelativeLayout poolTieCount, TextView poolTieCountNum, ProgressBar poolTiePercentPb
        , TextView poolTiePercentTv, WinLossView winLossView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.poolBankerCount = poolBankerCount;
        this.poolBankerCountNum = poolBankerCountNum;
        this.poolBankerPercentPb = poolBankerPercentPb;
        this.poolBankerPercentTv = poolBankerPercentTv;
        this.poolPlayerCount = poolPlayerCount;
        this.poolPlayerCountNum = poolPlayerCountNum;
        this.poolPlayerPercentPb = poolPlayerPercentPb;
        this.poolPlayerPercentTv = poolPlayerPercentTv;
        this.poolResultCount = poolResultCount;
        this.poolTieCount = poolTieCount;
        this.poolTieCountNum = poolTieCountNum;
        this.poolTiePercentPb = poolTiePercentPb;
        this.poolTiePercentTv = poolTiePercentTv;
        this.winLossView = winLossView;
    }
    /**
     * Left abstract so the concrete binding decides how assigning the table affects its flags.
     */
    public abstract void setTable(@Nullable TableViewModel Table);
    @Nullable
    public TableViewModel getTable() {
        return mTable;
    }
    @NonNull
    public static CustomDtPoolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root only provides layout
        // parameters and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDtPoolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this type for custom_dt_pool_view; any
        // other binding type throws ClassCastException.
        return (CustomDtPoolViewBinding)DataBindingUtil.inflate(inflater, com.ca.dg.R.layout.custom_dt_pool_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDtPoolViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDtPoolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add getRoot() to a view tree itself.
        return (CustomDtPoolViewBinding)DataBindingUtil.inflate(inflater, com.ca.dg.R.layout.custom_dt_pool_view, null, false, bindingComponent);
    }
    @NonNull
    public static CustomDtPoolViewBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDtPoolViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from custom_dt_pool_view. The layout id tells the base bind
        // which binding type to produce for that view.
        return (CustomDtPoolViewBinding)bind(bindingComponent, view, com.ca.dg.R.layout.custom_dt_pool_view);
    }
}
