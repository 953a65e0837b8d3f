/*
 * Passes cache removal notifications to a wrapped listener through the given executor, so the
 * listener runs wherever the executor puts it rather than inside the removal call.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener listener;

    public ExecutorRemovalListener(RemovalListener listener, Executor executor) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onRemoval(RemovalNotification notification) {
        // The listener and notification are wrapped into one task, and onRemoval returns as soon
        // as the executor accepts it.
        this.executor.execute(new ActionRunnable(16, this.listener, notification));
    }
}
