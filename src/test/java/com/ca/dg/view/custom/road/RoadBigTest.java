package com.ca.dg.view.custom.road;

import androidx.databinding.DataBindingUtil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.FragmentBacRoadBinding;
import com.ca.dg.databinding.FragmentLhRoadBinding;
import com.ca.dg.model.protoBean.PublicBeanProto;
import com.ca.dg.viewModel.TableViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoadBigTest {
    // Oldest first (1-4 banker, 5-8 player, 9-12 tie): T B B B | P T T P | B | P x7 | B x6 | P | B
    private static final int[] SHOE = {9, 1, 2, 1, 5, 9, 10, 7, 1, 5, 5, 5, 5, 5, 5, 5, 1, 1, 1, 1, 1, 1, 5, 4};

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppVariable.res = activity.getResources();
    }

    /** The layout as the screen shows it, laid out on the main thread. */
    private View show(int layout) {
        View root = LayoutInflater.from(activity).inflate(layout, null);
        activity.setContentView(root);
        return root;
    }

    /** The table as the server sends it: road entries newest first. */
    private static TableViewModel table(int tableId, int... codes) {
        PublicBeanProto.Table.Builder table = PublicBeanProto.Table.newBuilder().setTableId(tableId).setState(1);
        for (int i = codes.length - 1; i >= 0; i--) {
            table.addRoads((i + 1) + "#" + codes[i]);
        }
        TableViewModel model = new TableViewModel();
        model.setTable(table.build());
        return model;
    }

    /** Counted cells as "x,y:value"; cells a derived road does not count sit at x -1. */
    private static String cells(RoadBase road) {
        StringBuilder s = new StringBuilder();
        for (RoadCell c : road.mRoadPoints) {
            if (c.x >= 0) {
                s.append(s.length() > 0 ? " " : "").append(c.x).append(',').append(c.y).append(':').append(c.value);
            }
        }
        return s.toString();
    }

    private static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void shoeGivesBigRoadDerivedRoadsAndAsks() {
        FragmentBacRoadBinding binding = DataBindingUtil.bind(show(R.layout.fragment_bac_road));
        RoadBead bead = binding.bead;
        RoadBig big = binding.big;
        RoadBigEye bigEye = binding.bigEye;
        RoadSmallEye smallEye = binding.smallEye;
        RoadRoach roach = binding.roach;
        // wired as BacRoadFragment.initView does
        big.addFollower(bigEye);
        big.addFollower(smallEye);
        big.addFollower(roach);
        big.setBankerAsk(binding.bankerAsk);
        big.setPlayerAsk(binding.playerAsk);
        for (RoadBase road : new RoadBase[]{big, bigEye, smallEye, roach, bead}) {
            binding.bankerAsk.addRoads(road);
            binding.playerAsk.addRoads(road);
        }
        binding.setTable(table(10101, SHOE));
        shadowOf(Looper.getMainLooper()).idle();

        // Streaks go down; the 7 players fill column 3 and turn right along the bottom row, and
        // the 6 bankers after them meet that tail at row 5 and turn at row 4. Value = code - 1.
        assertEquals("0,0:0 0,1:1 0,2:0 1,0:4 1,1:6 2,0:0 3,0:4 3,1:4 3,2:4 3,3:4 3,4:4 3,5:4 4,5:4"
                + " 4,0:0 4,1:0 4,2:0 4,3:0 4,4:0 5,4:0 5,0:4 6,0:3", cells(big));
        // the leading tie goes on the first cell, the two ties after P on that P
        assertEquals("[1, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]", big.mTies.toString());
        assertEquals(24, bead.mRoadPoints.size());

        // By hand. Streak lengths L = 3 2 1 7 6 1 1. Road k (1 big eye, 2 small, 3 cockroach)
        // colours a cell at streak c, depth d (from the second cell of streak k, or streak k+1):
        // d = 0: red if L[c-1] == L[c-1-k], else blue; d > 0: blue if d == L[c-k], else red.
        // Big eye: (1,1) 1<3 R; (2,0) 2!=3 B; (3,0) 1!=2 B; (3,1) 1==1 B; (3,2..6) R x5;
        // (4,0) 7!=1 B; (4,1..5) R x5; (5,0) 6!=7 B; (6,0) 1!=6 B.
        assertEquals("0,0:0 1,0:1 1,1:1 1,2:1 2,0:0 2,1:0 2,2:0 2,3:0 2,4:0 3,0:1"
                + " 4,0:0 4,1:0 4,2:0 4,3:0 4,4:0 5,0:1 5,1:1", cells(bigEye));
        // Small: (3,0) 1!=3 B; (3,1) 1<2 R; (3,2) 2==2 B; (3,3..6) R x4; (4,0) 7!=2 B;
        // (4,1) 1==1 B; (4,2..5) R x4; (5,0) 6!=1 B; (6,0) 1!=7 B.
        assertEquals("0,0:1 1,0:0 2,0:1 3,0:0 3,1:0 3,2:0 3,3:0 4,0:1 4,1:1"
                + " 5,0:0 5,1:0 5,2:0 5,3:0 6,0:1 6,1:1", cells(smallEye));
        // Cockroach: (3,1) (3,2) R R; (3,3) 3==3 B; (3,4..6) R x3; (4,0) 7!=3 B; (4,1) 1<2 R;
        // (4,2) 2==2 B; (4,3..5) R x3; (5,0) 6!=2 B; (6,0) 1==1 R.
        assertEquals("0,0:0 0,1:0 1,0:1 2,0:0 2,1:0 2,2:0 3,0:1 4,0:0 5,0:1 6,0:0 6,1:0 6,2:0 7,0:1 8,0:0",
                cells(roach));

        // Next banker: streak 6, depth 1 at (6,1); next player: streak 7 at (7,0).
        // Big eye: banker 1==L[5] blue, player L[6]==L[5] red; small: 1<6 red, 1!=6 blue;
        // cockroach: 1<7 red, 1!=7 blue.
        assertEquals(6, big.bankerP.x);
        assertEquals(1, big.bankerP.y);
        assertEquals(7, big.playerP.x);
        assertEquals(0, big.playerP.y);
        assertEquals(1, bigEye.bankerP.askIndex);
        assertEquals(0, bigEye.playerP.askIndex);
        assertEquals(0, smallEye.bankerP.askIndex);
        assertEquals(1, smallEye.playerP.askIndex);
        assertEquals(0, roach.bankerP.askIndex);
        assertEquals(1, roach.playerP.askIndex);
        binding.bankerAsk.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(big.isAskBanker && roach.isAskBanker && bead.isAskBanker);
        draw(binding.getRoot());

        // no table: the binding hands a null list
        binding.setTable(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", cells(big));
        assertEquals("", cells(bigEye));
        assertEquals(-1, bigEye.bankerP.askIndex);
        assertEquals(-1, roach.playerP.askIndex);
    }

    @Test
    public void dragonTigerRoadReadsIsLH() {
        FragmentLhRoadBinding binding = DataBindingUtil.bind(show(R.layout.fragment_lh_road));
        // 1 dragon, 2 tiger, 3 tie
        binding.setTable(table(10301, 1, 1, 3, 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0,0:0 0,1:0 1,0:1", cells(binding.big));
        assertEquals("[0, 1, 0]", binding.big.mTies.toString());
        assertEquals(1, binding.big.playerP.value);
        draw(binding.getRoot());
    }
}
