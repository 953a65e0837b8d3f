/*
 * Manages the signed-in user session. At construction it restores the saved contact, provider type
 * and login token, first from encrypted preferences and otherwise from an older secured store, and
 * keeps them in public fields. Email login, registration and social sign-in each get a login token
 * from the remote API and then call fetchContact. On success fetchContact persists the session
 * through saveUserSession, notifies the registered listeners and posts an AuthEvent on the
 * EventBus. Logout calls the remote logout endpoint, clears cookies and stored session data, and
 * posts a logout event. A failed remote logout can leave its token under a retry key, which the
 * next email login sends again.
 */
package com.ixmemex.xomeservices.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.PreferenceManager;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.facebook.login.LoginManager;
import com.fortify.annotations.FortifyNotPassword;
import com.fortify.annotations.FortifyNotPrivate;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.rentalia.utils.HttpCookieUtils;
import com.securepreferences.SecurePreferences;
import com.ixmemex.xomeservices.Environment;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.CustomerApi;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.api.RetileAPI;
import com.ixmemex.xomeservices.api.Web;
import com.ixmemex.xomeservices.auth.AuthEvent.Action;
import com.ixmemex.xomeservices.auth.models.AuthToken;
import com.ixmemex.xomeservices.auth.models.Credentials;
import com.ixmemex.xomeservices.auth.models.SocialUserLogin;
import com.ixmemex.xomeservices.managers.CookieSync2;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.managers.SavedSearchManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.NewAuctionFooter;
import com.ixmemex.xomeservices.models.RegisterRequest;
import com.ixmemex.xomeservices.models.red.AuthenticationError;
import com.ixmemex.xomeservices.models.red.Contact;
import com.ixmemex.xomeservices.models.red.ContactList;
import com.ixmemex.xomeservices.models.red.LoginResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.utils.WebsiteUrlGetHost;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.HttpCookie;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as a XomeService, and it reaches other services such as FavoriteManager,
 * LegalDisclosureManager and SavedSearchManager through XomeServiceRegistry lookups.
 */
public class ApiAuthManager implements XomeService {
  public static final String TAG = ApiAuthManager.class.getSimpleName();

  /**
   * Preference keys for the serialized Contact JSON, the provider type's int value, the session
   * timeout in hours and the time the session was saved.
   */
  public static final String PREF_CURRENT_USER = "User";
  public static final String PREF_AUTH_PROVIDER = "AuthProvider";
  public static final String SESSION_INTERVAL = "sessionInterval";
  public static final String SESSION_DATE = "sessionDate";

  /**
   * Key under which the current login token is persisted alongside the user.
   */
  @FortifyNotPassword
  public static final String LT = "loginToken";
  @FortifyNotPrivate
  public static final String CURRENT_N_T = "currentNotificationToken";
  /**
   * Holds the token of a logout call that failed, so a later login can send it again.
   */
  public static final String LOGOUT_RETRY = "logoutRetry";
  public static final String SHARED_PREF_NAME = "userDetails";
  /**
   * Holds the current contact key; the constructor also uses its stored value as the key for the
   * older SecurePreferences store.
   */
  private static final String USER_KEY ="USER_KEY";
  /**
   * Removed each time a contact fetch succeeds.
   */
  public static final String SHARED_PREF_LOGIN_DIAGLOG="Logout_cancel";

  /**
   * A non-null value is what isAuthenticated checks, so clearing this field signs the user out
   * locally.
   */
  public Contact currentUser;
  public AuthProviderType providerType;

  // access to encrypted shared preferences
  // this is initialized in the constructor
  // and is accessed only AFTER that
  public SharedPreferences preferences;

  /**
   * Used as a concurrent set: only the keys matter, and the value is always an empty string.
   * Because it is static, listeners are shared by every instance, and adding the same listener
   * twice keeps one entry.
   */
  public static ConcurrentHashMap<LoginLogoutListener, String> listeners = new ConcurrentHashMap<>();
  public String loginToken;
  public final Context appContext;
  /**
   * Set from the register response and not reset anywhere else in this class.
   */
  public boolean isVerificationEmailSent;

  /**
   * Zero when no email login is in progress; login stores the start time here and refuses to start
   * another one until a callback resets it.
   */
  public long loginStartedAt = 0;

