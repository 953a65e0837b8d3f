package com.ixmemex.xomeservices.auth;

/**
 * How the user signed in. The value is the one stored in prefs and the social-media type id the
 * backend uses (1 Facebook, 7 Apple).
 */
public enum AuthProviderType {
    XOME(0),
    FACEBOOK(1),
    APPLE(7);

    private final int value;

    AuthProviderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The type with the given value, or null (not signed in) for any other value.
     */
    public static AuthProviderType getAuthProviderType(int value) {
        for (AuthProviderType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
