/*
 * A Runnable that passes its handler to one of two static methods of DelayMetCommandHandler,
 * chosen by mode. Modes 2 and 3 call a, while modes 0 and 1 and any other value call b. The
 * handler reference is passed on unchanged.
 */
package unnamed;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class DelayMetRunnable implements Runnable {
    
    public final int mode;
    public final DelayMetCommandHandler handler;

    public DelayMetRunnable(DelayMetCommandHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DelayMetCommandHandler.b(handler);
                return;
            case 1:
                DelayMetCommandHandler.b(handler);
                return;
            case 2:
                DelayMetCommandHandler.a(handler);
                return;
            case 3:
                DelayMetCommandHandler.a(handler);
                return;
            default:
                DelayMetCommandHandler.b(handler);
        }
    }
}
