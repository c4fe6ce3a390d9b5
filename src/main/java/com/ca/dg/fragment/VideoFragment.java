/*
 * Creates a NodePlayer on a new NodePlayerView when the view is created and uses that view as the
 * fragment's whole view. Starting, line changes and the video switch all go through startVideo,
 * which stops the current stream before setting the new url and starting again. onDestroy releases
 * the player, so it must not be used afterwards.
 */
package com.ca.dg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ca.dg.app.AppVariable;

import cn.nodemedia.NodePlayer;
import cn.nodemedia.NodePlayerView;

/**
 * Plays the table's live stream through NodeMediaClient, whose native part the loading screen
 * downloads. isStoped is true while no start or line change is in progress.
 */
public class VideoFragment extends BaseFragment {

    public boolean isStoped = true;

    public NodePlayer player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NodePlayerView playerView = new NodePlayerView(inflater.getContext());
        player = new NodePlayer(inflater.getContext());
        player.setPlayerView(playerView);
        view = playerView;
        return view;
    }

    public void startVideo(String url) {
        // isStoped is false only while this method runs and is true again when it returns.
        isStoped = false;
        player.stop();
        player.setInputUrl(url);
        player.start();
        isStoped = true;
    }

    public void stopVideo() {
        // player is null until onCreateView has run, so a stop before that is skipped.
        if (player != null) {
            player.stop();
        }
    }

    public void changeLine(String url) {
        startVideo(url);
    }

    /** The video switch changed: plays the url when the video is on, stops otherwise. */
    public void switchVideo(String url) {
        if (AppVariable.isVideoOn) {
            startVideo(url);
        } else {
            stopVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
