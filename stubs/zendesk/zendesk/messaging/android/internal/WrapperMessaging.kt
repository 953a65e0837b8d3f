// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// the older messaging API over an initialized instance.
package zendesk.messaging.android.internal

import zendesk.android.Zendesk
import zendesk.messaging.android.Messaging

class WrapperMessaging(val zendesk: Zendesk) : Messaging
