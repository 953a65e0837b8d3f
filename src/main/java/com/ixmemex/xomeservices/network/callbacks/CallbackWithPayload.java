/*
 * Adapts Retrofit's two-method Callback so that each outcome also receives a value fixed at
 * construction. Both Retrofit methods forward to the three-argument abstract versions together
 * with the stored payload.
 */
package com.ixmemex.xomeservices.network.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CallbackWithPayload<T, Payload> implements Callback<T> {

    /**
     * Protected, so a subclass may replace it before the call completes; the forwarding methods
     * read whatever value it holds at that moment.
     */
    protected Payload payload;

    public CallbackWithPayload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResponse(call, response, payload);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(call, t, payload);
    }

    public abstract void onResponse(Call<T> call, Response<T> response, Payload payload);

    public abstract void onFailure(Call<T> call, Throwable t, Payload payload);
}
