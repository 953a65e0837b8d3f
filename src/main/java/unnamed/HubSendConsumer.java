/*
 * RxJava consumer that turns each received item into a SignalR message for one method name and
 * hands it to the connection's c method. Kind 0 builds a StreamItem from the item itself, and any
 * other kind builds a CompletionMessage carrying the item's string form.
 */
package unnamed;

import com.microsoft.signalr.CompletionMessage;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.StreamItem;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class HubSendConsumer implements Consumer {
    public final int kind;
    public final String methodName;
    public final HubConnection connection;

    public HubSendConsumer(HubConnection hubConnection, String str, int i) {
        this.kind = i;
        this.connection = hubConnection;
        this.methodName = str;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        String str = this.methodName;
        HubConnection hubConnection = this.connection;
        switch (i) {
            case 0:
                ArrayList arrayList = HubConnection.r;
                // getClass throws NullPointerException if the connection is null, before any
                // message is built.
                hubConnection.getClass();
                // The first constructor argument is null in both branches, and the method name
                // always goes second.
                hubConnection.c(new StreamItem(null, str, obj));
                return;
            default:
                ArrayList arrayList2 = HubConnection.r;
                hubConnection.getClass();
                // A null item throws NullPointerException at toString. The resulting string goes
                // in the fourth argument, with the third left null.
                hubConnection.c(new CompletionMessage(null, str, null, obj.toString()));
                return;
        }
    }
}
