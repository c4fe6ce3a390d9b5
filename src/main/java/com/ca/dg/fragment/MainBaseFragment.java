/*
 * Stores the host activity on attach and offers empty setValue, onLanguageChange and hide hooks
 * that subclasses override as needed.
 */
package com.ca.dg.fragment;

import android.app.Activity;

/**
 * Base of the lobby fragments and the bet panels: keeps the activity it is attached to.
 */
public class MainBaseFragment extends BaseFragment {

    protected Activity attachActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachActivity = activity;
    }

    public void setValue(int v) {
    }

    public void onLanguageChange() {
    }

    public void hide() {
    }
}
