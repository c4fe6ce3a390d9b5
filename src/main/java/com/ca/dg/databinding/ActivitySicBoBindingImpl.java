/*
 * Binds a Member and a TableViewModel onto the SicBo activity layout. It shows the member's
 * display name and two-decimal balance, the table's name, game number and countdown, and a panel
 * shown or hidden by AppVariable.isExistBarrage(). Setters and field-change callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits in one step and refreshes only the views whose masks they hit. Bit 0x100 means
 * a full refresh and is part of every mask, so invalidateAll redraws everything; the member is
 * observed in slot 0 and the table in slot 1.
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

public class ActivitySicBoBindingImpl extends ActivitySicBoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views with no binding expression to array slots 7–21, after the tagged
        // views in slots 0–6, so mapBindings can place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.danmakuView, 7);
        sViewsWithIds.put(R.id.win_loss_view, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.gameno_label_tv, 10);
        sViewsWithIds.put(R.id.video_line, 11);
        sViewsWithIds.put(R.id.shuxian2, 12);
        sViewsWithIds.put(R.id.set, 13);
        sViewsWithIds.put(R.id.left_title, 14);
        sViewsWithIds.put(R.id.game_back, 15);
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
     * Shows the member balance, formatted to two decimals.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Panel whose visibility follows AppVariable.isExistBarrage(); it is re-read only on a full
     * refresh (bit 0x100).
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    /**
     * Builds the 22-slot view array from root; slot 0 holds the SlidingPaneLayout.
     */
    public ActivitySicBoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySicBoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, matching slots 0 and 1 used by setMember and
        // setTable; the other arguments hand each array slot to a base-class field.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[18]
            , (com.ca.dg.view.custom.danmu.DanmakuView) bindings[7]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ca.dg.view.custom.other.LineSwitchView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ca.dg.view.custom.other.TimeView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.ca.dg.view.custom.other.WinLossView) bindings[8]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array.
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
        // invalidateAll here overwrites the all-ones initial flags with 0x100, so the first pass
        // fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 alone is enough because every mask in executeBindings
        // contains it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit set by a setter, a field change or invalidateAll that executeBindings has not
        // yet consumed counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for IDs other than member and table, so callers can tell the variable is
        // not part of this layout; a value of the wrong type fails at the cast.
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
        // Moves the change listener in slot 0 from the previous member to this one before the
        // field is stored, so the new member's property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x1 falls in the name and balance masks (0x10d, 0x111) but in no table mask, so
            // only member views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Mirrors setMember with slot 1 and bit 0x2, which appears only in the table masks 0x122,
        // 0x142 and 0x182.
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
        // localFieldId is the slot given to updateRegistration; any slot other than 0 or 1 reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.ca.dg.model.Member) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(com.ca.dg.model.Member Member, int fieldId) {
        // Each Member property gets its own bit: _all 0x1, nickname 0x4, username 0x8, balance
        // 0x10; other properties return false and trigger no rebind.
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
        // Table properties map to 0x2 for _all, 0x20 for game number, 0x40 for table name and 0x80
        // for countdown.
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
        // Reading and zeroing the flags together means a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being wiped.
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

        // 0x11d covers every member input: full refresh, member replaced, nickname, username and
        // balance.
        if ((dirtyFlags & 0x11dL) != 0) {
            if ((dirtyFlags & 0x10dL) != 0) {
                if (member != null) {
                    memberNickname = member.getNickname();
                }
                if (memberNickname != null) {
                    // a masked nickname shows the username instead
                    javaLangStringMemberNicknameStartsWith = memberNickname.startsWith("****");
                }
                // The branch bits 0x800 and 0x1000 live only in this local copy; 0x1000 is what
                // allows the username to be read below.
                if ((dirtyFlags & 0x10dL) != 0) {
                    if (javaLangStringMemberNicknameStartsWith) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            // Redraws for 0x111 (full refresh, member replaced, balance); for example, a balance
            // of 12.5 becomes "12.50".
            if ((dirtyFlags & 0x111L) != 0) {
                stringFormatMemberBalanceDot2f = java.lang.String.format("%.2f", member != null ? member.getBalance() : null);
            }
        }
        if ((dirtyFlags & 0x1e2L) != 0) {
            // With a null table, the name and number stay null and the countdown stays 0, and
            // those values are still written to the views.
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
        // Only a full refresh re-reads this flag, so a later change in AppVariable shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            boolean existBarrage = com.ca.dg.app.AppVariable.isExistBarrage();
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= existBarrage ? 0x400L : 0x200L;
            }
            // read com.ca.dg.app.AppVariable.isExistBarrage() ? View.VISIBLE : View.GONE
            AppVariableIsExistBarrageVisibleGone = ((existBarrage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The username is read only when the nickname begins with "****". For example, nickname
        // "****12" with username "guest" shows "guest", while nickname "lucky" shows "lucky".
        if ((dirtyFlags & 0x1000L) != 0 && member != null) {
            memberUsername = member.getUsername();
        }
        if ((dirtyFlags & 0x10dL) != 0) {
            // With a null member, both nickname and username stay null, so the name label receives
            // null.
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
        // Each view is written under the same mask that computed its value, so no view gets a
        // value this pass did not fill.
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
