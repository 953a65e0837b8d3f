/*
 * Callable that starts the Firebase messaging service with a stored context and intent and returns
 * the starter's result as an Object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.ServiceStarter;

import java.util.concurrent.Callable;

public final class ServiceStartCallable implements Callable {
    public final Context context;
    public final Intent intent;

    public ServiceStartCallable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reading this static field first makes sure FcmBroadcastProcessor is initialized before
        // the service is started.
        Object obj = FcmBroadcastProcessor.c;
        return ServiceStarter.a().startMessagingService(this.context, this.intent);
    }
}
