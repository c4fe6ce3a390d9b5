/*
 * Shows one of three content views at a time, chosen by a radio group, with a close button that
 * dismisses the dialog. Callers pick the starting page with setSelectedItem; its check fires
 * onCheckedChanged, which shows the matching view and hides the other two.
 */
package com.ca.dg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import com.ca.dg.R;

/**
 * The settings of a table screen on three pages, picked by the radio buttons chip_set, limit_set
 * and other_set: the chips (SetChipView), the limit ranges (SetLimitView) and music, sound, video
 * and barrage (SetOtherView). Each page saves on its own button.
 */
public class SettingsDialog extends Dialog implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup group;
    /**
     * After any check exactly one of these is visible; before the first check they keep the
     * visibility the layout gives them.
     */
    private View chipView, limitView, otherView;

    public SettingsDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_settings);
        group = findViewById(R.id.settings_group);
        chipView = findViewById(R.id.chip_view);
        limitView = findViewById(R.id.limit_view);
        otherView = findViewById(R.id.other_view);
        // Set before any check, so the first setSelectedItem already switches the pages.
        group.setOnCheckedChangeListener(this);
        findViewById(R.id.settings_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * @param id the radio button of the page to show: R.id.chip_set, R.id.limit_set or R.id.other_set
     */
    public void setSelectedItem(int id) {
        // RadioGroup.check does nothing when the id is already checked, so selecting the current
        // page again leaves the views as they are.
        group.check(id);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id that matches none of the three, such as -1 after clearCheck, hides all pages.
        chipView.setVisibility(checkedId == R.id.chip_set ? View.VISIBLE : View.GONE);
        limitView.setVisibility(checkedId == R.id.limit_set ? View.VISIBLE : View.GONE);
        otherView.setVisibility(checkedId == R.id.other_set ? View.VISIBLE : View.GONE);
    }
}
