/*
 * Runs the dragon-tiger table screen: it binds the layout, looks up the video, road, bet and
 * poker-display fragments in it, and then sends a bet request built from the table id and zero.
 * Round events handled by the base class (countdown, card push, result, uncommitted clear, table
 * reset) are forwarded here to the poker display, the bet fragment and the road fragment. The
 * poker display starts invisible, and most handlers make it visible before updating it. The fields
 * set in initViews must be ready before any of these handlers run.
 */
package com.ca.dg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.databinding.ActivityDragonTigerBinding;
import com.ca.dg.fragment.DragonTigerBetFragment;
import com.ca.dg.fragment.LHRoadFragment;
import com.ca.dg.fragment.ShowPokerFragment;
import com.ca.dg.fragment.VideoFragment;
import com.ca.dg.model.BetInfoLH;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.dialog.DanmakuController;
import com.ca.dg.view.custom.bet.BetHidable;
import com.ca.dg.viewModel.TableViewModel;

import java.util.ArrayList;

public class DragonTigerActivity extends GameBaseActivity implements BetHidable {
    private ActivityDragonTigerBinding binding;
    BetInfoLH initBetInfo;
    LHRoadFragment roadFragment;
    ShowPokerFragment showPokerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If any setup step throws, including a lookup of a table missing from the map, the
        // activity finishes instead of staying half-built.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_dragon_tiger);
            // logTag is set after super.onCreate, so code run inside super.onCreate still sees the
            // earlier value; initViews then copies this value into the bet fragment.
            logTag = "DragonTigerActivity";
            binding.setMember(AppVariable.getMemberInit().getMember());
            initViews();
            NettyClient.send(BetRequestBuilder.build(tableId, 0));
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    @Override
    public void setTableData() {
        super.setTableData();
        binding.setTable(AppVariable.getTableMap().get(tableId));
    }

    private void initViews() {
        fragmentManager = getFragmentManager();
        danmakuView = binding.danmakuView;
        this.danmuItems = new ArrayList<>();
        // The list is handed to the danmaku view while it is still empty.
        danmakuView.addItem(danmuItems, false);
        chatDialog = new DanmakuController(this, danmakuView, false);

        gameLayout = binding.showPacketRl;

        videoFragment = (VideoFragment) fragmentManager.findFragmentById(R.id.video_fragment);

        roadFragment = (LHRoadFragment) fragmentManager.findFragmentById(R.id.road);
        betFragment = (DragonTigerBetFragment) fragmentManager.findFragmentById(R.id.bet_fragment);
        betFragment.TAG = logTag;
        betFragment.setHideCallBack(this);
        // The flag is true only when the road list of the table in AppVariable.userInTable has
        // more than 30 entries: 31 entries give true and 30 give false. onCountdown computes it
        // again each round.
        betFragment.setBjlBg(AppVariable.getTableMap().get(AppVariable.userInTable).getLuzi().size() > 30);
        showPokerFragment = (ShowPokerFragment) fragmentManager.findFragmentById(R.id.fragment_showPoker);
        showPokerFragment.setDragonTiger();
        // The poker area starts hidden; initGame (when a result exists), card pushes, results,
        // clears and countdowns make it visible again.
        showPokerFragment.view.setVisibility(View.INVISIBLE);
        drawerLayout = binding.drawer;
        lineSwitchView = binding.lineSwitchView;
        initLineSwitch();
        // The video URL depends on the member's chosen video line, so the same table can give
        // different URLs.
        videoUrl = AppVariable.getTableMap().get(tableId).getVideoUrl(AppVariable.getMemberInit().getVideoLine());
        winLossView = binding.poolView.winLossView;
    }

