package com.ca.dg.activity;

import android.os.Bundle;

import com.ca.dg.R;

/**
 * The lobby, started by DGLoadActivity once the lobby data is in, with the host's "gameId" extra.
 */
public class MainDGActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
