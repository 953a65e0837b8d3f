// Stand-in for the YouTube Android Player API's initialization result (no registry serves it).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    INTERNAL_ERROR;

    /** The user can fix a missing player service by installing it; other errors are final. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }
}
