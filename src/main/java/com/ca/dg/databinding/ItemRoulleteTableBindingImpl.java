/*
 * Concrete binding for item_roullete_table that renders one TableViewModel and its Dealer. It
 * shows the table name, countdown, dealer photo and name, the road drawn from the luzi list, the
 * red, black and zero counts that RoadBiz.getRlt computes from that list, and a cover whose
 * visibility and text follow the table state. It observes two objects, the dealer as local field 0
 * and the table as local field 1, and their callbacks set bits in mDirtyFlags under the instance
 * lock. executeBindings snapshots and clears the bits, reads what they require, re-registers the
 * dealer each time it rereads it, then writes each affected view.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ItemRoulleteTableBindingImpl extends ItemRoulleteTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.red_name, 11);
        sViewsWithIds.put(R.id.black_name, 12);
        // These three label views are found by id into slots 11 to 13. They are passed to the base
        // class, but executeBindings never writes to them.
        sViewsWithIds.put(R.id.zero_name, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemRoulleteTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemRoulleteTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the dealer and slot 1 for the
        // table.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.ca.dg.view.custom.road.RetRoadNum) bindings[6]
            , (com.ca.dg.view.custom.other.AutoLoadImg) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.black.setTag(null);
        this.bullRoad.setTag(null);
        this.dealerImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView10 has no field in the base class; executeBindings writes the dealer name into
        // it.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.red.setTag(null);
        this.roadCover.setTag(null);
        this.roadStateText.setTag(null);
        this.tableName.setTag(null);
        this.timerTv.setTag(null);
        this.zero.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x100, which every mask in executeBindings contains, so the first
        // pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // The table is local field 1, so its callbacks land in onChangeTable. The dealer is
        // registered later, in executeBindings.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x2 is the table bit and is part of every update mask, so a new table refreshes
            // every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on slot 0 holding only a Dealer and slot 1 only a
                // TableViewModel, as executeBindings and setTable register them.
                return onChangeTableDealer((com.ca.dg.model.Dealer) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A photo change sets 0x4 and a name change sets 0x8, so only the image or only the name view
     * is rewritten. BR._all sets the dealer bit 0x1, which refreshes both.
     */
    private boolean onChangeTableDealer(com.ca.dg.model.Dealer TableDealer, int fieldId) {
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
            // A new dealer object on the table sets the dealer bit, so executeBindings rereads
            // table.dealer and moves the dealer registration to it.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means changes made during this pass
            // queue another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.ca.dg.viewModel.TableViewModel table = mTable;
        int tableState = 0;
        boolean tableStateEquals8 = false;
        java.lang.String roadStateString = null;
        com.ca.dg.model.Dealer tableDealer = null;
        java.lang.String tableDealerName = null;
        java.lang.String tableDealerPhoto = null;
        java.lang.String tableCountDown = null;
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;
        int[] rlt = null;
        java.lang.String redCount = null;
        java.lang.String blackCount = null;
        java.lang.String zeroCount = null;
        java.lang.String tableTableName1 = null;
        boolean roadCoverShown = false;
        int roadCoverVisibility = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x182 joins the table, state and full-refresh bits. For example, state 8 picks the
            // shuffle string and sets 0x400. State 3 picks close_table and sets 0x800, which later
            // enables the state == 0 test.
            if ((dirtyFlags & 0x182L) != 0) {
                if (table != null) {
                    // read table.state
                    tableState = table.getState();
                }
                // read table.state == 8
                tableStateEquals8 = tableState == 8;
                if (tableStateEquals8) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
                roadStateString = roadStateText.getResources().getString(tableStateEquals8 ? R.string.shuffle : R.string.close_table);
            }

            if ((dirtyFlags & 0x10fL) != 0) {
                if (table != null) {
                    // read table.dealer
                    tableDealer = table.getDealer();
                }
                // Runs even when tableDealer is null, so slot 0 always tracks the dealer just
                // read. Its photo and name changes then reach onChangeTableDealer.
                updateRegistration(0, tableDealer);
                if ((dirtyFlags & 0x10bL) != 0) {
                    if (tableDealer != null) {
                        // read table.dealer.name
                        tableDealerName = tableDealer.getName();
                    }
                }
                if ((dirtyFlags & 0x107L) != 0) {
                    if (tableDealer != null) {
                        // read table.dealer.photo
                        tableDealerPhoto = tableDealer.getPhoto();
                    }
                }
            }

            if ((dirtyFlags & 0x112L) != 0) {
                // read String.valueOf(table.countDown)
                tableCountDown = java.lang.String.valueOf(table != null ? table.getCountDown() : 0);
            }

            if ((dirtyFlags & 0x142L) != 0) {
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
                // read RoadBiz.getRlt(table.luzi)
                rlt = com.ca.dg.biz.RoadBiz.getRlt(tableLuzi);
                int rlt0 = 0;
                int rlt1 = 0;
                int rlt2 = 0;
                // If getRlt returns null, all three counts show "0". Otherwise element 0 goes to
                // red, 1 to black and 2 to zero; for example {5, 3, 1} shows red 5, black 3, zero
                // 1.
                if (rlt != null) {
                    rlt0 = getFromArray(rlt, 0);
                    rlt1 = getFromArray(rlt, 1);
                    rlt2 = getFromArray(rlt, 2);
                }
                redCount = java.lang.String.valueOf(rlt0);
                blackCount = java.lang.String.valueOf(rlt1);
                zeroCount = java.lang.String.valueOf(rlt2);
            }

            if ((dirtyFlags & 0x122L) != 0) {
                if (table != null) {
                    // read table.tableName1
                    tableTableName1 = table.getTableName1();
                }
            }
        }
        // the cover is shown when the state is 0 or 8
        if ((dirtyFlags & 0x800L) != 0) {
            // The 0x800 bit is set only in the not-8 branch of this same pass, so tableState here
            // is the freshly read value. For example, state 3 gives false.
            roadCoverShown = tableState == 0;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // State 8 never sets 0x800, so without this line the cover flag would stay false.
            if (tableStateEquals8) {
                roadCoverShown = true;
            }
            if (roadCoverShown) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            // Traced: state 0 gives VISIBLE with the close_table text, state 8 gives VISIBLE with
            // shuffle, and state 3 gives GONE.
            roadCoverVisibility = roadCoverShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.black, blackCount);
            // The counts and the road are written together because all of them come from the same
            // luzi list.
            com.ca.dg.view.custom.road.RetRoadNum.initRoad(this.bullRoad, tableLuzi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.red, redCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zero, zeroCount);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // tableDealerPhoto is null when there is no table or no dealer, and it is passed to
            // loadImg as is.
            com.ca.dg.view.custom.other.AutoLoadImg.loadImg(this.dealerImageView, tableDealerPhoto);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // The dealer name goes to the view from slot 10; it is null when there is no dealer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, tableDealerName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.roadCover.setVisibility(roadCoverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadStateText, roadStateString);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTv, tableCountDown);
        }
    }
    /**
     * The constructor's invalidateAll replaces this start value, so the first pass sees only the
     * full-refresh bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): table.dealer
        flag 1 (0x2L): table
        flag 2 (0x4L): table.dealer.photo
        flag 3 (0x8L): table.dealer.name
        flag 4 (0x10L): table.countDown
        flag 5 (0x20L): table.tableName1
        flag 6 (0x40L): table.luzi
        flag 7 (0x80L): table.state
        flag 8 (0x100L): null
        flags 9 to 14 (0x200L to 0x4000L): branches of table.state == 8 and the cover visibility
    flag mapping end*/
}
