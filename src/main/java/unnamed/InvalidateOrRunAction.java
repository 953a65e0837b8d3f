/*
 * Kotlin no-argument function that, for kind 0, runs the stored Runnable and, for any other kind,
 * invalidates the stored View so it redraws; both return Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidateOrRunAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The second argument is the kind; the target must be a Runnable for 0 and a View otherwise.
     */
    public InvalidateOrRunAction(Object passthroughService, int passthroughOKError) {
        this.kind = passthroughOKError;

        this.target = passthroughService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Runnable)this.target).run();
                return Unit.INSTANCE;
            default: 
                ((View)this.target).invalidate();
                return Unit.INSTANCE;
        }
    }
}
