package com.ca.dg.view.custom.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.LimitBean;
import com.ca.dg.model.Member;
import com.ca.dg.model.MemberInit;
import com.ca.dg.service.FrontMuzicService;
import com.ca.dg.view.common.ViewHelper;
import com.ca.dg.viewModel.TableViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DragonTigerBetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BaseActivity activity;
    private Member member;
    private DragonTigerBetView betView;
    private DTResultShowView resultView;

    @Before
    public void setUp() {
        ViewHelper.init(app);
        AppVariable.initUserInfo(app);
        member = new Member();
        member.setBalance(300d);
        MemberInit init = new MemberInit();
        init.setMember(member);
        AppVariable.setMemberInit(init);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the bet art is 1040 x 154 units, drawn here at one pixel a unit
        betView = new DragonTigerBetView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.img_width_radio, "1040").addAttribute(R.attr.img_height_radio, "154").build());
        resultView = new DTResultShowView(activity, null);
        RelativeLayout root = new RelativeLayout(activity);
        root.addView(betView, new ViewGroup.LayoutParams(1040, 154));
        root.addView(resultView, new ViewGroup.LayoutParams(1040, 154));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(BetChip area) {
        int x = (area.left + area.right) / 2, y = (area.top + area.bottom) / 2;
        long t = SystemClock.uptimeMillis();
        betView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        betView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "state" sounds asked of FrontMuzicService since the last call. */
    private String statesPlayed() {
        StringBuilder states = new StringBuilder();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.hasExtra("state")) states.append(intent.getIntExtra("state", -1)).append(' ');
        }
        return states.toString();
    }

    @Test
    public void betRulesThroughTheController() {
        betView.setAllLimit(JSON.parseObject("{dtMin:10,dtMax:100,tieMin:10,tieMax:500}", LimitBean.class));
        BetController control = new BetController(betView, new BetChipStack());
        final boolean[] canRepeat = new boolean[1];
        control.setListener(new BetButtonListener() {
            public void updateRepeat(boolean enabled) { canRepeat[0] = enabled; }
            public void updateUndo(boolean enabled) { }
            public void updateCommit(boolean enabled) { }
            public void updateCancel(boolean enabled) { }
        });
        control.setBusy(true);
        betView.setCheckChipNum(100);
        BetChip dragon = betView.mAll[0], tiger = betView.mAll[1], tie = betView.mAll[2];

        tap(dragon);
        Map<BetChip, Integer> sent = control.commit();
        assertEquals(Integer.valueOf(100), sent.get(dragon));
        member.setBalance(200d);
        control.finishRound();
        statesPlayed();

        // the dragon is at its limit of 100
        tap(dragon);
        assertEquals(100, dragon.getBetAmount());
        assertEquals(activity.getString(R.string.over_big_limit), ShadowToast.getTextOfLatestToast());
        assertTrue(statesPlayed().contains(FrontMuzicService.overLimitSound + " "));

        // 200 on the tie takes the whole balance, so the tiger is refused
        tap(tie);
        tap(tie);
        tap(tiger);
        assertEquals(200, tie.getBetAmount());
        assertEquals(0, tiger.getBetAmount());
        assertEquals(activity.getString(R.string.nobalance), ShadowToast.getTextOfLatestToast());
        assertTrue(statesPlayed().contains(FrontMuzicService.NO_BALANCE_SOUND + " "));

        // cancel takes back only what is not confirmed
        control.cancelAll();
        assertEquals(0, tie.getBetAmount());
        assertEquals(100, dragon.getBetAmount());

        // next round: repeat places the confirmed bet again
        control.resetAll();
        control.setBusy(true);
        assertTrue(canRepeat[0]);
        control.rebetAll();
        assertEquals(100, dragon.getBetAmount());
        assertEquals(0, tie.getBetAmount());
    }

    @Test
    public void resultFlashesTheAreasTheHandWins() {
        resultView.clearAll();
        // dragon: 9 of hearts (card 22); tiger: 4 of spades (card 4)
        resultView.showResult("{\"bacPlayer2\":22,\"banker2\":4}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // areas: dragon, tiger, tie, dragonRed, dragonBlack, tigerRed, tigerBlack, dragonOdd, tigerOdd, dragonEven, tigerEven
        boolean[] won = {true, false, false, true, false, false, true, true, false, false, true};
        for (int i = 0; i < won.length; i++) {
            assertEquals("area " + i, won[i] ? 1f : 0f, resultView.getChildAt(i).getAlpha(), 0f);
        }
    }

    @Test
    public void baccaratResultShowsAgainAfterClearAll() {
        AppVariable.userInTable = 10101;
        AppVariable.getTableMap().put(10101, new TableViewModel());
        BacResultShowView bac = new BacResultShowView(activity, null);
        bac.clearAll();
        bac.showResult("5,2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // children: player, banker, tie, small, big, player pair, banker pair
        ImageView player = (ImageView) bac.getChildAt(0), big = (ImageView) bac.getChildAt(4);
        assertEquals(255, player.getImageAlpha());
        assertEquals(1f, player.getAlpha(), 0f);
        assertEquals(255, big.getImageAlpha());
        assertEquals(0f, ((ImageView) bac.getChildAt(1)).getAlpha(), 0f);
    }
}
