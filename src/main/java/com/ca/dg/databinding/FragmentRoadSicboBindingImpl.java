/*
 * Concrete binding for fragment_road_sicbo that keeps the four sic bo road views in step with a
 * TableViewModel. setTable and the table's property-change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the table's luzi list and passes it to RetRoadNum.initRoad for each road view. mDirtyFlags is
 * state shared between the setter, the change listener and the rebind, so every access to it is
 * synchronized on the binding.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;
import com.ca.dg.viewModel.TableViewModel;

import java.util.ArrayList;

public class FragmentRoadSicboBindingImpl extends FragmentRoadSicboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the 15-element bindings array. Slots 0 to 4 (the root
        // and the four road views) have no entry here, and those are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sicbo_road_src, 5);
        sViewsWithIds.put(R.id.sicbo_roads_rl, 6);
        sViewsWithIds.put(R.id.sicbo_sum_src, 7);
        sViewsWithIds.put(R.id.sicvo_even_odd_src, 8);
        sViewsWithIds.put(R.id.sicbo_big_small_src, 9);
        sViewsWithIds.put(R.id.sicbo_road_group, 10);
        sViewsWithIds.put(R.id.sicbo_big_small_bt, 11);
        sViewsWithIds.put(R.id.sicbo_even_odd_bt, 12);
        sViewsWithIds.put(R.id.sicbo_sum_bt, 13);
        sViewsWithIds.put(R.id.is_test, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 15-slot array, indices 0 to 14, which the private
     * constructor then casts into the typed fields.
     */
    public FragmentRoadSicboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentRoadSicboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the table is observed, in slot 0, matching
        // updateRegistration(0, ...) in setTable and case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[14]
                , (com.ca.dg.view.custom.road.SicBoRoadBigSmall) bindings[4]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.HorizontalScrollView) bindings[9]
                , (com.ca.dg.view.custom.road.SicBoRoadEvenOdd) bindings[3]
                , (android.widget.RadioButton) bindings[12]
                , (com.ca.dg.view.custom.road.SicBoRoad) bindings[1]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.HorizontalScrollView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.ca.dg.view.custom.road.SicBoRoadSum) bindings[2]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.HorizontalScrollView) bindings[7]
                , (android.widget.HorizontalScrollView) bindings[8]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared only on the views that have no id entry, after mapping is done.
        this.mboundView0.setTag(null);
        this.sicboBigSmall.setTag(null);
        this.sicboEvenOdd.setTag(null);
        this.sicboRoad.setTag(null);
        this.sicboSum.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran; invalidateAll
        // replaces that with 0x4, so the first rebind still refreshes the road views even if no
        // table is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit with no variable behind it. Any nonzero value inside 0x7 makes
            // executeBindings refresh all four road views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which is the span between a setter or change callback and the
        // next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.table, so a caller that sets variables
        // generically can tell the value was not taken; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.table == variableId) {
            setTable((TableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTable(@Nullable TableViewModel Table) {
        // Moves slot 0's listener to the new table, or drops it for null, before storing the
        // table, so later luzi changes on this table reach onFieldChange.
        updateRegistration(0, Table);
        this.mTable = Table;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTable((TableViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) or a luzi change marks the binding dirty and returns
     * true; any other property id returns false and triggers no refresh. Example: a luzi
     * notification sets 0x2, and on the next pass 0x2 & 0x7 is nonzero, so the views refresh.
     */
    private boolean onChangeTable(TableViewModel Table, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.luzi) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen in one locked step, so a flag raised during this
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TableViewModel table = mTable;
        ArrayList<Integer> tableLuzi = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no table, tableLuzi stays null and each road view receives null.
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four views get the same list instance. Both checks test the full 0x7 mask, so
            // every flag leads to the same work.
            com.ca.dg.view.custom.road.RetRoadNum.initRoad(this.sicboBigSmall, tableLuzi);
            com.ca.dg.view.custom.road.RetRoadNum.initRoad(this.sicboEvenOdd, tableLuzi);
            com.ca.dg.view.custom.road.RetRoadNum.initRoad(this.sicboRoad, tableLuzi);
            com.ca.dg.view.custom.road.RetRoadNum.initRoad(this.sicboSum, tableLuzi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table._all
        flag 1 (0x2L): table.luzi
        flag 2 (0x4L): null
    flag mapping end*/
}
