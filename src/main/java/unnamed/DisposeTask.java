/*
 * Runnable that disposes the held Disposable when it runs, so disposal can be posted to an
 * executor or handler instead of happening inline.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposeTask implements Runnable {
    public final int kind;
    public final Disposable disposable;

    public DisposeTask(int n, Disposable disposable) {
        this.kind = n;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        Disposable disposable = this.disposable;
        disposable.dispose();
    }
}
