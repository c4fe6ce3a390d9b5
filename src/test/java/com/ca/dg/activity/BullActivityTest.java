package com.ca.dg.activity;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class BullActivityTest {
    private final TableScreen<BullActivity> table;

    public BullActivityTest() throws Exception {
        table = new TableScreen<>();
    }

    @After
    public void stop() {
        table.stop();
    }

    @Test
    public void enter() throws Exception {
        table.enter(BullActivity.class, 7, 10701);
        assertFalse(table.screen.isFinishing());
    }
}
