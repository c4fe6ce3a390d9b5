/*
 * Abstract data-binding base for the activity_baccarat layout. It exposes the layout's id-bearing
 * views as final fields and holds two bindable variables, a Member and a TableViewModel. Their
 * setters are left to a subclass, which also decides how changes reach the views. The static
 * inflate and bind factories pass DataBindingUtil the default binding component whenever no
 * component is given.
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

import com.ca.dg.model.Member;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.custom.other.LineSwitchView;
import com.ca.dg.view.custom.other.PoolView;
import com.ca.dg.view.custom.other.TimeView;
import com.ca.dg.viewModel.TableViewModel;

/**
 * Callers get instances only through inflate or bind; each instance is tied to one inflated view
 * tree for its whole life.
 */
public abstract class ActivityBaccaratBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton chat;

  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final ImageButton gameBack;

  @NonNull
  public final TextView gamenoLabelTv;

  @NonNull
  public final RelativeLayout leftTitle;

  @NonNull
  public final LineSwitchView lineSwitchView;

  @NonNull
  public final PoolView poolView;

  @NonNull
  public final ImageView set;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final RelativeLayout showPacketRl;

  @NonNull
  public final TextView tableName;

  @NonNull
  public final TimeView timerView;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final ImageView videoLine;

  @NonNull
  public final TextView videoStateTv;

  /**
   * Written by the subclass's setMember and returned unchanged by getMember; null is allowed and
   * simply leaves member-derived views unset.
   */
  @Bindable
  protected Member mMember;

  /**
   * Written by the subclass's setTable; may be null, in which case table-derived views receive
   * null or zero values.
   */
  @Bindable
  protected TableViewModel mTable;

  /**
   * The subclass passes each view already looked up from the inflated tree; _localFieldCount is
   * the number of observable slots it tracks, which is 2 in the baccarat implementation (member
   * and table).
   */
  protected ActivityBaccaratBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton chat, DanmakuView danmakuView, DrawerLayout drawer,
      ImageButton gameBack, TextView gamenoLabelTv, RelativeLayout leftTitle,
      LineSwitchView lineSwitchView, PoolView poolView, ImageView set, RelativeLayout setting,
      RelativeLayout showPacketRl, TextView tableName, TimeView timerView, RelativeLayout userInfo,
      ImageView videoLine, TextView videoStateTv) {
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

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setTable(@Nullable TableViewModel table);

  @Nullable
  public TableViewModel getTable() {
    return mTable;
  }

  @NonNull
  public static ActivityBaccaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaccaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root is used only
    // for layout parameters.
    return DataBindingUtil.<ActivityBaccaratBinding>inflate(inflater, com.ca.dg.R.layout.activity_baccarat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaccaratBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaccaratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view's layout parameters are not
    // resolved against any container.
    return DataBindingUtil.<ActivityBaccaratBinding>inflate(inflater, com.ca.dg.R.layout.activity_baccarat, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_baccarat, using the default component.
   */
  public static ActivityBaccaratBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaccaratBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view's layout being activity_baccarat; the layout id passed here
    // selects the binding class.
    return (ActivityBaccaratBinding)bind(component, view, com.ca.dg.R.layout.activity_baccarat);
  }
}
