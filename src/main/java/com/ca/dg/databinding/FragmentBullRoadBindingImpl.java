/*
 * Keeps the BullRoad view in step with the luzi list of the bound TableViewModel. setTable and
 * change callbacks from the observed table set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads table.getLuzi() and hands the list to
 * BullRoad.initRoad. Every read and write of mDirtyFlags holds the binding's own lock.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;
import com.ca.dg.R;

public class FragmentBullRoadBindingImpl extends FragmentBullRoadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed: is_test lands in slot 2 of the
        // bindings array, while the root (slot 0) and bullRoad (slot 1) are found through their
        // binding tags.
        sViewsWithIds.put(R.id.is_test, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBullRoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBullRoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the table, matching updateRegistration(0, ...) and case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ca.dg.view.custom.road.BullRoad) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped; setRootTag then records this binding
        // on the root so bind() can find it again.
        this.bullRoad.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so BullRoad is initialised even before any table is set, in that
        // case with a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is flag 2, inside the 0x7 mask that executeBindings
                // tests, so the next pass redraws.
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
        // Moves the slot 0 change listener from the previous table to this one, so only the
        // current table's notifications reach onFieldChange; a null table just drops observation.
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
        // BR._all arrives when every property is reported changed, and BR.luzi when only the list
        // is; other property ids return false, so no rebind happens for them.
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
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;

        // 0x7 covers all three flags; for example, a luzi change leaves 0x2, and 0x2 & 0x7 = 2, so
        // the list is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no table, tableLuzi stays null and initRoad still runs with null.
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.ca.dg.view.custom.road.BullRoad.initRoad(this.bullRoad, tableLuzi);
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
