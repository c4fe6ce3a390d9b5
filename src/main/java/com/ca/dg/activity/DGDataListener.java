/*
 * The contract through which the SDK reports load failure, load completion and exit back to the
 * host app.
 */
package com.ca.dg.activity;

/**
 * Callbacks to the host app, which hands its implementation to DGLoadUtil.loadDGGame.
 */
public interface DGDataListener {

    /**
     * @param code DGLoadActivity's MemberInitError, MemberStop, ResourceDownloadError or SocketNetError
     */
    void onLoadError(int code);

    void onLoadFinish();

    void onExit();
}
