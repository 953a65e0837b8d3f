/*
 * RxJava consumer whose kind chooses the action. Kind 0 passes a Throwable to a SingleSubject's
 * onError and kind 1 to a ReplaySubject's onError, while any other kind counts Disposables in an
 * AtomicInteger. The target must match its kind's cast, or the first call throws
 * ClassCastException.
 */
package unnamed;

import com.microsoft.signalr.HubConnection;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.ReplaySubject;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class SubjectErrorConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SubjectErrorConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SingleSubject singleSubject = (SingleSubject) obj2;
                Throwable th = (Throwable) obj;
                ArrayList arrayList = HubConnection.r;
                // Forwarding the error terminates the subject, so its subscribers see the failure.
                singleSubject.onError(th);
                return;
            case 1:
                ReplaySubject replaySubject = (ReplaySubject) obj2;
                Throwable th2 = (Throwable) obj;
                ArrayList arrayList2 = HubConnection.r;
                // Unlike the single-value case, the replay subject has already passed on any
                // earlier items before this error arrives.
                replaySubject.onError(th2);
                return;
            default:
                AtomicInteger atomicInteger = (AtomicInteger) obj2;
                Disposable disposable = (Disposable) obj;
                ArrayList arrayList3 = HubConnection.r;
                // Only the count changes and the Disposable is neither kept nor disposed, so three
                // calls take the counter from 0 to 3.
                atomicInteger.incrementAndGet();
                return;
        }
    }
}
