// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// its messaging opens the plain messaging screen.
package zendesk.messaging.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory {
    override fun create(context: Context): Messaging = object : Messaging {
        override fun showMessaging(context: Context) {
            val intent = Intent(context, MessagingActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
