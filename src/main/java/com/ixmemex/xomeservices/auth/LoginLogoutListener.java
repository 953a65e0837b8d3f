package com.ixmemex.xomeservices.auth;

/**
 * Callback when the LOGIN state changes.
 */
public interface LoginLogoutListener {

    /**
     * Called when the authenticate state changes
     *
     * @param authManager The ApiAuthManager that did the authentication and sent the update.
     */
    void onLoginStateChanged(ApiAuthManager authManager);
}
