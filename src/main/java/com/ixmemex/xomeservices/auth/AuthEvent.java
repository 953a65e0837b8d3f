/*
 * Carries the outcome of an auth action: success events hold just the action, while error events
 * hold ERROR plus an AuthError.
 */
package com.ixmemex.xomeservices.auth;

public class AuthEvent {

    public final Action action;
    public AuthError error;

    public enum Action {
        LOGIN, LOGOUT, REGISTER, UPDATE, ERROR
    }

    public AuthEvent(Action action) {
        this.action = action;
    }

    public static AuthEvent createErrorEvent(AuthError error) {
        AuthEvent event = new AuthEvent(Action.ERROR);
        event.error = error;
        return event;
    }

    public static AuthEvent createSuccessEvent(Action action) {
        return new AuthEvent(action);
    }

    public Action getAction() {
        return action;
    }

    public AuthError getError() {
        return error;
    }

    /**
     * Success depends only on error being null, not on action.
     */
    public boolean isSuccess() {
        return error == null;
    }
}
