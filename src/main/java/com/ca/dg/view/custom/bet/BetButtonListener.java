/*
 * Callback telling listeners whether repeat, undo, commit and cancel should be enabled.
 */
package com.ca.dg.view.custom.bet;

public interface BetButtonListener {

    void updateRepeat(boolean enabled);

    void updateUndo(boolean enabled);

    void updateCommit(boolean enabled);

    void updateCancel(boolean enabled);
}
