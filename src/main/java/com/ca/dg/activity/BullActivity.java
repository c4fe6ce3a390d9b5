/*
 * Runs the bull table screen. onCreate binds the layout, initViews wires the video, bet and card
 * fragments, and then a bet request for the table is sent. Each game hook calls the base behaviour
 * first, makes the card fragment visible, then drives it. A pushed card is not displayed while the
 * table state is 1. talkHeadCard builds a sound sequence from a card number, and hide toggles the
 * user info and pool views and forwards the call to the bet fragment.
 */
package com.ca.dg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.databinding.ActivityBullBinding;
import com.ca.dg.fragment.BullBetFragment;
import com.ca.dg.fragment.BullShowPokerFragment;
import com.ca.dg.fragment.VideoFragment;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.view.dialog.DanmakuController;
import com.ca.dg.view.custom.bet.BetHidable;

import java.util.ArrayList;

public class BullActivity extends GameBaseActivity implements BetHidable {
    private ActivityBullBinding binding;

    private BullShowPokerFragment pokerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any setup failure, including a fragment missing from the layout, finishes the screen.
        try {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.activity_bull);
            logTag = "BullActivity";
            binding.setMember(AppVariable.getMemberInit().getMember());
            initViews();
            // Sent only after initViews completes; a throw above skips it.
            NettyClient.send(BetRequestBuilder.build(tableId, 0));
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    private void initViews() {
        fragmentManager = getFragmentManager();
        danmakuView = binding.danmakuView;
        danmuItems = new ArrayList<>();
        danmakuView.addItem(danmuItems, false);
        chatDialog = new DanmakuController(this, danmakuView, false);
        gameLayout = binding.showPacketRl;
        betFragment = (BullBetFragment) fragmentManager.findFragmentById(R.id.bet_fragment);
        betFragment.TAG = logTag;
        betFragment.setHideCallBack(this);
        // Unlike the bet fragment, this one gets no tag or hide callback.
        pokerFragment = (BullShowPokerFragment) fragmentManager.findFragmentById(R.id.show_poker_fragment);
        videoFragment = (VideoFragment) fragmentManager.findFragmentById(R.id.video_fragment);
        drawerLayout = binding.drawer;
        lineSwitchView = binding.lineSwitchView;
        initLineSwitch();
        videoUrl = AppVariable.getTableMap().get(tableId).getVideoUrl(AppVariable.getMemberInit().getVideoLine());
        winLossView = binding.poolView.winLossView;
    }

    @Override
    protected void initGame() {
        // The card animator is prepared before the bet fragment is given the table and builds its
        // bet areas.
        pokerFragment.initAnimator();
        betFragment.setTable(tableId);
        betFragment.initBetAreas();

    }

    @Override
    public void setTableData() {
        super.setTableData();
        binding.setTable(AppVariable.getTableMap().get(tableId));
    }

    @Override
    protected void clearUncommitted() {
        super.clearUncommitted();
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        pokerFragment.openPoker();

    }

    @Override
    protected void onShowResult(PublicBeanProto.Table table) {
        // The base result handling runs before the card and bet fragments update.
        super.onShowResult(table);
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        // The card result is read from the table map entry for tableId, while the bet fragment
        // gets the table passed in.
        pokerFragment.showResult(AppVariable.getTableMap().get(tableId).getResult());
        betFragment.showResult(table);
    }


    @Override
    protected void onCountdown() {
        super.onCountdown();
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        pokerFragment.closeShowPoker();

    }

    @Override
    public void talkHeadCard(int card) {
        ArrayList<Integer> resource = new ArrayList<>();
        // The sequence always starts with y, and at most one more sound follows.
        resource.add(FrontMuzicService.y);
        // The suit-style index is card % 13 % 4: card 18 gives 5 then 1, so h; card 13 gives 0
        // then 0, so k. A negative card gives a negative remainder, matches no case, and leaves
        // only y.
        switch (card % 13 % 4) {
            case 0:
                resource.add(FrontMuzicService.k);
                break;
            case 1:
                resource.add(FrontMuzicService.h);
                break;
            case 2:
                resource.add(FrontMuzicService.i);
                break;
            case 3:
                resource.add(FrontMuzicService.j);
                break;
        }

        SoundManager.playFrontSoundsIf(resource, BullActivity.this, isOnFront);
    }

    @Override
    protected void onPokerPush(String poker) {
        super.onPokerPush(poker);
        // pokerFragment is checked here because onDestroy and a failed setup can leave it unset.
        if (pokerFragment != null) {
            if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
                pokerFragment.view.setVisibility(View.VISIBLE);
            }
            // state 1 is the betting phase, when no cards are shown
            if (AppVariable.getTableMap().get(tableId).getState() != 1) {
                pokerFragment.showPoker(poker);
            }
        }
    }


    @Override
    public void hide() {
        if (binding.userInfo.getVisibility() == View.VISIBLE) {
            binding.userInfo.setVisibility(View.INVISIBLE);
        } else {
            binding.userInfo.setVisibility(View.VISIBLE);
        }
        // Toggled separately from userInfo; each view flips its own state.
        if (binding.poolView.getVisibility() == View.VISIBLE) {
            binding.poolView.setVisibility(View.INVISIBLE);
        } else {
            binding.poolView.setVisibility(View.VISIBLE);
        }
        betFragment.hide();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The video is stopped whenever the screen leaves the foreground.
        stopVideo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (binding.timerView != null) {
            binding.timerView.destroy();
        }
        if (binding.poolView != null)
            binding.poolView.destroy();
        binding.unbind();
        binding = null;
        // The hide callback is cleared so the bet fragment no longer refers to this activity.
        if (betFragment != null)
            betFragment.setHideCallBack(null);
        fragmentManager = null;
    }


}
