/*
 * Keeps a bull table list item's views in step with a TableViewModel and the Dealer it holds.
 * setTable stores the model and starts listening to it. Property changes on the model or the
 * dealer arrive through onFieldChange, which sets bits in mDirtyFlags. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. The bits are 0x1 dealer
 * reference, 0x2 table, 0x4 photo, 0x8 name, 0x10 countDown, 0x20 tableName1, 0x40 luzi, 0x80
 * state and 0x100 full refresh, and every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ItemBullTableBindingImpl extends ItemBullTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null because this layout has no included layouts and no views found only by id, so
     * all eight views are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 7 is the text that shows the dealer's name, and slot 0 is the root layout, held
     * privately because no binding expression targets it.
     */
    private final android.widget.TextView mboundView7;
    /**
     * Starting at -1 sets every bit, until the constructor's invalidateAll replaces the value with
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemBullTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the number of view slots. Indices 0 to 7 are cast below, with 0 as the root
        // RelativeLayout and 7 as the dealer name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBullTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for the Dealer and 1 for the TableViewModel, which match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ca.dg.view.custom.road.BullLobbyRoad) bindings[3]
            , (com.ca.dg.view.custom.other.AutoLoadImg) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find each view leaves those views' tags free
        // for other code.
        this.bullRoad.setTag(null);
        this.dealerImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.roadCover.setTag(null);
        this.roadStateText.setTag(null);
        this.tableName.setTag(null);
        this.timerTv.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view is filled even before setTable is called; with no
        // table, the cover is shown and the timer reads 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit makes
                // every bound view refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, even a single property bit such as 0x10, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.table is accepted; any other id leaves the binding unchanged and reports false.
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
    public void setTable(com.ca.dg.viewModel.TableViewModel Table) {
        // Registering under slot 1 moves the property listener from the previous table to this
        // one.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized(this) {
            // 0x2 is in every table-dependent mask, so swapping tables refreshes all views,
            // including a fresh read of the dealer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the dealer registered during executeBindings and slot 1 is the table;
        // returning true asks the base class for another binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeTableDealer((com.ca.dg.model.Dealer) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableDealer(com.ca.dg.model.Dealer TableDealer, int fieldId) {
        // BR._all sets bit 0x1, which is in the dealer, name and photo masks, so a blanket change
        // refreshes both the image and the name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.photo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.countDown) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tableName1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.luzi) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.dealer) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while views
            // are being set raises new bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableDealerName = null;
        java.lang.String stringValueOfTableCountDown = null;
        int tableState = 0;
        boolean tableStateInt8 = false;
        boolean tableStateInt0 = false;
        boolean coverVisible = false;
        int coverVisibility = 0;
        com.ca.dg.model.Dealer tableDealer = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.lang.String tableStateGetResourcesGetString = null;
        java.util.ArrayList tableLuzi = null;
        java.lang.String tableDealerPhoto = null;
        java.lang.String tableTableName1 = null;

        // 0x1ff covers every bit a listener or invalidateAll can set. Example: if only countDown
        // changed, the flags are 0x10, which skips the state, dealer, luzi and name blocks and
        // reaches only the countDown block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    // With a null table the state stays 0, so the cover is shown and the
                    // close_table text is used.
                    if (table != null) {
                        // read Table.state
                        tableState = table.getState();
                    }


                    // read Table.state == 8
                    tableStateInt8 = (tableState) == (8);
                // Of these extra bits only 0x800, set when the state is not 8, is tested later,
                // where it gates the state == 0 check.
                if((dirtyFlags & 0x182L) != 0) {
                    if(tableStateInt8) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read Table.state == 8 ? shuffle : close_table
                tableStateGetResourcesGetString = roadStateText.getResources().getString((tableStateInt8) ? (R.string.shuffle) : (R.string.close_table));
            }
            if ((dirtyFlags & 0x10fL) != 0) {

                    if (table != null) {
                        // read Table.dealer
                        tableDealer = table.getDealer();
                    }
                    // This runs even when the dealer is null, so whenever the block runs the
                    // slot-0 listener follows the table's current dealer.
                    updateRegistration(0, tableDealer);


                if ((dirtyFlags & 0x10bL) != 0) {
                    if (tableDealer != null) {
                        // read Table.dealer.name
                        tableDealerName = tableDealer.getName();
                    }
                }
                if ((dirtyFlags & 0x107L) != 0) {
                    if (tableDealer != null) {
                        // read Table.dealer.photo
                        tableDealerPhoto = tableDealer.getPhoto();
                    }
                }
            }
            // Example: a countDown of 15 shows "15", and a null table shows "0".
            if ((dirtyFlags & 0x112L) != 0) {

                    // read Table.countDown
                    stringValueOfTableCountDown = java.lang.String.valueOf((table != null) ? (table.getCountDown()) : (0));
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (table != null) {
                        // read Table.luzi
                        tableLuzi = table.getLuzi();
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (table != null) {
                        // read Table.tableName1
                        tableTableName1 = table.getTableName1();
                    }
            }
        }
        // read Table.state == 0, only needed when the state is not 8
        if ((dirtyFlags & 0x800L) != 0) {
            tableStateInt0 = (tableState) == (0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // the cover is shown while shuffling (8) or in state 0
            coverVisible = ((tableStateInt8) ? (true) : (tableStateInt0));
            if((dirtyFlags & 0x182L) != 0) {
                if(coverVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: state 8 gives VISIBLE, state 0 gives VISIBLE, and state 3 gives GONE.
            coverVisibility = ((coverVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x142L) != 0) {

            // The road view receives the table's luzi list, or null when there is no table.
            com.ca.dg.view.custom.road.BullLobbyRoad.initRoad(this.bullRoad, tableLuzi);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // A null dealer passes a null photo to the image loader.
            com.ca.dg.view.custom.other.AutoLoadImg.loadImg(this.dealerImageView, tableDealerPhoto);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tableDealerName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Cover visibility and its text share mask 0x182, so both change together whenever the
            // state changes.
            this.roadCover.setVisibility(coverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadStateText, tableStateGetResourcesGetString);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTv, stringValueOfTableCountDown);
        }
    }
}