  public ApiAuthManager(Context context, Environment environment) {
    appContext = context;

    // Assigned before the encrypted store is tried, so if creating it throws, preferences still
    // points at the plain default preferences instead of being null.
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    try {
      preferences = EncryptedSharedPreferences.create(context,
              "ApiAuthManager",
              new MasterKey.Builder(context)
                      .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                      .build(),
              EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
              EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
      );
    } catch (GeneralSecurityException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The API clients are created before any stored state is read, so later requests in this class
    // have clients to use.
    Red.create(context, environment);
    RetileAPI.createRetile(context, environment);
    SharedPreferences sharedPreferences = preferences;
    // A user found in the encrypted store wins; the older secured store is read only when this key
    // is missing.
    String json = sharedPreferences.getString(PREF_CURRENT_USER, null);
    if (json != null) {
      try {
        Gson gson = new Gson();
        currentUser = gson.fromJson(sharedPreferences.getString(PREF_CURRENT_USER, null), Contact.class);
        // A missing provider entry falls back to -1, which goes through the same lookup as any
        // stored value.
        providerType = AuthProviderType.getAuthProviderType(sharedPreferences.getInt(PREF_AUTH_PROVIDER, -1));
        loginToken = sharedPreferences.getString(LT, null);
        // Writes the restored user back, which also rewrites USER_KEY with the contact's key.
        saveUserSession(currentUser, providerType);
      } catch (JsonSyntaxException e) {
      }


    } else {
      String storedKey = sharedPreferences.getString(USER_KEY, "");
      // Opens the older store under the shared-preference file name userDetails. Values read from
      // it are only loaded into fields here and are not copied into the encrypted store.
      SharedPreferences securedSharedPrefrences = new SecurePreferences(appContext, storedKey, ApiAuthManager.SHARED_PREF_NAME);
      String storedCurrentUser = securedSharedPrefrences.getString(PREF_CURRENT_USER, null);
      if (storedCurrentUser != null) {
        try {
          Gson gson = new Gson();
          currentUser = gson.fromJson(storedCurrentUser, Contact.class);
        } catch (JsonSyntaxException e) {
        }

      }

      int authProviderType = -1;
      try {
        // If reading the provider as an int throws, the entry is removed so later reads do not
        // fail the same way, and -1 is used.
        authProviderType = securedSharedPrefrences.getInt(PREF_AUTH_PROVIDER, -1);
      } catch (Exception e) {
        securedSharedPrefrences.edit().remove(PREF_AUTH_PROVIDER).apply();
      }
      providerType = AuthProviderType.getAuthProviderType(authProviderType);

      loginToken = securedSharedPrefrences.getString(LT, null);
    }
  }

  public void fetchProfile() {
    refreshUser(Action.LOGIN);
  }

  public void updateProfile() {
    refreshUser(Action.UPDATE);
  }

  /**
   * Both fetchProfile and updateProfile end here, and the session is always saved with the XOME
   * provider whatever provider was used before.
   */
  public final void refreshUser(final Action action) {
    fetchContact(action, AuthProviderType.XOME);
  }

  /**
   * Listeners are told to re-read the state before the error event is posted; listeners get no
   * error details, only the EventBus event carries them.
   */
  public void broadcastError(AuthError authError) {
    for (LoginLogoutListener listener : ApiAuthManager.listeners.keySet()) {
      listener.onLoginStateChanged(this);
    }
    EventBus.getDefault().post(AuthEvent.createErrorEvent(authError));
  }

  /**
   * Calls the logout endpoint for the given token. On success the stored
   * retry token is cleared; otherwise it is kept for a later retry only
   * when storeOnFailure is set.
   */
  public void callLogout(final boolean storeOnFailure, final String token) {
    // A null token sends nothing and leaves any stored retry token unchanged.
    if (token != null) {
      HttpCookieUtils.setBuilder("");
      Red.logout(token, new Callback<Void>() {
        @Override
        public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
          // Only a 200 counts as success and clears the retry entry; any other code or a transport
          // failure keeps the token only if storeOnFailure is true.
          if (response.code() == 200) {
            storeLogoutRetry(token, false);
          } else {
            storeLogoutRetry(token, storeOnFailure);
          }
        }

        @Override
        public void onFailure(Call<Void> call, Throwable t) {
          storeLogoutRetry(token, storeOnFailure);
        }
      });
    }

  }

