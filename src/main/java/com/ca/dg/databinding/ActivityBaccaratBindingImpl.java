/*
 * Concrete binding for the baccarat layout that pushes Member and TableViewModel values into
 * views. Setters and change callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings then snapshots and clears the bits, and recomputes only the values whose
 * mask matches. Bit 0x200 is part of every mask, so invalidateAll, which sets just that bit,
 * refreshes every view. The flag map at the end of the class lists what each bit stands for.
 */
package com.ca.dg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;
import com.ca.dg.app.AppVariable;

public class ActivityBaccaratBindingImpl extends ActivityBaccaratBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 to 19 of the bindings array; slots 0 to 7 are views tagged in the
     * layout for expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 8);
        sViewsWithIds.put(R.id.danmakuView, 9);
        sViewsWithIds.put(R.id.setting, 10);
        sViewsWithIds.put(R.id.gameno_label_tv, 11);
        sViewsWithIds.put(R.id.video_line, 12);
        sViewsWithIds.put(R.id.set, 13);
        sViewsWithIds.put(R.id.chat, 14);
        sViewsWithIds.put(R.id.left_title, 15);
        sViewsWithIds.put(R.id.game_back, 16);
        sViewsWithIds.put(R.id.user_info, 17);
        sViewsWithIds.put(R.id.show_packet_rl, 18);
        sViewsWithIds.put(R.id.lineSwitchView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityBaccaratBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, one slot per tagged view or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBaccaratBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two observable slots registered in
        // setMember and setTable.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[14]
            , (com.ca.dg.view.custom.danmu.DanmakuView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ca.dg.view.custom.other.LineSwitchView) bindings[19]
            , (com.ca.dg.view.custom.other.PoolView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.ca.dg.view.custom.other.TimeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // This value is overwritten a few steps later by invalidateAll, which sets the single
        // rebind-all bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tags on expression views now that they are mapped; the same
        // is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.poolView.setTag(null);
        this.tableName.setTag(null);
        this.timerView.setTag(null);
        this.videoStateTv.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x200 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the rebind-all bit, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Slot 0 tracks the member; this slot number must match case 0 in onFieldChange so that
        // its property changes are routed to onChangeMember.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x1 matches the masks for display name and balance, so both are recomputed for
            // the new member.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Slot 1 tracks the table, routed to onChangeTable by case 1 of onFieldChange.
        updateRegistration(1, Table);
        this.mTable = Table;
        synchronized(this) {
            // Bit 0x2 is inside every table mask, so gameNo, countDown, luzi and tableName1 are
            // all reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.table);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty; unknown slots return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.ca.dg.model.Member) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(com.ca.dg.model.Member Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    // A nickname change sets 0x4, which only the display-name mask 0x20d covers,
                    // so the balance text is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                    // Username feeds only the display name, through the same 0x20d mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.balance) {
            synchronized(this) {
                    // 0x10 matches only mask 0x211, so just the balance text is refreshed.
                    mDirtyFlags |= 0x10L;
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
        else if (fieldId == BR.gameNo) {
            synchronized(this) {
                    // Each table property gets its own bit; for example, gameNo's 0x20 matches
                    // only mask 0x222 and updates just videoStateTv.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tableName1) {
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
        else if (fieldId == BR.luzi) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ca.dg.model.Member member = mMember;
        java.lang.String memberNickname = null;
        boolean memberNicknameJavaLangStringStartsWith = false;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.lang.String memberBalanceFormatBalance = null;
        java.lang.String tableTableName1 = null;
        java.lang.String memberDisplayName = null;
        java.lang.String tableGameNo = null;
        java.util.ArrayList tableLuzi = null;
        java.lang.String memberUsername = null;
        // Defaults that are pushed to views when member or table is null: null text, null road
        // data and a countdown of 0.
        int tableCountDown = 0;

        if ((dirtyFlags & 0x21dL) != 0) {

                if ((dirtyFlags & 0x20dL) != 0) {

                        if (member != null) {
                            // read member.nickname
                            memberNickname = member.getNickname();
                        }


                        if (memberNickname != null) {
                            // read member.nickname.startsWith("****")
                            memberNicknameJavaLangStringStartsWith = memberNickname.startsWith("****");
                        }
                        // These bits live only in the local copy; 0x2000 gates the username read
                        // below so that username is fetched only when it will be shown.
                        if(memberNicknameJavaLangStringStartsWith) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    // read String.format("%.2f", member.balance)
                    memberBalanceFormatBalance = java.lang.String.format("%.2f", member != null ? member.getBalance() : null);
                }
        }
        // 0x3e2 is the union of every table bit plus rebind-all, so this block is skipped when
        // only member bits are dirty.
        if ((dirtyFlags & 0x3e2L) != 0) {



                if ((dirtyFlags & 0x222L) != 0) {

                        if (table != null) {
                            // read table.gameNo
                            tableGameNo = table.getGameNo();
                        }
                }
                if ((dirtyFlags & 0x282L) != 0) {

                        if (table != null) {
                            // read table.countDown
                            tableCountDown = table.getCountDown();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (table != null) {
                            // read table.luzi
                            tableLuzi = table.getLuzi();
                        }
                }
                if ((dirtyFlags & 0x242L) != 0) {

                        if (table != null) {
                            // read table.tableName1
                            tableTableName1 = table.getTableName1();
                        }
                }
        }
        // Set earlier in this same pass only when the nickname starts with "****".
        if ((dirtyFlags & 0x2000L) != 0) {

                if (member != null) {
                    // read member.username
                    memberUsername = member.getUsername();
                }
        }
        if ((dirtyFlags & 0x20dL) != 0) {
                // read member.nickname.startsWith("****") ? member.username : member.nickname
                memberDisplayName = ((memberNicknameJavaLangStringStartsWith) ? (memberUsername) : (memberNickname));
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, memberBalanceFormatBalance);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Evaluated only when the rebind-all bit is set, so member or table updates never
            // change this visibility.
            this.mboundView2.setVisibility(AppVariable.isExistBarrage() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberDisplayName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Static binding adapter on PoolView; it receives null when the table is null.
            com.ca.dg.view.custom.other.PoolView.setRoadData(this.poolView, tableLuzi);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Passes the countdown value to TimeView on each countDown or table change, or 0 when
            // the table is null.
            com.ca.dg.view.custom.other.TimeView.start(this.timerView, tableCountDown);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // The game number is shown in videoStateTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoStateTv, tableGameNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: member
        0x2L: table
        0x4L: member.nickname
        0x8L: member.username
        0x10L: member.balance
        0x20L: table.gameNo
        0x40L: table.tableName1
        0x80L: table.countDown
        0x100L: table.luzi
        0x200L: null (rebind all)
        0x1000L: member.nickname.startsWith("****") is false
        0x2000L: member.nickname.startsWith("****") is true
    flag mapping end*/
}
