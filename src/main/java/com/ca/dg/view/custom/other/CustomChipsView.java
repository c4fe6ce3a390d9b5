/*
 * Builds a vertical strip of chip images from the shared VisiableChips list and keeps one of them
 * highlighted as the selected chip. Each child gets a layout chosen by chip index and the is_small
 * attribute, plus a tag holding the chip's value as a string. Tapping a chip reads that value,
 * highlights the chip and passes the value to the bound bet view, any added bet views and the tip
 * text. When a single bet view is set, the tap also stores the new position in VisiableChips.
 * After destroy, inflater is null, so both updateView methods return at once.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.util.LogUtil;
import com.ca.dg.view.custom.bet.BetBaseView;
import com.ca.dg.viewModel.VisiableChips;

import java.util.ArrayList;

public class CustomChipsView extends LinearLayout implements View.OnClickListener {

    ImageView oldCheck;
    BetBaseView betView;
    private ArrayList<BetBaseView> betViews = new ArrayList<>();
    TextView tipTextView;
    LayoutInflater inflater;
    /**
     * Chip values by position. onClick maps a tapped value back to its position here, and that
     * position is what chipIndexs stores. Example: tag "100" gives position 5.
     */
    public int[] maxNum = {1, 5, 10, 25, 50, 100, 500, 1000, 5000, 10000, 50000, 100000, 500000, 1000000};
    /**
     * Shared selection state from AppVariable, holding chipIndexs and the selected position within
     * it.
     */
    VisiableChips visiableChips;
    /**
     * From the is_small attribute; true picks the item3/item4 layouts instead of item1/item2.
     */
    private boolean isSmall;

    public CustomChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomChipsView, 0, 0);
        isSmall = typedArray.getBoolean(R.styleable.CustomChipsView_is_small, false);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        updateView();
        typedArray.recycle();
        LogUtil.i("baccarat", "customChipsView create" + this.hashCode());
        visiableChips = AppVariable.getVisiableChips();
    }

    /**
     * Rebuilds from a newly created VisiableChips rather than the bound list, since a new one reads
     * the table's chip set (VisiableChips.calculateChip) where no chips are saved; the selection is
     * the one the view holds. It does nothing after destroy because inflater is null by then.
     */
    public static void updateView(CustomChipsView customChipsView, ArrayList<Integer> indexs) {
        VisiableChips visiableChips = new VisiableChips();
        ArrayList<Integer> chipIndexs = visiableChips.getChipIndexs();
        if (customChipsView.inflater == null) {
            return;
        }
        customChipsView.removeAllViews();
        for (int i = 0; i < chipIndexs.size(); i++) {
            int index = chipIndexs.get(i);
            ImageView image;
            // Indexes below 9 use the item1/item3 layouts and the rest use item2/item4. Both
            // branches set the image and tag from the same index in chipBgs and chipTags.
            if (index < 9) {
                if (customChipsView.isSmall) {
                    image = (ImageView) customChipsView.inflater.inflate(R.layout.custom_chips_item3, customChipsView, false);
                } else {
                    image = (ImageView) customChipsView.inflater.inflate(R.layout.custom_chips_item1, customChipsView, false);
                }
                image.setImageResource(VisiableChips.chipBgs[index]);
                image.setTag(VisiableChips.chipTags[index]);

            } else {
                if (customChipsView.isSmall) {
                    image = (ImageView) customChipsView.inflater.inflate(R.layout.custom_chips_item4, customChipsView, false);
                } else {
                    image = (ImageView) customChipsView.inflater.inflate(R.layout.custom_chips_item2, customChipsView, false);
                }
                image.setImageResource(VisiableChips.chipBgs[index]);
                image.setTag(VisiableChips.chipTags[index]);
            }
            image.setOnClickListener(customChipsView);

            if (i == customChipsView.visiableChips.getChipIndex()) {
                customChipsView.oldCheck = image;
                customChipsView.setCheckBack(image, Integer.parseInt(VisiableChips.chipTags[index]));

            }
            customChipsView.addView(image);

        }
    }

    /**
     * Rebuilds the children from the bound VisiableChips, creating it from AppVariable if needed.
     * Any earlier highlight is dropped with the removed views.
     */
    public void updateView() {
        if (inflater == null) {
            return;
        }
        removeAllViews();
        ImageView image;
        if (visiableChips == null) {
            visiableChips = AppVariable.getVisiableChips();
        }
        for (int i = 0; i < visiableChips.chipIndexs.size(); i++) {
            LogUtil.i("baccarat", "customChipsView addImage " + i);
            int index = visiableChips.chipIndexs.get(i);
            if (index < 9) {
                if (isSmall) {
                    image = (ImageView) inflater.inflate(R.layout.custom_chips_item3, this, false);
                } else {
                    image = (ImageView) inflater.inflate(R.layout.custom_chips_item1, this, false);
                }
                image.setImageResource(VisiableChips.chipBgs[index]);
                image.setTag(VisiableChips.chipTags[index]);

            } else {
                if (isSmall) {
                    image = (ImageView) inflater.inflate(R.layout.custom_chips_item4, this, false);
                } else {
                    image = (ImageView) inflater.inflate(R.layout.custom_chips_item2, this, false);
                }
                image.setImageResource(VisiableChips.chipBgs[index]);
                image.setTag(VisiableChips.chipTags[index]);
            }
            image.setOnClickListener(this);

            // i is a position in chipIndexs, the same kind of value setChipIndex receives.
            // Example: chipIndexs [2,4,5] with chip index 1 highlights the second child.
            if (i == visiableChips.getChipIndex()) {
                oldCheck = image;
                setCheckBack(image, Integer.parseInt(VisiableChips.chipTags[index]));
            }
            addView(image);

        }
    }

    @Override
    public void onClick(View view) {

        // The tag is the chipTags string set in updateView. Integer.valueOf throws
        // NumberFormatException on a non-numeric tag.
        int num = Integer.valueOf((String) view.getTag());
        setCheckBack(view, num);
        if (betView != null) {
            int tagNum = 0;
            // maxNum values are distinct, so at most one position matches; with no match, tagNum
            // stays 0.
            for (int i = 0; i < maxNum.length; i++) {
                if (maxNum[i] == num) {
                    tagNum = i;
                }
            }

            // The shared selection changes only when betView is set. With only betViews or a tip
            // view attached, a tap updates the display but not VisiableChips.
            int index = visiableChips.chipIndexs.indexOf(tagNum);
            visiableChips.setChipIndex(index);
        }
    }


    /**
     * Clears the previous chip's background, then animates the new one. Values below 10000 get a
     * circle and larger ones a rectangle; for example 5000 is a circle and 10000 a rectangle. The
     * value then goes to betView, every entry in betViews, and the tip text.
     */
    public void setCheckBack(View view, int num) {
        if (oldCheck != null) {
            oldCheck.setBackground(null);
        }
        if (num < 10000) {
            ImageView img = (ImageView) view;
            SetChipView.setAnimCircle(img, this.getContext());
            oldCheck = img;
        } else {
            ImageView img = (ImageView) view;
            SetChipView.setAnimRact(img, this.getContext());
            oldCheck = img;
        }
        if (betView != null) {
            betView.setCheckChipNum(num);
        }
        if (betViews.size() > 0) {
            for (BetBaseView betView : betViews) {
                betView.setCheckChipNum(num);
            }
        }
        if (tipTextView != null) {
            tipTextView.setText(num + "");
        }
    }

    public void setBetView(BetBaseView betView) {
        this.betView = betView;
        // Pushes the currently selected chip value right away. visiableChips must be non-null, so
        // this must not run after destroy.
        this.betView.setCheckChipNum(Integer.parseInt(VisiableChips.chipTags[visiableChips.chipIndexs.get(visiableChips.getChipIndex())]));
    }

    public void addBetViews(BetBaseView betView) {
        betViews.add(betView);
        // Every registered view, including ones added earlier, is given the current chip value
        // again.
        int num = Integer.parseInt(VisiableChips.chipTags[visiableChips.chipIndexs.get(visiableChips.getChipIndex())]);
        for (BetBaseView bv : betViews) {
            bv.setCheckChipNum(num);
        }
    }

    public void setTipTextView(TextView tipTextView) {
        this.tipTextView = tipTextView;
        // Shows the currently selected chip value at once; like setBetView, this needs
        // visiableChips to be set.
        int num = Integer.parseInt(VisiableChips.chipTags[visiableChips.chipIndexs.get(visiableChips.getChipIndex())]);
        this.tipTextView.setText(num + "");
    }

    /**
     * betView and betViews are kept. Because visiableChips becomes null, setBetView, addBetViews
     * and setTipTextView must not be called after this.
     */
    public void destroy() {
        this.removeAllViews();
        inflater = null;
        tipTextView = null;
        visiableChips = null;
    }

}
