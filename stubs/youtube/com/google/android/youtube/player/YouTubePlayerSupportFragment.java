// Stand-in for the YouTube Android Player API's support player fragment (no registry serves it).
// The video surface is a plain black frame; once the fragment starts it hands the listener given
// to initialize a player that holds the cued video and the full-screen state.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer.OnInitializedListener pendingListener;
    private Player player;

    /**
     * Ignores the developer key and always reports success, unlike the YouTube API, which can
     * report errors through onInitializationFailure.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        pendingListener = listener;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            deliver();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(Color.BLACK);
        return surface;
    }

    @Override
    public void onStart() {
        super.onStart();
        deliver();
    }

    private void deliver() {
        if (pendingListener == null) {
            return;
        }
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        boolean restored = player != null;
        if (player == null) {
            player = new Player();
        }
        listener.onInitializationSuccess(this, player, restored);
    }

    /** Holds what the app sets; there is no playback service to play the video. */
    static final class Player implements YouTubePlayer {
        String videoId;
        /**
         * Nothing here sets this true, so isPlaying stays false and pause never calls onPaused,
         * unlike a player whose video is playing.
         */
        boolean playing;
        boolean fullscreen;
        OnFullscreenListener fullscreenListener;
        PlaybackEventListener playbackEventListener;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        @Override
        public void pause() {
            if (playing) {
                playing = false;
                if (playbackEventListener != null) {
                    playbackEventListener.onPaused();
                }
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (this.fullscreen != fullscreen) {
                this.fullscreen = fullscreen;
                if (fullscreenListener != null) {
                    fullscreenListener.onFullscreen(fullscreen);
                }
            }
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }
    }
}
