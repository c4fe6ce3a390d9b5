/*
 * Drives the baccarat bet panel. It inflates and binds the layout, looks up the bet view, chip
 * view and buttons, then builds a BetController over the bet view and a new BetChipStack, with
 * itself as listener so the inherited update callbacks restyle the buttons. The water toggle and
 * the stored gray flag together pick the bet area images. Table limits come from the member's game
 * limits, a result view tracks whether a bet is standing, and onDestroy releases the binding, the
 * bet view and any bitmaps.
 */
package com.ca.dg.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.constant.GameId;
import com.ca.dg.databinding.FragmentBaccaratBetBinding;
import com.ca.dg.model.BetInfo;
import com.ca.dg.model.GameLimit;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.bet.BacResultShowView;
import com.ca.dg.view.custom.bet.BaccaratBetView;
import com.ca.dg.view.custom.bet.BetController;
import com.ca.dg.view.custom.bet.BetChipStack;
import com.ca.dg.view.custom.bet.BetHidable;

import java.util.List;

public class BaccaratBetFragment extends BetBaseFragment implements CompoundButton.OnCheckedChangeListener {
    private ImageView betBg;
    private BaccaratBetView betView;
    private BacResultShowView resultShowView;
    private FragmentBaccaratBetBinding binding;
    private Bitmap betBg1;
    private Bitmap betBg2;
    private ToggleButton waterBt;
    private ImageView betBigIv;
    private ImageView betSmallIv;
    private ImageView betBankerIv;
    private boolean isGray = false;
    private boolean isWater = false;
    private boolean isMipai = false;
    private int tableId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_baccarat_bet, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        modle = new BetChipStack();
        // initView must run first: the controller and the chip view both take betView, which is
        // only looked up there.
        control = new BetController(betView, modle);
        control.setListener(this);
        control.setChipPopup(betSend);
        customChipsView.setBetView(betView);
        // The table bound is the one keyed by AppVariable.userInTable, so that field must be set
        // before this fragment is created.
        binding.setTable(AppVariable.getTableMap().get(AppVariable.userInTable));
        binding.setChips(AppVariable.getVisiableChips());
        return view;
    }

    private void initView() {
        customChipsView = view.findViewById(R.id.custom_chipview);
        resultShowView = view.findViewById(R.id.result_container);
        waterBt = binding.waterBt;
        betBigIv = binding.betBigIv;
        betSmallIv = binding.betSmallIv;
        betBankerIv = binding.betBankerIv;
        betBg = view.findViewById(R.id.bet_bg);
        betSend = view.findViewById(R.id.bet_send);
        betView = view.findViewById(R.id.bet);
        cancelBt = view.findViewById(R.id.bet_cancel);
        repeatBt = view.findViewById(R.id.bet_rebet);
        commitBt = view.findViewById(R.id.bet_commit);
        waterBt.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        betView.setWater(isChecked);
        // The flag is stored before repainting because setBjlBg reads isWater to pick the banker
        // image, while the gray choice last passed in is reused.
        this.isWater = isChecked;
        if (isMipai) setMiPaiBg(isGray);
        else setBjlBg(isGray);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setTable(int tableId) {
        // A baccarat limit is applied only for a table id in the fixed list below; for any other
        // id the bet view keeps its earlier limits and only tableId is stored. The loop does not
        // stop at the first baccarat entry, so if there are several, the last one wins.
        List<GameLimit> gameLimitList = AppVariable.getMemberInit().getGameLimits();
        {
            for (int i = 0; i < gameLimitList.size(); i++)
                if (gameLimitList.get(i).getGameId() == GameId.BACCARAT
                        && (tableId == 10101
                        || tableId == 10102
                        || tableId == 10103
                        || tableId == 10105
                        || tableId == 10106
                        || tableId == 10107
                        || tableId == 30101
                        || tableId == 30102
                        || tableId == 30103
                        || tableId == 30105
                        || tableId == 40101
                        || tableId == 40102))

                {
                    //设置限额
                    int limitPostion = 0;
                    // The saved index is used only if it fits this entry's limit list; otherwise
                    // it is reset to 0 in AppVariable.limits. Example: with 3 limits, a saved 5
                    // stores 0 and applies limit 0, while a saved 1 applies limit 1. With no
                    // limits map, index 0 is used.
                    if (AppVariable.limits != null) {
                        if (AppVariable.limits.get(GameId.BACCARAT) < gameLimitList.get(i).getLimit().size())
                            limitPostion = AppVariable.limits.get(GameId.BACCARAT);
                        else AppVariable.limits.put(GameId.BACCARAT, 0);
                    }
                    betView.setAllLimit(gameLimitList.get(i).getLimit().get(limitPostion));

                }
        }
        this.tableId = tableId;
    }

    @Override
    public void initBetNum(BetInfo betInfo) {
        // The given bet goes into the view before the controller refreshes and confirms, then the
        // result view is flagged as holding a bet.
        betView.initBetNum(betInfo);
        control.refresh();
        control.confirm();
        resultShowView.setIsBet(true);
    }

    @Override
    public void hide() {
        LogUtil.i("baccaratHide", "BaccaratBetFragment hide() width = " + customChipsView.getWidth() + "" +
                "   height = " + customChipsView.getHeight());
        // VISIBLE becomes INVISIBLE; any other state, GONE included, becomes VISIBLE.
        if (customChipsView.getVisibility() == View.VISIBLE) {
            customChipsView.setVisibility(View.INVISIBLE);
        } else {
            customChipsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setHideCallBack(BetHidable betHidable) {
        betView.setHideCallBack(betHidable);
    }

    @Override
    public void setBjlBg(boolean isGray) {
        // The panel background is always reset; isGray picks the big and small images and isWater
        // the banker image. isGray is stored so the water toggle can repaint with it.
        betBg.setBackgroundResource(R.drawable.baccarat_bet_bg);
        this.isGray = isGray;
        if (isGray) {
            betSmallIv.setBackgroundResource(R.drawable.bac_small_gray);
            betBigIv.setBackgroundResource(R.drawable.bac_big_gray);
        } else {
            betSmallIv.setBackgroundResource(R.drawable.bac_small);
            betBigIv.setBackgroundResource(R.drawable.bac_big);
        }
        if (isWater)
            betBankerIv.setBackgroundResource(R.drawable.bac_banker_water);
        else
            betBankerIv.setBackgroundResource(R.drawable.bac_banker);

    }

    @Override
    public void setMiPaiBg(boolean isMiPai) {
    }

    @Override
    public void showResult(PublicBeanProto.Table table) {
        resultShowView.showResult(table.getResult());

    }

    @Override
    public void clearAll() {
        // The base reset runs first, then the result view is cleared and marked as holding no bet;
        // commitSuc sets that mark back to true.
        super.clearAll();
        resultShowView.clearAll();
        resultShowView.setIsBet(false);
    }

    @Override
    public void commitSuc() {
        super.commitSuc();
        resultShowView.setIsBet(true);
    }

    @Override
    public void setTipView(TextView tipView) {
        customChipsView.setTipTextView(tipView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        betBg = null;
        if (betView != null) {
            betView.destroy();
            betView = null;
        }
        resultShowView = null;

        // Each bitmap is recycled only if set, then nulled, so a repeated call does nothing.
        if (betBg1 != null) {
            betBg1.recycle();
            betBg1 = null;
        }

        if (betBg2 != null) {
            betBg2.recycle();
            betBg2 = null;
        }
    }

}
