/*
 * Gives typed access to the views of the activity_roulette layout and holds its two bound
 * variables, a Member and a TableViewModel. Every static inflate and bind factory goes through
 * DataBindingUtil with R.layout.activity_roulette. The overloads that take no component pass the
 * default binding component. The view fields are set once by the constructor and never change. The
 * two variables change only through the abstract setters, whose implementation stores them in
 * mMember and mTable and schedules a rebind.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.ca.dg.R;
import com.ca.dg.model.Member;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.custom.other.LineSwitchView;
import com.ca.dg.view.custom.other.TimeView;
import com.ca.dg.view.custom.other.WinLossView;
import com.ca.dg.viewModel.TableViewModel;

public abstract class ActivityRouletteBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setMember. It stays null until a member is set, and getMember
     * and the subclass's binding pass read it.
     */
    @Bindable
    protected Member mMember;
    /**
     * Holds the last value passed to setTable. It is null until set and is read back by getTable
     * and when views are bound.
     */
    @Bindable
    protected TableViewModel mTable;
    @NonNull
    public final ImageButton chat;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final ImageView gameBack;
    @NonNull
    public final TextView gamenoLabelTv;
    @NonNull
    public final Button hotNum;
    @NonNull
    public final RelativeLayout leftTitle;
    @NonNull
    public final LineSwitchView lineSwitchView;
    @NonNull
    public final TextView oneRoundBetNum;
    @NonNull
    public final TextView oneRoundWinNum;
    @NonNull
    public final TextView openVideo;
    @NonNull
    public final ImageView set;
    @NonNull
    public final RelativeLayout setting;
    @NonNull
    public final RelativeLayout showPacketRl;
    @NonNull
    public final SlidingPaneLayout slidePane;
    @NonNull
    public final TextView tableName;
    @NonNull
    public final TimeView timerView;
    @NonNull
    public final ImageView videoLine;
    @NonNull
    public final TextView videoStateTv;
    @NonNull
    public final WinLossView winLossView;

    /**
     * Receives views the subclass has already located and stores each one in its final field,
     * matched by parameter order. _localFieldCount tells ViewDataBinding how many observable
     * variables get change listeners.
     */
    protected ActivityRouletteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton chat
        , DanmakuView danmakuView
        , ImageView gameBack
        , TextView gamenoLabelTv
        , Button hotNum
        , RelativeLayout leftTitle
        , LineSwitchView lineSwitchView
        , TextView oneRoundBetNum
        , TextView oneRoundWinNum
        , TextView openVideo
        , ImageView set
        , RelativeLayout setting
        , RelativeLayout showPacketRl
        , SlidingPaneLayout slidePane
        , TextView tableName
        , TimeView timerView
        , ImageView videoLine
        , TextView videoStateTv
        , WinLossView winLossView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chat = chat;
        this.danmakuView = danmakuView;
        this.gameBack = gameBack;
        this.gamenoLabelTv = gamenoLabelTv;
        this.hotNum = hotNum;
        this.leftTitle = leftTitle;
        this.lineSwitchView = lineSwitchView;
        this.oneRoundBetNum = oneRoundBetNum;
        this.oneRoundWinNum = oneRoundWinNum;
        this.openVideo = openVideo;
        this.set = set;
        this.setting = setting;
        this.showPacketRl = showPacketRl;
        this.slidePane = slidePane;
        this.tableName = tableName;
        this.timerView = timerView;
        this.videoLine = videoLine;
        this.videoStateTv = videoStateTv;
        this.winLossView = winLossView;
    }

    /**
     * The implementation must store the value in mMember so that getMember and later binds see it.
     * Null is accepted.
     */
    public abstract void setMember(@Nullable Member member);

    @Nullable
    public Member getMember() {
        return mMember;
    }

    /**
     * The implementation stores the value in mTable and requests a rebind. Null is accepted.
     */
    public abstract void setTable(@Nullable TableViewModel table);

    @Nullable
    public TableViewModel getTable() {
        return mTable;
    }

    @NonNull
    public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, so any binding adapters it provides apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates under root. When attachToRoot is false, root only supplies layout params, and
        // the caller adds getRoot() itself.
        return (ActivityRouletteBinding)DataBindingUtil.<ActivityRouletteBinding>inflate(inflater, R.layout.activity_roulette, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the views are built detached and without parent
        // layout params.
        return (ActivityRouletteBinding)DataBindingUtil.<ActivityRouletteBinding>inflate(inflater, R.layout.activity_roulette, null, false, component);
    }
    @NonNull
    public static ActivityRouletteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRouletteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from activity_roulette instead of building new views. The
        // layout id selects the matching binding for that view.
        return (ActivityRouletteBinding)bind(component, view, R.layout.activity_roulette);
    }
}
