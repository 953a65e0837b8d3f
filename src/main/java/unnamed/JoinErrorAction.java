package unnamed;

import android.util.Log;

import com.ixmemex.xomeservices.metrics.AppMetricEventConstants;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs when joining a listing's group fails: the error is logged and reported as a SignalR error
 * event.
 */
public class JoinErrorAction implements Consumer<Throwable> {
    private final int kind;

    public JoinErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("SignalR", "JoinGroup failed: " + error.getMessage());
        MetricEventLogger.googleEvent(AppMetricEventConstants.SIGNALR_ERROR);
    }
}
