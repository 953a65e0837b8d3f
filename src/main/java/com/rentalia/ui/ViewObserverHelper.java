package com.rentalia.ui;

import android.view.View;

import com.ixmemex.xomeservices.ServiceObservable;

import java.util.Observable;
import java.util.Observer;

/**
 * Helper class tha makes it easy to observe a view's lifecycle.
 * When the view gets attached, we'll add it as an observer of the ServiceObservable passed in.
 * Also when the view gets detached we'll stop the observer.
 *
 */
public abstract class ViewObserverHelper implements View.OnAttachStateChangeListener, Observer {

    public View view;

    public ServiceObservable serviceObservable;


    public ViewObserverHelper(View view, ServiceObservable serviceObservable) {

        this.view = view;
        this.serviceObservable = serviceObservable;

        // Registers at once, so updates arrive even before the view is first attached. Detaching
        // unregisters, and re-attaching registers again.
        this.view.addOnAttachStateChangeListener(this);

        serviceObservable.addObserver(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        serviceObservable.addObserver(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        serviceObservable.deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object object) {
        // Updates from any other Observable are ignored.
        if (observable == serviceObservable) {
            onUpdate(serviceObservable, object);
        }
    }

    /**
     * Called only for updates that come from serviceObservable.
     */
    public abstract void onUpdate(ServiceObservable serviceObservable, Object object);
}
