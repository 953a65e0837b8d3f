// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// the messaging screen, a plain titled page with no conversation behind it.
package zendesk.messaging.android

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class MessagingActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Messaging"
        setContentView(TextView(this).apply {
            text = "Messaging"
            gravity = Gravity.CENTER
        })
    }
}
