/*
 * Wraps a Retrofit callback so that each request carries a caller-supplied payload and reports
 * loading state. Subclasses get one success handler and one failure handler that both receive the
 * payload, with loading turned on at construction and off after whichever handler runs.
 */
package com.ixmemex.xomeservices.network.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class LoadingCallbackWithPayload<T> implements Callback<T> {
    protected Object payload;

    /**
     * onLoading(true) is dispatched to the subclass from this constructor, before the subclass's
     * own field initializers have run, so an override cannot rely on them yet.
     */
    public LoadingCallbackWithPayload(Object payload) {
        this.payload = payload;
        onLoading(true);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Error statuses go to the failure handler; otherwise only the body is passed on.
        // onLoading(false) runs after the result handler.
        if (response.isSuccessful()) {
            onResponse(response.body(), payload);
        } else {
            onFailure(new HttpException(response), payload);
        }
        onLoading(false);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network or conversion failures reach the same failure handler as HTTP error statuses.
        onFailure(t, payload);
        onLoading(false);
    }

    public abstract void onResponse(T response, Object payload);

    public abstract void onFailure(Throwable t, Object payload);

    public abstract void onLoading(boolean loading);
}
