package com.ca.dg.biz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ca.dg.constant.DigitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RoadBizTest {

    private static ArrayList<Integer> road(Integer... results) {
        return new ArrayList<>(Arrays.asList(results));
    }

    @Test
    public void lobbyRoadCountsGroupResultsAndSkipTheRest() {
        assertArrayEquals(new int[]{2, 1, 1}, RoadBiz.getBpt(road(1, 4, 5, 12, 13, null)));
        assertArrayEquals(new int[]{2, 0, 1}, RoadBiz.getDtt(road(1, 1, 3, 4, null)));
    }

    @Test
    public void tableIdGivesItsGameType() {
        assertEquals(3, DigitUtil.pairDigits(10301));
        assertEquals(7, DigitUtil.pairDigits(10701));
        assertEquals(1, DigitUtil.pairDigits(10105));
    }
}
