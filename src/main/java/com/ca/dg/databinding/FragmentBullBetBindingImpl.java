/*
 * Binds a TableViewModel and a VisiableChips object to the bull bet layout. It follows the same
 * scheme as the baccarat bet binding, with fewer views. Table events use registration id 0 and
 * chips events use id 1, each setting its own bits in mDirtyFlags. executeBindings passes
 * table.getPoolViewModel() to the BullBetView when a table-related bit is set. It passes
 * chips.getChipIndexs() to the chip view when a chips-related bit is set.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;
import com.ca.dg.R;

public class FragmentBullBetBindingImpl extends FragmentBullBetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bet_send, 3);
        sViewsWithIds.put(R.id.bet_cancel, 4);
        sViewsWithIds.put(R.id.bet_rebet, 5);
        sViewsWithIds.put(R.id.bet_commit, 6);
        sViewsWithIds.put(R.id.chip_check, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBullBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indexes 0 through 7, matching the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBullBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. For example, bet_cancel sits
        // in slot 4 and is the second view argument, betCancel. The 2 matches registration ids 0
        // and 1.
        super(bindingComponent, root, 2
            , (com.ca.dg.view.custom.bet.BullBetView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (com.ca.dg.view.custom.other.CustomChipsView) bindings[2]
            );
        this.bet.setTag(null);
        this.customChipview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind only after every view field is set. The pool and chip views get
        // null until values are supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both the 0x15 and 0x1a masks, so the next pass refreshes both
                // views.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.table or BR.chips returns false and leaves the binding unchanged.
        if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        }
        else if (BR.chips == variableId) {
            setChips((com.ca.dg.viewModel.VisiableChips) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Switches the listener from the previous table to this one under id 0.
        updateRegistration(0, Table);
        this.mTable = Table;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }
    @Override
    public void setChips(@Nullable com.ca.dg.viewModel.VisiableChips Chips) {
        // Uses id 1 so onFieldChange can tell chips events from table events.
        updateRegistration(1, Chips);
        this.mChips = Chips;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registration id routes to its own handler. An id with no case returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
            case 1 :
                return onChangeChips((com.ca.dg.viewModel.VisiableChips) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.poolViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChips(com.ca.dg.viewModel.VisiableChips Chips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.chipIndexs) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during the view updates
        // survive for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ca.dg.viewModel.PoolViewModel tablePoolViewModel = null;
        java.util.ArrayList<java.lang.Integer> chipsChipIndexs = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        com.ca.dg.viewModel.VisiableChips chips = mChips;

        // 0x15 covers table, poolViewModel and the invalidateAll bit. For example, flags 0x2 (new
        // chips) give 0x2 & 0x15 = 0, so the pool is not reread.
        if ((dirtyFlags & 0x15L) != 0) {

                if (table != null) {
                    // read table.poolViewModel
                    tablePoolViewModel = table.getPoolViewModel();
                }
        }
        // 0x1a covers chips, chipIndexs and the invalidateAll bit. Flags 0x2 give 0x2 & 0x1a =
        // 0x2, so the chip view updates.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (chips != null) {
                    // read chips.chipIndexs
                    chipsChipIndexs = chips.getChipIndexs();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when no table is set.
            com.ca.dg.view.custom.bet.BullBetView.poolData(this.bet, tablePoolViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ca.dg.view.custom.other.CustomChipsView.updateView(this.customChipview, chipsChipIndexs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table
        flag 1 (0x2L): chips
        flag 2 (0x4L): table.poolViewModel
        flag 3 (0x8L): chips.chipIndexs
        flag 4 (0x10L): null
    flag mapping end*/
}
