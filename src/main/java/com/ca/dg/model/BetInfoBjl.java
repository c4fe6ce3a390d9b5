/*
 * Holds the amount for each of ten baccarat bet areas as nullable Integers, and lets callers reach
 * them by area name instead of by field. setBetNum copies a chip-to-amount map into the matching
 * fields and then empties that map. Both getBetNum overloads read one field back by name,
 * returning null for an unknown name or an area never set. getAllBetNum rebuilds a total by
 * passing every field to the inherited addBetNum. The name strings in the three switches must stay
 * identical, or an amount could be stored under a name that cannot be read back.
 */
package com.ca.dg.model;

import com.ca.dg.view.custom.bet.BetChip;

import java.util.Map;
import java.util.Set;

public class BetInfoBjl extends BetInfo {
   private Integer banker;
   private Integer player;
   private Integer tie;
   private Integer pPair;
   /**
    * Filled from the chip named playerPair, and bPair from bankerPair, so chip names and field
    * names differ for these two areas.
    */
   private Integer bPair;
   private Integer big;
   private Integer small;
   private Integer banker6;
   private Integer bBX;
   private Integer pBX;

   public Integer getBanker6() {
      return banker6;
   }

   public void setBanker6(Integer banker6) {
      this.banker6 = banker6;
   }

   public Integer getBanker() {
      return banker;
   }

   public void setBanker(Integer banker) {
      this.banker = banker;
   }

   public Integer getPlayer() {
      return player;
   }

   public void setPlayer(Integer player) {
      this.player = player;
   }

   public Integer getTie() {
      return tie;
   }

   public void setTie(Integer tie) {
      this.tie = tie;
   }

   public Integer getBig() {
      return big;
   }

   public void setBig(Integer big) {
      this.big = big;
   }

   public Integer getSmall() {
      return small;
   }

   public void setSmall(Integer small) {
      this.small = small;
   }

   public Integer getpPair() {
      return pPair;
   }

   public void setpPair(Integer pPair) {
      this.pPair = pPair;
   }

   public Integer getbPair() {
      return bPair;
   }

   public void setbPair(Integer bPair) {
      this.bPair = bPair;
   }

   public Integer getbBX() {
      return bBX;
   }

   public void setbBX(Integer bBX) {
      this.bBX = bBX;
   }

   public Integer getpBX() {
      return pBX;
   }

   public void setpBX(Integer pBX) {
      this.pBX = pBX;
   }

   @Override
   public Integer getBetNum(BetChip betChip){
      // Stays null when the name matches no case; a chip whose name is null makes the String
      // switch throw NullPointerException.
      Integer betNum = null;
      switch (betChip.name) {
         case "banker":
            betNum = getBanker();
            break;
         case "player":
            betNum = getPlayer();
            break;
         case "tie":
            betNum = getTie();
            break;
         case "bankerPair":
            betNum = getbPair();
            break;
         case "playerPair":
            betNum = getpPair();
            break;
         case "big":
            betNum = getBig();
            break;
         case "small":
            betNum = getSmall();
            break;
         case "banker6":
            betNum = getBanker6();
            break;
         case "bBX":
            betNum = getbBX();
            break;
         case "pBX":
            betNum = getpBX();
            break;
      }
      return betNum;
   }

   @Override
   public Integer getBetNum(String name) {
      // Uses the same mapping as the BetChip overload for callers holding only a name:
      // getBetNum("playerPair") returns pPair, while getBetNum("pPair") returns null because no
      // case spells the field name.
      Integer betNum = null;
      switch (name){
         case "banker":
            betNum = getBanker();
            break;
         case "player":
            betNum = getPlayer();
            break;
         case "tie":
            betNum = getTie();
            break;
         case "bankerPair":
            betNum = getbPair();
            break;
         case "playerPair":
            betNum = getpPair();
            break;
         case "big":
            betNum = getBig();
            break;
         case "small":
            betNum = getSmall();
            break;
         case "banker6":
            betNum = getBanker6();
            break;
         case "bBX":
            betNum = getbBX();
            break;
         case "pBX":
            betNum = getpBX();
            break;
      }
      return betNum;
   }

   @Override
   public void setBetNum(Map<BetChip, Integer> mapResult) {
      // Only keys present in the map are written, so areas absent from it keep their earlier
      // values.
      Set<BetChip> chips = mapResult.keySet();
      for (BetChip key : chips) {
         // A key whose name matches no case is skipped silently, and a key mapped to null sets
         // that area back to null.
         switch (key.name){
            case "banker":
               setBanker(mapResult.get(key));
               break;
            case "player":
               setPlayer(mapResult.get(key));
               break;
            case "tie":
               setTie(mapResult.get(key));
               break;
            case "bankerPair":
               setbPair(mapResult.get(key));
               break;
            case "playerPair":
               setpPair(mapResult.get(key));
               break;
            case "big":
               setBig(mapResult.get(key));
               break;
            case "small":
               setSmall(mapResult.get(key));
               break;
            case "banker6":
               setBanker6(mapResult.get(key));
               break;
            case "bBX":
               setbBX(mapResult.get(key));
               break;
            case "pBX":
               setpBX(mapResult.get(key));
               break;
         }
      }
      // Empties the caller's map after copying, so code that reads the same map after this call
      // finds no entries.
      mapResult.clear();
   }

   @Override
   public int getAllBetNum() {
      // Reset before summing so each call starts from zero rather than from whatever an earlier
      // call left in the inherited field.
      allBetNum = 0;
      addBetNum(banker);
      addBetNum(player);
      addBetNum(tie);
      addBetNum(pPair);
      addBetNum(bPair);
      addBetNum(big);
      addBetNum(small);
      addBetNum(banker6);
      addBetNum(bBX);
      addBetNum(pBX);
      return allBetNum;
   }

   @Override
   public String toString() {
      return "BetInfoBjl{" +
              "banker=" + banker +
              ", player=" + player +
              ", tie=" + tie +
              ", pPair=" + pPair +
              ", bPair=" + bPair +
              ", big=" + big +
              ", small=" + small +
              ", banker6=" + banker6 +
              '}';
   }
}
