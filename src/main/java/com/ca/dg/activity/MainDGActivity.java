/*
 * Picks one lobby fragment from the launch intent's game id, puts it in the lobby container, wires
 * the exit button and starts the background music. On every resume it reapplies the stored
 * language to the resources and asks the fragment to refresh its texts. The fragment field is
 * always set in onCreate, which runs before onResume.
 */
package com.ca.dg.activity;

import android.os.Bundle;
import android.view.View;

import com.ca.dg.R;
import com.ca.dg.app.ActivityStack;
import com.ca.dg.app.AppVariable;
import com.ca.dg.biz.SoundManager;
import com.ca.dg.constant.GameId;
import com.ca.dg.fragment.BaccaratLobbyFragment;
import com.ca.dg.fragment.BullLobbyFragment;
import com.ca.dg.fragment.DTLobbyFragment;
import com.ca.dg.fragment.MainBaseFragment;

/**
 * The lobby, started by DGLoadActivity once the lobby data is in, with the host's "gameId" extra: it shows
 * that game's lobby fragment (none in the tree: an empty lobby) and the exit control, since Back is swallowed; it
 * starts the background music, the SDK's first screen after loading.
 */
public class MainDGActivity extends BaseActivity {
    MainBaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A missing extra reads as 0, and every id not matched below gets a MainBaseFragment,
        // whose onLanguageChange does nothing.
        switch (getIntent().getIntExtra("gameId", 0)) {
            case GameId.BACCARAT:
                fragment = new BaccaratLobbyFragment();
                break;
            case GameId.DRAGON:
                fragment = new DTLobbyFragment();
                break;
            case GameId.BULL:
                fragment = new BullLobbyFragment();
                break;
            default:
                fragment = new MainBaseFragment();
                break;
        }
        // replace drops whatever fragment the container already holds; commit is asynchronous, so
        // the fragment's view may not exist yet when onCreate returns.
        getFragmentManager().beginTransaction().replace(R.id.lobby, fragment).commit();
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit is handed to ActivityStack instead of finishing only this activity.
                ActivityStack.getInstance().exit();
            }
        });
        SoundManager.startBackgroundMusic(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // As on the table screens, the language is applied again on each resume; the lobby's texts follow it.
        AppVariable.setLanguage(AppVariable.language, getResources());
        fragment.onLanguageChange();
    }
}
