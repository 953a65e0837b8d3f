/*
 * Empty subclass of the YouTube player fragment that adds no behavior.
 */
package com.rentalia.ui.listingdetail;

import com.google.android.youtube.player.YouTubePlayerFragment;

public class YoutubeVideoFragment extends YouTubePlayerFragment {

}
