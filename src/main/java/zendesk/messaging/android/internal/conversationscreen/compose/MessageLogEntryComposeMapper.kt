/*
 * Converts a quick-reply log entry into an immutable list of compose quick-reply options, copying
 * each reply's id and text in their original order.
 */
package zendesk.messaging.android.internal.conversationscreen.compose

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.ui.compose.android.conversation.quickreply.QuickReplyOption

internal fun MessageLogEntry.QuickReply.toQuickReplyOptionList(): ImmutableList<QuickReplyOption> =
    replies.map { reply -> QuickReplyOption(reply.id, reply.text) }.toImmutableList()
