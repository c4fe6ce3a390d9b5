/*
 * Binds the same Member and TableViewModel values as ActivitySicBoBindingImpl, to a layout variant
 * whose view array has 21 slots and no shuxian2 view. Setters and property callbacks mark bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then snapshots and
 * clears those bits and writes only the views whose masks match. Bit 0x100 appears in every mask
 * and is the only bit invalidateAll sets, so it forces a full redraw; the member sits in observer
 * slot 0 and the table in slot 1.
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

public class ActivitySicBoBindingLargeImpl extends ActivitySicBoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With shuxian2 absent, every ID from set onward sits one slot lower than in
        // ActivitySicBoBindingImpl, ending at slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.danmakuView, 7);
        sViewsWithIds.put(R.id.win_loss_view, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.gameno_label_tv, 10);
        sViewsWithIds.put(R.id.video_line, 11);
        sViewsWithIds.put(R.id.set, 12);
        sViewsWithIds.put(R.id.left_title, 13);
        sViewsWithIds.put(R.id.game_back, 14);
        sViewsWithIds.put(R.id.one_round_bet_num, 15);
        sViewsWithIds.put(R.id.one_round_win_num, 16);
        sViewsWithIds.put(R.id.chat, 17);
        sViewsWithIds.put(R.id.open_video, 18);
        sViewsWithIds.put(R.id.show_packet_rl, 19);
        sViewsWithIds.put(R.id.lineSwitchView, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Balance label, written as a two-decimal string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Visibility follows AppVariable.isExistBarrage(), read again only when bit 0x100 is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * Requests 21 slots: 0–6 for tagged views, 7–20 for the IDs in sViewsWithIds.
     */
    public ActivitySicBoBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySicBoBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed objects; null fills the position that takes the shuxian2 view in
        // ActivitySicBoBindingImpl.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[17]
            , (com.ca.dg.view.custom.danmu.DanmakuView) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ca.dg.view.custom.other.LineSwitchView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , null
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ca.dg.view.custom.other.TimeView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ca.dg.view.custom.other.WinLossView) bindings[8]
            );
        // Bound views have their tags cleared after being taken from the array.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.slidePane.setTag(null);
        this.tableName.setTag(null);
        this.timerView.setTag(null);
        this.videoStateTv.setTag(null);
        // The closing invalidateAll replaces the all-ones field initial value with 0x100, so the
        // first pass populates every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment suffices, since 0x100 is part of every mask checked in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable IDs return false; member and table values are cast, so a mismatched
        // type fails there.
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
        // Re-registers slot 0 on the new member, dropping the old one's listener, so its property
        // changes reach onFieldChange as localFieldId 0.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            // 0x1 appears in masks 0x10d and 0x111 only, so just the name and balance views
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Slot 1 and bit 0x2 play the roles that slot 0 and bit 0x1 play in setMember; 0x2 hits
        // only the table masks.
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
        // Dispatches by observer slot; slots outside 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.ca.dg.model.Member) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(com.ca.dg.model.Member Member, int fieldId) {
        // Property-to-bit mapping: _all 0x1, nickname 0x4, username 0x8, balance 0x10; unlisted
        // properties cause no rebind.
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
        // _all gives 0x2, gameNo 0x20, tableName 0x40, countDown 0x80; anything else returns
        // false.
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
        // Swapping the flags out under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberNickname = null;
        com.ca.dg.model.Member member = mMember;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        java.lang.String tableGameNo = null;
        java.lang.String stringFormatMemberBalanceDot2f = null;
        int tableCountDown = 0;
        java.lang.String memberUsername = null;
        java.lang.String tableTableName = null;
        boolean javaLangStringMemberNicknameStartsWith = false;
        int AppVariableIsExistBarrageVisibleGone = 0;
        java.lang.String memberDisplayName = null;

        // Entered for any member-related bit: 0x100, 0x10, 0x8, 0x4 or 0x1.
        if ((dirtyFlags & 0x11dL) != 0) {
            if ((dirtyFlags & 0x10dL) != 0) {
                if (member != null) {
                    memberNickname = member.getNickname();
                }
                if (memberNickname != null) {
                    // a masked nickname shows the username instead
                    javaLangStringMemberNicknameStartsWith = memberNickname.startsWith("****");
                }
                // 0x1000 records a nickname starting with "****" and gates the username read;
                // these bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x10dL) != 0) {
                    if (javaLangStringMemberNicknameStartsWith) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // For example, a balance of 3 is shown as "3.00"; the pass runs on 0x100, 0x10 or 0x1.
            if ((dirtyFlags & 0x111L) != 0) {
                stringFormatMemberBalanceDot2f = java.lang.String.format("%.2f", member != null ? member.getBalance() : null);
            }
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            // Getters run only for a non-null table; otherwise null text and a countdown of 0 are
            // written.
            if ((dirtyFlags & 0x122L) != 0 && table != null) {
                tableGameNo = table.getGameNo();
            }
            if ((dirtyFlags & 0x142L) != 0 && table != null) {
                tableTableName = table.getTableName();
            }
            if ((dirtyFlags & 0x182L) != 0 && table != null) {
                tableCountDown = table.getCountDown();
            }
        }
        // A change in AppVariable alone sets no bit, so the panel updates only on invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean existBarrage = com.ca.dg.app.AppVariable.isExistBarrage();
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= existBarrage ? 0x400L : 0x200L;
            }
            // read com.ca.dg.app.AppVariable.isExistBarrage() ? View.VISIBLE : View.GONE
            AppVariableIsExistBarrageVisibleGone = ((existBarrage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, nickname "****ab" with username "guest" yields "guest"; an unmasked
        // nickname is shown as is.
        if ((dirtyFlags & 0x1000L) != 0 && member != null) {
            memberUsername = member.getUsername();
        }
        // A null member leaves the display name null.
        if ((dirtyFlags & 0x10dL) != 0) {
            memberDisplayName = javaLangStringMemberNicknameStartsWith ? memberUsername : memberNickname;
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatMemberBalanceDot2f);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView6.setVisibility(AppVariableIsExistBarrageVisibleGone);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName);
        }
        // TimeView.start receives the countdown whenever bit 0x80, 0x2 or 0x100 is set.
        if ((dirtyFlags & 0x182L) != 0) {
            com.ca.dg.view.custom.other.TimeView.start(this.timerView, tableCountDown);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoStateTv, tableGameNo);
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, memberDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
