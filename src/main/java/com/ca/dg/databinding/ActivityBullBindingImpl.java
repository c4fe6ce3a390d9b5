/*
 * Keeps the views of one screen in step with a Member and a TableViewModel through Android data
 * binding. The constructor maps the inflated tree into a 20-slot array, passes sixteen views to
 * the superclass, keeps four of its own and marks everything dirty. Setters and
 * observable-property callbacks set bits in mDirtyFlags under the instance lock. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set, and writes them to
 * text views, a BullPoolView and a TimeView. A full rebind also reads a static barrage switch,
 * which is not observed, so it refreshes only through invalidateAll.
 */
package com.ca.dg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ca.dg.BR;
import com.ca.dg.R;

public class ActivityBullBindingImpl extends ActivityBullBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have an id but no bound expression, and they take slots 8 to 19.
        // Slots 0 to 7 hold the views that carry expressions, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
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

    public ActivityBullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, covering indices 0 to 19 as used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. Slot 0 is the member and slot 1 is the table,
        // matching updateRegistration and the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[14]
            , (com.ca.dg.view.custom.danmu.DanmakuView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ca.dg.view.custom.other.LineSwitchView) bindings[19]
            , (com.ca.dg.view.custom.other.BullPoolView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.ca.dg.view.custom.other.TimeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are needed only while mapBindings locates the views, so they are
        // cleared once the views are stored.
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
        // Stores this binding on the root view so that binding the same view again can find it.
        setRootTag(root);
        // Queues the first full bind. Without it the views would keep their layout defaults until
        // a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, and it is part of every mask in executeBindings except the
                // derived 0x2000 test, so the next pass recomputes every expression. Assigning the
                // value instead of OR-ing it also replaces the all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        // Queues executeBindings instead of running it now, so several changes made before it runs
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is queued that has not run yet; executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, which tells the caller the
        // value was ignored.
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
        // Moves the change listener in local slot 0 from the old member to the new one before the
        // field is replaced. A null member only drops the old listener.
        updateRegistration(0, Member);
        this.mMember = Member;
        synchronized(this) {
            // Flag 0 falls inside masks 0x21d, 0x20d and 0x211, so a new member refreshes both the
            // shown name and the balance.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }
    public void setTable(@Nullable com.ca.dg.viewModel.TableViewModel Table) {
        // Same steps as setMember, using local slot 1. Flag 0x2 is in 0x3e2 and in every table
        // sub-mask, so all four table-driven views refresh.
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
        // localFieldId is the slot that was given to updateRegistration. Any other id is not
        // tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMember((com.ca.dg.model.Member) object, fieldId);
            case 1 :
                return onChangeTable((com.ca.dg.viewModel.TableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMember(com.ca.dg.model.Member Member, int fieldId) {
        // BR._all means the whole object changed, and it is handled like a new member. Each named
        // property sets only its own bit, so executeBindings updates only the views that depend on
        // it. A true return tells the base class that a rebind is needed.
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
        // Changes to any other member property do not touch the views.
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
            // Copying and clearing the bits in one locked step means a change that arrives during
            // this pass sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, and every expression below works from these two locals.
        com.ca.dg.model.Member member = mMember;
        com.ca.dg.viewModel.TableViewModel table = mTable;
        // These are defaults for branches that are skipped. A skipped value is never written to a
        // view, because the same mask guards both the read and the write.
        boolean memberNicknameJavaLangStringStartsWith = false;
        java.lang.String tableGameNo = null;
        int tableCountDown = 0;
        java.util.ArrayList tableLuzi = null;
        boolean appVariableExistBarrage = false;
        int barrageVisibility = 0;
        java.lang.String tableTableName1 = null;
        java.lang.String memberNickname = null;
        java.lang.String memberUsername = null;
        java.lang.String stringFormatMemberBalanceDot2f = null;
        java.lang.Object memberBalance = null;

        // 0x21d is flags 0, 2, 3, 4 and 9, which are all the bits that can affect a member-driven
        // view.
        if ((dirtyFlags & 0x21dL) != 0) {


            if ((dirtyFlags & 0x20dL) != 0) {

                    // read member.nickname
                    memberNickname = member != null ? member.getNickname() : null;
                    // read member.nickname.startsWith("****")
                    memberNicknameJavaLangStringStartsWith = memberNickname != null ? memberNickname.startsWith("****") : false;
                // Chooses where the shown name comes from: 0x2000 when the nickname starts with
                // four asterisks, otherwise 0x1000. Example: nickname "****12" sets 0x2000 so the
                // username is read below, while nickname "Ann" sets 0x1000 and "Ann" is shown.
                if((dirtyFlags & 0x20dL) != 0) {
                    if(memberNicknameJavaLangStringStartsWith) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // With a null member the balance is null, and String.format writes the text "null"
            // instead of throwing. Example: a balance of 12.5 becomes "12.50", with the decimal
            // mark following the default locale.
            if ((dirtyFlags & 0x211L) != 0) {

                    // read (member.balance)
                    memberBalance = member == null ? null : member.getBalance();

                    // read String.format("%.2f", (member.balance))
                    stringFormatMemberBalanceDot2f = String.format("%.2f", memberBalance);
            }
        }
        // 0x3e2 is flags 1, 5, 6, 7, 8 and 9, which are all the bits a table-driven view depends
        // on. A null table gives null text, null road data and a countdown of 0.
        if ((dirtyFlags & 0x3e2L) != 0) {
            if ((dirtyFlags & 0x222L) != 0) {

                    // read (table.gameNo)
                    tableGameNo = table == null ? null : table.getGameNo();
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // read (table.countDown)
                    tableCountDown = table == null ? 0 : table.getCountDown();
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read (table.luzi)
                    tableLuzi = table == null ? null : table.getLuzi();
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    // read (table.tableName1)
                    tableTableName1 = table == null ? null : table.getTableName1();
            }
        }
        // The static barrage switch is read only under flag 9, because it is not observable. A
        // change to it shows up only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

                // read com.ca.dg.app.AppVariable.existBarrage
                appVariableExistBarrage = com.ca.dg.app.AppVariable.isExistBarrage();
            if((dirtyFlags & 0x200L) != 0) {
                if(appVariableExistBarrage) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read com.ca.dg.app.AppVariable.existBarrage ? View.VISIBLE : View.GONE
                barrageVisibility = appVariableExistBarrage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This must run after the nickname test, which is what sets 0x2000. If it ran earlier,
        // memberUsername would stay null for a masked nickname.
        if ((dirtyFlags & 0x2000L) != 0) {



                // read member == null ? null : member.username
                memberUsername = member == null ? null : member.getUsername();
        }
        // When the nickname is masked, memberUsername already holds the username read above.
        // Otherwise it is replaced by the nickname, so a null member shows null text.
        if ((dirtyFlags & 0x20dL) != 0) {

                // read member.nickname.startsWith("****") ? member.username : member.nickname
                memberUsername = memberNicknameJavaLangStringStartsWith ? memberUsername : memberNickname;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // GONE is used instead of INVISIBLE, so the container takes no space when the switch
            // is off.
            this.mboundView2.setVisibility(barrageVisibility);
        }
        if ((dirtyFlags & 0x20dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberUsername);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatMemberBalanceDot2f);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Passes the road list, which may be null, to the pool view's static setter whenever
            // the table or its luzi is flagged.
            com.ca.dg.view.custom.other.BullPoolView.setRoadData(this.poolView, tableLuzi);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tableName, tableTableName1);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Restarts the timer with the current countdown each time the table or countDown is
            // flagged. A null table passes 0.
            com.ca.dg.view.custom.other.TimeView.start(this.timerView, tableCountDown);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // The gameNo text is shown in videoStateTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoStateTv, tableGameNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): table
        flag 2 (0x4L): member.nickname
        flag 3 (0x8L): member.username
        flag 4 (0x10L): member.balance
        flag 5 (0x20L): table.gameNo
        flag 6 (0x40L): table.tableName1
        flag 7 (0x80L): table.countDown
        flag 8 (0x100L): table.luzi
        flag 9 (0x200L): null
        flag 10 (0x400L): com.ca.dg.app.AppVariable.existBarrage ? View.VISIBLE : View.GONE
        flag 11 (0x800L): com.ca.dg.app.AppVariable.existBarrage ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): member.nickname.startsWith("****") ? member.username : member.nickname
        flag 13 (0x2000L): member.nickname.startsWith("****") ? member.username : member.nickname
    flag mapping end*/
}
