/*
 * Concrete binding for fragment_roullete_bet that feeds the chipIndexs list of a VisiableChips
 * into customChipview. setChips and the chips object's change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * reads chipIndexs and passes it to CustomChipsView.updateView. customChipview is the only view
 * driven here; the other eight are only looked up and stored.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;
import com.ca.dg.viewModel.VisiableChips;

import java.util.ArrayList;

public class FragmentRoulleteBetBindingImpl extends FragmentRoulleteBetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are found by id. Slot 0 (the root) and slot 1 (customChipview) are not
        // listed, and those are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.result_container, 2);
        sViewsWithIds.put(R.id.bet, 3);
        sViewsWithIds.put(R.id.rect_change_bet, 4);
        sViewsWithIds.put(R.id.bet_cancel, 5);
        sViewsWithIds.put(R.id.bet_undo, 6);
        sViewsWithIds.put(R.id.bet_rebet, 7);
        sViewsWithIds.put(R.id.bet_commit, 8);
        sViewsWithIds.put(R.id.chip_check, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRoulleteBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9, which covers the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRoulleteBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the chips object is the only observed value, in slot
        // 0. The casts reorder the mapped slots into the parent's parameter order; for example,
        // betCommit comes from slot 8 and customChipview from slot 1.
        super(bindingComponent, root, 1
                , (com.ca.dg.view.custom.bet.RoulleteBetViewRect) bindings[3]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ScrollView) bindings[9]
                , (com.ca.dg.view.custom.other.CustomChipsView) bindings[1]
                , (com.ca.dg.view.custom.bet.RoulleteBetViewCircle) bindings[4]
                , (com.ca.dg.view.custom.bet.RetResultShowView) bindings[2]
        );
        this.customChipview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x4, so the first pass calls updateView
        // even if setChips is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit from a setter or callback has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.chips is rejected with false.
        boolean variableSet = true;
        if (BR.chips == variableId) {
            setChips((VisiableChips) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChips(@Nullable VisiableChips Chips) {
        // Moves listener slot 0 to the new chips object before storing it, so later chipIndexs
        // notifications from that object reach onFieldChange.
        updateRegistration(0, Chips);
        this.mChips = Chips;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChips((VisiableChips) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all raises 0x1 and BR.chipIndexs raises 0x2; any other property id returns false and
     * causes no refresh.
     */
    private boolean onChangeChips(VisiableChips Chips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.chipIndexs) {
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
            // Read and reset together under the lock, so bits raised during this pass survive to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisiableChips chips = mChips;
        ArrayList<Integer> chipsChipIndexs = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (chips != null) {
                    // read chips.chipIndexs
                    chipsChipIndexs = chips.getChipIndexs();
                }
        }
        // Both checks use the full 0x7 mask, so any flag triggers the same update; when chips is
        // null, updateView receives null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ca.dg.view.custom.other.CustomChipsView.updateView(this.customChipview, chipsChipIndexs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chips._all
        flag 1 (0x2L): chips.chipIndexs
        flag 2 (0x4L): null
    flag mapping end*/
}
