/*
 * Shared bet-panel behaviour for the bet fragments. Subclasses create the BetController, chip
 * stack and button views, and this class forwards undo, cancel, repeat, commit and settle actions
 * to the controller. As the controller's BetButtonListener it receives the update callbacks, keeps
 * the can flags and swaps the button images. Game-specific hooks default to empty bodies.
 * onDestroy destroys the chip view and drops the other references.
 */
package com.ca.dg.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ca.dg.R;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.BetInfoFactory;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.bet.BetController;
import com.ca.dg.view.custom.bet.BetChip;
import com.ca.dg.view.custom.bet.BetChipStack;
import com.ca.dg.view.custom.bet.BetButtonListener;
import com.ca.dg.view.custom.bet.BetHidable;
import com.ca.dg.view.custom.other.CustomChipsView;

import java.util.Map;

public class BetBaseFragment extends MainBaseFragment implements BetButtonListener {
    public String TAG = "BetBaseFragment";
    protected ImageButton cancelBt;
    protected ImageButton undoBt;
    protected ImageButton repeatBt;
    protected ImageButton commitBt;
    protected BetChipStack modle;
    public BetController control;
    public CustomChipsView customChipsView;
    protected RelativeLayout betSend;


    public boolean canCancel,canRepeat,canCommit,canUndo;
    /**
     * The flag goes straight to control.setBusy, so control must already exist; this is valid only
     * after a subclass's onCreateView.
     */
    public void setCanBet(boolean canBet){
        this.control.setBusy(canBet);
    }
    /*-----------------------------删除区------------------------------*/
    public void undo() {
        control.undo();
    }

    public void cancel() {
        control.cancelAll();
    }

    public void clearUnCommit(){
        control.clearPending();
    }

    public void clearAll() {
        // Besides resetting the controller, this zeroes the bet view's initBetedMoney, the same
        // figure setBetedMoney fills in.
        control.resetAll();
        control.betView.initBetedMoney=0;
    }
    /**------------------------------重置区-------------------------------*/
    public void betRepeat(){
        control.rebetAll();
    }
    public void commitSuc() {
        // Every area in the bet view saves its current amount before the controller finishes the
        // round.
        for (BetChip chip : control.betView.mAllAreas) {
            chip.saveBetAmount();
        }
        control.finishRound();
    }

    public void commitSucAndNotRepeat(){
        control.clearOnce();
    }

    public void commitFail(){
        control.repeatRound();
    }

    /**--------------------------结算区----------------------------*/
    public void win() {
        control.playWin();
    }

    public void lose() {
        control.playLose();
    }

    public BetInfo getBetInfo() {
        LogUtil.i("我的信息", "tag:" + TAG);

        // A null result from control.commit gives null here. Otherwise the factory is keyed by
        // this fragment's TAG, and the map from chip areas to amounts becomes the bet numbers.
        Map<BetChip, Integer> list = control.commit();
        if (list == null) return null;
        else {
            BetInfo info = BetInfoFactory.createBetInfo(TAG);
            info.setBetNum(list);
            return info;
        }
    }

    public int getCommitBetNum(String s){
        return control.sumBetOf(s);
    }

    @Override
    public void updateUndo(boolean canBet) {
        // undoBt is optional. A subclass that never assigns it gets no undo styling, and canUndo
        // is left unchanged too, because the return comes before the flag is set.
        if (undoBt == null) return;
        canUndo = canBet;
        if (canBet) {
            undoBt.setBackgroundResource(R.drawable.bet_undo);
        } else {
            undoBt.setBackgroundResource(R.drawable.bet_undo_cant);
        }
    }

    @Override
    public void updateCommit(boolean canBet) {
        canCommit = canBet;
        // updateCommit and updateCancel both set betSend's visibility, so whichever of the two is
        // called last decides it.
        if (canBet) {
            commitBt.setBackgroundResource(R.drawable.bet_commit);
            commitBt.setClickable(true);
            if (betSend!=null) betSend.setVisibility(View.VISIBLE);
        } else {
            commitBt.setBackgroundResource(R.drawable.bet_commit_cant);
            commitBt.setClickable(false);
            if (betSend!=null) betSend.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void updateCancel(boolean canBet) {
        canCancel = canBet;
        if (canBet) {
            cancelBt.setBackgroundResource(R.drawable.bet_cancel);
            if (betSend!=null)betSend.setVisibility(View.VISIBLE);
        } else {
            cancelBt.setBackgroundResource(R.drawable.bet_cancel_cant);
            if (betSend!=null) betSend.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateRepeat(boolean canBet) {
        canRepeat = canBet;
        if (canBet) {
            repeatBt.setBackgroundResource(R.drawable.bet_rebet);
        } else {
            repeatBt.setBackgroundResource(R.drawable.bet_repeat_cant);
        }
    }

    public void initBetAreas() {
    }

    public void initBetNum(BetInfo info){

    }

    public void setTable(int tableId){

    }
    public void setTipView(TextView tipView){
    }
    @Override
    public void hide(){
        // VISIBLE becomes INVISIBLE, and any other state becomes VISIBLE.
        if(customChipsView.getVisibility() == View.VISIBLE){
            customChipsView.setVisibility(View.INVISIBLE);
        }else {
            customChipsView.setVisibility(View.VISIBLE);
        }
    }

    public void setHideCallBack(BetHidable betHidable){

    };

    public void showBetBid(){

    }
    public void setMiPaiBg(boolean isMiPai){};
    public void setBjlBg(boolean isGray){};

    public void showResult(PublicBeanProto.Table table) {
    }

    public void setOtherIsHide(boolean isHide){
        // The argument is stored on control.enabled exactly as given, with no inversion.
        this.control.enabled = isHide;
    }

    public void setBetedMoney(int money){
        control.betView.initBetedMoney=money;
    }

    public int getBetedMoney(){
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The super call runs first and then references are dropped; customChipsView is the only
        // one here given a destroy call before being nulled.
        modle = null;
        control = null ;
        if(customChipsView != null) {
            customChipsView.destroy();
            customChipsView = null;
        }
        cancelBt = null;
        undoBt = null;
        repeatBt = null;
        commitBt = null;
        betSend = null;
    }

}
