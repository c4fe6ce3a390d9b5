/*
 * Concrete binding for item_goodroad that mirrors a TableViewModel onto three views: the table
 * name text, the countdown text and the RoadBig road. Its state is a bit set, mDirtyFlags, guarded
 * by the instance lock. setTable and property callbacks from the observed table set bits and
 * request a rebind. executeBindings takes and clears the bits in one locked step, rereads only the
 * properties whose own bit, the whole-table bit or the full-refresh bit is set, and pushes them to
 * the matching views.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ItemGoodroadBindingImpl extends ItemGoodroadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only big_road_scroll is found by its id, into slot 4 of the five-slot bindings array;
        // the other bound views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.big_road_scroll, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemGoodroadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodroadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the table. Array slots map to
        // tableName 1, timerView 2, goodwayBigRoad 3 and bigRoadScroll 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.ca.dg.view.custom.road.RoadBig) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped, so they do not stay in the views'
        // tags.
        this.goodwayBigRoad.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tableName.setTag(null);
        this.timerView.setTag(null);
        setRootTag(root);
        // Starts a first pass that fills every view, even before a table is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 is in every mask used by executeBindings, so
                // all three views are rewritten.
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
        // Only the table variable is accepted; any other id returns false and leaves the state
        // unchanged.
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
        // Moves the property listener from the previous table to the new one, so later changes
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, Table);
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so a new table refreshes all views on the next
            // pass.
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
        // BR._all means every property changed, so it sets the whole-table bit. A recognised
        // property returns true to request a rebind; any other property returns false and is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tableName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.countDown) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.luzi) {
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
            // Copying and zeroing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableTableName = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        int tableCountDown = 0;
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;
        java.lang.String tableCountDownJavaLangString = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 joins the table, tableName and full-refresh bits. For example, a tableName
            // change sets 0x2, and 0x2 & 0x13 is nonzero, so the name is reread while the
            // countdown and road are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (table != null) {
                    // read table.tableName
                    tableTableName = table.getTableName();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (table != null) {
                    // read table.countDown
                    tableCountDown = table.getCountDown();
                }
                // read String.valueOf(table.countDown)
                tableCountDownJavaLangString = java.lang.String.valueOf(tableCountDown);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tableLuzi is null here when there is no table.
            com.ca.dg.view.custom.road.RoadBig.initRoad(this.goodwayBigRoad, tableLuzi);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // tableTableName is null when no table is set, and that null is passed to the text
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerView, tableCountDownJavaLangString);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table
        flag 1 (0x2L): table.tableName
        flag 2 (0x4L): table.countDown
        flag 3 (0x8L): table.luzi
        flag 4 (0x10L): null
    flag mapping end*/
}
