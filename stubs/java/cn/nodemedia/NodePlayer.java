/*
 * Stand-in for NodeMediaClient's stream player (cn.nodemedia), which no registry serves.
 * It decodes nothing: it holds the stream URL, the view it would draw on and whether it plays.
 */
package cn.nodemedia;

import android.content.Context;

public class NodePlayer {

    private NodePlayerView playerView;
    private String inputUrl;
    private boolean playing;

    public NodePlayer(Context context) {
    }

    public void setPlayerView(NodePlayerView playerView) {
        this.playerView = playerView;
    }

    public void setInputUrl(String inputUrl) {
        this.inputUrl = inputUrl;
    }

    public String getInputUrl() {
        return inputUrl;
    }

    /** Starts the stream set by setInputUrl; without a URL or a view there is nothing to play. */
    public int start() {
        if (inputUrl == null || playerView == null) {
            return -1;
        }
        playing = true;
        return 0;
    }

    public int stop() {
        playing = false;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        stop();
        playerView = null;
    }
}
