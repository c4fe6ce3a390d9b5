/*
 * Redraws the RoadBead and RoadBig views from the luzi list of the bound TableViewModel. setTable
 * and the table's change notifications set bits in mDirtyFlags under the binding's lock and
 * request a rebind. executeBindings takes and clears those bits, reads table.getLuzi() once and
 * passes the same list to both views' initRoad. The other twelve mapped views receive no updates
 * from this class.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;
import com.ca.dg.R;

public class FragmentLhRoadBindingImpl extends FragmentLhRoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions take slots 3 to 14; the root (slot 0), bead (slot 1)
        // and big (slot 2) are found through their binding tags instead.
        sViewsWithIds.put(R.id.road_ask, 3);
        sViewsWithIds.put(R.id.banker_ask, 4);
        sViewsWithIds.put(R.id.player_ask, 5);
        sViewsWithIds.put(R.id.road_bead_scr, 6);
        sViewsWithIds.put(R.id.road_big_scr, 7);
        sViewsWithIds.put(R.id.road_bigeye_scr, 8);
        sViewsWithIds.put(R.id.big_eye, 9);
        sViewsWithIds.put(R.id.road_smalleye_scr, 10);
        sViewsWithIds.put(R.id.small_eye, 11);
        sViewsWithIds.put(R.id.roach, 12);
        sViewsWithIds.put(R.id.road_cover, 13);
        sViewsWithIds.put(R.id.is_test, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLhRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen views passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLhRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the table; the casts fix which slot feeds which field,
        // for example slot 4 becomes bankerAsk and slot 5 becomes playerAsk.
        super(bindingComponent, root, 1
            , (com.ca.dg.view.custom.road.AskRoad) bindings[4]
            , (com.ca.dg.view.custom.road.RoadBead) bindings[1]
            , (com.ca.dg.view.custom.road.RoadBig) bindings[2]
            , (com.ca.dg.view.custom.road.RoadBigEye) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.ca.dg.view.custom.road.AskRoad) bindings[5]
            , (com.ca.dg.view.custom.road.RoadRoach) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.ca.dg.view.custom.road.RoadSmallEye) bindings[11]
            );
        // Only the views with expressions carry binding tags, so only bead, big and the root are
        // cleared before setRootTag records this binding on the root.
        this.bead.setTag(null);
        this.big.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which calls initRoad on both views with a null list if no
        // table is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, inside the 0x7 mask, so the next pass redraws both road views.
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
        // Only BR.table is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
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
        // Moves the slot 0 listener to the new table so only its notifications arrive; null just
        // stops observing.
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
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // BR._all or BR.luzi marks the table dirty and returns true; other properties are ignored
        // and cause no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps changes that arrive mid-pass as bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;

        // Every flag lies within 0x7, so any dirty bit rereads luzi; for example, after setTable,
        // 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a table the list stays null, and both views still get initRoad with
                // null.
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views receive the same list reference, bead first and then big.
            com.ca.dg.view.custom.road.RoadBead.initRoad(this.bead, tableLuzi);
            com.ca.dg.view.custom.road.RoadBig.initRoad(this.big, tableLuzi);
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
