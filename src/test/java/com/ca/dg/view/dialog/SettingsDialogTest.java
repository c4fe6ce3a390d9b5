/*
 * Opens a real SettingsDialog on a page picked by its radio id and drives the chip, limit and
 * other-settings pages by clicking views. Each test then checks the toast, the values saved to
 * SPManager and AppVariable, and that AppVariable.initUserInfo reads the same values back. setUp
 * gives MemberInit limit lists for games 1 and 3, so the limit page has ranges to offer. withText
 * finds a view by its exact text where the test looks it up by text rather than by id.
 */
package com.ca.dg.view.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ca.dg.R;
import com.ca.dg.activity.BaseActivity;
import com.ca.dg.app.AppVariable;
import com.ca.dg.model.MemberInit;
import com.ca.dg.service.BackgroudMuzicService;
import com.ca.dg.util.SPManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsDialogTest {
    private Application app;
    private BaseActivity activity;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        AppVariable.initUserInfo(app);
        // Games 1 and 3 each get two ranges. Game 3's second range, index 1, is shown as
        // "100-9000".
        AppVariable.setMemberInit(JSON.parseObject("{\"gameLimits\":["
                + "{\"gameId\":1,\"limit\":[{\"min\":10,\"max\":1000},{\"min\":50,\"max\":5000}]},"
                + "{\"gameId\":3,\"limit\":[{\"min\":20,\"max\":2000},{\"min\":100,\"max\":9000}]}]}", MemberInit.class));
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    private SettingsDialog open(int page) {
        SettingsDialog dialog = new SettingsDialog(activity);
        // The page is selected before show, so the dialog opens on it.
        dialog.setSelectedItem(page);
        dialog.show();
        // Runs what show posted before the test looks up views.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Searches depth first and returns the first match in child order, or null when no TextView's
     * text is exactly equal.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fiveChosenChipsAreSavedAndLeadTheChipBarFewerOnlyTellWhy() {
        SettingsDialog dialog = open(R.id.chip_set);
        View chips = dialog.findViewById(R.id.chip_view);
        assertEquals(View.VISIBLE, chips.getVisibility());
        // After this click fewer than five chips are chosen, so saving only shows select_chips and
        // writes nothing; chip0 still reads back its default of -1.
        chips.findViewById(R.id.chip_25).performClick();
        chips.findViewById(R.id.bt).performClick();
        assertEquals(app.getString(R.string.select_chips), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, (int) (Integer) SPManager.getInstance(app).get("chip0", -1));

        // This click brings the choice to five, so the save succeeds.
        chips.findViewById(R.id.chip_1).performClick();
        chips.findViewById(R.id.bt).performClick();
        assertEquals(app.getString(R.string.set_chip_suc), ShadowToast.getTextOfLatestToast());
        // Only the first five are compared: the chosen chips lead the visible chip list.
        assertEquals(Arrays.asList(0, 2, 4, 5, 6), AppVariable.getVisiableChips().chipIndexs.subList(0, 5));
        AppVariable.initUserInfo(app);
        // Reloading from storage gives the same five, so the choice was saved and not only held in
        // memory.
        assertArrayEquals(new Integer[]{0, 2, 4, 5, 6}, AppVariable.chips);
    }

    @Test
    public void aChosenLimitRangeIsReadBackAtTheNextEntryAndByTheNextDialog() {
        SettingsDialog dialog = open(R.id.limit_set);
        View limits = dialog.findViewById(R.id.limit_view);
        assertEquals(View.VISIBLE, limits.getVisibility());
        // This tab lists game 3's ranges, as the saved key 3 below shows.
        limits.findViewById(R.id.limit_dragon).performClick();
        // Lets the tab's range buttons be built before searching for one by text.
        shadowOf(Looper.getMainLooper()).idle();
        withText(limits, "100-9000").performClick();
        limits.findViewById(R.id.bt).performClick();
        assertEquals(app.getString(R.string.set_limit_suc), ShadowToast.getTextOfLatestToast());
        // limits maps a game id to its chosen range index. Game 3 gets index 1, "100-9000", and
        // game 1 keeps 0.
        assertEquals(1, (int) AppVariable.limits.get(3));
        assertEquals(0, (int) AppVariable.limits.get(1));

        AppVariable.initUserInfo(app);
        assertEquals(1, (int) AppVariable.limits.get(3));
        // A new dialog must show the saved range already checked.
        View next = open(R.id.limit_set).findViewById(R.id.limit_view);
        next.findViewById(R.id.limit_dragon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) withText(next, "100-9000")).isChecked());
    }

    @Test
    public void theSwitchesSetSaveAndActOnMusicSoundVideoAndBarrage() {
        View other = open(R.id.other_set).findViewById(R.id.other_view);
        assertEquals(View.VISIBLE, other.getVisibility());
        // One click each turns all four off, as asserted below, so each starts on.
        for (int id : new int[]{R.id.music_bt, R.id.sound_bt, R.id.video_bt, R.id.barrage_bt}) {
            other.findViewById(id).performClick();
        }
        other.findViewById(R.id.bt).performClick();
        assertEquals(app.getString(R.string.set_other_suc), ShadowToast.getTextOfLatestToast());
        assertFalse(AppVariable.isMusicOn || AppVariable.isSoundOn || AppVariable.isVideoOn || AppVariable.isBarrageOn);
        // Saving with music off stops BackgroudMuzicService, and the video change goes out as a
        // broadcast with this action.
        assertEquals(BackgroudMuzicService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.ca.dg.game.ACTION_VIDEO_CHANGE".equals(intent.getAction())));

        AppVariable.initUserInfo(app);
        // The four switches are saved off and read back off.
        assertFalse(AppVariable.isMusicOn || AppVariable.isSoundOn || AppVariable.isVideoOn || AppVariable.isBarrageOn);
        // Clears the queue so the next lookup finds only the intent from this save.
        shadowOf(app).clearStartedServices();
        other.findViewById(R.id.music_bt).performClick();
        other.findViewById(R.id.bt).performClick();
        Intent music = shadowOf(app).getNextStartedService();
        assertEquals(BackgroudMuzicService.class.getName(), music.getComponent().getClassName());
        // The "start" extra set to true asks the service to start the music.
        assertTrue(music.getBooleanExtra("start", false));
    }
}
