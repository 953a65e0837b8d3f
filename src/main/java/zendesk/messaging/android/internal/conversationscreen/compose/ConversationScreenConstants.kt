package zendesk.messaging.android.internal.conversationscreen.compose

/**
 * Object containing testing tags for the Conversation screen.
 */
internal object ConversationScreenConstants {
    const val MESSAGE_LOGS_TEST_TAG = "MessageLogsTestTag"
    const val NAVIGATION_BAR_TEST_TAG = "NavigationBarTestTag"
}
