/*
 * Inflates the bull table layout into itself and hands the chosen table to the binding, from which
 * everything shown then updates. After a locale switch, onLanguageChange must run, because texts
 * and road labels are only re-read on redraw or rebind.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ca.dg.app.AppVariable;
import com.ca.dg.databinding.ItemBullTableBinding;

/**
 * A bull table in the lobby (item_bull_table): its dealer, name, countdown and road follow the table's
 * TableViewModel through the binding.
 */
public class MainTableBullItem extends RelativeLayout {
    ItemBullTableBinding binding;

    public MainTableBullItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemBullTableBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(int tableId) {
        // Can be called again to point the same item at another table.
        binding.setTable(AppVariable.getTableMap().get(tableId));
    }

    /** The road draws its row labels from the resources, the binding the cover's text. */
    public void onLanguageChange() {
        binding.bullRoad.invalidate();
        binding.invalidateAll();
    }
}
