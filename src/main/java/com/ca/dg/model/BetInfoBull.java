/*
 * Holds amounts for eighteen bull-game bet areas as nullable Integers, with Double, Equal and Many
 * variants numbered 1 to 3 for both player and banker, and lets callers reach them by chip name.
 * setBetNum copies a chip-to-amount map into the matching fields and leaves the map untouched.
 * getBetNum(BetChip) reads one field back, giving null for an unknown name or an unset area.
 * getAllBetNum builds a weighted total that multiplies Double amounts by 5 and Many amounts by 11,
 * adds Equal amounts as they are, and hands each value to the inherited addBetNum. No
 * getBetNum(String) override is defined here, so name-only lookups use the inherited version.
 */
package com.ca.dg.model;

import com.ca.dg.view.custom.bet.BetChip;

import java.util.Map;
import java.util.Set;

public class BetInfoBull extends BetInfo {
   /**
    * Player amounts for each variant and position. Every field starts null, and only setBetNum or
    * the setters fill it.
    */
   private Integer player1Double;
   private Integer player2Double;
   private Integer player3Double;
   private Integer player1Equal;
   private Integer player2Equal;
   private Integer player3Equal;
   private Integer player1Many;
   private Integer player2Many;
   private Integer player3Many;

   /**
    * Banker counterparts of the player fields, handled the same way in every switch and in the
    * weighted total.
    */
   private Integer banker1Double;
   private Integer banker2Double;
   private Integer banker3Double;
   private Integer banker1Equal;
   private Integer banker2Equal;
   private Integer banker3Equal;
   private Integer banker1Many;
   private Integer banker2Many;
   private Integer banker3Many;

   public Integer getPlayer1Double() {
      return player1Double;
   }

   public Integer getPlayer2Double() {
      return player2Double;
   }

   public Integer getPlayer3Double() {
      return player3Double;
   }

   public Integer getPlayer1Equal() {
      return player1Equal;
   }

   public Integer getPlayer2Equal() {
      return player2Equal;
   }

   public Integer getPlayer3Equal() {
      return player3Equal;
   }

   public Integer getPlayer1Many() {
      return player1Many;
   }

   public Integer getPlayer2Many() {
      return player2Many;
   }

   public Integer getPlayer3Many() {
      return player3Many;
   }

   public void setPlayer1Double(Integer player1Double) {
      this.player1Double = player1Double;
   }

   public void setPlayer2Double(Integer player2Double) {
      this.player2Double = player2Double;
   }

   public void setPlayer3Double(Integer player3Double) {
      this.player3Double = player3Double;
   }

   public void setPlayer1Equal(Integer player1Equal) {
      this.player1Equal = player1Equal;
   }

   public void setPlayer2Equal(Integer player2Equal) {
      this.player2Equal = player2Equal;
   }

   public void setPlayer3Equal(Integer player3Equal) {
      this.player3Equal = player3Equal;
   }

   public void setPlayer1Many(Integer player1Many) {
      this.player1Many = player1Many;
   }

   public void setPlayer2Many(Integer player2Many) {
      this.player2Many = player2Many;
   }

   public void setPlayer3Many(Integer player3Many) {
      this.player3Many = player3Many;
   }

   public Integer getBanker1Double() {
      return banker1Double;
   }

   public void setBanker1Double(Integer banker1Double) {
      this.banker1Double = banker1Double;
   }

   public Integer getBanker2Double() {
      return banker2Double;
   }

   public void setBanker2Double(Integer banker2Double) {
      this.banker2Double = banker2Double;
   }

   public Integer getBanker3Double() {
      return banker3Double;
   }

   public void setBanker3Double(Integer banker3Double) {
      this.banker3Double = banker3Double;
   }

   public Integer getBanker1Equal() {
      return banker1Equal;
   }

   public void setBanker1Equal(Integer banker1Equal) {
      this.banker1Equal = banker1Equal;
   }

   public Integer getBanker2Equal() {
      return banker2Equal;
   }

   public void setBanker2Equal(Integer banker2Equal) {
      this.banker2Equal = banker2Equal;
   }

   public Integer getBanker3Equal() {
      return banker3Equal;
   }

   public void setBanker3Equal(Integer banker3Equal) {
      this.banker3Equal = banker3Equal;
   }

   public Integer getBanker1Many() {
      return banker1Many;
   }

   public void setBanker1Many(Integer banker1Many) {
      this.banker1Many = banker1Many;
   }

   public Integer getBanker2Many() {
      return banker2Many;
   }

   public void setBanker2Many(Integer banker2Many) {
      this.banker2Many = banker2Many;
   }

   public Integer getBanker3Many() {
      return banker3Many;
   }

   public void setBanker3Many(Integer banker3Many) {
      this.banker3Many = banker3Many;
   }