  /**
   * storing or clearing the logout token
   */
  public void storeLogoutRetry(String token, boolean store) {
    SharedPreferences.Editor editor = preferences.edit();
    // When store is true the token replaces any earlier retry token; otherwise the key is removed
    // so getLogoutToken returns null.
    if (store) {
      editor.putString(ApiAuthManager.LOGOUT_RETRY, token).apply();
    } else {
      editor.remove(ApiAuthManager.LOGOUT_RETRY);
    }
    editor.commit();
  }

  /**
   * Returns null when no failed logout is pending; callLogout ignores a null token.
   */
  public String getLogoutToken() {
    return preferences.getString(LOGOUT_RETRY, null);
  }


  /**
   * The providerType argument, not the field, is what gets saved with the fetched contact.
   */
  public final void fetchContact(final Action action, final AuthProviderType providerType) {
    Red.Api.getContact().enqueue(new Callback<ContactList>() {
      @Override
      public void onFailure(Call<ContactList> call, Throwable t) {
        // Both callbacks reset the login guard, so this is where an email or social login chain
        // finally releases it.
        loginStartedAt=0;
        broadcastError(AuthError.createGeneric());
        removeAuthCookies();
      }

      @Override
      public void onResponse(Call<ContactList> call, Response<ContactList> response) {
        loginStartedAt=0;
        // Codes up to 205 with a non-empty list are accepted; for example a 204 with one contact
        // passes, while a 200 with an empty list is treated as an error and clears cookies.
        if (response.code() > 205 || response.body() == null || response.body().size() == 0) {
          broadcastError(AuthError.createGeneric());
          removeAuthCookies();
          return;
        }

        // The first contact in the list becomes the signed-in user.
        ApiAuthManager.this.saveUserSession(response.body().get(0), providerType);
        SharedPreferences.Editor editor = preferences.edit();
        // Logout later removes SESSION_DATE but leaves SESSION_INTERVAL in place.
        editor.putInt(SESSION_INTERVAL, response.body().get(0).getSessionTimeoutInHours());
        editor.putLong(SESSION_DATE, new Date().getTime());
        editor.remove(SHARED_PREF_LOGIN_DIAGLOG);
        editor.apply();
        AuthProviderType authProviderType = ApiAuthManager.this.providerType;
        // Listeners are notified after the session is saved, so getCurrentUser already returns the
        // new contact inside their callbacks.
        for (LoginLogoutListener listener : listeners.keySet()) {
          listener.onLoginStateChanged(ApiAuthManager.this);
        }

        if (authProviderType != null) {
          authProviderType.toString();
        }
        MetricEventLogger.identifyUser();
        // LOGIN and REGISTER each log their own completion metric; UPDATE logs none.
        if (action == Action.LOGIN) {
          MetricEventLogger.googleEvent("sign_in_complete");
        } else if (action == Action.REGISTER) {
          MetricEventLogger.googleEvent("sign_up_complete");
        }
        EventBus.getDefault().post(AuthEvent.createSuccessEvent(action));
        // Favorites and legal disclosure documents are refreshed only after the success event has
        // been posted.
        XomeServiceRegistry.getService(FavoriteManager.class).update();
        XomeServiceRegistry.getService(LegalDisclosureManager.class).fetchLegalDisclosureDocumentsIfNeeded();
      }
    });
  }

  /**
   * Checks the current contact's auction status and logs out with the given ref when it is
   * "Terminated". Any other successful response changes nothing, while a request failure
   * broadcasts an error and clears cookies.
   */
  public void fetchProfile(String ref) {
    Red.Api.getContact().enqueue(new Callback<ContactList>() {
      @Override
      public void onFailure(Call<ContactList> call, Throwable t) {
        loginStartedAt=0;
        broadcastError(AuthError.createGeneric());
        removeAuthCookies();
      }

      @Override
      public void onResponse(Call<ContactList> call, Response<ContactList> response) {
        loginStartedAt=0;
        if (response.body() != null  && response.body().size() > 0 && response.body().get(0) != null && response.body().get(0).getCustomerAuctionStatusId().equals("Terminated")) {

            logout(ref);

        }
      }
    });
  }

