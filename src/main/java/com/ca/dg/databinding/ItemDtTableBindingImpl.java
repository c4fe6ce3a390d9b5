/*
 * Keeps the item_dt_table views in step with a TableViewModel and its Dealer, using the same
 * dirty-bit scheme as ItemBullTableBindingImpl, and also fills the bead and big road views and the
 * banker, player and tie counts. setTable registers the model, and onFieldChange maps property ids
 * to bits of mDirtyFlags. executeBindings takes and clears those bits and refreshes only the views
 * whose inputs changed. The bits are 0x1 dealer reference, 0x2 table, 0x4 photo, 0x8 name, 0x10
 * countDown, 0x20 tableName1, 0x40 luzi, 0x80 state and 0x100 full refresh.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ItemDtTableBindingImpl extends ItemDtTableBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions get slots 12 to 23 so that mapBindings
        // can pass them to the base class; slots 0 to 11 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banker_name, 12);
        sViewsWithIds.put(R.id.player_name, 13);
        sViewsWithIds.put(R.id.tie_name, 14);
        sViewsWithIds.put(R.id.road_two, 15);
        sViewsWithIds.put(R.id.road_bead_scr, 16);
        sViewsWithIds.put(R.id.road_big_scr, 17);
        sViewsWithIds.put(R.id.road_bigeye_scr, 18);
        sViewsWithIds.put(R.id.big_eye, 19);
        sViewsWithIds.put(R.id.road_smalleye_scr, 20);
        sViewsWithIds.put(R.id.small_eye, 21);
        sViewsWithIds.put(R.id.road_roach_scr, 22);
        sViewsWithIds.put(R.id.roach, 23);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 11 is the text that shows the dealer's name.
     */
    private final android.widget.TextView mboundView11;
    /**
     * The value stays -1 until the constructor's invalidateAll sets it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ItemDtTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots hold the 12 tagged views (0 to 11) plus the 12 id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemDtTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, 0 for the Dealer and 1 for the TableViewModel.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.ca.dg.view.custom.road.RoadBead) bindings[6]
            , (com.ca.dg.view.custom.road.RoadBig) bindings[7]
            , (com.ca.dg.view.custom.road.RoadBigEye) bindings[19]
            , (com.ca.dg.view.custom.other.AutoLoadImg) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.ca.dg.view.custom.road.RoadRoach) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ca.dg.view.custom.road.RoadSmallEye) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Only views found through binding tags have those tags cleared; the id-only views are not
        // touched here.
        this.banker.setTag(null);
        this.bead.setTag(null);
        this.big.setTag(null);
        this.dealerImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.player.setTag(null);
        this.roadCover.setTag(null);
        this.roadStateText.setTag(null);
        this.tableName.setTag(null);
        this.tie.setTag(null);
        this.timerTv.setTag(null);
        setRootTag(root);
        // Fills every bound view once, even before any table is set, so the timer reads 0 and the
        // cover is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask in executeBindings, so a full refresh reaches all bound
                // views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method returns true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.table is handled; other ids are ignored and reported as false.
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
        // Moves the slot-1 listener from the old table to this one.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized(this) {
            // 0x2 is in every table mask, so a new table causes fresh reads of the state, dealer,
            // countDown, luzi and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the change by slot. Returning true tells the base class a rebind is needed, and
        // false means the property does not affect this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeTableDealer((com.ca.dg.model.Dealer) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTableDealer(com.ca.dg.model.Dealer TableDealer, int fieldId) {
        // BR._all on the dealer reuses bit 0x1, so both the name and the photo are read again.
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
            // Bit 0x1 also covers a new dealer object, so the next pass fetches it and moves the
            // slot-0 listener to it.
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
            // The flags are swapped under the lock so that bits raised while views are being set
            // start a new pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableDealerName = null;
        com.ca.dg.model.Dealer tableDealer = null;
        int tableState = 0;
        boolean tableStateInt8 = false;
        boolean tableStateInt0 = false;
        boolean coverVisible = false;
        int coverVisibility = 0;
        java.lang.String stringValueOfTableCountDown = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.lang.String tableDealerPhoto = null;
        java.lang.String stringValueOfTieCount = null;
        java.lang.String stringValueOfBankerCount = null;
        java.lang.String stringValueOfPlayerCount = null;
        java.lang.String tableTableName1 = null;
        java.lang.String roadStateTextString = null;
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;
        int[] dttCounts = null;
        int tieCount = 0;
        int bankerCount = 0;
        int playerCount = 0;

        // Example: if only the state changed, the flags are 0x80. 0x80 & 0x182 is non-zero, so the
        // cover and its text refresh, while the dealer (0x10f), countDown (0x112), luzi (0x142)
        // and name (0x122) blocks are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    // A null table leaves the state at 0, which still shows the cover with the
                    // close_table text.
                    if (table != null) {
                        // read Table.state
                        tableState = table.getState();
                    }


                    // read Table.state == 8
                    tableStateInt8 = (tableState) == (8);
                // Of these bits only 0x800 (state not 8) is read later, where it decides whether
                // the state == 0 test runs.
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
                roadStateTextString = roadStateText.getResources().getString((tableStateInt8) ? (R.string.shuffle) : (R.string.close_table));
            }
            if ((dirtyFlags & 0x10fL) != 0) {

                    if (table != null) {
                        // read Table.dealer
                        tableDealer = table.getDealer();
                    }
                    // This runs even for a null dealer, which keeps slot 0 on whatever dealer the
                    // table now holds.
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
            // Example: a countDown of 20 shows "20", and a missing table shows "0".
            if ((dirtyFlags & 0x112L) != 0) {

                    // read Table.countDown
                    stringValueOfTableCountDown = java.lang.String.valueOf((table != null) ? (table.getCountDown()) : (0));
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (table != null) {
                        // read Table.luzi
                        tableLuzi = table.getLuzi();
                    }


                    // read RoadBiz.getDtt(Table.luzi)
                    dttCounts = com.ca.dg.biz.RoadBiz.getDtt(tableLuzi);
                // A null array keeps all three counts at 0, so each count view shows "0".
                if(dttCounts != null) {
                    // read RoadBiz.getDtt(Table.luzi)[2]
                    tieCount = getFromArray(dttCounts, 2);
                    // read RoadBiz.getDtt(Table.luzi)[0]
                    bankerCount = getFromArray(dttCounts, 0);
                    // read RoadBiz.getDtt(Table.luzi)[1]
                    playerCount = getFromArray(dttCounts, 1);
                }
                stringValueOfTieCount = java.lang.String.valueOf(tieCount);
                stringValueOfBankerCount = java.lang.String.valueOf(bankerCount);
                stringValueOfPlayerCount = java.lang.String.valueOf(playerCount);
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
            // Example: state 8 or state 0 gives VISIBLE, and any other state gives GONE.
            coverVisibility = ((coverVisible) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x142L) != 0) {

            // The counts and both road views share mask 0x142, so a luzi change redraws the bead
            // and big roads and the three counts together; bigEye, smallEye and roach receive no
            // data here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.banker, stringValueOfBankerCount);
            com.ca.dg.view.custom.road.RoadBead.initRoad(this.bead, tableLuzi);
            com.ca.dg.view.custom.road.RoadBig.initRoad(this.big, tableLuzi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.player, stringValueOfPlayerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tie, stringValueOfTieCount);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            com.ca.dg.view.custom.other.AutoLoadImg.loadImg(this.dealerImageView, tableDealerPhoto);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // Shows null text when the table has no dealer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tableDealerName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Cover visibility and its text change together under mask 0x182.
            this.roadCover.setVisibility(coverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadStateText, roadStateTextString);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The timer refreshes only when the countDown, table or full-refresh bits (0x112) are
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTv, stringValueOfTableCountDown);
        }
    }
}
