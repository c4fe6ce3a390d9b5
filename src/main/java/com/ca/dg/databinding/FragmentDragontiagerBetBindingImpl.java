/*
 * Drives two views of the bet layout from two observed variables: table.getPoolViewModel() goes to
 * DragonTigerBetView.poolData, and chips.getChipIndexs() goes to CustomChipsView.updateView.
 * Setters and change callbacks only set bits in mDirtyFlags under the binding's lock and request a
 * rebind. executeBindings takes and clears the bits, then runs each update only when a bit in its
 * own mask is set. Bits 0 and 2 belong to table, bits 1 and 3 to chips, and bit 4 to a full
 * refresh, so the masks 0x15 and 0x1a each hold their variable's bits plus the refresh bit.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;
import com.ca.dg.R;

public class FragmentDragontiagerBetBindingImpl extends FragmentDragontiagerBetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 hold the views that carry no binding expression; slot 0 (root), slot 1
        // (bet) and slot 2 (customChipview) are found through their binding tags.
        sViewsWithIds.put(R.id.bet_bg, 3);
        sViewsWithIds.put(R.id.result_container, 4);
        sViewsWithIds.put(R.id.bet_send, 5);
        sViewsWithIds.put(R.id.bet_cancel, 6);
        sViewsWithIds.put(R.id.bet_rebet, 7);
        sViewsWithIds.put(R.id.bet_commit, 8);
        sViewsWithIds.put(R.id.chip_check, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDragontiagerBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDragontiagerBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches table and slot 1 watches chips, matching the
        // updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.ca.dg.view.custom.bet.DragonTigerBetView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[9]
            , (com.ca.dg.view.custom.other.CustomChipsView) bindings[2]
            , (com.ca.dg.view.custom.bet.DTResultShowView) bindings[4]
            );
        this.bet.setTag(null);
        this.customChipview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass calls both updates, with null data while no variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, present in both masks, so the next pass redoes both the pool data
                // and the chips.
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
        // Dispatches by BR id; any other id leaves state untouched and returns false, and a value
        // of the wrong type fails the cast.
        boolean variableSet = true;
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
        // Re-points the slot 0 listener at the new table; null just stops observing.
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
        // Same as setTable but for slot 1; bit 1 (0x2) marks the whole chips object as changed.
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
        // localFieldId is the slot given to updateRegistration; a true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
            case 1 :
                return onChangeChips((com.ca.dg.viewModel.VisiableChips) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // BR._all marks the whole table and BR.poolViewModel marks just that property; any other
        // property is ignored.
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
        // Likewise BR._all or BR.chipIndexs; other chips properties cause no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        com.ca.dg.viewModel.TableViewModel table = mTable;
        com.ca.dg.viewModel.VisiableChips chips = mChips;
        java.util.ArrayList<java.lang.Integer> chipsChipIndexs = null;
        com.ca.dg.viewModel.PoolViewModel tablePoolViewModel = null;

        // 0x15 = 0x1 | 0x4 | 0x10; for example, setChips alone leaves 0x2, and 0x2 & 0x15 = 0, so
        // the pool view model is not read.
        if ((dirtyFlags & 0x15L) != 0) {



                // A null table leaves tablePoolViewModel null, which poolData still receives.
                if (table != null) {
                    // read table.poolViewModel
                    tablePoolViewModel = table.getPoolViewModel();
                }
        }
        // 0x1a = 0x2 | 0x8 | 0x10; after setChips, 0x2 & 0x1a = 0x2, so the chip list is read
        // again.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (chips != null) {
                    // read chips.chipIndexs
                    chipsChipIndexs = chips.getChipIndexs();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            com.ca.dg.view.custom.bet.DragonTigerBetView.poolData(this.bet, tablePoolViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ca.dg.view.custom.other.CustomChipsView.updateView(this.customChipview, chipsChipIndexs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table._all
        flag 1 (0x2L): chips._all
        flag 2 (0x4L): table.poolViewModel
        flag 3 (0x8L): chips.chipIndexs
        flag 4 (0x10L): null
    flag mapping end*/
}
