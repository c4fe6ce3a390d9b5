/*
 * Copies a Member and a TableViewModel into the roulette views and refreshes only the views whose
 * inputs changed. Each setter and each observable property change sets bits in mDirtyFlags.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * Bits 0x1 and 0x2 mean the whole member or table changed. Bits 0x4, 0x8 and 0x10 mark the
 * member's nickname, username and balance, and bits 0x20, 0x40 and 0x80 mark the table's gameNo,
 * tableName and countDown. Bit 0x100 requests a full refresh, and higher bits are set only inside
 * a single pass. Every read and write of the flags is synchronized on this.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ActivityRouletteBindingImpl extends ActivityRouletteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound, so mapBindings gets null here.
        sIncludes = null;
        // Maps view ids to slots 7 to 21 of the bindings array. Slots 0 to 6 are the views located
        // by binding tags instead, which is why exactly those seven views have their tags cleared
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.danmakuView, 7);
        sViewsWithIds.put(R.id.win_loss_view, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.gameno_label_tv, 10);
        sViewsWithIds.put(R.id.video_line, 11);
        sViewsWithIds.put(R.id.set, 12);
        sViewsWithIds.put(R.id.left_title, 13);
        sViewsWithIds.put(R.id.game_back, 14);
        sViewsWithIds.put(R.id.hot_num, 15);
        sViewsWithIds.put(R.id.one_round_bet_num, 16);
        sViewsWithIds.put(R.id.one_round_win_num, 17);
        sViewsWithIds.put(R.id.chat, 18);
        sViewsWithIds.put(R.id.open_video, 19);
        sViewsWithIds.put(R.id.show_packet_rl, 20);
        sViewsWithIds.put(R.id.lineSwitchView, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * This no-id text view shows the formatted balance. The no-id view declared before it shows
     * the nickname or username.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This no-id container is shown or hidden only on a full refresh, based on
     * AppVariable.isExistBarrage().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityRouletteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-slot array with every view, located once from ids and tags, before delegating
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRouletteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: listener slot 0 for member and slot 1 for table. Slot
        // 0 of bindings is the root SlidingPaneLayout.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[18]
            , (com.ca.dg.view.custom.danmu.DanmakuView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ca.dg.view.custom.other.LineSwitchView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ca.dg.view.custom.other.TimeView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ca.dg.view.custom.other.WinLossView) bindings[8]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // The binding tags are no longer needed once the views are mapped into fields, so they are
        // cleared.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.slidePane.setTag(null);
        this.tableName.setTag(null);
        this.timerView.setTag(null);
        this.videoStateTv.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds it.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show nothing from member or
        // table.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough. Every mask tested in
                // executeBindings includes 0x100, so all views refresh and the barrage flag is
                // read again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than member or table, so the caller knows the variable
        // was not applied. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.member == variableId) {
            setMember((com.ca.dg.model.Member) variable);
        }
        else if (BR.table == variableId) {
            setTable((com.ca.dg.viewModel.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable com.ca.dg.model.Member Member) {
        // Moves the change listener from the old member to this one under local field id 0, which
        // onFieldChange sends to onChangeMember. Passing null only removes the old listener.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            // 0x1 is part of every member mask, so all member-dependent views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass collapse into one update.
        super.requestRebind();
    }
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Uses listener slot 1, which onFieldChange sends to onChangeTable. Bit 0x2 then dirties
        // every table view.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration. Returning true makes the
        // binding schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.ca.dg.model.Member) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(com.ca.dg.model.Member Member, int fieldId) {
        // BR._all means the whole object reported a change, so every member view is dirtied. A
        // property not listed here returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.balance) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTable(com.ca.dg.viewModel.TableViewModel Table, int fieldId) {
        // As with the member, a table property outside gameNo, tableName and countDown is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.gameNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tableName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.countDown) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the field once, so a setter running during the pass cannot mix values from an old
        // and a new member.
        com.ca.dg.model.Member member = mMember;
        java.lang.String memberNickname = null;
        java.lang.String tableGameNo = null;
        java.lang.String balanceFormat = null;
        java.lang.String memberIsSetDisToJavaLangString = null;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        int tableCountDown = 0;
        java.lang.String tableTableName = null;
        java.lang.String memberUsername = null;
        boolean memberIsSetDis = false;
        boolean memberNicknameJavaLangObjectNull = false;
        java.lang.Object memberBalance = null;

        // 0x11d groups every bit that can affect member text (0x1, 0x4, 0x8, 0x10 and 0x100), so a
        // table-only change skips all member reads.
        if ((dirtyFlags & 0x11dL) != 0) {
            if ((dirtyFlags & 0x10dL) != 0) {
                if (member != null) {
                    // read member.nickname
                    memberNickname = member.getNickname();
                }
                // read member.nickname != null
                memberNicknameJavaLangObjectNull = (memberNickname) != (null);
                // 0x800 marks that the username is needed in place of a missing nickname
                if(memberNicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The balance is formatted with two decimals, so a balance of 12.5 is shown as 12.50.
            if ((dirtyFlags & 0x111L) != 0) {
                if (member != null) {
                    // read member.balance
                    memberBalance = member.getBalance();
                }

                // read String.format(%.2f, member.balance)
                balanceFormat = java.lang.String.format("%.2f", memberBalance);
            }
        }
        // 0x1e2 covers 0x2, 0x20, 0x40, 0x80 and 0x100. Each property is then read only when its
        // own bit or a whole-table bit is set. For example, a countDown change alone (0x80 | 0x100
        // = 0x180, masked against 0x182) reads just the countdown.
        if ((dirtyFlags & 0x1e2L) != 0) {
            if ((dirtyFlags & 0x122L) != 0) {
                if (table != null) {
                    // read table.gameNo
                    tableGameNo = table.getGameNo();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (table != null) {
                    // read table.tableName
                    tableTableName = table.getTableName();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (table != null) {
                    // read table.countDown
                    tableCountDown = table.getCountDown();
                }
            }
        }

        // The barrage flag is read only on a full refresh, not when the member or table changes.
        // mboundView6 therefore keeps its visibility until invalidateAll runs again.
        if((dirtyFlags & 0x100L) != 0) {
                memberIsSetDis = com.ca.dg.app.AppVariable.isExistBarrage();
                if(memberIsSetDis) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // The username is fetched only when the nickname was null. For a member with no nickname
        // and username alice, 0x800 is set and alice is shown.
        if ((dirtyFlags & 0x800L) != 0) {
                if (member != null) {
                    // read member.username
                    memberUsername = member.getUsername();
                }
        }
        if ((dirtyFlags & 0x10dL) != 0) {
                // read member.nickname != null ? member.nickname : member.username
                memberIsSetDisToJavaLangString = ((memberNicknameJavaLangObjectNull) ? (memberNickname) : (memberUsername));
        }

        if ((dirtyFlags & 0x10dL) != 0) {
            // With no member, both nickname and username stay null, so the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberIsSetDisToJavaLangString);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, balanceFormat);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Shows the container when isExistBarrage returned true and removes it from layout
            // otherwise.
            this.mboundView6.setVisibility(memberIsSetDis ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passes the table's countdown to TimeView.start. With no table it passes 0.
            com.ca.dg.view.custom.other.TimeView.start(this.timerView, tableCountDown);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // The game number, not a video state, is written into videoStateTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoStateTv, tableGameNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
