package com.ca.dg.activity;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class DragonTigerActivityTest {
    private final TableScreen<DragonTigerActivity> table;

    public DragonTigerActivityTest() throws Exception {
        table = new TableScreen<>();
    }

    @After
    public void stop() {
        table.stop();
    }

    @Test
    public void enter() throws Exception {
        table.enter(DragonTigerActivity.class, 3, 10301);
        assertFalse(table.screen.isFinishing());
    }
}
