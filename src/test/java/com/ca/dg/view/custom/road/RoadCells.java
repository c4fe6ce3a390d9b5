/*
 * Flattens a road's mRoadPoints into one string for assertions. When the road is a RoadBig, it
 * also reads mTies at the same index.
 */
package com.ca.dg.view.custom.road;

/** Test helper: the cells a road has placed. */
public class RoadCells {

    /**
     * Its counted cells as "x,y:value" (cells a derived road does not count sit at x -1); on the
     * big road "+n" marks n ties on a cell.
     */
    public static String of(RoadBase road) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < road.mRoadPoints.size(); i++) {
            RoadCell c = road.mRoadPoints.get(i);
            // Cells at a negative x leave no trace: cells (0,0,1) and (-1,0,2) give "0,0:1".
            if (c.x >= 0) {
                s.append(s.length() > 0 ? " " : "").append(c.x).append(',').append(c.y).append(':').append(c.value);
                // mTies is indexed like mRoadPoints, so on a big road the two lists must stay the
                // same length.
                int ties = road instanceof RoadBig ? ((RoadBig) road).mTies.get(i) : 0;
                if (ties > 0) {
                    s.append('+').append(ties);
                }
            }
        }
        return s.toString();
    }
}
