/*
 * Declares the typed handle for the fragment_road_sicbo layout: one public final field per view
 * the layout exposes, plus a bindable TableViewModel slot. Callers get an instance through inflate
 * or bind, which resolve R.layout.fragment_road_sicbo through DataBindingUtil and cast the result
 * to this type. The concrete subclass implements setTable and keeps the road views in step with
 * the table. The constructor only stores the view references it is given, so each field points at
 * the same view for the life of the binding.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.R;
import com.ca.dg.view.custom.road.SicBoRoad;
import com.ca.dg.view.custom.road.SicBoRoadBigSmall;
import com.ca.dg.view.custom.road.SicBoRoadEvenOdd;
import com.ca.dg.view.custom.road.SicBoRoadSum;
import com.ca.dg.viewModel.TableViewModel;

/**
 * Abstract so that only the layout-specific subclass decides how a table change reaches the views;
 * getTable here only reads the field that the subclass writes.
 */
public abstract class FragmentRoadSicboBinding extends ViewDataBinding {
  @NonNull
  public final TextView isTest;

  @NonNull
  public final SicBoRoadBigSmall sicboBigSmall;

  @NonNull
  public final RadioButton sicboBigSmallBt;

  @NonNull
  public final HorizontalScrollView sicboBigSmallSrc;

  @NonNull
  public final SicBoRoadEvenOdd sicboEvenOdd;

  @NonNull
  public final RadioButton sicboEvenOddBt;

  @NonNull
  public final SicBoRoad sicboRoad;

  @NonNull
  public final RadioGroup sicboRoadGroup;

  @NonNull
  public final HorizontalScrollView sicboRoadSrc;

  @NonNull
  public final RelativeLayout sicboRoadsRl;

  @NonNull
  public final SicBoRoadSum sicboSum;

  @NonNull
  public final RadioButton sicboSumBt;

  @NonNull
  public final HorizontalScrollView sicboSumSrc;

  @NonNull
  public final HorizontalScrollView sicvoEvenOddSrc;

  /**
   * Written only through setTable in the subclass and returned unchanged by getTable, so it stays
   * null until a table is set.
   */
  @Bindable
  protected TableViewModel mTable;

  /**
   * Each view argument is assigned to the field in the same position, so a subclass must pass the
   * views in exactly this order or the fields will point at the wrong views; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FragmentRoadSicboBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView isTest, SicBoRoadBigSmall sicboBigSmall, RadioButton sicboBigSmallBt,
      HorizontalScrollView sicboBigSmallSrc, SicBoRoadEvenOdd sicboEvenOdd,
      RadioButton sicboEvenOddBt, SicBoRoad sicboRoad, RadioGroup sicboRoadGroup,
      HorizontalScrollView sicboRoadSrc, RelativeLayout sicboRoadsRl, SicBoRoadSum sicboSum,
      RadioButton sicboSumBt, HorizontalScrollView sicboSumSrc,
      HorizontalScrollView sicvoEvenOddSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isTest = isTest;
    this.sicboBigSmall = sicboBigSmall;
    this.sicboBigSmallBt = sicboBigSmallBt;
    this.sicboBigSmallSrc = sicboBigSmallSrc;
    this.sicboEvenOdd = sicboEvenOdd;
    this.sicboEvenOddBt = sicboEvenOddBt;
    this.sicboRoad = sicboRoad;
    this.sicboRoadGroup = sicboRoadGroup;
    this.sicboRoadSrc = sicboRoadSrc;
    this.sicboRoadsRl = sicboRoadsRl;
    this.sicboSum = sicboSum;
    this.sicboSumBt = sicboSumBt;
    this.sicboSumSrc = sicboSumSrc;
    this.sicvoEvenOddSrc = sicvoEvenOddSrc;
  }

  /**
   * The subclass also registers the table for change notifications and schedules a rebind; null is
   * accepted, and the road views then receive a null list on the next rebind.
   */
  public abstract void setTable(@Nullable TableViewModel table);

  @Nullable
  public TableViewModel getTable() {
    return mTable;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, a non-null root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentRoadSicboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoadSicboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRoadSicboBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_road_sicbo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoadSicboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentRoadSicboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRoadSicboBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_road_sicbo, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of a
   * fragment_road_sicbo inflation so that the cast matches.
   */
  public static FragmentRoadSicboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoadSicboBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentRoadSicboBinding)bind(component, view, R.layout.fragment_road_sicbo);
  }
}
