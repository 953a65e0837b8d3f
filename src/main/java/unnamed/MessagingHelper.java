/*
 * Sets the messaging delegate through Messaging's companion object; the static block reads that
 * companion when the class is initialized.
 */
package unnamed;

import zendesk.android.messaging.Messaging;
import zendesk.android.messaging.MessagingDelegate;

public abstract class MessagingHelper {
    static {
        Messaging.Companion companion = Messaging.Companion;
    }

    public static void setDelegate(MessagingDelegate del) {
        Messaging.Companion.setDelegate(del);
    }
}
