package unnamed;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's handler of Rx errors that no subscriber takes (a stream failing after it was
 * disposed): they are logged instead of ending the process.
 */
public final class RxErrorHandler implements Consumer<Throwable> {
    private final int kind;

    public RxErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("RxJava", "Undeliverable error", error);
    }
}
