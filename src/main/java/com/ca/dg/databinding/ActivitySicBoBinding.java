/*
 * Gives typed access to the views of the activity_sic_bo layout and carries the same two bound
 * variables, a Member and a TableViewModel. The inflate and bind factories all resolve through
 * DataBindingUtil with R.layout.activity_sic_bo, and the overloads that take no component use the
 * default binding component. The constructor stores every view reference once in a final field.
 * The bound values change only through the abstract setters, whose implementation records them in
 * mMember and mTable.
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
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.ca.dg.R;
import com.ca.dg.model.Member;
import com.ca.dg.view.custom.danmu.DanmakuView;
import com.ca.dg.view.custom.other.LineSwitchView;
import com.ca.dg.view.custom.other.TimeView;
import com.ca.dg.view.custom.other.WinLossView;
import com.ca.dg.viewModel.TableViewModel;

public abstract class ActivitySicBoBinding extends ViewDataBinding {

    /**
     * Holds the member last passed to setMember. It is null until set, and getMember returns it.
     */
    @Bindable
    protected Member mMember;
    /**
     * Holds the table last passed to setTable. It is null until set, and getTable returns it.
     */
    @Bindable
    protected TableViewModel mTable;
    @NonNull
    public final ImageButton chat;
    @NonNull
    public final DanmakuView danmakuView;
    @NonNull
    public final ImageButton gameBack;
    @NonNull
    public final TextView gamenoLabelTv;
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
    public final TextView shuxian2;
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
     * Stores views already located by the subclass, matched by parameter order, so a change to the
     * layout's views must change this signature and the subclass call together. _localFieldCount
     * sizes ViewDataBinding's listener slots for observable variables.
     */
    protected ActivitySicBoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageButton chat
        , DanmakuView danmakuView
        , ImageButton gameBack
        , TextView gamenoLabelTv
        , RelativeLayout leftTitle
        , LineSwitchView lineSwitchView
        , TextView oneRoundBetNum
        , TextView oneRoundWinNum
        , TextView openVideo
        , ImageView set
        , RelativeLayout setting
        , RelativeLayout showPacketRl
        , TextView shuxian2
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
        this.leftTitle = leftTitle;
        this.lineSwitchView = lineSwitchView;
        this.oneRoundBetNum = oneRoundBetNum;
        this.oneRoundWinNum = oneRoundWinNum;
        this.openVideo = openVideo;
        this.set = set;
        this.setting = setting;
        this.showPacketRl = showPacketRl;
        this.shuxian2 = shuxian2;
        this.slidePane = slidePane;
        this.tableName = tableName;
        this.timerView = timerView;
        this.videoLine = videoLine;
        this.videoStateTv = videoStateTv;
        this.winLossView = winLossView;
    }

    /**
     * The implementation keeps the value in mMember so that getMember and later binds read it.
     * Null is accepted.
     */
    public abstract void setMember(@Nullable Member member);

    @Nullable
    public Member getMember() {
        return mMember;
    }

    /**
     * The implementation keeps the value in mTable and requests a rebind. Null is accepted.
     */
    public abstract void setTable(@Nullable TableViewModel table);

    @Nullable
    public TableViewModel getTable() {
        return mTable;
    }

    @NonNull
    public static ActivitySicBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so its binding adapters apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySicBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout params and the caller must add
        // getRoot() to a parent itself.
        return (ActivitySicBoBinding)DataBindingUtil.<ActivitySicBoBinding>inflate(inflater, R.layout.activity_sic_bo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySicBoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySicBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Builds the views with no parent and no parent layout params.
        return (ActivitySicBoBinding)DataBindingUtil.<ActivitySicBoBinding>inflate(inflater, R.layout.activity_sic_bo, null, false, component);
    }
    @NonNull
    public static ActivitySicBoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySicBoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches a binding to a view already inflated from activity_sic_bo rather than creating
        // new views. The layout id picks the binding that matches.
        return (ActivitySicBoBinding)bind(component, view, R.layout.activity_sic_bo);
    }
}
