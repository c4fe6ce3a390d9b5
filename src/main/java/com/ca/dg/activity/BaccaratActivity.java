/*
 * Runs the baccarat table screen. onCreate binds the layout, initViews wires the video, road, bet
 * and card fragments, and then a bet request for the current table is sent. The game hooks
 * (clearUncommitted, countdown, card push and result) each make the card fragment visible before
 * driving it. Countdown also stops the road shuffle that resetTable starts. The bet fragment's
 * background depends on whether the road list has more than 30 entries, checked at setup and again
 * at each countdown, and onDestroy releases the timer, the pool view and the binding.
 */
package com.ca.dg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.BetRequestBuilder;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.databinding.ActivityBaccaratBinding;
import com.ca.dg.fragment.BacRoadFragment;
import com.ca.dg.fragment.BaccaratBetFragment;
import com.ca.dg.fragment.ShowPokerFragment;
import com.ca.dg.fragment.VideoFragment;
import com.ca.dg.model.BetInfoBjl;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.netty.NettyClient;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.dialog.DanmakuController;
import com.ca.dg.view.custom.bet.BetHidable;

import java.util.ArrayList;

public class BaccaratActivity extends GameBaseActivity implements BetHidable {
    private ActivityBaccaratBinding binding;
    BacRoadFragment roadFragment;
    ShowPokerFragment pokerFragment;
    protected BetInfoBjl initBetInfo;
    /**
     * Used only as the LogUtil tag, next to the inherited logTag.
     */
    private String tag="BaccaratActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup closes the screen instead of leaving a half-built table. A
        // fragment missing from the layout ends up here through initViews.
        try {
            super.onCreate(savedInstanceState);
            // The binding must exist before initViews, which reads every view and fragment
            // from it.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_baccarat);
            logTag = "BaccaratActivity";
            binding.setMember(AppVariable.getMemberInit().getMember());
            initViews();
            // The request goes out only after initViews has succeeded; if setup throws, the catch
            // finishes the screen and nothing is sent.
            NettyClient.send(BetRequestBuilder.build(tableId, 0));
            // Only tables 10101 and 10102 get a timer maximum of 15; every other table keeps the
            // timer view's default.
            if(tableId== 10101||tableId== 10102){
                binding.timerView.setMaxTime(15);
            }
            LogUtil.i(tag,logTag+"  onCreate = "+hashCode());
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    private void initViews() {
        fragmentManager = getFragmentManager();
        gameLayout = binding.showPacketRl;
        danmakuView = binding.danmakuView;
        // The danmaku view is given a fresh empty list before the controller is built on top of
        // it.
        danmuItems = new ArrayList<>();
        danmakuView.addItem(danmuItems, false);
        chatDialog = new DanmakuController(this, danmakuView, false);

        videoFragment = (VideoFragment) fragmentManager.findFragmentById(R.id.video_fragment);
        roadFragment = (BacRoadFragment) fragmentManager.findFragmentById(R.id.road);
        betFragment = (BaccaratBetFragment) fragmentManager.findFragmentById(R.id.bet_fragment);
        betFragment.TAG = logTag;
        betFragment.setHideCallBack(this);
        // isOverFlow is true when the road list of AppVariable.userInTable holds more than 30
        // entries: 31 entries gives true, 30 gives false.
        boolean isOverFlow = AppVariable.getTableMap().get(AppVariable.userInTable).getLuzi().size() > 30;
        betFragment.setBjlBg(isOverFlow);
        pokerFragment = (ShowPokerFragment) fragmentManager.findFragmentById(R.id.fragment_showPoker);
        // The card area starts hidden; every hook below makes it visible again before using it.
        pokerFragment.view.setVisibility(View.INVISIBLE);
        drawerLayout = binding.drawer;
        lineSwitchView = binding.lineSwitchView;
        initLineSwitch();
        // The video address is chosen from this table's entry by the member's selected video line.
        videoUrl = AppVariable.getTableMap().get(tableId).getVideoUrl(AppVariable.getMemberInit().getVideoLine());
        poolView = binding.poolView;
        winLossView = poolView.winLossView;

    }

    @Override
    public void setTableData() {
        super.setTableData();
        // The table is bound only after the base class has refreshed its own table data.
        binding.setTable(AppVariable.getTableMap().get(tableId));
    }

    @Override
    protected void initGame() {
        betFragment.setTable(tableId);
        // A stored card string is replayed only when it is non-null and non-empty, so an empty
        // string leaves the card area untouched.
        if (pokerResult != null && pokerResult.length() > 0) {
            pokerFragment.initShowPoker(pokerResult);
        }
        if (initBetInfo != null) {
            // Pre-filled bet amounts are applied only when initBetInfo has been set.
            betFragment.initBetNum(initBetInfo);
        }
    }

    @Override
    public void hide() {

        // userInfo and poolView are each flipped on their own, so a repeat call restores both.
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
    protected void onResume() {
        super.onResume();
        // The language is applied again on every resume, so resources follow AppVariable.language
        // after returning from another screen.
        AppVariable.setLanguage(AppVariable.language, getResources());
        danmakuView.show();
        LogUtil.i(tag,logTag+"  onResume = "+hashCode());

    }

    @Override
    protected void clearUncommitted() {
        super.clearUncommitted();
        // The card view is shown before openPoker, because the view may still be hidden from
        // initViews.
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        pokerFragment.openPoker();
    }

    @Override
    protected void onShowResult(PublicBeanProto.Table table) {
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        pokerFragment.showResult();
        betFragment.showResult(table);
    }

    @Override
    protected void onCountdown() {
        super.onCountdown();
        // The sound plays only while isOnFront is true, which is between onStart and onStop.
        SoundManager.playFrontSoundIf(FrontMuzicService.y, BaccaratActivity.this, isOnFront);
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        pokerFragment.closeShowPoker();
        // Stops the shuffle that resetTable starts on the road fragment.
        roadFragment.stopShuffle();
        // Same more-than-30 test as in initViews, repeated so the background follows the road as
        // it grows.
        boolean isOverFlow = AppVariable.getTableMap().get(AppVariable.userInTable).getLuzi().size() > 30;
        betFragment.setBjlBg(isOverFlow);
    }

    @Override
    protected void onPokerPush(String poker) {
        if (pokerFragment.view.getVisibility() == View.INVISIBLE) {
            pokerFragment.view.setVisibility(View.VISIBLE);
        }
        pokerFragment.showPoker(poker);
    }

    @Override
    public void openPoker() {
        pokerFragment.openPoker();
    }

    @Override
    public void showPoker(String poker) {
        // Goes through initShowPoker rather than showPoker, unlike onPokerPush.
        pokerFragment.initShowPoker(poker);
    }

    @Override
    public void showResult() {
        pokerFragment.showResult();
    }

    @Override
    public void closeShowPoker() {
        pokerFragment.closeShowPoker();
    }

    @Override
    protected void resetTable() {
        super.resetTable();
        roadFragment.shuffle();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // binding is null when onCreate threw before setContentView returned, so each release is
        // guarded.
        if (binding != null) {
            if (binding.timerView != null) {
                binding.timerView.destroy();
            }
            if (binding.poolView != null)
                binding.poolView.destroy();
            binding.unbind();
            binding = null;
        }
        // The fragment references are cleared so the destroyed screen does not keep them.
        roadFragment = null;
        pokerFragment = null;
        LogUtil.i(tag,logTag+"  onDestroy = "+hashCode());
    }
}
