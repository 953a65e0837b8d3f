/*
 * Runs a callback once the user is signed in: at once if already authenticated, otherwise after
 * asking for login and waiting for the next login-state change. It unregisters itself after the
 * first change, whether or not the user ended up signed in.
 */
package com.ixmemex.xomeservices.auth;

import com.ixmemex.xomeservices.XomeServiceRegistry;

public class AuthCondition implements LoginLogoutListener {
  public Listener listener;
  public ApiAuthManager authManager;

  public static AuthCondition create(Listener listener) {
    AuthCondition condition = new AuthCondition();
    condition.listener = listener;
    condition.authManager = XomeServiceRegistry.getAuthManager();
    // The listener is registered before the check and is removed again straight away when the user
    // is already signed in.
    condition.authManager.addLoginLogoutListener(condition);
    if (condition.authManager.isAuthenticated()) {
      condition.listener.onLoggedIn();
      condition.authManager.removeLoginLogoutListener(condition);
    } else {
      listener.onRequestLogin();
    }
    return condition;
  }
  
  @Override
  public void onLoginStateChanged(final ApiAuthManager authManager) {
    if (authManager.isAuthenticated()) {
      listener.onLoggedIn();
      this.authManager.removeLoginLogoutListener(AuthCondition.this);
    } else {
      // A change that leaves the user signed out also ends the wait, so onLoggedIn is never called
      // for it.
      this.authManager.removeLoginLogoutListener(AuthCondition.this);
    }
  }

  public interface Listener {
    void onLoggedIn();
    void onRequestLogin();
  }
}
