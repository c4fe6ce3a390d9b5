/*
 * Typed handle for the fragment_roullete_bet layout, with nine public final view fields and a
 * bindable VisiableChips slot. inflate and bind resolve R.layout.fragment_roullete_bet through
 * DataBindingUtil and cast the result to this type. The concrete subclass implements setChips so
 * that chip changes reach customChipview.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.R;
import com.ca.dg.view.custom.bet.RetResultShowView;
import com.ca.dg.view.custom.bet.RoulleteBetViewCircle;
import com.ca.dg.view.custom.bet.RoulleteBetViewRect;
import com.ca.dg.view.custom.other.CustomChipsView;
import com.ca.dg.viewModel.VisiableChips;

public abstract class FragmentRoulleteBetBinding extends ViewDataBinding {
  @NonNull
  public final RoulleteBetViewRect bet;

  @NonNull
  public final ImageButton betCancel;

  @NonNull
  public final ImageButton betCommit;

  @NonNull
  public final ImageButton betRebet;

  @NonNull
  public final ImageButton betUndo;

  @NonNull
  public final ScrollView chipCheck;

  @NonNull
  public final CustomChipsView customChipview;

  @NonNull
  public final RoulleteBetViewCircle rectChangeBet;

  @NonNull
  public final RetResultShowView resultContainer;

  /**
   * Written only by the subclass's setChips and returned unchanged by getChips, so it stays null
   * until chips are set.
   */
  @Bindable
  protected VisiableChips mChips;

  /**
   * Each view argument is stored in the field in the same position, so the subclass must keep this
   * order; _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentRoulleteBetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoulleteBetViewRect bet, ImageButton betCancel, ImageButton betCommit,
      ImageButton betRebet, ImageButton betUndo, ScrollView chipCheck,
      CustomChipsView customChipview, RoulleteBetViewCircle rectChangeBet,
      RetResultShowView resultContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bet = bet;
    this.betCancel = betCancel;
    this.betCommit = betCommit;
    this.betRebet = betRebet;
    this.betUndo = betUndo;
    this.chipCheck = chipCheck;
    this.customChipview = customChipview;
    this.rectChangeBet = rectChangeBet;
    this.resultContainer = resultContainer;
  }

  /**
   * The subclass registers the chips object for change notifications and schedules a rebind; null
   * is accepted and reaches the chip view as a null index list.
   */
  public abstract void setChips(@Nullable VisiableChips chips);

  @Nullable
  public VisiableChips getChips() {
    return mChips;
  }

  @NonNull
  public static FragmentRoulleteBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters and the view is not
   * added to it.
   */
  @NonNull
  public static FragmentRoulleteBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentRoulleteBetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_roullete_bet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoulleteBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentRoulleteBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentRoulleteBetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_roullete_bet, null, false, component);
  }

  public static FragmentRoulleteBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated fragment_roullete_bet layout so that the
   * cast matches.
   */
  public static FragmentRoulleteBetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentRoulleteBetBinding)bind(component, view, R.layout.fragment_roullete_bet);
  }
}
