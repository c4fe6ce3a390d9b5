/*
 * Declares typed view handles and the bindable table variable for the item_table layout, plus
 * static entry points that build or attach a binding for it. A concrete subclass implements
 * setTable and fills these fields through the protected constructor. Every inflate and bind
 * overload routes through DataBindingUtil or ViewDataBinding with R.layout.item_table. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.viewModel.TableViewModel;

/**
 * Public view fields are final, so each holds the view passed at construction for the life of the
 * binding.
 */
public abstract class ItemTableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView banker;
    @NonNull
    public final android.widget.TextView bankerName;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadBead bead;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadBig big;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadBigEye bigEye;
    @NonNull
    public final com.ca.dg.view.custom.other.AutoLoadImg dealerImageView;
    @NonNull
    public final android.widget.TextView player;
    @NonNull
    public final android.widget.TextView playerName;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadRoach roach;
    @NonNull
    public final android.widget.LinearLayout roadBeadScr;
    @NonNull
    public final android.widget.LinearLayout roadBigScr;
    @NonNull
    public final android.widget.LinearLayout roadBigeyeScr;
    @NonNull
    public final android.widget.RelativeLayout roadCover;
    @NonNull
    public final android.widget.LinearLayout roadRoachScr;
    @NonNull
    public final android.widget.LinearLayout roadSmalleyeScr;
    @NonNull
    public final android.widget.TextView roadStateText;
    @NonNull
    public final android.widget.LinearLayout roadTwo;
    @NonNull
    public final com.ca.dg.view.custom.road.RoadSmallEye smallEye;
    @NonNull
    public final android.widget.TextView tableName;
    @NonNull
    public final android.widget.TextView tie;
    @NonNull
    public final android.widget.TextView tieName;
    @NonNull
    public final android.widget.TextView timerTv;
    @Nullable
    @Bindable
    protected TableViewModel mTable;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses. Views are stored exactly in parameter order, so callers must pass them in this order.
     */
    protected ItemTableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView banker, android.widget.TextView bankerName, com.ca.dg.view.custom.road.RoadBead bead, com.ca.dg.view.custom.road.RoadBig big, com.ca.dg.view.custom.road.RoadBigEye bigEye, com.ca.dg.view.custom.other.AutoLoadImg dealerImageView, android.widget.TextView player, android.widget.TextView playerName, com.ca.dg.view.custom.road.RoadRoach roach, android.widget.LinearLayout roadBeadScr, android.widget.LinearLayout roadBigScr, android.widget.LinearLayout roadBigeyeScr, android.widget.RelativeLayout roadCover, android.widget.LinearLayout roadRoachScr, android.widget.LinearLayout roadSmalleyeScr, android.widget.TextView roadStateText, android.widget.LinearLayout roadTwo, com.ca.dg.view.custom.road.RoadSmallEye smallEye, android.widget.TextView tableName, android.widget.TextView tie, android.widget.TextView tieName, android.widget.TextView timerTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banker = banker;
        this.bankerName = bankerName;
        this.bead = bead;
        this.big = big;
        this.bigEye = bigEye;
        this.dealerImageView = dealerImageView;
        this.player = player;
        this.playerName = playerName;
        this.roach = roach;
        this.roadBeadScr = roadBeadScr;
        this.roadBigScr = roadBigScr;
        this.roadBigeyeScr = roadBigeyeScr;
        this.roadCover = roadCover;
        this.roadRoachScr = roadRoachScr;
        this.roadSmalleyeScr = roadSmalleyeScr;
        this.roadStateText = roadStateText;
        this.roadTwo = roadTwo;
        this.smallEye = smallEye;
        this.tableName = tableName;
        this.tie = tie;
        this.tieName = tieName;
        this.timerTv = timerTv;
    }

    /**
     * Implementations store the table, observe it for property changes and request a rebind.
     */
    public abstract void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table);

    @Nullable
    public com.ca.dg.viewModel.TableViewModel getTable() {
        return mTable;
    }

    @NonNull
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates item_table into root; with attachToRoot true the view is added to root,
        // otherwise root only supplies layout parameters.
        return (ItemTableBinding) androidx.databinding.DataBindingUtil
                .<ItemTableBinding>inflate(inflater, com.ca.dg.R.layout.item_table, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a component, using the default one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root view is detached and its layout parameters
        // are not resolved against a parent.
        return (ItemTableBinding) androidx.databinding.DataBindingUtil
                .<ItemTableBinding>inflate(inflater, com.ca.dg.R.layout.item_table, null, false,
                        bindingComponent);
    }

    @NonNull
    public static ItemTableBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTableBinding bind(@NonNull View view,
            @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated item_table layout; the layout id
        // tells the library which binding class to create.
        return (ItemTableBinding) bind(bindingComponent, view, com.ca.dg.R.layout.item_table);
    }
}
