/*
 * Settings panel for background music, sound effects, video and the barrage overlay. The toggles
 * start from the AppVariable flags, and nothing changes until the confirm button is pressed.
 * Confirm applies each toggle to AppVariable, stores music, sound and video under SPManager keys,
 * starts or stops the background music service, and shows a toast through the current activity.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.service.BackgroudMuzicService;
import com.ca.dg.util.SPManager;

public class SetOtherView extends RelativeLayout {
    ToggleButton music_bt, sound_bt, video_bt, barrage_bt;
    RelativeLayout barrageRl;
    Button bt;

    public SetOtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.dialog_set_other, this);

        initView();
    }

    private void initView() {
        music_bt = findViewById(R.id.music_bt);
        sound_bt = findViewById(R.id.sound_bt);
        video_bt = findViewById(R.id.video_bt);
        barrage_bt = findViewById(R.id.barrage_bt);
        barrageRl = findViewById(R.id.barrage);

        music_bt.setChecked(AppVariable.isMusicOn);
        sound_bt.setChecked(AppVariable.isSoundOn);
        video_bt.setChecked(AppVariable.isVideoOn);
        barrage_bt.setChecked(AppVariable.isBarrageOn);
        // The barrage row is hidden with GONE when no barrage exists, but its toggle is still read
        // on confirm.
        barrageRl.setVisibility(AppVariable.existBarrage ? View.VISIBLE : View.GONE);

        bt = findViewById(R.id.bt);

        bt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AppVariable.isMusicOn = music_bt.isChecked();
                SPManager.getInstance(getContext()).put(
                        "isMusicOn", music_bt.isChecked());
                // Unchecked stops the music service; checked calls startBackgroundMusic again on
                // every confirm.
                if (!music_bt.isChecked()) {
                    SoundManager.stopService(getContext(), BackgroudMuzicService.class);
                } else {
                    SoundManager.startBackgroundMusic(getContext());
                }
                AppVariable.isSoundOn = sound_bt.isChecked();
                SPManager.getInstance(getContext()).put(
                        "isSoundOn", sound_bt.isChecked());
                AppVariable.setIsVideoOn(video_bt.isChecked(), getContext());
                SPManager.getInstance(getContext()).put(
                        "isVideoOn", video_bt.isChecked());
                // Barrage is applied only through AppVariable.isBarrageOn with a context; no
                // SPManager key is written for it here.
                AppVariable.isBarrageOn(barrage_bt.isChecked(), getContext());
                ((BaseActivity)AppVariable.currentContext).baseControl.showToast(
                        getResources().getString(R.string.set_other_suc));
            }
        });
    }
}
