/*
 * Combines two deferred handlers into one, so a single provider arrival is handed to both.
 */
package unnamed;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ChainedDeferredHandler implements Deferred.DeferredHandler {
    public final Deferred.DeferredHandler first;
    public final Deferred.DeferredHandler second;

    public ChainedDeferredHandler(Deferred.DeferredHandler handler1, Deferred.DeferredHandler handler2) {
        this.first = handler1;
        this.second = handler2;
    }

    @Override
    public void handle(Provider provider) {
        // The first handler always runs before the second with the same provider, and an exception
        // from the first means the second is not called.
        this.first.handle(provider);
        this.second.handle(provider);
    }
}
