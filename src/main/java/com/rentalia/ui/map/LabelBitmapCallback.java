/*
 * Receives the label image for one OverlayFetch, stores it on the fetch and notifies the fetch's
 * observers only once the boundary image is also present, so the later of the two responses
 * triggers drawing.
 */
package com.rentalia.ui.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLngBounds;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

class LabelBitmapCallback extends BaseCallback
{
    final GroundOverlayManager.OverlayFetch fetch;

    LabelBitmapCallback(GroundOverlayManager.OverlayFetch fetch)
    {
        this.fetch = fetch;
    }

    /**
     * A failure stores nothing, so labelBitmap stays null and the observers are not notified for
     * this fetch.
     */
    @Override
    public final void onFailure(Throwable throwable)
    {
        GroundOverlayManager.OverlayFetch fetch = this.fetch;
        fetch.setChanged();

        if (fetch.boundaryBitmap != null && fetch.labelBitmap != null)
        {
            fetch.notifyObservers();
        }
    }

    @Override
    public final void onResponse(Object object)
    {
        Bitmap bitmap = (Bitmap) object;
        GroundOverlayManager.OverlayFetch fetch = this.fetch;
        fetch.labelBitmap = bitmap;
        LatLngBounds bounds = fetch.bounds;
        // listener is used without a null check, so setListener must have run before the fetch was
        // created.
        fetch.listener.onLabelBitMapFetched(fetch.labelBitmap, bounds);
        // notifyObservers has no effect unless the changed flag is set first.
        fetch.setChanged();

        if (fetch.boundaryBitmap != null && fetch.labelBitmap != null)
        {
            fetch.notifyObservers();
        }
    }

}
