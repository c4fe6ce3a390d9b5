package com.ca.dg.databinding;

import androidx.databinding.DataBindingUtil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.viewModel.TableViewModel;
import com.ca.dg.viewModel.VisiableChips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The pool, bet and bull road layouts inflate into their bindings, which show a table's values. */
@RunWith(RobolectricTestRunner.class)
public class BetLayoutsBindingTest {
    private BaseActivity activity;

    private View show(int layout) {
        View root = LayoutInflater.from(activity).inflate(layout, null);
        activity.setContentView(root);
        return root;
    }

    private String drawn(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            text.append(shadowOf(canvas).getDrawnTextEvent(i).text).append(' ');
        }
        return text.toString();
    }

    @Test
    public void layoutsBindTheirViewsAndShowTheTable() {
        Application app = RuntimeEnvironment.getApplication();
        AppVariable.initUserInfo(app);
        AppVariable.setRate(1);
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TableViewModel table = new TableViewModel();
        table.setTable(PublicBeanProto.Table.newBuilder().setTableId(10301).setState(1).build());
        AppVariable.userInTable = 10301;
        AppVariable.getTableMap().put(10301, table);
        table.setPoolViewModel("{\"banker\":1500,\"bankerNum\":2,\"dragon\":2000,\"dragonNum\":3,\"player1Double\":700,\"player1DoubleNum\":4}");
        VisiableChips chips = AppVariable.getVisiableChips();

        CustomPoolViewBinding pool = DataBindingUtil.bind(show(R.layout.custom_pool_view));
        pool.setTable(table);
        assertNotNull(pool.winLossView);
        CustomDtPoolViewBinding dtPool = DataBindingUtil.bind(show(R.layout.custom_dt_pool_view));
        assertNotNull(dtPool.poolTiePercentPb);
        CustomBullPoolViewBinding bullPool = DataBindingUtil.bind(show(R.layout.custom_bull_pool_view));
        assertNotNull(bullPool.poolResultCount);

        FragmentDragontiagerBetBinding dt = DataBindingUtil.bind(show(R.layout.fragment_dragontiager_bet));
        dt.setTable(table);
        dt.setChips(chips);
        assertTrue(drawn(dt.bet).contains("2000/3"));
        assertEquals(chips.getChipIndexs().size(), dt.customChipview.getChildCount());

        FragmentBaccaratBetBinding bac = DataBindingUtil.bind(show(R.layout.fragment_baccarat_bet));
        bac.setTable(table);
        bac.setChips(chips);
        assertTrue(drawn(bac.bet).contains("1500/2"));
        assertEquals(chips.getChipIndexs().size(), bac.customChipview.getChildCount());

        FragmentBullBetBinding bull = DataBindingUtil.bind(show(R.layout.fragment_bull_bet));
        bull.setTable(table);
        bull.setChips(chips);
        assertTrue(drawn(bull.bet).contains("700/4"));

        FragmentBullRoadBinding road = DataBindingUtil.bind(show(R.layout.fragment_bull_road));
        road.setTable(table);
        // one round: banker 7, players 10, 0 and 3; player 1 won
        table.setLuzi(new ArrayList<>(Arrays.asList(7, 10, 0, 3, 1, 0, 0)));
        String roadText = drawn(road.bullRoad);
        assertTrue(roadText, roadText.contains("7") && roadText.contains(app.getString(R.string.bull_)) && roadText.contains("N"));
    }
}
