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
public class ItemBullTableBindingTest {

    @Test
    public void tableShowsAndItsLaterChangesReachTheViewOnTheMainThread() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppVariable.res = context.getResources();
        View root = LayoutInflater.from(context).inflate(R.layout.item_bull_table, null);
        ItemBullTableBinding binding = DataBindingUtil.bind(root);
        final TableViewModel table = new TableViewModel();
        table.setTable(PublicBeanProto.Table.newBuilder()
                .setTableId(10701).setTableName("1").setState(1).setCountDown(20).build());
        binding.setTable(table);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bull 1", binding.tableName.getText().toString());
        assertEquals("20", binding.timerTv.getText().toString());
        assertEquals(View.GONE, binding.roadCover.getVisibility());

        // round frames change the model on the Netty thread
        Thread netty = new Thread(() -> {
            table.setCountDown(19);
            table.setState(8);
        });
        netty.start();
        netty.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("19", binding.timerTv.getText().toString());
        assertEquals(View.VISIBLE, binding.roadCover.getVisibility());
        assertEquals(context.getString(R.string.shuffle), binding.roadStateText.getText().toString());
    }
}
