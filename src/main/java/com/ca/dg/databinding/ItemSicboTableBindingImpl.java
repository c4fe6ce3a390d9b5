/*
 * Keeps one sic bo table row in step with a TableViewModel and the Dealer it holds. setTable and
 * the two change callbacks only set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object lock, then refreshes only the views whose inputs changed. Local
 * field 0 observes the dealer and local field 1 observes the table, so a property change on either
 * becomes a dirty bit. Every value is read through the nullable table, and a null table or dealer
 * leaves the matching values at their defaults.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ItemSicboTableBindingImpl extends ItemSicboTableBinding {

    /**
     * Both tables are null: there are no included layouts and no views found by id only, so
     * mapBindings locates all eight views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root and dealer-name views have no public field in the base class, so they are kept here for
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // masks for dirty flags on binding properties
    private long mDirtyFlags = -1L;

    public ItemSicboTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0 to 7, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemSicboTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] objectBindings) {
        // The 2 is the number of observable local fields, 0 for the dealer and 1 for the table;
        // the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
                , (com.ca.dg.view.custom.other.AutoLoadImg) objectBindings[6]
                , (android.widget.RelativeLayout) objectBindings[4]
                , (android.widget.TextView) objectBindings[5]
                , (com.ca.dg.view.custom.road.SicBoLobbyRoad) objectBindings[3]
                , (android.widget.TextView) objectBindings[2]
                , (android.widget.TextView) objectBindings[1]
        );
        // Clears the tags that let mapBindings find these views, so the views carry no leftover
        // tag.
        this.dealerImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) objectBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) objectBindings[7];
        this.mboundView7.setTag(null);
        this.roadCover.setTag(null);
        this.roadStateText.setTag(null);
        this.sicboRoad.setTag(null);
        this.tableName.setTag(null);
        this.timerTv.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so views show defaults even before any table is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs 0x100, and 0x100 is part of every mask in
            // executeBindings, so the next pass rereads every value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Moves observation to the new table before storing it; passing null stops observing the
        // old one.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized (this) {
            // Bit 0x2 is part of every table-derived mask (0x182, 0x10f, 0x112, 0x142, 0x122), so
            // a new table refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the dealer registered in executeBindings and 1 is the
        // table registered in setTable; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTableDealer((com.ca.dg.model.Dealer) object, fieldId);
            case 1:
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTableDealer(com.ca.dg.model.Dealer TableDealer, int fieldId) {
        // A general dealer change sets 0x1, which is in both 0x10b and 0x107, so name and photo
        // are both reread; photo (0x4) and name (0x8) each hit only their own mask.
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
            // A change of the table's dealer reference sets 0x1 as well, so the new dealer is
            // fetched and re-registered in the next pass.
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
            // Takes a snapshot of the flags and zeroes them inside the lock, so a change that
            // arrives during this pass queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tableCountDownToString = null;
        boolean tableStateEquals0 = false;
        java.lang.String tableTableName1 = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.lang.String tableStateText = null;
        boolean tableStateEquals8 = false;
        int tableState = 0;
        int tableCountDown = 0;
        boolean tableShowRoadCover = false;
        java.lang.String tableDealerPhoto = null;
        java.util.ArrayList tableLuzi = null;
        com.ca.dg.model.Dealer tableDealer = null;
        java.lang.String tableDealerName = null;
        int roadCoverVisibility = 0;

        // 0x1ff covers every bit from 0x1 to 0x100, so the reads below are skipped when only
        // derived bits are set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x182 is invalidate, state or table. Example: state 8 selects the shuffle string;
            // any other state selects close_table.
            if (((dirtyFlags & 0x182L) != 0)) {
                if (table != null) {
                    // read table.state
                    tableState = table.getState();
                }
                // read table.state == 8
                tableStateEquals8 = (tableState) == (8);
                // The not-8 branch sets 0x800, which is the only derived bit read later; it
                // triggers the state == 0 test.
                if (tableStateEquals8) {
                    dirtyFlags |= 0x400L | 0x1000L;
                } else {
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
                // Registers whichever dealer is current on each read, so the listener follows a
                // replaced dealer; a null dealer leaves slot 0 unobserved.
                updateRegistration(0, tableDealer);


                // With no dealer, name and photo stay null and are still pushed to their views
                // below.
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

            // When there is no table, the countdown stays 0 and the timer shows "0".
            if ((dirtyFlags & 0x112L) != 0) {
                if (table != null) {
                    // read table.countDown
                    tableCountDown = table.getCountDown();
                }
                // read String.valueOf(table.countDown)
                tableCountDownToString = java.lang.String.valueOf(tableCountDown);
            }

            if ((dirtyFlags & 0x142L) != 0) {
                if (table != null) {
                    // read table.luzi
                    tableLuzi = table.getLuzi();
                }
            }

            if ((dirtyFlags & 0x122L) != 0) {
                if (table != null) {
                    // read table.tableName1
                    tableTableName1 = table.getTableName1();
                }
            }
        }

        // Evaluated only when the state is not 8. Example: a null table leaves tableState at 0, so
        // the cover becomes VISIBLE with the close_table text.
        if ((dirtyFlags & 0x800L) != 0) {

            // read table.state == 0
            tableStateEquals0 = (tableState) == (0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // the cover is shown while shuffling (state 8) or when the table is closed (state 0)
            if (tableStateEquals8) {
                tableShowRoadCover = true;
            } else {
                tableShowRoadCover = tableStateEquals0;
            }
            dirtyFlags |= tableShowRoadCover ? 0x4000L : 0x2000L;
            // Any state other than 0 or 8 gives GONE; the text is still set to close_table but is
            // hidden.
            roadCoverVisibility = ((tableShowRoadCover) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // The photo can be null here when the dealer is missing; loadImg receives it as is.
            com.ca.dg.view.custom.other.AutoLoadImg.loadImg(this.dealerImageView, tableDealerPhoto);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tableDealerName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.roadCover.setVisibility(roadCoverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadStateText, tableStateText);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // The road receives the table's luzi list, or null when there is no table.
            com.ca.dg.view.custom.road.SicBoLobbyRoad.initRoad(this.sicboRoad, tableLuzi);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTv, tableCountDownToString);
        }
    }
}
