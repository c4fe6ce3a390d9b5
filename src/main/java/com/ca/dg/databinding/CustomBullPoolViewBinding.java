/*
 * Declares the view fields and inflate and bind entry points for the custom_bull_pool_view layout,
 * with an observable TableViewModel held in mTable. The constructor stores each view passed by a
 * concrete subclass, and setTable is left to that subclass. Each inflate and bind overload without
 * a DataBindingComponent forwards to its counterpart using DataBindingUtil.getDefaultComponent().
 * The results are cast to this type.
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

import com.ca.dg.R;
import com.ca.dg.view.custom.other.WinLossView;
import com.ca.dg.viewModel.TableViewModel;

public abstract class CustomBullPoolViewBinding extends ViewDataBinding {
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
   * _localFieldCount is handed to ViewDataBinding unchanged; the remaining views are stored
   * exactly as given.
   */
  protected CustomBullPoolViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout poolBankerCount, TextView poolBankerCountNum,
      ProgressBar poolBankerPercentPb, TextView poolBankerPercentTv,
      RelativeLayout poolPlayerCount, TextView poolPlayerCountNum,
      ProgressBar poolPlayerPercentPb, TextView poolPlayerPercentTv,
      RelativeLayout poolResultCount, RelativeLayout poolTieCount, TextView poolTieCountNum,
      ProgressBar poolTiePercentPb, TextView poolTiePercentTv, WinLossView winLossView) {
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
   * Each subclass decides how a new table is observed and rebound.
   */
  public abstract void setTable(@Nullable TableViewModel Table);

  public TableViewModel getTable() {
    return mTable;
  }

  @NonNull
  public static CustomBullPoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomBullPoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast fails if the layout yields a binding of another type.
    return (CustomBullPoolViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_bull_pool_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomBullPoolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomBullPoolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return (CustomBullPoolViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_bull_pool_view, null, false, bindingComponent);
  }

  public static CustomBullPoolViewBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomBullPoolViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from custom_bull_pool_view; the cast fails if the binding
    // found is of another type.
    return (CustomBullPoolViewBinding)bind(bindingComponent, view, R.layout.custom_bull_pool_view);
  }
}
