package com.ca.dg.databinding;

import androidx.databinding.DataBindingUtil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.viewModel.TableViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoadItemBindingTest {

    /** A table with its road as the server sends it, newest first. */
    private static TableViewModel table(int tableId, int... codes) {
        PublicBeanProto.Table.Builder table = PublicBeanProto.Table.newBuilder()
                .setTableId(tableId).setTableName("2").setState(1).setCountDown(15);
        for (int i = codes.length - 1; i >= 0; i--) {
            table.addRoads((i + 1) + "#" + codes[i]);
        }
        TableViewModel model = new TableViewModel();
        model.setTable(table.build());
        return model;
    }

    @Test
    public void lobbyAndGoodRoadItemsShowTheirTable() {
        Context context = RuntimeEnvironment.getApplication();
        AppVariable.res = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemTableBinding item = DataBindingUtil.bind(inflater.inflate(R.layout.item_table, null));
        ItemDtTableBinding dt = DataBindingUtil.bind(inflater.inflate(R.layout.item_dt_table, null));
        ItemGoodroadBinding good = DataBindingUtil.bind(inflater.inflate(R.layout.item_goodroad, null));
        item.setTable(table(10101, 1, 5, 9, 2));
        // dragon, tiger, tie, dragon, dragon
        dt.setTable(table(10301, 1, 2, 3, 1, 1));
        good.setTable(table(10102, 5, 6));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Baccarat 2", item.tableName.getText().toString());
        assertEquals("15", item.timerTv.getText().toString());
        assertEquals("2 1 1", item.banker.getText() + " " + item.player.getText() + " " + item.tie.getText());
        assertEquals(View.GONE, item.roadCover.getVisibility());
        // banker, player (tie on it), banker: the next banker goes under the last one
        assertEquals("2,1", item.big.bankerP.x + "," + item.big.bankerP.y);

        assertEquals("Dragon Tiger 2", dt.tableName.getText().toString());
        assertEquals("3 1 1", dt.banker.getText() + " " + dt.player.getText() + " " + dt.tie.getText());
        // the layout's isLH: the dragons after the tiger start a third column
        assertEquals("2,2", dt.big.bankerP.x + "," + dt.big.bankerP.y);

        assertEquals("2", good.tableName.getText().toString());
        assertEquals("15", good.timerView.getText().toString());
        assertEquals("0,2", good.goodwayBigRoad.playerP.x + "," + good.goodwayBigRoad.playerP.y);
    }
}
