/*
 * Declares the view references and the table variable for the custom_pool_view layout, with static
 * factories that reach it through DataBindingUtil. The factory overloads that omit a
 * DataBindingComponent fill in the default component and call the fuller overloads. Those
 * overloads pass R.layout.custom_pool_view and cast the result to this type. The constructor takes
 * every view already found and cast by a subclass and keeps it in a final field. The subclass
 * implements setTable, and getTable reads mTable directly.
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

public abstract class CustomPoolViewBinding extends ViewDataBinding {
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
     * The view parameters follow the field declaration order. _localFieldCount sets how many
     * observed fields the base class holds slots for, and CustomPoolViewBindingImpl passes 1.
     */
    protected CustomPoolViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
     * Implemented by the concrete binding, which decides whether assigning the table marks
     * anything dirty.
     */
    public abstract void setTable(@Nullable TableViewModel Table);
    @Nullable
    public TableViewModel getTable() {
        return mTable;
    }
    @NonNull
    public static CustomPoolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters and the view is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPoolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Throws ClassCastException if DataBindingUtil returns another binding type for
        // custom_pool_view.
        return (CustomPoolViewBinding)DataBindingUtil.inflate(inflater, com.ca.dg.R.layout.custom_pool_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomPoolViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPoolViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the caller must place getRoot() into its own view tree.
        return (CustomPoolViewBinding)DataBindingUtil.inflate(inflater, com.ca.dg.R.layout.custom_pool_view, null, false, bindingComponent);
    }
    @NonNull
    public static CustomPoolViewBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomPoolViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view inflated from custom_pool_view. The layout id decides which binding class
        // the base bind creates for it.
        return (CustomPoolViewBinding)bind(bindingComponent, view, com.ca.dg.R.layout.custom_pool_view);
    }
}