   @Override
   public Integer getBetNum(BetChip betChip) {
      // Stays null when the chip name matches none of the eighteen cases; a chip whose name is
      // null makes the switch throw NullPointerException.
      Integer betNum = null;
      switch (betChip.name){
         case "player1Double":
            betNum = getPlayer1Double();
            break;
         case "player2Double":
            betNum = getPlayer2Double();
            break;
         case "player3Double":
            betNum = getPlayer3Double();
            break;
         case "player1Equal":
            betNum = getPlayer1Equal();
            break;
         case "player2Equal":
            betNum = getPlayer2Equal();
            break;
         case "player3Equal":
            betNum = getPlayer3Equal();
            break;
         case "player1Many":
            betNum = getPlayer1Many();
            break;
         case "player2Many":
            betNum = getPlayer2Many();
            break;
         case "player3Many":
            betNum = getPlayer3Many();
            break;
         // Banker cases mirror the player cases above. Each chip name equals its field name
         // exactly, including case, so a renamed chip silently stops matching.
         case "banker1Double":
            betNum = getBanker1Double();
            break;
         case "banker2Double":
            betNum = getBanker2Double();
            break;
         case "banker3Double":
            betNum = getBanker3Double();
            break;
         case "banker1Equal":
            betNum = getBanker1Equal();
            break;
         case "banker2Equal":
            betNum = getBanker2Equal();
            break;
         case "banker3Equal":
            betNum = getBanker3Equal();
            break;
         case "banker1Many":
            betNum = getBanker1Many();
            break;
         case "banker2Many":
            betNum = getBanker2Many();
            break;
         case "banker3Many":
            betNum = getBanker3Many();
            break;
      }
      return betNum;
   }

   @Override
   public void setBetNum(Map<BetChip, Integer> mapResult) {
      // Each key's name picks one field. Keys with unknown names are ignored, and areas missing
      // from the map keep their earlier values.
      Set<BetChip> chips = mapResult.keySet();
      // The map is only read and never cleared, so unlike the baccarat model the caller still
      // holds every entry after this loop.
      for (BetChip key : chips) {
         // If two distinct chips share a name, the one iterated later overwrites the field; that
         // order follows the map's own key iteration. A key mapped to null resets its area to
         // null.
         switch (key.name){
            case "player1Double":
               setPlayer1Double(mapResult.get(key));
               break;
            case "player2Double":
               setPlayer2Double(mapResult.get(key));
               break;
            case "player3Double":
               setPlayer3Double(mapResult.get(key));
               break;
            case "player1Equal":
               setPlayer1Equal(mapResult.get(key));
               break;
            case "player2Equal":
               setPlayer2Equal(mapResult.get(key));
               break;
            case "player3Equal":
               setPlayer3Equal(mapResult.get(key));
               break;
            case "player1Many":
               setPlayer1Many(mapResult.get(key));
               break;
            case "player2Many":
               setPlayer2Many(mapResult.get(key));
               break;
            case "player3Many":
               setPlayer3Many(mapResult.get(key));
               break;
            case "banker1Double":
               setBanker1Double(mapResult.get(key));
               break;
            case "banker2Double":
               setBanker2Double(mapResult.get(key));
               break;
            case "banker3Double":
               setBanker3Double(mapResult.get(key));
               break;
            case "banker1Equal":
               setBanker1Equal(mapResult.get(key));
               break;
            case "banker2Equal":
               setBanker2Equal(mapResult.get(key));
               break;
            case "banker3Equal":
               setBanker3Equal(mapResult.get(key));
               break;
            case "banker1Many":
               setBanker1Many(mapResult.get(key));
               break;
            case "banker2Many":
               setBanker2Many(mapResult.get(key));
               break;
            case "banker3Many":
               setBanker3Many(mapResult.get(key));
               break;
         }
      }
   }

   @Override
   public int getAllBetNum() {
      // Starts from zero on every call, so the total is rebuilt from the current fields rather
      // than added onto a previous result.
      allBetNum = 0;
      // The null test is required because multiplying a null Integer unboxes it and throws
      // NullPointerException, so an unset area is skipped. The product is int arithmetic, so an
      // amount above 429496729 overflows and wraps.
      if (player1Double != null) {
         addBetNum(player1Double * 5);
      }
      if (player2Double != null) {
         addBetNum(player2Double * 5);
      }
      if (player3Double != null) {
         addBetNum(player3Double * 5);
      }
      if (banker1Double != null) {
         addBetNum(banker1Double * 5);
      }
      if (banker2Double != null) {
         addBetNum(banker2Double * 5);
      }
      if (banker3Double != null) {
         addBetNum(banker3Double * 5);
      }
      // Equal stakes are not multiplied, so no unboxing happens here, and null values reach
      // addBetNum unchanged.
      addBetNum(player1Equal);
      addBetNum(player2Equal);
      addBetNum(player3Equal);
      addBetNum(banker1Equal);
      addBetNum(banker2Equal);
      addBetNum(banker3Equal);
      // Many areas use a weight of 11 with the same null guard; an amount above 195225786
      // overflows int and wraps to a wrong, possibly negative value.
      if (player1Many != null) {
         addBetNum(player1Many * 11);
      }
      if (player2Many != null) {
         addBetNum(player2Many * 11);
      }
      if (player3Many != null) {
         addBetNum(player3Many * 11);
      }
      // Banker Many areas share the weight of 11 with the player ones.
      if (banker1Many != null) {
         addBetNum(banker1Many * 11);
      }
      if (banker2Many != null) {
         addBetNum(banker2Many * 11);
      }
      if (banker3Many != null) {
         addBetNum(banker3Many * 11);
      }
      // Example: with player1Double = 100, player3Equal = 50 and banker2Many = 20, and everything
      // else null, the values handed to addBetNum are 500, 50 and 220.
      return allBetNum;
   }

   @Override
   public String toString() {
      return "BetInfoBull{" +
              "player1Double=" + player1Double +
              ", player2Double=" + player2Double +
              ", player3Double=" + player3Double +
              ", player1Equal=" + player1Equal +
              ", player2Equal=" + player2Equal +
              ", player3Equal=" + player3Equal +
              ", player1Many=" + player1Many +
              ", player2Many=" + player2Many +
              ", player3Many=" + player3Many +
              '}';
   }
}
