/*
 * Adapts a Runnable to a Callable: call runs the task once and returns null for every mode value.
 * Exceptions thrown by run propagate to the caller unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable<Object> {

    public final int mode;
    public final java.lang.Runnable task;

    public RunnableCallable(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                task.run();
                return null;
            default:
                task.run();
                return null;
        }
    }
}
