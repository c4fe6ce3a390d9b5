/*
 * Builds an alert that cannot be dismissed by itself; its one button ends the SDK's activities
 * through ActivityStack.
 */
package com.ca.dg.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ca.dg.R;
import com.ca.dg.app.ActivityStack;

/**
 * Tells that the connection to the game server is closed; its button leaves the SDK.
 */
public class CloseDialog extends AlertDialog {

    public CloseDialog(Context context) {
        super(context);
        // Back and outside touches cannot close it, so the exit button is the only way out.
        setCancelable(false);
        setMessage(context.getString(R.string.connection_closed));
        setButton(BUTTON_POSITIVE, context.getString(R.string.exit), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityStack.getInstance().exit();
            }
        });
    }
}
