/*
 * Wraps one activity's dialogs and toasts. onStart, onStop and onDestroy must be called from the
 * activity's matching callbacks: that brings the progress dialog back when the screen returns and
 * releases both dialogs when it ends.
 */
package com.ca.dg.view.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * One per screen: its toasts, its message box and its progress dialog. The windows it opens are
 * closed again when the screen stops or is destroyed.
 */
public class ActivityControl {
    private final Activity activity;
    private AlertDialog messageDialog;
    private ProgressDialog progressDialog;
    /** A progress dialog asked for and not hidden yet; onStop takes its window down, onStart shows it again. */
    private boolean progressPending;

    public ActivityControl(Activity activity) {
        this.activity = activity;
    }

    /** A message box with an OK button; a newer message replaces the one still shown. */
    public void showMessage(String message) {
        // A finishing activity can't show a new window, so the message is dropped.
        if (activity.isFinishing()) {
            return;
        }
        // The visible box is reused, so several messages in a row leave one dialog showing the
        // last of them.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.setMessage(message);
            return;
        }
        // The OK button has a null listener, so pressing it just closes the box.
        messageDialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void showTip(String text) {
        showToast(text);
    }

    /**
     * When isOnFront is false the toast is dropped entirely. The win toast is long; the other
     * toasts are short.
     */
    public void showWinToast(String text, boolean isOnFront) {
        if (isOnFront) {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
    }

    public void showBetStateToast(String text, boolean isOnFront) {
        if (isOnFront) {
            showToast(text);
        }
    }

    public void showProgress(String hint) {
        if (activity.isFinishing()) {
            return;
        }
        // One dialog is built and then reused. It can't be cancelled with back, so only
        // hideProgress or the lifecycle calls close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(hint);
        progressDialog.show();
        // Set after show, so that onStart knows to bring the dialog back.
        progressPending = true;
    }

    public void hideProgress() {
        // Cleared first, so a later onStart does not show again a dialog that was hidden on
        // purpose.
        progressPending = false;
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void onStart() {
        // progressPending is true only after showProgress has created the dialog, and onDestroy
        // clears it, so progressDialog is non-null here.
        if (progressPending && !activity.isFinishing()) {
            progressDialog.show();
        }
    }

    public void onStop() {
        // Only the window is taken down; progressPending stays set for onStart.
        dismissProgress();
    }

    public void onDestroy() {
        hideProgress();
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        messageDialog = null;
        // Dropping the references lets the dialogs, and through them the activity, be collected.
        progressDialog = null;
    }
}
