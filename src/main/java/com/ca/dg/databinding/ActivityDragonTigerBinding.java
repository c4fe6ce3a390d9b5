/*
 * Declares the typed binding for the activity_dragon_tiger layout: public final fields for sixteen
 * views, two bindable variables, and static inflate and bind factories that all go through
 * DataBindingUtil with that layout id. Subclasses supply the setters, which store into mMember and
 * mTable and schedule view updates, and the getters read those fields back.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ca.dg.R;
import com.ca.dg.model.Member;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.custom.other.DTPoolView;
import com.ca.dg.view.custom.other.LineSwitchView;
import com.ca.dg.view.custom.other.TimeView;
import com.ca.dg.viewModel.TableViewModel;

public abstract class ActivityDragonTigerBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageButton chat;

  @NonNull
  public final com.ca.dg.view.custom.danmu.DanmakuView danmakuView;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.ImageView gameBack;

  @NonNull
  public final android.widget.TextView gamenoLabelTv;

  @NonNull
  public final android.widget.RelativeLayout leftTitle;

  @NonNull
  public final com.ca.dg.view.custom.other.LineSwitchView lineSwitchView;

  @NonNull
  public final com.ca.dg.view.custom.other.DTPoolView poolView;

  @NonNull
  public final android.widget.ImageView set;

  @NonNull
  public final android.widget.RelativeLayout setting;

  @NonNull
  public final android.widget.RelativeLayout showPacketRl;

  @NonNull
  public final android.widget.TextView tableName;

  @NonNull
  public final com.ca.dg.view.custom.other.TimeView timerView;

  @NonNull
  public final android.widget.RelativeLayout userInfo;

  @NonNull
  public final android.widget.ImageView videoLine;

  @NonNull
  public final android.widget.TextView videoStateTv;

  /**
   * Written through setMember in a subclass. getMember returns null until a member is set.
   */
  @Bindable
  protected Member mMember;

  @Bindable
  protected TableViewModel mTable;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ActivityDragonTigerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageButton chat, DanmakuView danmakuView, DrawerLayout drawer, ImageView gameBack,
      TextView gamenoLabelTv, RelativeLayout leftTitle, LineSwitchView lineSwitchView,
      DTPoolView poolView, ImageView set, RelativeLayout setting, RelativeLayout showPacketRl,
      TextView tableName, TimeView timerView, RelativeLayout userInfo, ImageView videoLine,
      TextView videoStateTv) {
    // The base class must be initialized before the view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.danmakuView = danmakuView;
    this.drawer = drawer;
    this.gameBack = gameBack;
    this.gamenoLabelTv = gamenoLabelTv;
    this.leftTitle = leftTitle;
    this.lineSwitchView = lineSwitchView;
    this.poolView = poolView;
    this.set = set;
    this.setting = setting;
    this.showPacketRl = showPacketRl;
    this.tableName = tableName;
    this.timerView = timerView;
    this.userInfo = userInfo;
    this.videoLine = videoLine;
    this.videoStateTv = videoStateTv;
  }

  /**
   * The implementation in this document registers the member for change events and then schedules
   * a rebind.
   */
  public abstract void setMember(@Nullable Member Member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setTable(@Nullable TableViewModel Table);

  @Nullable
  public TableViewModel getTable() {
    return mTable;
  }

  /**
   * Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated tree
   * is added to root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding DataBindingUtil creates for this layout, cast to this type.
    return DataBindingUtil.<ActivityDragonTigerBinding>inflate(inflater, R.layout.activity_dragon_tiger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that would come from a parent are not applied.
   */
  @NonNull
  public static ActivityDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null root and false, so the tree is inflated detached.
    return DataBindingUtil.<ActivityDragonTigerBinding>inflate(inflater, R.layout.activity_dragon_tiger, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityDragonTigerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDragonTigerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // This calls the protected ViewDataBinding.bind, which takes the component first and the
    // layout id last.
    return (ActivityDragonTigerBinding)bind(component, view, R.layout.activity_dragon_tiger);
  }
}
