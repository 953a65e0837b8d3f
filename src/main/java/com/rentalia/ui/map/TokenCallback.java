/*
 * Handles the result of the manager's token request: on success it stores the cookie and retries
 * the overlay request.
 */
package com.rentalia.ui.map;

import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.HashMap;

class TokenCallback extends BaseCallback
{
    final GroundOverlayManager manager;

    TokenCallback(GroundOverlayManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        // Clearing the flag lets the next camera-idle update ask for a token again.
        manager.tokenRequested = false;
        manager.cookie = null;
    }

    @Override
    public final void onResponse(Object object)
    {
        HashMap<String, String> cookies = (HashMap<String, String>) object;
        GroundOverlayManager manager = this.manager;

        if (cookies == null)
        {
            // Leaves the flag set, so later updates neither request overlays nor ask for a new
            // token.
            manager.tokenRequested = true;
        }
        else
        {
            manager.tokenRequested = false;
            // With no "cookie" entry, cookie stays null and the retried call sends a fresh token
            // request.
            manager.cookie = cookies.get("cookie");
            GroundOverlayManager.requestOverlayImages(manager);
        }
    }
}
