/*
 * Lets the player pick exactly five of fourteen chip denominations. Each chip toggles through
 * setBack, which flips its checked flag, switches an animated highlight on or off and keeps
 * checkedNum in step. The constructor pre-selects the chips already held by AppVariable's
 * VisiableChips. The confirm button writes the checked positions back into that shared chip array,
 * persists them through SPManager and re-sorts them, or shows a hint when the count is not five.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.util.SPManager;
import com.ca.dg.viewModel.VisiableChips;

public class SetChipView extends RelativeLayout implements View.OnClickListener {

    CheckedImageView chips[];
    View view;
    Button bt;
    /**
     * Order matters: the array index is the chip position that setBack, onClick and the saved chip
     * values all use.
     */
    int ids[] = {R.id.chip_1, R.id.chip_5, R.id.chip_10, R.id.chip_25, R.id.chip_50,
            R.id.chip_100, R.id.chip_500, R.id.chip_1k, R.id.chip_5k, R.id.chip_10k,
            R.id.chip_50k, R.id.chip_100k, R.id.chip_500k, R.id.chip_1000k};
    /**
     * Starts at -1, so it holds the checked count minus one; after five selections it reads 4.
     */
    int checkedNum;

    public SetChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        checkedNum = -1;
        view = inflate(context, R.layout.dialog_set_chip, this);
        bt = view.findViewById(R.id.bt);
        bt.setOnClickListener(this);
        chips = new CheckedImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            chips[i] = findViewById(ids[i]);
            chips[i].setOnClickListener(this);
        }

        // Each stored value is used as an index into chips, so it must lie in 0 to 13.
        int[] selectChips = AppVariable.getVisiableChips().getChips();
        for (int i = 0; i < selectChips.length; i++) {
            setBack(selectChips[i]);
        }
    }

    /**
     * Two frames of 120 ms each, looping until the background is replaced.
     */
    public static void setAnimCircle(ImageView image, Context context) {
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);
        anim.addFrame(context.getResources().getDrawable(R.drawable.chip_circle_bg1), 120);
        anim.addFrame(context.getResources().getDrawable(R.drawable.chip_circle_bg2), 120);
        image.setBackground(anim);
        anim.start();
    }

    public static void setAnimRact(ImageView image, Context context) {
        AnimationDrawable anim = new AnimationDrawable();
        anim.setOneShot(false);
        anim.addFrame(context.getResources().getDrawable(R.drawable.chip_ractangle_bg1), 120);
        anim.addFrame(context.getResources().getDrawable(R.drawable.chip_ractangle_bg2), 120);
        image.setBackground(anim);
        anim.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chip_1) {
            setBack(0);
        } else if (v.getId() == R.id.chip_5) {
            setBack(1);
        } else if (v.getId() == R.id.chip_10) {
            setBack(2);
        } else if (v.getId() == R.id.chip_25) {
            setBack(3);
        } else if (v.getId() == R.id.chip_50) {
            setBack(4);
        } else if (v.getId() == R.id.chip_100) {
            setBack(5);
        } else if (v.getId() == R.id.chip_500) {
            setBack(6);
        } else if (v.getId() == R.id.chip_1k) {
            setBack(7);
        } else if (v.getId() == R.id.chip_5k) {
            setBack(8);
        } else if (v.getId() == R.id.chip_10k) {
            setBack(9);
        } else if (v.getId() == R.id.chip_50k) {
            setBack(10);
        } else if (v.getId() == R.id.chip_100k) {
            setBack(11);
        } else if (v.getId() == R.id.chip_500k) {
            setBack(12);
        } else if (v.getId() == R.id.chip_1000k) {
            setBack(13);
        } else if (v.getId() == R.id.bt) {
            VisiableChips visiableChips = AppVariable.getVisiableChips();
            // A value of 4 means five chips are checked, because the count starts at -1.
            if (checkedNum == 4) {
                // This local array shadows the field; it is the shared VisiableChips array, filled
                // in place with the checked positions in ascending order.
                int[] chips = visiableChips.getChips();
                int x = 0;
                for (int i = 0; i < this.chips.length; i++)
                    if (this.chips[i].isChecked) {
                        chips[x] = i;
                        x++;
                    }
                // Stored under the keys chip0, chip1 and so on, one key per entry of the shared
                // array.
                for (int i = 0; i < chips.length; i++)
                    SPManager.getInstance(getContext()).put("chip" + i, chips[i]);
                visiableChips.sortChips();
                ((BaseActivity)AppVariable.currentContext).baseControl.showToast
                        (getResources().getString(R.string.set_chip_suc));
            } else
                ((BaseActivity)AppVariable.currentContext).baseControl.showToast
                        (getResources().getString(R.string.select_chips));
        }
    }

    /**
     * Toggles one chip: positions below 9 get the circle highlight and the rest the rectangle one.
     * Unchecking sets a transparent background, which replaces the animated drawable.
     */
    public void setBack(int position) {
        if (position < 9) {
            if (chips[position].isChecked) {
                chips[position].clearAnimation();
                chips[position].setBackgroundColor(Color.argb(0, 0, 0, 0));
                chips[position].isChecked = false;
                checkedNum--;
            } else {
                setAnimCircle(chips[position], getContext());
                chips[position].isChecked = true;
                checkedNum++;
            }
        } else {
            if (chips[position].isChecked) {
                chips[position].clearAnimation();
                chips[position].setBackgroundColor(Color.argb(0, 0, 0, 0));
                chips[position].isChecked = false;
                checkedNum--;
            } else {
                setAnimRact(chips[position], getContext());
                chips[position].isChecked = true;
                checkedNum++;
            }
        }
    }
}
