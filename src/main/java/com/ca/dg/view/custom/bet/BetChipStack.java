/*
 * Keeps a round's bet records in lists: placedBets for uncommitted placements, undoneBets for
 * records moved out by a commit or clear, redoBets filled from undoneBets, and historyBets.
 * addChipAmount and addChip update the chip's own amount and store positive records. undoBet and
 * redoBet pop the last record from placedBets or undoneBets and take its amount off the chip.
 * commitBets totals placedBets per chip, and restoreUndone moves undoneBets into redoBets and
 * history.
 */
package com.ca.dg.view.custom.bet;

import com.ca.dg.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 筹码下注记录集合
 */
public class BetChipStack {
    // stores only BetChips that have bets placed on them
    private Set<BetChip> betItems = new HashSet<>();
    private ArrayList<BetRecord> placedBets = new ArrayList<>();
    private ArrayList<BetRecord> redoBets = new ArrayList<>();
    private ArrayList<BetRecord> undoneBets = new ArrayList<>();
    private ArrayList<BetRecord> historyBets = new ArrayList<>();

    /**
     * 向集合中添加筹码
     */
    public BetRecord addChipAmount(BetRecord betRecord, int amount) {
        if (betRecord != null) {
            // applyBalanceLimit returns the clamped amount, or -1 or 0 when nothing fits. The
            // record is returned even when its amount is not positive, but it is only stored when
            // positive.
            betRecord.amount = betRecord.chip.applyBalanceLimit(betRecord.amount, amount);
            LogUtil.i("chipNum", "chipnum = " + betRecord.amount);
            if (betRecord.amount > 0) {
                placedBets.add(betRecord);
                betItems.add(betRecord.chip);
            }
        }
        return betRecord;
    }

    /**
     * Unlike addChipAmount, there is no balance or limit check; a non-positive result returns null
     * and is not stored.
     */
    public BetRecord addChip(BetRecord betRecord) {
        if (betRecord != null) {
            betRecord.amount = betRecord.chip.addBetAmount(betRecord.amount);
            LogUtil.i("initChipNum", "chipnum = " + betRecord.amount);
            if (betRecord.amount > 0) {
                placedBets.add(betRecord);
                betItems.add(betRecord.chip);
            } else {
                betRecord = null;
            }
        }
        return betRecord;
    }

    /**
     * 减少集合位置记录条目
     */
    public BetRecord undoBet() {
        BetRecord betRecord = null;
        if (placedBets.size() > 0) {
            // The most recent placement is undone first. amount becomes what the chip
            // actually removed, which can differ from what was placed.
            betRecord = placedBets.remove(placedBets.size() - 1);
            betRecord.amount = betRecord.chip.removeBetAmount(betRecord.amount);
        }
        return betRecord;
    }

    /**
     * 取出最后一条已提交记录并撤销其下注金额
     */
    public BetRecord redoBet() {
        BetRecord betRecord = null;
        if (undoneBets.size() > 0) {
            betRecord = undoneBets.remove(undoneBets.size() - 1);
            // Takes the amount off the chip like undoBet, but pops from undoneBets; redoBets is
            // not touched.
            betRecord.amount = betRecord.chip.removeBetAmount(betRecord.amount);
        }
        return betRecord;
    }

    public Map<BetChip, Integer> commitBets() {
        Map<BetChip, Integer> betList = null;
        int len = placedBets.size();
        // Records are copied to undoneBets before placedBets is cleared, so redoBet can still
        // reach them after the commit.
        undoneBets.addAll(placedBets);
        // move the commited betted chips
        if (len > 0) {
            betList = new HashMap<BetChip, Integer>();
            // Sums amounts per chip: records A 10, B 20, A 5 give {A=15, B=20}. It returns null,
            // not an empty map, when nothing was placed.
            while (len > 0) {
                final BetRecord betRecord = placedBets.get(len - 1);
                if (betList.containsKey(betRecord.chip)) {
                    betList.put(betRecord.chip, betList.get(betRecord.chip) + betRecord.amount);
                } else {
                    betList.put(betRecord.chip, betRecord.amount);
                }
                len--;
            }
        }
        placedBets.clear();
        return betList;
    }

    /**
     * 清空集合
     */
    public void clearPlacedBets() {
        // Unlike commitBets, this also appends to historyBets and returns no totals.
        undoneBets.addAll(placedBets);
        historyBets.addAll(placedBets);
        placedBets.clear();
    }

    public void undoAll() {
        while (undoBet() != null) ;
    }

    public void redoAll() {
        while (redoBet() != null) ;
    }

    public boolean isPlacedEmpty() {
        return placedBets.size() <= 0;
    }

    public void restoreUndone() {
        // redoBets is appended to, not replaced; only clearRedoBets empties it.
        redoBets.addAll(undoneBets);
        historyBets.addAll(undoneBets);
        undoneBets.clear();
    }

    public void clearRedoBets() {
        redoBets.clear();
    }

    public ArrayList<BetRecord> getRedoBets() {
        // Returns the live list, so changes made by callers affect this stack.
        return redoBets;
    }

    public boolean isRedoEmpty() {
        return redoBets.size() <= 0;
    }

    /**
     * redoBets is left intact; only chips that once received a positive record are in betItems and
     * get reset.
     */
    public void reset() {
        for (BetChip chipItem : betItems) {
            chipItem.reset();
        }
        placedBets.clear();
        betItems.clear();
        undoneBets.clear();
        historyBets.clear();
        LogUtil.i("我的信息", "getOneceCommitStack" + undoneBets.size());
    }

    public ArrayList<BetRecord> getHistoryBets() {
        return historyBets;
    }
}