    @Override
    protected void initGame() {
        betFragment.initBetAreas();
        betFragment.setTable(tableId);
        // Cards already dealt are redrawn only when pokerResult is non-null and non-empty; an
        // empty string leaves the area hidden.
        if (pokerResult != null && pokerResult.length() > 0) {
            showPokerFragment.view.setVisibility(View.VISIBLE);
            showPokerFragment.initShowDTPoker(pokerResult);
        }
        // Bet amounts are restored only if initBetInfo was set before the game started.
        if (initBetInfo != null) {
            betFragment.initBetNum(initBetInfo);
        }
    }

    @Override
    protected void clearUncommitted() {
        super.clearUncommitted();
        // Clearing uncommitted bets also opens the cards, so the area is shown first if it is
        // still hidden.
        if (showPokerFragment.view.getVisibility() == View.INVISIBLE) {
            showPokerFragment.view.setVisibility(View.VISIBLE);
        }
        showPokerFragment.openPoker();
    }

    @Override
    protected void onShowResult(PublicBeanProto.Table table) {
        super.onShowResult(table);
        if (showPokerFragment.view.getVisibility() == View.INVISIBLE) {
            showPokerFragment.view.setVisibility(View.VISIBLE);
        }
        showPokerFragment.showResult();
        betFragment.showResult(table);
    }

    @Override
    protected void onCountdown() {
        super.onCountdown();
        SoundManager.playFrontSoundIf(FrontMuzicService.ROUND_START, this, isOnFront);
        int visibility = showPokerFragment.view.getVisibility();
        if (visibility == View.INVISIBLE) {
            showPokerFragment.view.setVisibility(View.VISIBLE);
        }
        // Each new round closes the card display and stops the road shuffle that resetTable
        // started.
        showPokerFragment.closeShowPoker();
        roadFragment.stopShuffle();
        betFragment.setBjlBg(AppVariable.getTableMap().get(AppVariable.userInTable).getLuzi().size() > 30);
    }

    @Override
    protected void onPokerPush(String dtPoker) {
        if (showPokerFragment.view.getVisibility() == View.INVISIBLE) {
            showPokerFragment.view.setVisibility(View.VISIBLE);
        }
        showPokerFragment.showDTPoker(dtPoker);
    }

    @Override
    public void hide() {
        // Each view is toggled on its own, so if only one of them was hidden beforehand, the two
        // swap states rather than line up.
        if (binding.userInfo.getVisibility() == View.VISIBLE) {
            binding.userInfo.setVisibility(View.INVISIBLE);
        } else {
            binding.userInfo.setVisibility(View.VISIBLE);
        }
        if (binding.poolView.getVisibility() == View.VISIBLE) {
            binding.poolView.setVisibility(View.INVISIBLE);
        } else {
            binding.poolView.setVisibility(View.VISIBLE);
        }
        betFragment.hide();
    }

    @Override
    public void openPoker() {
        showPokerFragment.openPoker();
    }

    @Override
    public void showPoker(String pokerResult) {
        // Unlike the event handlers, this sets VISIBLE without checking the current visibility
        // first.
        showPokerFragment.view.setVisibility(View.VISIBLE);
        showPokerFragment.initShowDTPoker(pokerResult);
    }

    @Override
    public void showResult() {
        showPokerFragment.showResult();
    }

    @Override
    public void closeShowPoker() {
        showPokerFragment.closeShowPoker();
    }

    @Override
    protected void resetTable() {
        super.resetTable();
        // The road shuffle keeps running until the next onCountdown stops it.
        roadFragment.shuffle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The video is stopped every time the screen leaves view; nothing shown here restarts it.
        stopVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer and pool views are destroyed before the binding is unbound and the references are
        // set to null, because binding is unusable after this.
        if (binding.timerView != null) {
            binding.timerView.destroy();
        }
        if (binding.poolView != null) {
            binding.poolView.destroy();
        }
        binding.unbind();
        binding = null;
        roadFragment = null;
        showPokerFragment = null;
        LogUtil.i("MyLife", logTag + "  onDestroy = " + hashCode());
    }
}
