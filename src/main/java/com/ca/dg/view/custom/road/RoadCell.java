/*
 * Plain data holder shared by the road views. RoadBig.getNextCell builds one at -1, -1, fills
 * column and depth, and x and y are set once the cell is placed.
 */
package com.ca.dg.view.custom.road;

/**
 * One cell of the baccarat and dragon-tiger roads (RoadBase and its subclasses, AskRoad): where it
 * sits in the grid, what it shows, and for a big-road cell its place in its streak.
 */
public class RoadCell {
    //格子坐标
    public int x;
    public int y;
    //图片下标，-1 不画
    public int value = -1;
    //大路里第几条长龙（逻辑列）
    public int column;
    //长龙里第几个，从0开始
    public int depth;
    //1-红 2-黑 3-零
    public int kind;
    //问路：-1 没有，0 红，1 蓝
    public int askIndex = -1;

    public RoadCell(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public RoadCell(int x, int y, int value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }
}