  /**
   * Updates the in-memory user and provider and mirrors them to preferences. Passing a null user
   * clears the stored user and provider, and a non-null user needs a non-null provider because its
   * value is written.
   */
  public final void saveUserSession(Contact currentUser, AuthProviderType provider) {
    this.currentUser = currentUser;
    this.providerType = provider;

    SharedPreferences.Editor editor = preferences.edit();

    // save the key also
    String key = (this.currentUser == null) ? "" : this.currentUser.getContactKey();
    // Committed synchronously and written even when the user is null, ahead of the other edits
    // that apply asynchronously below.
    editor.putString(USER_KEY, key).commit();

    if (currentUser != null) {
      getCurrentUser().getContactKey();
    }

    // persist the user
    if (this.currentUser != null) {
      Gson gson = new Gson();
      String json = gson.toJson(this.currentUser);
      editor.putString(PREF_CURRENT_USER, json);
      editor.putInt(PREF_AUTH_PROVIDER, this.providerType.getValue());
      // The token is stored or removed only when there is a user; with a null user the LT entry is
      // left as it is.
      if (loginToken != null) {
        editor.putString(LT, loginToken);
      } else {
        editor.remove(LT);
      }
    } else {
      editor.remove(PREF_CURRENT_USER);
      editor.remove(PREF_AUTH_PROVIDER);
    }
    editor.apply();
  }

  /**
   * Opens the social login page in an external viewer with the provider value, request id, site
   * host and session key as query parameters. Dots in the host become underscores, so a host of
   * a.b.c is sent as a_b_c.
   */
  public void startSocialLogin(Context context, String loginUrl, AuthProviderType providerType, int localRequestId, String sessionKey) {
    String host = WebsiteUrlGetHost.getUrlHost(XomeServiceRegistry.getInstance().getEnvironment().getWebsiteUrl())
        .replace(".", "_");

    StringBuilder sb = new StringBuilder().append(loginUrl)
        .append("?bypass=1&p=")
        .append(providerType.getValue())
        .append("&r=")
        .append(localRequestId)
        .append("&u=")
        .append(host)
        .append("&s=")
        .append(sessionKey);
    Uri value = Uri.parse(sb.toString());
    Intent intent = new Intent(Intent.ACTION_VIEW, value);

    context.startActivity(intent);
  }

  /**
   * Returns true once the token request has been started, not when login completes. It requires
   * first and last name to be non-blank after trimming and the email to be non-empty; otherwise it
   * returns false without any request.
   */
  public boolean handleSocialLoginRedirect(SocialUserLogin socialUserLogin) {
    if (socialUserLogin != null) {
      if (!(TextUtils.isEmpty(socialUserLogin.getFirstName())) && !(TextUtils.isEmpty(socialUserLogin.getLastName())) && !(TextUtils.isEmpty(socialUserLogin.getLastName().trim())) && !(TextUtils.isEmpty(socialUserLogin.getFirstName().trim()))
          && !(TextUtils.isEmpty(socialUserLogin.getEmail()))) {
        AuthProviderType authProviderType = AuthProviderType.getAuthProviderType(1);
        // If the provider lookup returns null, no token request is made.
        if (authProviderType == null) {
          return false;
        }
        getAuthToken(socialUserLogin);
        return true;
      }
    } else {
      return false;
    }
    return false;
  }

  public void addLoginLogoutListener(LoginLogoutListener loginLogoutListener) {
    listeners.put(loginLogoutListener, "");
  }

  public Contact getCurrentUser() {
    return currentUser;
  }

  /**
   * needsTracking is captured before any state is cleared, so remote logout, metrics and SDK
   * sign-out run only for a user who was signed in.
   */
  public void logout(String ref) {
    boolean needsTracking = isAuthenticated();
    SharedPreferences sharedPreferences = preferences;
    AuthProviderType provider = providerType;
    if (needsTracking) {

      // Passes storeOnFailure true, so a logout the server did not confirm is kept for the next
      // login to retry.
      callLogout(true, loginToken);
      loginToken = null;
      // currentUser has not been cleared yet at this point, so the device token update still has a
      // contact key to send.
      if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
        CustomerApi.updateDeviceToken(sharedPreferences.getString(CURRENT_N_T, null),
            XomeServiceRegistry.getAuthManager().getCurrentUser().getContactKey(), ref, new BaseCallback<NewAuctionFooter>() {
              @Override
              public void onResponse(NewAuctionFooter footerNames) {

              }

              @Override
              public void onFailure(Throwable e) {

              }
            });
      }
      MetricEventLogger.event("android_logout", "type", XomeServiceRegistry.getAuthManager().getProviderType().toString());
      MetricEventLogger.reset();
      XomeServiceRegistry.getService(SavedSearchManager.class).setSelectedSavedSearch(null);
      // The provider was captured before the session is cleared; the Facebook SDK is signed out
      // only for that provider.
      if (provider == AuthProviderType.FACEBOOK) {
        LoginManager.getInstance().logOut();
      }
    }

