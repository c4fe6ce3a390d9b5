/*
 * Runs the bull bet panel. It inflates and binds the layout, finds the bet view, chip view and
 * buttons, and builds a BetController over the bet view and a new BetChipStack, with itself as
 * listener. setTable applies the bull limit chosen by the saved index, initBetNum loads an
 * existing bet into the controller, and onDestroy tears down the bet view and the binding.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.databinding.FragmentBullBetBinding;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.GameLimit;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.bet.BullBetView;
import com.ca.dg.view.custom.bet.BetController;
import com.ca.dg.view.custom.bet.BetChipStack;
import com.ca.dg.view.custom.bet.BetHidable;

import java.util.List;

public class BullBetFragment extends BetBaseFragment {
    BullBetView betView;
    private FragmentBullBetBinding binding;
    private int tableId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_bull_bet, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        modle = new BetChipStack();
        // betView is found in initView, so that call must come before the controller is built and
        // the chip view is linked.
        control = new BetController(betView, modle);
        control.setListener(this);
        control.setChipPopup(betSend);
        customChipsView.setBetView(betView);
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
        binding.setChips(AppVariable.getVisiableChips());
        return view;
    }

    private void initView() {
        betView = view.findViewById(R.id.bet);
        customChipsView = view.findViewById(R.id.custom_chipview);
        betSend = view.findViewById(R.id.bet_send);
        cancelBt = view.findViewById(R.id.bet_cancel);
        repeatBt = view.findViewById(R.id.bet_rebet);
        commitBt = view.findViewById(R.id.bet_commit);
    }



    @Override
    public void setTable(int tableId) {
        List<GameLimit> gameLimitList = AppVariable.getMemberInit().getGameLimits();
        {
            // The log reads element 0 of both lists, so gameLimitList and its first limit list
            // must be non-empty.
            LogUtil.i("我的信息","limit:" + gameLimitList.get(0).getLimit().get(0));
            // Unlike the baccarat panel, every table id gets the bull limit; with several bull
            // entries, the last one wins.
            for (int i = 0; i < gameLimitList.size(); i++)
                if (gameLimitList.get(i).getGameId() == GameId.BULL)
                {
                    //设置限额
                    int limitPostion = 0;
                    // A saved index past the end of the list is reset to 0 and index 0 is applied.
                    // For example, with 2 limits a saved 2 stores 0, while a saved 1 applies limit
                    // 1.
                    if (AppVariable.limits != null) {
                        if (AppVariable.limits.get(GameId.BULL) < gameLimitList.get(i).getLimit().size())
                            limitPostion = AppVariable.limits.get(GameId.BULL);
                        else AppVariable.limits.put(GameId.BULL, 0);
                    }
                    betView.setAllLimit(gameLimitList.get(i).getLimit().get(limitPostion));

                }
        }
        this.tableId = tableId;
    }

    @Override
    public void initBetNum(BetInfo betInfo) {
        betView.initBetNum(betInfo);
        control.refresh();
        control.confirm();
    }
    @Override
    public void setHideCallBack(BetHidable betHidable){
        betView.setHideCallBack(betHidable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(betView != null) {
            betView.destroy();
            betView = null;
        }
        if(binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
