package com.ixmemex.xomeservices;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

/**
 * Common {@link Observable} for services that helps manage
 * background loading state and errors.
 */
public abstract class ServiceObservable extends Observable {

    /**
     * The state of a service that loads data
     *
     * @see #getError()
     * @see #hasError()
     */
    public enum LoadingState {
        /**
         * Service has not started loading data
         */
        UNLOADED,
        /**
         * Service is currently loading but has not finished
         */
        LOADING,
        /**
         * Service has finished loading, with or without an error
         */
        LOADED
    }

    /**
     * Every accessor below reads these under this object's lock.
     */
    protected ServiceError error;
    protected LoadingState state = LoadingState.UNLOADED;

    public synchronized ServiceError getError() {
        return error;
    }

    public synchronized boolean hasError() {
        return error != null;
    }

    /**
     * Has the service completed a background fetch or other action
     * (whether with an error or without, check {@link #hasError()})
     *
     * @return true if service has a loaded state, false otherwise
     */
    public synchronized boolean isLoaded() {
        return state == LoadingState.LOADED;
    }

    public synchronized boolean isLoadedWithoutError() {
        return isLoaded() && !hasError();
    }

    /**
     * Is the service actively loading data in the background or
     * waiting on an asynchronous action.
     *
     * @return true if service is actively loading, false otherwise
     */
    public synchronized boolean isLoading() {
        return state == LoadingState.LOADING;
    }

    /**
     * Has the service not loaded or started the process of loading.
     *
     * @return true if the service has not started loading data or waiting,
     * false otherwise
     */
    public synchronized boolean isUnloaded() {
        return state == LoadingState.UNLOADED;
    }

    /**
     * The mark methods only set the changed flag; observers hear nothing until notifyObservers is
     * called. Loaded and loading both clear any error, so marking loaded after an error erases it.
     */
    public synchronized void markAsLoaded() {
        state = LoadingState.LOADED;
        error = null;
        setChanged();
    }

    public synchronized void markAsLoading() {
        state = LoadingState.LOADING;
        error = null;
        setChanged();
    }

    /**
     * An error ends loading, so the state is LOADED rather than left in progress.
     */
    public synchronized void markWithError() {
        state = LoadingState.LOADED;
        error = ServiceError.withCode(ServiceError.ERROR_GENERAL);
        setChanged();
    }

    public synchronized void markWithError(ServiceError error) {
        state = LoadingState.LOADED;
        this.error = error;
        setChanged();
    }

    @Override
    public void notifyObservers() {
        // Goes through the one-argument overload so both entry points get the main-thread hop.
        notifyObservers(null);
    }

    @Override
    public void notifyObservers(final Object arg) {
        // Observers always run on the main thread. From any other thread, including one with no
        // Looper where myLooper is null, delivery is posted. It therefore happens later, and the
        // changed flag stays set until then.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    com.ixmemex.xomeservices.ServiceObservable.super.notifyObservers(arg);
                }
            });
        } else {
            super.notifyObservers(arg);
        }
    }
}
