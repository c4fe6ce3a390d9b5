/*
 * Declares the views and the table variable of the item_dt_table list item, and offers static ways
 * to inflate that layout or to bind a view already inflated from it. A concrete subclass fills the
 * view fields through the constructor and implements setTable. Callers reach the views as public
 * fields and read the model back with getTable.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.viewModel.TableViewModel;

public abstract class ItemDtTableBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView banker;
    /**
     * Each view field is final and set once in the constructor. The road views and the *Scr
     * containers are exposed for direct use, even where no data is bound to them.
     */
    public final android.widget.TextView bankerName;
    public final com.ca.dg.view.custom.road.RoadBead bead;
    public final com.ca.dg.view.custom.road.RoadBig big;
    public final com.ca.dg.view.custom.road.RoadBigEye bigEye;
    public final com.ca.dg.view.custom.other.AutoLoadImg dealerImageView;
    public final android.widget.TextView player;
    public final android.widget.TextView playerName;
    public final com.ca.dg.view.custom.road.RoadRoach roach;
    public final android.widget.LinearLayout roadBeadScr;
    public final android.widget.LinearLayout roadBigScr;
    public final android.widget.LinearLayout roadBigeyeScr;
    public final android.widget.RelativeLayout roadCover;
    public final android.widget.LinearLayout roadRoachScr;
    public final android.widget.LinearLayout roadSmalleyeScr;
    public final android.widget.TextView roadStateText;
    public final android.widget.LinearLayout roadTwo;
    public final com.ca.dg.view.custom.road.RoadSmallEye smallEye;
    public final android.widget.TextView tableName;
    public final android.widget.TextView tie;
    public final android.widget.TextView tieName;
    public final android.widget.TextView timerTv;
    // variables
    @Bindable
    protected TableViewModel mTable;

    /**
     * _localFieldCount is the number of observable slots the subclass listens on, and the view
     * arguments arrive in the same order as the fields.
     */
    protected ItemDtTableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView banker
        , android.widget.TextView bankerName
        , com.ca.dg.view.custom.road.RoadBead bead
        , com.ca.dg.view.custom.road.RoadBig big
        , com.ca.dg.view.custom.road.RoadBigEye bigEye
        , com.ca.dg.view.custom.other.AutoLoadImg dealerImageView
        , android.widget.TextView player
        , android.widget.TextView playerName
        , com.ca.dg.view.custom.road.RoadRoach roach
        , android.widget.LinearLayout roadBeadScr
        , android.widget.LinearLayout roadBigScr
        , android.widget.LinearLayout roadBigeyeScr
        , android.widget.RelativeLayout roadCover
        , android.widget.LinearLayout roadRoachScr
        , android.widget.LinearLayout roadSmalleyeScr
        , android.widget.TextView roadStateText
        , android.widget.LinearLayout roadTwo
        , com.ca.dg.view.custom.road.RoadSmallEye smallEye
        , android.widget.TextView tableName
        , android.widget.TextView tie
        , android.widget.TextView tieName
        , android.widget.TextView timerTv
        ) {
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
     * The subclass implements this method; it also registers a listener on the table and schedules
     * a rebind.
     */
    public abstract void setTable(TableViewModel table);
    /**
     * Returns the last model passed to setTable, or null if setTable has not been called.
     */
    public TableViewModel getTable() {
        return mTable;
    }

    public static ItemDtTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDtTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (ItemDtTableBinding)androidx.databinding.DataBindingUtil.<ItemDtTableBinding>inflate(inflater, com.ca.dg.R.layout.item_dt_table, root, attachToRoot, component);
    }
    public static ItemDtTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDtTableBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // With no parent and attachToRoot set to false, the caller must add the returned root view
        // to a parent itself.
        return (ItemDtTableBinding)androidx.databinding.DataBindingUtil.<ItemDtTableBinding>inflate(inflater, com.ca.dg.R.layout.item_dt_table, null, false, component);
    }
    /**
     * This is for a view that was already inflated from item_dt_table, such as a reused list row;
     * the binding is built against that existing view.
     */
    public static ItemDtTableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDtTableBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // The layout id lets the library pick the binding class that matches item_dt_table.
        return (ItemDtTableBinding)bind(component, view, com.ca.dg.R.layout.item_dt_table);
    }
}
