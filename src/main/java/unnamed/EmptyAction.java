package unnamed;

import io.reactivex.rxjava3.functions.Action;

/**
 * An Action whose run does nothing; neither constructor keeps any state.
 */
public final class EmptyAction implements Action {
    // The int argument is ignored.
    public EmptyAction(int mode) {
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
    }

    public EmptyAction() {
    }
}
