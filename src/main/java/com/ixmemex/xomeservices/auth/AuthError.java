/*
 * Holds one authentication failure as a type code, an optional message and an optional title,
 * built by static factories and carried in error AuthEvents.
 */
package com.ixmemex.xomeservices.auth;

public class AuthError {
  public static final int TYPE_GENERIC = 0;
  public static final int TYPE_EMAIL_OR_PASSWORD = 1;
  public static final int TYPE_MESSAGE = 2;

  public int type;
  public String message;
  public String title;

  /**
   * Only the type is set; message and title stay null.
   */
  public static AuthError createBadUsernameOrPassword() {
    AuthError authError = new AuthError();
    authError.type = TYPE_EMAIL_OR_PASSWORD;
    return authError;
  }
  /**
   * Only the type is set; message and title stay null, so callers get just the generic type.
   */
  public static AuthError createGeneric() {
    AuthError authError = new AuthError();
    authError.type = TYPE_GENERIC;
    return authError;
  }
  /**
   * Sets TYPE_MESSAGE with the given text, which may be null when it comes from an exception; the
   * title stays null.
   */
  public static AuthError createWithMessage(String message) {
    AuthError authError = new AuthError();
    authError.type = TYPE_MESSAGE;
    authError.message = message;
    return authError;
  }
  /**
   * Also sets TYPE_MESSAGE, so the type alone does not show whether a title is present.
   */
  public static AuthError createWithMessageAndTitle(String message,String title) {
    AuthError authError = new AuthError();
    authError.type = TYPE_MESSAGE;
    authError.message = message;
    authError.title = title;
    return authError;
  }

  public int getType() {
    return type;
  }

  public String getMessage() {
    return message;
  }

  public String getTitle() {
    return title;
  }
}
