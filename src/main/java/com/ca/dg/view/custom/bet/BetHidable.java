package com.ca.dg.view.custom.bet;

/**
 * Implemented by views that can be hidden with a single call.
 */
public interface BetHidable {
    void hide();
}
