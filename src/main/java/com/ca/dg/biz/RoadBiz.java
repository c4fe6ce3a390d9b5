/*
 * Tallies a list of result codes into three counts. getBpt counts by ranges 1-4, 5-8 and 9-12,
 * getDtt counts the exact values 1, 2 and 3, and getRlt sorts roulette numbers into red, black and
 * zero using the static key table. A null list gives {0, 0, 0}, and values outside each method's
 * classes are not counted.
 */
package com.ca.dg.biz;

import android.util.SparseArray;

import java.util.ArrayList;

public class RoadBiz {
	private final static String RED = "red";
	private final static String BLACK = "black";
	private final static String ZERO = "zero";

	/**
	 * Filled once in the static block: 18 red and 18 black numbers plus 0, so every value 0..36
	 * has an entry, and any other value returns null from get.
	 */
	static SparseArray key=new SparseArray();
	static {
		int[] reds = new int[]{1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36};
		int[] blacks = new int[]{2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35};
		for (int i = 0; i < 18; i++) {
			int m = reds[i];
			key.put(m, RED);
		}
		for (int i = 0; i < 18; i++) {
			int m = blacks[i];
			key.put(m, BLACK);
		}
		key.put(0, ZERO);

	}

	/**
	 * Counts the results in groups 1-4, 5-8 and 9-12; a null list gives zero counts.
	 */
	public static  int[] getBpt(ArrayList<Integer> list) {

		// Copying into blist lets the loop run the same way whether or not a list was supplied.
		ArrayList<Integer> blist= new ArrayList<Integer>();//短路数据
		if (list != null) {
			blist.addAll(list);
		}
		int b1=0;
		int b2=0;
		int b3=0;
		for (int i = 0; i <blist.size(); i++){
			if (blist.get(i)==null) {
				continue;
			}
			//b_p_T 次数数据的获取
			if (blist.get(i) == 1 || blist.get(i) == 2 || blist.get(i) == 3 || blist.get(i) == 4) {
				b1 = b1 + 1;
			} else if (blist.get(i) == 5 || blist.get(i) == 6 || blist.get(i) == 7 || blist.get(i) == 8) {
				b2 = b2 + 1;
			} else if (blist.get(i) == 9 || blist.get(i) == 10 || blist.get(i) == 11 || blist.get(i)== 12) {
				b3 = b3 + 1;
			}
		}
		int[] result={b1,b2,b3};
		return result;
	}
	/**
	 * Counts 1, 2 and 3 in that order, skipping nulls and other values; e.g. [1, 3, 3, 4] gives
	 * {1, 0, 2}.
	 */
	public static  int[] getDtt(ArrayList<Integer> list){

		ArrayList<Integer> blist= new ArrayList<Integer>();//短路数据
		if (list != null) {
			blist.addAll(list);
		}
		int d1=0;
		int d2=0;
		int d3=0;
		for (int i = 0; i <blist.size(); i++) {
			if (blist.get(i)==null) {
				continue;
			}
			if(blist.get(i)  ==1){

				d1=d1+1;
			}else if(blist.get(i)  ==2){

				d2=d2+1;
			}else if(blist.get(i)  ==3){
				d3=d3+1;
			}


		}
		int[] result={d1,d2,d3};
		return result;
	}
	/**
	 * Returns {red, black, zero}; e.g. [0, 1, 2, 3, 40] gives {2, 1, 1}, with 40 unmatched. Unlike
	 * the other two methods, a null element is unboxed for the lookup and throws
	 * NullPointerException.
	 */
	public static int[] getRlt(ArrayList<Integer> list){
		ArrayList<Integer> redList=new ArrayList<>();
		ArrayList<Integer> blackList=new ArrayList<>();
		ArrayList<Integer> zeroList=new ArrayList<>();
		if(list!=null){
			for(Integer i:list){
				String type= (String) key.get(i);
				if(RED.equals(type)){
					redList.add(i);
				}else if(BLACK.equals(type)){
					blackList.add(i);
				}else if(ZERO.equals(type)){
					zeroList.add(i);
				}
			}
		}
		int[] result={redList.size(),blackList.size(),zeroList.size()};
		return result;
	}
	

}
