package com.ixmemex.xomeservices.network.callbacks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands only the body of a successful response on (null when the server sent none); an error status
 * goes to onFailure as an HttpException, as does the cause of a transport failure.
 */
public abstract class BaseCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResponse(response.body());
        } else {
            onFailure(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }

    public abstract void onResponse(T response);

    public abstract void onFailure(Throwable t);
}
