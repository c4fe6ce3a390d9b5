/*
 * Lays out a real DragonTigerBetView at 1040 x 154 pixels inside a BaseActivity, for a member with
 * a balance of 200, and taps its areas through BetTaps. The test checks that a chip the balance
 * cannot cover is refused. Sound requests are read back from the application's started-service
 * queue as the "state" extras sent to FrontMuzicService. statesPlayed is therefore called once
 * before the taps to drop earlier requests.
 */
package com.ca.dg.view.custom.bet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DragonTigerBetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BaseActivity activity;
    private Member member;
    private DragonTigerBetView betView;

    @Before
    public void setUp() {
        ViewHelper.init(app);
        AppVariable.initUserInfo(app);
        member = new Member();
        member.setBalance(200d);
        MemberInit init = new MemberInit();
        init.setMember(member);
        // The balance of 200 is the figure the test's arithmetic rests on.
        AppVariable.setMemberInit(init);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // the bet art is 1040 x 154 units, drawn here at one pixel a unit
        betView = new DragonTigerBetView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.img_width_radio, "1040").addAttribute(R.attr.img_height_radio, "154").build());
        RelativeLayout root = new RelativeLayout(activity);
        // Layout params equal to the art's units make one unit one pixel, so the chip bounds that
        // tap aims at are exact.
        root.addView(betView, new ViewGroup.LayoutParams(1040, 154));
        activity.setContentView(root);
        // Lets layout run so the chips have bounds before any tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "state" sounds asked of FrontMuzicService since the last call. */
    private String statesPlayed() {
        StringBuilder states = new StringBuilder();
        Intent intent;
        // Drains the whole queue. Intents without a "state" extra are skipped, so other requests
        // do not show up in the result.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.hasExtra("state")) states.append(intent.getIntExtra("state", -1)).append(' ');
        }
        return states.toString();
    }

    @Test
    public void aChipOverTheBalanceLeftByTheOpenBetsIsRefused() {
        // Dragon and tiger allow 10 to 100 and the tie 10 to 500, so the tie can hold 200 while a
        // tiger bet stays within its own limit.
        betView.setAllLimit(JSON.parseObject("{dtMin:10,dtMax:100,tieMin:10,tieMax:500}", LimitBean.class));
        BetController control = new BetController(betView, new BetChipStack());
        control.setListener(new BetButtonListener() {
            public void updateRepeat(boolean enabled) { }
            public void updateUndo(boolean enabled) { }
            public void updateCommit(boolean enabled) { }
            public void updateCancel(boolean enabled) { }
        });
        control.setBusy(true);
        // Each tap places a 100 chip.
        betView.setCheckChipNum(100);
        BetChip tiger = betView.mAll[1], tie = betView.mAll[2];
        // Discards requests made during setup, so only the taps' requests are read later.
        statesPlayed();

        // 200 on the tie, not sent yet, takes the whole balance, so the tiger is refused
        BetTaps.tap(betView, 2);
        BetTaps.tap(betView, 2);
        // Traced: two taps put 100 + 100 = 200 on the tie, within its 500 maximum. The balance of
        // 200 minus the open 200 leaves 0, so the tiger's 100 is refused, the nobalance toast
        // shows and NO_BALANCE_SOUND is requested.
        BetTaps.tap(betView, 1);
        assertEquals(200, tie.getBetAmount());
        assertEquals(0, tiger.getBetAmount());
        assertEquals(activity.getString(R.string.nobalance), ShadowToast.getTextOfLatestToast());
        // The trailing space stops a match on a longer number that begins with the same digits.
        assertTrue(statesPlayed().contains(FrontMuzicService.NO_BALANCE_SOUND + " "));
    }
}
