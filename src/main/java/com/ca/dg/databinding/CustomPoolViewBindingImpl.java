/*
 * Binds the views of the pool layout by id into fixed slots and records pending rebinds in a long
 * bitmask. The public constructor has mapBindings build a 15-slot array, with the root in slot 0
 * and the views listed in sViewsWithIds in slots 1 to 14. The private constructor forwards the
 * slots to CustomPoolViewBinding, clears the root's tag, records the binding on root and calls
 * invalidateAll. Setting bit 0x2 there makes the first frame run executeBindings, which clears the
 * mask. A whole-object change on the table sets bit 0x1.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.dg.BR;

public class CustomPoolViewBindingImpl extends CustomPoolViewBinding  {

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

    public CustomPoolViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array must exist before this() runs, and this() must lead the constructor, so
        // it is built inline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CustomPoolViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching onFieldChange. The casts follow
        // CustomPoolViewBinding's parameter order: the first view argument is bindings[2], the
        // slot given to pool_banker_count.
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
        // The root's layout tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright, replacing the all-ones starting value and any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means executeBindings has not run since it was set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.table is the only id accepted, and other ids return false. A value of the wrong type
        // for BR.table throws ClassCastException.
        if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Plain field assignment; the mask is not touched and no rebind is requested.
        this.mTable = Table;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the single observed slot, and other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // Bit 0x1 is set only for BR._all, and true lets the base class schedule a rebind. A
        // single-property change returns false.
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
            // Zeroing the mask under the lock is all this pass does.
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
