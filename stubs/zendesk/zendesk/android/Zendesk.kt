// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// initialize succeeds for any channel key and showMessaging opens a plain screen.
package zendesk.android

import android.content.Context
import zendesk.android.internal.ZendeskError
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor(val messaging: Messaging) {

    companion object {
        private var current: Zendesk? = null

        /** The instance initialize made; before that there is none. */
        @JvmStatic
        val instance: Zendesk
            get() = current ?: throw ZendeskError.NotInitialized

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory,
        ) {
            if (channelKey.isBlank()) {
                failureCallback.onFailure(ZendeskError.InvalidChannelKey)
                return
            }
            val zendesk = Zendesk(messagingFactory.create(context.applicationContext))
            current = zendesk
            successCallback.onSuccess(zendesk)
        }
    }
}
