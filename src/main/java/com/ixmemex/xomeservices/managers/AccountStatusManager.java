/*
 * Fetches the account status asynchronously when the user is authenticated and passes the result
 * to registered listeners. A 200 reply with a body goes to accountStatusUpdate on each listener. A
 * 401 reply is parsed as an AuthenticationError and reported through onAccountTerminated, and then
 * every listener is dropped. Listeners are keys of a concurrent map, so they can be added or
 * removed while a callback iterates.
 */
package com.ixmemex.xomeservices.managers;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.AuthenticationError;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountStatusManager implements XomeService {
    public static final String ACCOUNT_VERIFICATION_SCREEN = "ACCOUNT VERIFICATION";
    /**
     * Used as a concurrent set: the values are empty placeholders, and adding the same listener
     * twice keeps one entry.
     */
    public final ConcurrentHashMap<AccountStatusListener, String> listeners = new ConcurrentHashMap<>();
    public AccountStatusManager() {
    }

    public void addListener(AccountStatusListener listener) {
        listeners.put(listener, "");
    }

    public void removeListener(AccountStatusListener listener) {
        listeners.remove(listener);
    }


    public void callAccountStatusApi() {
        // When not authenticated, no request is sent and listeners hear nothing.
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            return;
        }
        Red.Api.getAccountStatus().enqueue(new Callback<AccountStatusResponse>() {
            @Override
            public void onResponse(Call<AccountStatusResponse> call, Response<AccountStatusResponse> response) {

                // Status codes other than 200 and 401 fall through both branches and are dropped
                // without notice.
                if (response != null && response.body() != null && response.code() == 200) {
                    AccountStatusResponse accountStatusResponse = response.body();
                    if (accountStatusResponse == null) {
                        return;
                    }

                    for (AccountStatusListener listener : listeners.keySet()) {
                        if (listener != null) {
                            listener.accountStatusUpdate(accountStatusResponse);
                        }
                    }
                } else if (response != null && response.code() == 401) {
                    try {
                        // If the error body cannot be read, or its JSON is malformed, the fixed
                        // fallback message is sent instead; an empty body parses to null and also
                        // takes the fallback.
                        AuthenticationError authenticationError = new Gson()
                                .fromJson(response.errorBody().string(),
                                        AuthenticationError.class);
                        if (authenticationError != null) {
                            notifyAccountTerminated(authenticationError.getErrorMessage());
                        } else {
                            notifyAccountTerminated("User is banned !!!");
                        }
                    } catch (IOException | JsonParseException e) {
                        notifyAccountTerminated("User is banned !!!");
                    }
                    // After a termination every registration is gone, so listeners must call
                    // addListener again to get later updates.
                    listeners.clear();
                }
            }


            // Transport failures reach no listener.
            @Override
            public void onFailure(Call<AccountStatusResponse> call, Throwable t) {

            }
        });
    }

    private void notifyAccountTerminated(String message) {
        for (AccountStatusListener listener : listeners.keySet()) {
            // A null message, for example a null getErrorMessage result, means no listener is told
            // of the termination.
            if (listener != null && message != null) {
                listener.onAccountTerminated(message);
            }
        }
    }

    /**
     * Callbacks run on whatever thread Retrofit uses to deliver the enqueued response.
     */
    public interface AccountStatusListener {
        void accountStatusUpdate(AccountStatusResponse accountStatusResponse);
        void onAccountTerminated(String message);

    }
}
