/*
 * Typed handle for the item_goodroad layout. It holds the one bound variable, a TableViewModel,
 * and final references to the four views that take part in binding. Callers get an instance by
 * inflating the layout through an inflate overload, or by attaching to an already inflated view
 * with bind. Every route goes through DataBindingUtil, which builds the concrete subclass that
 * implements setTable and writes the views.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.R;
import com.ca.dg.view.custom.road.RoadBig;
import com.ca.dg.viewModel.TableViewModel;

public abstract class ItemGoodroadBinding extends ViewDataBinding {

  /**
   * Only the concrete setTable assigns this, so getTable returns null until a table is set.
   */
  @Bindable
  protected TableViewModel mTable;

  public final LinearLayout bigRoadScroll;

  public final RoadBig goodwayBigRoad;

  public final TextView tableName;

  public final TextView timerView;

  protected ItemGoodroadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bigRoadScroll, RoadBig goodwayBigRoad,
      TextView tableName, TextView timerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigRoadScroll = bigRoadScroll;
    this.goodwayBigRoad = goodwayBigRoad;
    this.tableName = tableName;
    this.timerView = timerView;
  }

  /**
   * The concrete subclass implements this. It also registers for the table's property changes and
   * schedules a rebind.
   */
  public abstract void setTable(TableViewModel table);

  public TableViewModel getTable() {
    return mTable;
  }

  public static ItemGoodroadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root is not
   * added to it.
   */
  public static ItemGoodroadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_goodroad, root, attachToRoot, component);
  }

  public static ItemGoodroadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the root view to a container itself.
   */
  public static ItemGoodroadBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.item_goodroad, null, false, component);
  }

  public static ItemGoodroadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_goodroad.
   */
  public static ItemGoodroadBinding bind(View view, DataBindingComponent component) {
    return (ItemGoodroadBinding)bind(component, view, R.layout.item_goodroad);
  }
}
