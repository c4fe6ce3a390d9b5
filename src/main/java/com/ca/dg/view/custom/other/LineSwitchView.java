/*
 * Panel of radio buttons for up to four video lines and a definition choice. The constructor picks
 * a video list from the member init data by table id range. It then labels and shows one line
 * button per entry and checks the first definition. Callers attach a line listener and choose the
 * checked line by index. Any touch that reaches the panel's own onTouchEvent hides it.
 */
package com.ca.dg.view.custom.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ca.dg.R;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.Video;

import java.util.List;

public class LineSwitchView extends LinearLayout {

    private RadioGroup lineGroup;
    private RadioGroup definitionGroup;
    RadioButton line1;
    RadioButton line2;
    RadioButton line3;
    RadioButton line4;

    RadioButton definition1;

    public LineSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.line_switch_view, this, true);
        lineGroup = findViewById(R.id.lineGroup);
        definitionGroup = findViewById(R.id.definitionGroup);
        line1 = inflate.findViewById(R.id.line1);
        line2 = inflate.findViewById(R.id.line2);
        line3 = inflate.findViewById(R.id.line3);
        line4 = inflate.findViewById(R.id.line4);
        definition1 = inflate.findViewById(R.id.definition1);

        List<Video> pv = null;
        // Ids above 40000 use the Po videos, 30001–40000 the Ct videos, and the rest the Dg
        // videos. Example: table 35000 uses getCtVideos.
        if (AppVariable.userInTable > 40000){
            pv = AppVariable.getMemberInit().getPoVideos();
        }else if (AppVariable.userInTable > 30000){
            pv = AppVariable.getMemberInit().getCtVideos();
        }else {
            pv = AppVariable.getMemberInit().getDgVideos();
        }

        if (pv==null){
            return;
        }

        for (int i = 0; i < pv.size(); i++) {
            switch (i) {
                case 0:
                    // Each line button is labelled with that entry's getPriority value.
                    line1.setText(pv.get(i).getPriority());
                    line1.setVisibility(VISIBLE);
                    break;
                case 1:
                    line2.setText(pv.get(i).getPriority());
                    line2.setVisibility(VISIBLE);
                    break;
                case 2:
                    line3.setText(pv.get(i).getPriority());
                    line3.setVisibility(VISIBLE);
                    break;
                case 3:
                    line4.setText(pv.get(i).getPriority());
                    line4.setVisibility(VISIBLE);
                    break;
                // Entries past the fourth have no button and are ignored.
                default:

                    break;
            }

        }

        definition1.setChecked(true);
    }


    /**
     * Checks the button for index 0 to 3, and the RadioGroup then notifies the listener set
     * through setLineListerner. Other indexes do nothing.
     */
    private void setVideo(int index) {
        switch (index) {
            case 0:
                line1.setChecked(true);
                break;
            case 1:
                line2.setChecked(true);
                break;
            case 2:
                line3.setChecked(true);
                break;
            case 3:
                line4.setChecked(true);
                break;
            default:

                break;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the panel but still passes the event to the superclass.
        setVisibility(GONE);
        return super.onTouchEvent(event);
    }

    public void setLineListerner(RadioGroup.OnCheckedChangeListener listener) {
        lineGroup.setOnCheckedChangeListener(listener);
    }

    public void setClicked(int index) {
        setVideo(index);
    }
}
