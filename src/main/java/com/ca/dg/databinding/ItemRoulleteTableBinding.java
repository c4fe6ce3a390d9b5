/*
 * Typed handle for the item_roullete_table layout. It keeps the bound TableViewModel and final
 * references to twelve views: the dealer image, the table name, the timer, a road cover with its
 * state text, the RetRoadNum road, and red, black and zero count texts, each with a matching
 * ...Name view. Instances come from the inflate overloads, which inflate the layout through
 * DataBindingUtil with or without a parent, or from bind on an existing view. The concrete
 * subclass implements setTable and fills the views from the table and its dealer.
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
import com.ca.dg.view.custom.road.RetRoadNum;
import com.ca.dg.viewModel.TableViewModel;

public abstract class ItemRoulleteTableBinding extends ViewDataBinding {

  /**
   * Null until setTable is called on the concrete binding; getTable returns it as is.
   */
  @Bindable
  protected TableViewModel mTable;

  public final TextView black;

  public final TextView blackName;

  public final RetRoadNum bullRoad;

  public final AutoLoadImg dealerImageView;

  public final TextView red;

  public final TextView redName;

  /**
   * In the concrete binding, this layout's visibility follows the table state.
   */
  public final RelativeLayout roadCover;

  public final TextView roadStateText;

  public final TextView tableName;

  public final TextView timerTv;

  public final TextView zero;

  public final TextView zeroName;

  /**
   * _localFieldCount is the number of observed objects. The concrete subclass passes 2, for the
   * table and its dealer.
   */
  protected ItemRoulleteTableBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView black, TextView blackName, RetRoadNum bullRoad,
      AutoLoadImg dealerImageView, TextView red, TextView redName, RelativeLayout roadCover,
      TextView roadStateText, TextView tableName, TextView timerTv, TextView zero,
      TextView zeroName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.black = black;
    this.blackName = blackName;
    this.bullRoad = bullRoad;
    this.dealerImageView = dealerImageView;
    this.red = red;
    this.redName = redName;
    this.roadCover = roadCover;
    this.roadStateText = roadStateText;
    this.tableName = tableName;
    this.timerTv = timerTv;
    this.zero = zero;
    this.zeroName = zeroName;
  }

  public abstract void setTable(TableViewModel table);

  public TableViewModel getTable() {
    return mTable;
  }

  public static ItemRoulleteTableBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root still provides the
   * layout parameters either way.
   */
  public static ItemRoulleteTableBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_roullete_table, root, attachToRoot, component);
  }

  public static ItemRoulleteTableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoulleteTableBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Inflation with no parent; the caller must attach the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.item_roullete_table, null, false, component);
  }

  public static ItemRoulleteTableBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from item_roullete_table, since the result is cast to this
   * binding type.
   */
  public static ItemRoulleteTableBinding bind(View view, DataBindingComponent component) {
    return (ItemRoulleteTableBinding)bind(component, view, R.layout.item_roullete_table);
  }
}
