/*
 * Typed handle for the item_sicbo_table layout. It keeps the bound TableViewModel and final
 * references to six views: the dealer image, a road cover with its state text, the SicBoLobbyRoad
 * road, the table name and a timer. The static inflate overloads create it through
 * DataBindingUtil, with or without a parent view and with the default or a given
 * DataBindingComponent. bind attaches it to a view already inflated from that layout, and setTable
 * is left abstract for the concrete subclass that writes the views.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.R;
import com.ca.dg.view.custom.other.AutoLoadImg;
import com.ca.dg.view.custom.road.SicBoLobbyRoad;
import com.ca.dg.viewModel.TableViewModel;

public abstract class ItemSicboTableBinding extends ViewDataBinding {

  /**
   * Holds the table last passed to setTable; getTable returns it, and it is null before any table
   * is set.
   */
  @Bindable
  protected TableViewModel mTable;

  public final AutoLoadImg dealerImageView;

  public final RelativeLayout roadCover;

  public final TextView roadStateText;

  public final SicBoLobbyRoad sicboRoad;

  public final TextView tableName;

  public final TextView timerTv;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ItemSicboTableBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoLoadImg dealerImageView, RelativeLayout roadCover,
      TextView roadStateText, SicBoLobbyRoad sicboRoad, TextView tableName, TextView timerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealerImageView = dealerImageView;
    this.roadCover = roadCover;
    this.roadStateText = roadStateText;
    this.sicboRoad = sicboRoad;
    this.tableName = tableName;
    this.timerTv = timerTv;
  }

  public abstract void setTable(TableViewModel table);

  public TableViewModel getTable() {
    return mTable;
  }

  public static ItemSicboTableBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSicboTableBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_sicbo_table, root, attachToRoot, component);
  }

  public static ItemSicboTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSicboTableBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // There is no parent and attachToRoot is false, so the caller adds the root view.
    return DataBindingUtil.inflate(inflater, R.layout.item_sicbo_table, null, false, component);
  }

  public static ItemSicboTableBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSicboTableBinding bind(View view, DataBindingComponent component) {
    // The cast holds only for views inflated from item_sicbo_table.
    return (ItemSicboTableBinding)bind(component, view, R.layout.item_sicbo_table);
  }
}
