/*
 * Holds typed references to the views of the fragment_bac_road layout, plus the table view model,
 * and offers static inflate and bind entry points for that layout. The layout includes views of
 * five road types: RoadBead, RoadBig, RoadBigEye, RoadSmallEye and RoadRoach. Each has a
 * HorizontalScrollView field named after it, and two AskRoad fields sit beside them. A subclass
 * locates these views and passes them to the constructor, which stores them in final fields, and
 * it implements setTable. Every factory overload that omits the component adds DataBindingUtil's
 * default and ends in a cast of DataBindingUtil's result for R.layout.fragment_bac_road.
 */
package com.ca.dg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.R;
import com.ca.dg.view.custom.road.AskRoad;
import com.ca.dg.view.custom.road.RoadBead;
import com.ca.dg.view.custom.road.RoadBig;
import com.ca.dg.view.custom.road.RoadBigEye;
import com.ca.dg.view.custom.road.RoadRoach;
import com.ca.dg.view.custom.road.RoadSmallEye;
import com.ca.dg.viewModel.TableViewModel;

public abstract class FragmentBacRoadBinding extends ViewDataBinding {
    @NonNull
    public final AskRoad bankerAsk;
    @NonNull
    public final RoadBead bead;
    @NonNull
    public final RoadBig big;
    @NonNull
    public final RoadBigEye bigEye;
    @NonNull
    public final TextView isTest;
    @NonNull
    public final AskRoad playerAsk;
    @NonNull
    public final RoadRoach roach;
    @NonNull
    public final RelativeLayout roadAsk;
    @NonNull
    public final HorizontalScrollView roadBeadScr;
    @NonNull
    public final HorizontalScrollView roadBigScr;
    @NonNull
    public final HorizontalScrollView roadBigeyeScr;
    @NonNull
    public final TextView roadCover;
    @NonNull
    public final HorizontalScrollView roadRoachScr;
    @NonNull
    public final HorizontalScrollView roadSmalleyeScr;
    @NonNull
    public final RoadSmallEye smallEye;

    @Bindable
    protected TableViewModel mTable;

    /**
     * The fifteen views arrive already cast, in the order they are declared here. _localFieldCount
     * tells the base class how many observed fields the subclass tracks.
     */
    protected FragmentBacRoadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AskRoad bankerAsk, RoadBead bead, RoadBig big, RoadBigEye bigEye, TextView isTest
        , AskRoad playerAsk, RoadRoach roach, RelativeLayout roadAsk, HorizontalScrollView roadBeadScr
        , HorizontalScrollView roadBigScr, HorizontalScrollView roadBigeyeScr, TextView roadCover
        , HorizontalScrollView roadRoachScr, HorizontalScrollView roadSmalleyeScr, RoadSmallEye smallEye
    ) {
        // The base class must be built first, since it stores the root and sets up the observer
        // slots counted by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankerAsk = bankerAsk;
        this.bead = bead;
        this.big = big;
        this.bigEye = bigEye;
        this.isTest = isTest;
        this.playerAsk = playerAsk;
        this.roach = roach;
        this.roadAsk = roadAsk;
        this.roadBeadScr = roadBeadScr;
        this.roadBigScr = roadBigScr;
        this.roadBigeyeScr = roadBigeyeScr;
        this.roadCover = roadCover;
        this.roadRoachScr = roadRoachScr;
        this.roadSmalleyeScr = roadSmalleyeScr;
        this.smallEye = smallEye;
    }
    /**
     * Abstract so the concrete binding controls what assigning the table does to its rebind state.
     */
    public abstract void setTable(@Nullable TableViewModel Table);
    @Nullable
    public TableViewModel getTable() {
        return mTable;
    }
    @NonNull
    public static FragmentBacRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. If attachToRoot is false, root only gives layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBacRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires DataBindingUtil to return this type for fragment_bac_road; anything
        // else throws ClassCastException.
        return (FragmentBacRoadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_bac_road, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBacRoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBacRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds getRoot() to a hierarchy, for example as a
        // fragment's returned view.
        return (FragmentBacRoadBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_bac_road, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBacRoadBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBacRoadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from fragment_bac_road. The layout id picks which binding
        // class the base bind creates for it.
        return (FragmentBacRoadBinding)bind(bindingComponent, view, R.layout.fragment_bac_road);
    }
}
