/*
 * Hosts the Dragon Tiger betting panel. It inflates the layout and binds it, then connects the bet
 * view to a chip stack through a BetController whose events come back to this fragment. setTable
 * chooses the bet limit from the member's DRAGON limits and the saved index. Result display and
 * clearing are handed to DTResultShowView.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.databinding.FragmentDragontiagerBetBinding;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.GameLimit;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.bet.BetBaseView;
import com.ca.dg.view.custom.bet.BetChipStack;
import com.ca.dg.view.custom.bet.BetController;
import com.ca.dg.view.custom.bet.BetHidable;
import com.ca.dg.view.custom.bet.DTResultShowView;

import java.util.List;

public class DragonTigerBetFragment extends BetBaseFragment {
    private FragmentDragontiagerBetBinding binding;
    private BetBaseView betView;
    private DTResultShowView resultShowView;
    private ImageView betBg;
    private int tableId;
    private boolean isGray = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dragontiager_bet, container, false);
        // Binds the layout that was already inflated, so binding and view share one hierarchy.
        binding = DataBindingUtil.bind(view);
        initView();
        // modle and control come from BetBaseFragment. initView must run first so betView exists
        // when the controller is built.
        modle = new BetChipStack();
        control = new BetController(betView, modle);
        control.setListener(this);
        control.setChipPopup(betSend);
        customChipsView.setBetView(betView);
        // Uses the table id stored in AppVariable.userInTable before this screen opened.
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
        binding.setChips(AppVariable.getVisiableChips());
        return view;
    }
    private void initView() {
        betView = view.findViewById(R.id.bet);
        betSend = view.findViewById(R.id.bet_send);
        customChipsView = view.findViewById(R.id.custom_chipview);
        resultShowView = view.findViewById(R.id.result_container);
        cancelBt = view.findViewById(R.id.bet_cancel);
        repeatBt = view.findViewById(R.id.bet_rebet);
        commitBt = view.findViewById(R.id.bet_commit);
        betBg = view.findViewById(R.id.bet_bg);
    }

    @Override
    public void setTable(int tableId) {
        List<GameLimit> list = AppVariable.getMemberInit().getGameLimits();
        // Needs at least one game limit, and the first of them needs at least one entry, or this
        // log line throws.
        LogUtil.i("我的信息", "limit:" + list.get(0).getLimit().get(0));
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getGameId() == GameId.DRAGON) {
                int index = 0;
                if(AppVariable.limits != null) {
                    // When AppVariable.limits is set it needs a DRAGON entry. A saved index is
                    // used only if it fits the DRAGON list, otherwise 0 is used and saved back.
                    // With 3 saved and 2 limits, for example, index 0 is used and stored.
                    if(AppVariable.limits.get(GameId.DRAGON) < list.get(i).getLimit().size()) {
                        index = AppVariable.limits.get(GameId.DRAGON);
                    }else {
                        AppVariable.limits.put(GameId.DRAGON, 0);
                    }
                }
                betView.setAllLimit(list.get(i).getLimit().get(index));
            }
        }
        this.tableId = tableId;

    }
    @Override
    public void setBjlBg(boolean isGray) {
        this.isGray = isGray;
        // Swaps between the gray and normal background images.
        if(isGray) {
            betBg.setImageResource(R.drawable.dt_bet_bg_gray);
        }else {
            betBg.setImageResource(R.drawable.dt_bet_bg);
        }
    }

    @Override
    public void initBetNum(BetInfo betInfo) {
        // The bet amounts are loaded into the view first, then the controller refreshes and
        // confirms, in that order.
        betView.initBetNum(betInfo);
        control.refresh();
        control.confirm();
    }
    @Override
    public void setHideCallBack(BetHidable betHidable) {
        betView.setHideCallBack(betHidable);
    }

    @Override
    public void showResult(PublicBeanProto.Table table) {
        // Only the table's poker data is passed on to the result view.
        resultShowView.showResult(table.getPoker());
    }

    @Override
    public void clearAll() {
        // The base clearing runs first, then the shown result is cleared.
        super.clearAll();
        resultShowView.clearAll();
    }
}
