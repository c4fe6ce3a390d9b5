/*
 * Binds one TableViewModel to a road layout whose root is a RelativeLayout. The constructor
 * collects the layout's views into a slot array, passes them to FragmentBacRoadBinding and queues
 * a first bind. setTable registers a listener on the table. Changes to the whole model or to its
 * luzi property then set bits in mDirtyFlags. executeBindings takes those bits under the object
 * lock and, when any bit in 0x7 is set, passes table.getLuzi() to the bead and big road views.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;
import com.ca.dg.R;

public class FragmentBacRoadBindingImpl extends FragmentBacRoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.road_ask, 3);
        sViewsWithIds.put(R.id.banker_ask, 4);
        sViewsWithIds.put(R.id.player_ask, 5);
        sViewsWithIds.put(R.id.road_bead_scr, 6);
        sViewsWithIds.put(R.id.road_big_scr, 7);
        sViewsWithIds.put(R.id.road_bigeye_scr, 8);
        sViewsWithIds.put(R.id.big_eye, 9);
        sViewsWithIds.put(R.id.road_smalleye_scr, 10);
        sViewsWithIds.put(R.id.small_eye, 11);
        sViewsWithIds.put(R.id.road_roach_scr, 12);
        sViewsWithIds.put(R.id.roach, 13);
        sViewsWithIds.put(R.id.road_cover, 14);
        sViewsWithIds.put(R.id.is_test, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBacRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 through 15, the largest slot in sViewsWithIds. A higher
        // slot number there needs a larger count here too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBacRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration id 0 used by
        // setTable. The casts must follow the superclass parameter order. For example, player_ask
        // is put in slot 5 and arrives as the sixth view argument.
        super(bindingComponent, root, 1
            , (com.ca.dg.view.custom.road.AskRoad) bindings[4]
            , (com.ca.dg.view.custom.road.RoadBead) bindings[1]
            , (com.ca.dg.view.custom.road.RoadBig) bindings[2]
            , (com.ca.dg.view.custom.road.RoadBigEye) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.ca.dg.view.custom.road.AskRoad) bindings[5]
            , (com.ca.dg.view.custom.road.RoadRoach) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.ca.dg.view.custom.road.RoadSmallEye) bindings[11]
            );
        this.bead.setTag(null);
        this.big.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned. Until setTable is called, the first pass hands
        // both initRoad calls a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x4 lies inside the 0x7 mask
                // tested in executeBindings, so the next pass rereads luzi and refreshes both
                // roads.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.table belongs to this layout. Any other id, for example BR.chips, changes
        // nothing and returns false.
        if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Moves the change listener from the previous table to this one under id 0, so later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Table);
        this.mTable = Table;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // Returning true asks the binding framework for a rebind. A property other than _all or
        // luzi returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.luzi) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives while the views
        // update sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;

        // 0x7 joins table (0x1), table.luzi (0x2) and the 0x4 bit set by invalidateAll. For
        // example, a luzi change alone sets 0x2, and 0x2 & 0x7 is nonzero, so both roads are
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null table, tableLuzi stays null and that null is still passed to both
                // initRoad calls.
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }


            if ((dirtyFlags & 0x7L) != 0) {

                com.ca.dg.view.custom.road.RoadBead.initRoad(this.bead, tableLuzi);
                com.ca.dg.view.custom.road.RoadBig.initRoad(this.big, tableLuzi);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table
        flag 1 (0x2L): table.luzi
        flag 2 (0x4L): null
    flag mapping end*/
}
