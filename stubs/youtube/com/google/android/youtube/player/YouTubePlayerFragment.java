// Stand-in for the YouTube Android Player API's platform player fragment (no registry serves
// it). The app only subclasses it (YoutubeVideoFragment).
package com.google.android.youtube.player;

public class YouTubePlayerFragment extends android.app.Fragment implements YouTubePlayer.Provider {
}
