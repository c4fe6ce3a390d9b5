/*
 * Connects the views of a pool layout to the binding fields by id and tracks pending rebinds in a
 * dirty-flag bitmask. The public constructor has mapBindings fill a 15-slot array, with slot 0 for
 * the root and slots 1 to 14 from sViewsWithIds. The private constructor hands slots 1 to 14 to
 * the superclass and ends with invalidateAll, which sets flag 0x2 and requests a rebind.
 * executeBindings later clears the flags. The table value arrives through setVariable or setTable,
 * and change events on local field 0 set flag 0x1.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;

public class CustomBullPoolViewBindingImpl extends CustomBullPoolViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ca.dg.R.id.pool_result_count, 1);
        sViewsWithIds.put(com.ca.dg.R.id.pool_banker_count, 2);
        sViewsWithIds.put(com.ca.dg.R.id.pool_banker_count_num, 3);
        sViewsWithIds.put(com.ca.dg.R.id.pool_banker_percent_tv, 4);
        sViewsWithIds.put(com.ca.dg.R.id.pool_banker_percent_pb, 5);
        sViewsWithIds.put(com.ca.dg.R.id.pool_player_count, 6);
        sViewsWithIds.put(com.ca.dg.R.id.pool_player_count_num, 7);
        sViewsWithIds.put(com.ca.dg.R.id.pool_player_percent_tv, 8);
        sViewsWithIds.put(com.ca.dg.R.id.pool_player_percent_pb, 9);
        sViewsWithIds.put(com.ca.dg.R.id.pool_tie_count, 10);
        sViewsWithIds.put(com.ca.dg.R.id.pool_tie_count_num, 11);
        sViewsWithIds.put(com.ca.dg.R.id.pool_tie_percent_tv, 12);
        sViewsWithIds.put(com.ca.dg.R.id.pool_tie_percent_pb, 13);
        sViewsWithIds.put(com.ca.dg.R.id.win_loss_view, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomBullPoolViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the slot array. The array goes to the
        // private constructor because a this() call must come first in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomBullPoolViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // The casts follow the superclass parameter order, not slot order: the third view argument
        // is bindings[5], the slot given to pool_banker_percent_pb.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.ca.dg.view.custom.other.WinLossView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the full-invalidate bit, and assigning also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit from invalidateAll or onChangeTable means executeBindings has not run
            // since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.table is accepted, and any other id returns false. A BR.table value of another
        // type fails at the cast with ClassCastException.
        if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Only assigns mTable, with no flag change and no rebind request; getTable returns it.
        this.mTable = Table;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, in line with the count of 1 given to the
        // superclass. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true, which lets the base
        // class schedule a rebind. A single-property change returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. After it, hasPendingBindings
            // returns false until the next invalidate or whole-table change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Table
        flag 1 (0x2L): null
    flag mapping end*/
}
