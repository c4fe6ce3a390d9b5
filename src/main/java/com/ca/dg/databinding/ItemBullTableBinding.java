/*
 * Binding base for the bull lobby table item: it keeps typed references to six views of
 * item_bull_table and a bindable TableViewModel slot. The static inflate overloads go to
 * DataBindingUtil with the default component unless one is given, and bind wraps a view that is
 * already inflated. Pushing a table into the views is left to setTable in a concrete subclass.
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

/**
 * Holds the views of the item_bull_table layout and the bound TableViewModel. The view fields are
 * assigned once in the constructor and never change.
 */
public abstract class ItemBullTableBinding extends ViewDataBinding {

    // views
    public final com.ca.dg.view.custom.road.BullLobbyRoad bullRoad;
    public final com.ca.dg.view.custom.other.AutoLoadImg dealerImageView;
    public final android.widget.RelativeLayout roadCover;
    public final android.widget.TextView roadStateText;
    public final android.widget.TextView tableName;
    public final android.widget.TextView timerTv;
    // variables
    @Bindable
    protected TableViewModel mTable;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged; the view arguments are
     * stored as given, with no null checks.
     */
    protected ItemBullTableBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.ca.dg.view.custom.road.BullLobbyRoad bullRoad
        , com.ca.dg.view.custom.other.AutoLoadImg dealerImageView
        , android.widget.RelativeLayout roadCover
        , android.widget.TextView roadStateText
        , android.widget.TextView tableName
        , android.widget.TextView timerTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bullRoad = bullRoad;
        this.dealerImageView = dealerImageView;
        this.roadCover = roadCover;
        this.roadStateText = roadStateText;
        this.tableName = tableName;
        this.timerTv = timerTv;
    }

    /**
     * Abstract, so each concrete binding decides how a table's values reach the views.
     */
    public abstract void setTable(TableViewModel table);

    public TableViewModel getTable() {
        return mTable;
    }

    public static ItemBullTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the root only supplies layout parameters; when it is true the
        // inflated item is also added to the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBullTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return androidx.databinding.DataBindingUtil.<ItemBullTableBinding>inflate(inflater, com.ca.dg.R.layout.item_bull_table, root, attachToRoot, component);
    }
    public static ItemBullTableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBullTableBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Inflated with no parent, so the item's layout_* attributes are not resolved against a
        // container until it is added to one.
        return androidx.databinding.DataBindingUtil.<ItemBullTableBinding>inflate(inflater, com.ca.dg.R.layout.item_bull_table, null, false, component);
    }
    public static ItemBullTableBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBullTableBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        // The layout id is passed so the binding for item_bull_table is chosen; the cast expects a
        // view inflated from that layout.
        return (ItemBullTableBinding)bind(component, view, com.ca.dg.R.layout.item_bull_table);
    }
}
