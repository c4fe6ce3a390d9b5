/*
 * Typed handle for the fragment_roullete_road layout. It holds the three road views bigsmall,
 * evenodd and roadnum, each with a matching HorizontalScrollView field, along with the isTest text
 * view and a bindable TableViewModel. inflate and bind resolve R.layout.fragment_roullete_road
 * through DataBindingUtil and cast the result to this type. setTable is left abstract, so the road
 * views are refreshed only by the concrete subclass.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.R;
import com.ca.dg.view.custom.road.RetRoadBigSmall;
import com.ca.dg.view.custom.road.RetRoadEvenOdd;
import com.ca.dg.view.custom.road.RetRoadNum;
import com.ca.dg.viewModel.TableViewModel;

public abstract class FragmentRoulleteRoadBinding extends ViewDataBinding {
  @NonNull
  public final RetRoadBigSmall bigsmall;

  @NonNull
  public final HorizontalScrollView bigsmallSrc;

  @NonNull
  public final RetRoadEvenOdd evenodd;

  @NonNull
  public final HorizontalScrollView evenoddSrc;

  @NonNull
  public final TextView isTest;

  @NonNull
  public final RetRoadNum roadnum;

  @NonNull
  public final HorizontalScrollView roadnumSrc;

  /**
   * Null until setTable runs in the subclass; getTable returns it as stored.
   */
  @Bindable
  protected TableViewModel mTable;

  /**
   * Each view argument is stored in the field in the same position, so callers must keep this
   * order; _localFieldCount sizes the observable slots in the base class.
   */
  protected FragmentRoulleteRoadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RetRoadBigSmall bigsmall, HorizontalScrollView bigsmallSrc, RetRoadEvenOdd evenodd,
      HorizontalScrollView evenoddSrc, TextView isTest, RetRoadNum roadnum,
      HorizontalScrollView roadnumSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigsmall = bigsmall;
    this.bigsmallSrc = bigsmallSrc;
    this.evenodd = evenodd;
    this.evenoddSrc = evenoddSrc;
    this.isTest = isTest;
    this.roadnum = roadnum;
    this.roadnumSrc = roadnumSrc;
  }

  /**
   * Abstract, so registering the table and scheduling a refresh are left to the subclass.
   */
  public abstract void setTable(@Nullable TableViewModel table);

  @Nullable
  public TableViewModel getTable() {
    return mTable;
  }

  @NonNull
  public static FragmentRoulleteRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static FragmentRoulleteRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRoulleteRoadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_roullete_road, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoulleteRoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches the result, so the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentRoulleteRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRoulleteRoadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_roullete_road, null, false, component);
  }

  public static FragmentRoulleteRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated fragment_roullete_road layout so that the
   * cast matches.
   */
  public static FragmentRoulleteRoadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentRoulleteRoadBinding)bind(component, view, R.layout.fragment_roullete_road);
  }
}
