/*
 * Holds the amount bet on each sic bo area: five single areas as Integers, and five areas that
 * hold several sub-bets as maps keyed by chip name. setBetNum fills the fields from a
 * chip-to-amount map. getBetNum reads one chip's amount back, using the same chip text to pick the
 * area. getAllBetNum totals every field into the inherited allBetNum.
 */
package com.ca.dg.model;

import com.ca.dg.view.custom.bet.BetChip;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SicBoBetInfo extends BetInfo {
	/**
	 * A null value means no amount has been recorded for the area, and getBetNum then returns null
	 * for it.
	 */
	private Integer big;
	private Integer small;
	private Integer odd;
	private Integer even;
	private Integer allDices;
	/**
	 * Each of these maps is keyed by BetChip.name, so one chip text can carry several separately
	 * named sub-bets.
	 */
	private Map<String,Integer> threeForces;
	private Map<String,Integer> nineWayGards;
	private Map<String,Integer> pairs;
	private Map<String,Integer> surroundDices;
	private Map<String,Integer> points;
	

	public Integer getBig() {
		return big;
	}

	public Integer getSmall() {
		return small;
	}
	
	public Integer getOdd() {
		return odd;
	}

	public Integer getEven() {
		return even;
	}

	public Integer getAllDices() {
		return allDices;
	}

	public Map<String,Integer> getThreeForces() {
		return threeForces;
	}

	public Map<String,Integer> getNineWayGards() {
		return nineWayGards;
	}

	public Map<String,Integer> getPairs() {
		return pairs;
	}

	public Map<String,Integer> getSurroundDices() {
		return surroundDices;
	}

	public Map<String,Integer> getPoints() {
		return points;
	}

	public void setBig(int value) {
		this.big = value;
	}

	public void setSmall(Integer small) {
		this.small = small;
	}


	public void setOdd(Integer odd) {
		this.odd = odd;
	}

	public void setEven(Integer even) {
		this.even = even;
	}

	public void setAllDices(Integer allDices) {
		this.allDices = allDices;
	}

	public void setThreeForces(Map<String,Integer> threeForces) {
		this.threeForces = threeForces;
	}

	public void setNineWayGards(Map<String,Integer> nineWayGards) {
		this.nineWayGards = nineWayGards;
	}

	public void setPairs(Map<String,Integer> pairs) {
		this.pairs = pairs;
	}

	public void setSurroundDices(Map<String,Integer> surroundDices) {
		this.surroundDices = surroundDices;
	}

	public void setPoints(Map<String,Integer> points) {
		this.points = points;
	}
	
	@Override
	public Integer getBetNum(BetChip chipData) {
		// chip.text must be non-null, because a switch on a null String throws
		// NullPointerException. Unknown texts fall through to return null.
		switch (chipData.text) {
	     case "big":
	         return getBig();      
	     case "small":
	         return getSmall();      
	     case "odd":
	         return getOdd();      
	     case "even":
	         return getEven();      
	     case "allDices":
	         return getAllDices();      
	     case "threeForces":
	    	 // For map areas the chip name picks the entry. A null map or a missing key both yield
	    	 // null. For example, a chip with text "pairs" and name "3" returns pairs.get("3").
	    	 Map<String,Integer> threeForces = getThreeForces();
	    	 if (threeForces != null) {
	    		 return threeForces.get(chipData.name);
	    	 }
	         break;          
	     case "nineWayGards":
	    	 Map<String,Integer> nineWayGards = getNineWayGards();
	    	 if (nineWayGards != null) {
	    		 return nineWayGards.get(chipData.name);
	    	 }
	         break;          
	     case "pairs":
	    	 Map<String,Integer> pairs = getPairs();
	    	 if (pairs != null) {
	    		 return pairs.get(chipData.name);
	    	 }
	         break;          
	     case "surroundDices":
	    	 Map<String,Integer> surroundDices = getSurroundDices();
	    	 if (surroundDices != null) {
	    		 return surroundDices.get(chipData.name);
	    	 }
	         break;          
	     case "points":
	    	 Map<String,Integer> points = getPoints();
	    	 if (points != null) {
	    		 return points.get(chipData.name);
	    	 }
	         break;
			default:
				break;
	 }
		return null;
	}

	@Override
	public void setBetNum(Map<BetChip, Integer> betChips) {
		// Fresh maps are built on every call, so map entries from earlier calls are not merged. A
		// field is replaced only when betChips holds a chip for that area; otherwise it keeps its
		// previous value. Texts with no matching case are ignored.
		Set<BetChip> betChipData = betChips.keySet();
		Map<String, Integer> threeForces = new HashMap<String, Integer>();
		Map<String, Integer> nineWayGards = new HashMap<String, Integer>();
		Map<String, Integer> pairs = new HashMap<String, Integer>();
		Map<String, Integer> surroundDices = new HashMap<String, Integer>();
		Map<String, Integer> points = new HashMap<String, Integer>();
		for (BetChip betData : betChipData) {
			switch (betData.text) {
		     case "big":
		        setBig(betChips.get(betData)); 
				break;
		     case "small":
				setSmall(betChips.get(betData));
				break;      
		     case "odd":
		        setOdd(betChips.get(betData));
				break;       
		     case "even":
				setEven(betChips.get(betData));
				break;      
		     case "allDices":
		        setAllDices(betChips.get(betData));
				break;      
		     case "threeForces":
				// For example, the chips threeForces/"1"→100, threeForces/"2"→50 and big→20 leave
				// threeForces as {"1":100, "2":50} and big as 20.
				threeForces.put(betData.name, betChips.get(betData));
				// The same map object is passed on each iteration, so calling the setter again
				// only re-stores the map that now holds the new entry.
				setThreeForces(threeForces);
		         break;          
		     case "nineWayGards":
				nineWayGards.put(betData.name, betChips.get(betData));
				setNineWayGards(nineWayGards);
		         break;          
		     case "pairs":
				pairs.put(betData.name, betChips.get(betData));
				setPairs(pairs);
		         break;          
		     case "surroundDices":
				surroundDices.put(betData.name, betChips.get(betData));
				setSurroundDices(surroundDices);
		         break;          
		     case "points":
				points.put(betData.name, betChips.get(betData));
				setPoints(points);
		         break;
			}
			
		}
	}
	
	/**
	 * Totals every area through addBetNum.
	 */
	@Override
	public int getAllBetNum() {
		// Reset first so that repeated calls recompute the total rather than adding to the
		// previous one.
		allBetNum = 0;
		
		addBetNum(big);
		addBetNum(small);
		addBetNum(odd);
		addBetNum(even);
		addBetNum(allDices);
		addBetNum(threeForces);
		addBetNum(nineWayGards);
		addBetNum(pairs);
		addBetNum(surroundDices);
		addBetNum(points);
		
		return allBetNum;
	}

	@Override
	public String toString() {
		return "SicBoBetInfo{" +
				"big=" + big +
				", small=" + small +
				", odd=" + odd +
				", even=" + even +
				", allDices=" + allDices +
				", threeForces=" + threeForces +
				", nineWayGards=" + nineWayGards +
				", pairs=" + pairs +
				", surroundDices=" + surroundDices +
				", points=" + points +
				'}';
	}
}
