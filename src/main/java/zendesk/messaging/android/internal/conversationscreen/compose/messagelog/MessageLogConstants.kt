package zendesk.messaging.android.internal.conversationscreen.compose.messagelog

/**
 * Object containing testing tags for the MessageLog.
 */
internal object MessageLogConstants {
    const val QUICK_REPLY_GROUP_TAG = "QuickReplyGroupTag"
}
