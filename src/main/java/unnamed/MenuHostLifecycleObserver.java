/*
 * Ties a MenuProvider to a lifecycle. When the lifecycle reaches minState, the provider is added
 * to the host. When the lifecycle drops back below minState, the provider is removed from the
 * host's list and the host's invalidate callback runs. On destroy, the provider is removed through
 * the host's own method.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuHostLifecycleObserver implements LifecycleEventObserver {
    
    public final MenuHostHelper menuHost;
    
    public final MenuProvider menuProvider;
    
    public final Lifecycle.State minState;

    public MenuHostLifecycleObserver(MenuHostHelper menuHost, Lifecycle.State minState, MenuProvider menuProvider) {
        this.menuHost = menuHost;
        this.minState = minState;
        this.menuProvider = menuProvider;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // A null host fails here with NullPointerException, before any branch runs.
        this.menuHost.getClass();
        Lifecycle.State state = this.minState;
        // upTo gives the event that enters the state, for example STARTED maps to ON_START;
        // downFrom gives the event that leaves it, for example ON_STOP.
        Lifecycle.Event upTo = Lifecycle.Event.upTo(state);
        MenuProvider menuProvider = this.menuProvider;

        // ON_DESTROY is checked before downFrom. With minState CREATED, downFrom is also
        // ON_DESTROY, so that event takes the removeMenuProvider branch rather than the direct
        // list removal.
        if (event == upTo)
            this.menuHost.addMenuProvider(menuProvider);

        else if (event == Lifecycle.Event.ON_DESTROY)
            this.menuHost.removeMenuProvider(menuProvider);

        else if (event == Lifecycle.Event.downFrom(state)) {
            this.menuHost.mMenuProviders.remove(menuProvider);
            this.menuHost.mOnInvalidateMenuCallback.run();
        }
    }
}
