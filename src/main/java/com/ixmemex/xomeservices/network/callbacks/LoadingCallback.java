package com.ixmemex.xomeservices.network.callbacks;

/**
 * A BaseCallback that also reports loading: onLoading(true) when created, onLoading(false) after
 * the result has been handled. onLoading does nothing unless a subclass overrides it.
 */
public abstract class LoadingCallback<T> extends BaseCallback<T> {

    public LoadingCallback() {
        onLoading(true);
    }

    @Override
    public void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        super.onResponse(call, response);
        onLoading(false);
    }

    @Override
    public void onFailure(retrofit2.Call<T> call, Throwable t) {
        super.onFailure(call, t);
        onLoading(false);
    }

    public void onLoading(boolean loading) {
    }
}
