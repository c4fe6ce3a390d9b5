/*
 * Keeps one baccarat-style table row in step with a TableViewModel and its Dealer, using the same
 * dirty-bit scheme as the sic bo row. Changes to the table (local field 1) or dealer (local field
 * 0) set bits in mDirtyFlags; executeBindings snapshots and clears them, reads only the inputs
 * behind set bits, then updates the affected views. Beyond the shared name, photo, countdown and
 * state cover, the luzi list drives two road views. The same list also drives three count texts
 * taken from RoadBiz.getBpt.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ItemTableBindingImpl extends ItemTableBinding {

    /**
     * No included layouts are used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These twelve views have no binding expression, so mapBindings finds them by id and
        // stores them in slots 12 to 23; slots 0 to 11 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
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

    /**
     * Root and dealer-name views have no public field in the base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    // masks for dirty flags on binding properties
    private long mDirtyFlags = -1L;

    public ItemTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 24 is the slot count: 12 tagged views plus the 12 id-mapped ones above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] objectBindings) {
        // The 2 counts the observed local fields (dealer and table). Each cast picks the slot for
        // that parameter; for example bankerName comes from slot 12, as mapped in the static
        // block.
        super(bindingComponent, root, 2
                , (android.widget.TextView) objectBindings[3]
                , (android.widget.TextView) objectBindings[12]
                , (com.ca.dg.view.custom.road.RoadBead) objectBindings[6]
                , (com.ca.dg.view.custom.road.RoadBig) objectBindings[7]
                , (com.ca.dg.view.custom.road.RoadBigEye) objectBindings[19]
                , (com.ca.dg.view.custom.other.AutoLoadImg) objectBindings[10]
                , (android.widget.TextView) objectBindings[4]
                , (android.widget.TextView) objectBindings[13]
                , (com.ca.dg.view.custom.road.RoadRoach) objectBindings[23]
                , (android.widget.LinearLayout) objectBindings[16]
                , (android.widget.LinearLayout) objectBindings[17]
                , (android.widget.LinearLayout) objectBindings[18]
                , (android.widget.RelativeLayout) objectBindings[8]
                , (android.widget.LinearLayout) objectBindings[22]
                , (android.widget.LinearLayout) objectBindings[20]
                , (android.widget.TextView) objectBindings[9]
                , (android.widget.LinearLayout) objectBindings[15]
                , (com.ca.dg.view.custom.road.RoadSmallEye) objectBindings[21]
                , (android.widget.TextView) objectBindings[2]
                , (android.widget.TextView) objectBindings[5]
                , (android.widget.TextView) objectBindings[14]
                , (android.widget.TextView) objectBindings[1]
        );
        // Only the twelve tagged views have a tag cleared; the id-mapped views are left as
        // inflated.
        this.banker.setTag(null);
        this.bead.setTag(null);
        this.big.setTag(null);
        this.dealerImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) objectBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) objectBindings[11];
        this.mboundView11.setTag(null);
        this.player.setTag(null);
        this.roadCover.setTag(null);
        this.roadStateText.setTag(null);
        this.tableName.setTag(null);
        this.tie.setTag(null);
        this.timerTv.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so every view is set once even before setTable is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to exactly 0x100. That bit is in every mask, so the next pass
            // refreshes all views whatever bits were set before.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x100 from invalidateAll, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the table variable is accepted; for other ids the method returns false and nothing
        // changes.
        if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Registers the new table on local field 1 before storing it, replacing any earlier
        // listener.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized (this) {
            // Bit 0x2 appears in all table-based masks, so replacing the table rereads state,
            // dealer, countdown, luzi and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a property change to the handler for the dealer (0) or the table (1).
        switch (localFieldId) {
            case 0:
                return onChangeTableDealer((com.ca.dg.model.Dealer) object, fieldId);
            case 1:
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTableDealer(com.ca.dg.model.Dealer TableDealer, int fieldId) {
        // Dealer bits: 0x1 for a general change reaches both the name mask 0x10b and the photo
        // mask 0x107, while 0x4 reaches only photo and 0x8 only name.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.photo) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // Table bits: countDown 0x10, tableName1 0x20, luzi 0x40, state 0x80. A changed dealer
        // reference sets 0x1 so it is fetched and re-registered.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.countDown) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.tableName1) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.luzi) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.dealer) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change made during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableCountDownToString = null;
        boolean tableStateEquals0 = false;
        java.lang.String tableDealerPhoto = null;
        java.lang.String tableLuziBpt1String = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.lang.String tableStateText = null;
        boolean tableStateEquals8 = false;
        int tableState = 0;
        int tableCountDown = 0;
        int tableLuziBpt0 = 0;
        java.lang.String tableTableName1 = null;
        boolean tableShowRoadCover = false;
        java.lang.String tableDealerName = null;
        int tableLuziBpt1 = 0;
        int tableLuziBpt2 = 0;
        java.util.ArrayList<java.lang.Integer> tableLuzi = null;
        java.lang.String tableLuziBpt0String = null;
        java.lang.String tableLuziBpt2String = null;
        com.ca.dg.model.Dealer tableDealer = null;
        int roadCoverVisibility = 0;
        int[] tableLuziBpt = null;

        // Skips all property reads when no bit from 0x1 to 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: state 8 gives the shuffle text, and every other state gives close_table.
            if (((dirtyFlags & 0x182L) != 0)) {
                if (table != null) {
                    // read table.state
                    tableState = table.getState();
                }
                // read table.state == 8
                tableStateEquals8 = (tableState) == (8);
                if (tableStateEquals8) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
                    // Sets 0x800 so the state == 0 check further down runs only when the state is
                    // not 8.
                    dirtyFlags |= 0x200L | 0x800L;
                }
                // read table.state == 8 ? @string/shuffle : @string/close_table
                tableStateText = roadStateText.getResources().getString(
                        (tableStateEquals8) ? (R.string.shuffle) : (R.string.close_table));
            }

            if ((dirtyFlags & 0x10fL) != 0) {
                if (table != null) {
                    // read table.dealer
                    tableDealer = table.getDealer();
                }
                // Re-registering on every read keeps slot 0 attached to the dealer currently held
                // by the table.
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

            // Without a table the timer text becomes "0".
            if ((dirtyFlags & 0x112L) != 0) {
                if (table != null) {
                    // read table.countDown
                    tableCountDown = table.getCountDown();
                }
                // read String.valueOf(table.countDown)
                tableCountDownToString = java.lang.String.valueOf(tableCountDown);
            }

            // Recomputed when luzi, the table or everything is dirty. The same list feeds the
            // counts, the bead road and the big road.
            if ((dirtyFlags & 0x142L) != 0) {
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
                // read RoadBiz.getBpt(table.luzi): banker, player and tie counts
                tableLuziBpt = com.ca.dg.biz.RoadBiz.getBpt(tableLuzi);
                // getFromArray returns 0 for an index outside the array, and a null result from
                // getBpt leaves all three counts at 0.
                if (tableLuziBpt != null) {
                    tableLuziBpt1 = getFromArray(tableLuziBpt, 1);
                    tableLuziBpt0 = getFromArray(tableLuziBpt, 0);
                    tableLuziBpt2 = getFromArray(tableLuziBpt, 2);
                }
                // Index 0 goes to the banker text, index 1 to player and index 2 to tie. Example:
                // an array [5, 3, 1] shows "5", "3" and "1".
                tableLuziBpt1String = java.lang.String.valueOf(tableLuziBpt1);
                tableLuziBpt0String = java.lang.String.valueOf(tableLuziBpt0);
                tableLuziBpt2String = java.lang.String.valueOf(tableLuziBpt2);
            }

            if ((dirtyFlags & 0x122L) != 0) {
                if (table != null) {
                    // read table.tableName1
                    tableTableName1 = table.getTableName1();
                }
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {

            // read table.state == 0
            tableStateEquals0 = (tableState) == (0);
        }
        // Example: state 0 gives VISIBLE, and state 2 gives GONE.
        if ((dirtyFlags & 0x182L) != 0) {

            // the cover is shown while shuffling (state 8) or when the table is closed (state 0)
            if (tableStateEquals8) {
                tableShowRoadCover = true;
            } else {
                tableShowRoadCover = tableStateEquals0;
            }
            dirtyFlags |= tableShowRoadCover ? 0x4000L : 0x2000L;
            roadCoverVisibility = ((tableShowRoadCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Count texts and both roads are updated together, so they always reflect the same luzi
        // list.
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.banker, tableLuziBpt0String);
            com.ca.dg.view.custom.road.RoadBead.initRoad(this.bead, tableLuzi);
            com.ca.dg.view.custom.road.RoadBig.initRoad(this.big, tableLuzi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.player, tableLuziBpt1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tie, tableLuziBpt2String);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // A missing dealer passes a null photo to loadImg.
            com.ca.dg.view.custom.other.AutoLoadImg.loadImg(this.dealerImageView, tableDealerPhoto);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // mboundView11 shows the dealer name, or null when there is no dealer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, tableDealerName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Visibility and text are set together from the same state snapshot.
            this.roadCover.setVisibility(roadCoverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadStateText, tableStateText);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // The countdown text comes from String.valueOf, so any int, including negatives, is
            // shown as digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTv, tableCountDownToString);
        }
    }
}