    // Cookie and session cleanup runs even when no user was signed in.
    removeAuthCookies();
    saveUserSession(null, null);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.remove(SESSION_DATE);
    // Removed here after saveUserSession(null, null) has written it again.
    editor.remove(USER_KEY);
    editor.apply();
    MetricEventLogger.identifyUser();
    // Unlike fetchContact, the EventBus event is posted before the listeners are notified.
    EventBus.getDefault().post(AuthEvent.createSuccessEvent(Action.LOGOUT));

    for (LoginLogoutListener listener : ApiAuthManager.listeners.keySet()) {
      listener.onLoginStateChanged(this);
    }
  }

  public void socialLogout(String ref) {
    XomeServiceRegistry.getAuthManager().logout(ref);
  }

  /**
   * Clears favorites, every cookie held by CookieSync2 and the cookie list kept by
   * HttpCookieUtils.
   */
  public void removeAuthCookies() {
    XomeServiceRegistry.getService(FavoriteManager.class).clear();

    CookieSync2.getInstance().removeAll();
    CookieSync2.getInstance().deviceType();
    HttpCookieUtils.setsingleCookie(new ArrayList<HttpCookie>());
  }

  public void register(String firstName, String lastName, final String email, String password, String phone, String postalCode, final boolean marketingOptIn) {
    loginToken = null;
    RegisterRequest request = new RegisterRequest(firstName, lastName, email, password, phone, postalCode, marketingOptIn);
    Red.register(request, new Callback<LoginResponse>() {
      @Override
      public void onResponse(Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
        // Any code above 203 is a failure. The error body is parsed for a title and the first
        // message, and if that parsing fails the exception's message is broadcast instead.
        if (response.code() > 203) {
          MetricEventLogger.event("android_UserProfile_register_fail", "emailid", email);
          try {
            AuthenticationError errorResponse = new Gson().fromJson(response.errorBody().string(), AuthenticationError.class);
            broadcastError(AuthError.createWithMessageAndTitle(errorResponse.getErrors().get(0).getMessage(), errorResponse.getMessage()));
          } catch (Exception e) {
            broadcastError(AuthError.createWithMessage(e.getMessage()));
          }
          return;
        } else {
          // On success the token is kept and the contact fetch runs with REGISTER, which logs the
          // sign-up metric. Registration does not touch the login guard.
          loginToken = response.body().getLoginToken();
          isVerificationEmailSent = response.body().isVerificationEmailSent();
          refreshUser(Action.REGISTER);
        }
      }

      @Override
      public void onFailure(Call<LoginResponse> call, Throwable t) {
        loginToken = null;
        broadcastError(AuthError.createWithMessage(t.getMessage()));
      }
    });
  }

  public void getAuthToken(final SocialUserLogin socialUserLogin) {

    loginToken = null;
    Red.Api.getSocialLoginToken(socialUserLogin).enqueue(new Callback<AuthToken>() {
      @Override
      public void onResponse(Call<AuthToken> call, Response<AuthToken> response) {
        try {
          // A null body or any code other than 200 is handled as an error; a missing error body or
          // an empty errors list throws and is caught below.
          if (response.body() == null || response.code() != 200) {
            AuthenticationError errorResponse = new Gson().fromJson(response.errorBody().string(), AuthenticationError.class);
            loginStartedAt = 0;
            broadcastError(AuthError.createWithMessageAndTitle(errorResponse.getErrors().get(0).getMessage(), errorResponse.getMessage()));
            removeAuthCookies();
            return;
          }
          loginToken = response.body().getLoginToken();
          String authCookie = response.body().getToken();
          // The returned token is stored as the .rwapiauth cookie through CookieSync2 before the
          // contact fetch is queued.
          HttpCookie httpCookie = new HttpCookie(".rwapiauth", authCookie);
          httpCookie.setVersion(0);
          CookieSync2.getInstance().persistApiCookie(CookieSync2.DOMAIN_URI, httpCookie);
          // Any social type other than the Facebook value is saved as APPLE.
          if (socialUserLogin.getSocialMediaTypeId() == AuthProviderType.FACEBOOK.getValue()) {
            fetchContact(Action.LOGIN, AuthProviderType.FACEBOOK);
          } else {
            fetchContact(Action.LOGIN, AuthProviderType.APPLE);
          }
        } catch (Exception e) {
          loginToken = null;
          loginStartedAt = 0;
          broadcastError(AuthError.createWithMessage(e.getMessage()));
        }
      }

      @Override
      public void onFailure(Call<AuthToken> call, Throwable t) {
        loginStartedAt = 0;
        broadcastError(AuthError.createWithMessage(t.getMessage()));
      }
    });
  }

  public void login(final String email, final String password, String ref) {
    // A second call while a login is pending returns at once. Nothing resets the guard on a timer,
    // so it stays set until one of the callbacks clears it.
    if (loginStartedAt != 0) {
      return;
    }
    loginStartedAt = System.currentTimeMillis();
    // Any pending retry token is sent with storeOnFailure false, so it is tried once more and then
    // removed whatever the result.
    String token = getLogoutToken();
    callLogout(false, token);

    Credentials credentials = new Credentials(email, password);
    Red.Api.login(credentials).enqueue(new Callback<LoginResponse>() {
      @Override
      public void onFailure(Call<LoginResponse> call, Throwable t) {
        loginStartedAt = 0;
        broadcastError(AuthError.createWithMessage(t.getMessage()));
        removeAuthCookies();
      }

      @Override
      public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        try {
          if (response.body() == null || response.code() != 200) {
            loginToken = null;
            MetricEventLogger.event("android_UserProfile_signin_fail", "emailid", email);
            AuthenticationError errorResponse = new Gson().fromJson(response.errorBody().string(), AuthenticationError.class);
            loginStartedAt = 0;
            broadcastError(AuthError.createWithMessageAndTitle(errorResponse.getErrors().get(0).getMessage(), errorResponse.getMessage()));
            removeAuthCookies();

          } else {
            HttpCookieUtils.set("username",email);
            loginToken = response.body().getLoginToken();
            // The guard stays set on success until the contact fetch callback resets it.
            refreshUser(Action.LOGIN);
            Log.d("Login","Logged in==>");
          }
        } catch (Exception e) {
          loginToken = null;
          loginStartedAt = 0;
          broadcastError(AuthError.createWithMessage(e.getMessage()));
        }
      }
    });
  }

  public AuthProviderType getProviderType() {
    return providerType;
  }

  /**
   * Depends only on currentUser; a stored login token alone does not count.
   */
  public boolean isAuthenticated() {
    return currentUser != null;
  }

  public void removeLoginLogoutListener(LoginLogoutListener loginLogoutListener) {
    listeners.remove(loginLogoutListener);
  }

  /**
   * Success and failure post the same event, so subscribers cannot tell whether the request was
   * accepted.
   */
  public void requestPasswordReset(String emailOrPone) {
    Web.requestPasswordReset(emailOrPone, new Callback<Void>() {
      @Override
      public void onResponse(Call<Void> call, Response<Void> response) {
        EventBus.getDefault().post(new ForgotPasswordEvent());
      }

      @Override
      public void onFailure(Call<Void> call, Throwable t) {
        EventBus.getDefault().post(new ForgotPasswordEvent());
      }
    });
  }

  /**
   * False when signed out; otherwise the signed-in contact's own flag decides.
   */
  public boolean showVendorPortal() {
    if (!isAuthenticated()) {
      return false;
    }
    return currentUser.isCanDisplayVendorPortalLink();
  }

  public void updatePhoneNumber(String contactKey, String countryCode, String stdCode, String phoneNumber, String extension) {
    Red.updateContact(contactKey, extension, countryCode, stdCode, phoneNumber, new BaseCallback<Void>() {
      @Override
      public void onResponse(Void response) {
        // refresh the user
        refreshUser(Action.LOGIN);
      }

      @Override
      public void onFailure(Throwable throwable) {
        broadcastError(AuthError.createWithMessage(throwable.getMessage()));
      }
    });
  }
}
