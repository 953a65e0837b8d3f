package zendesk.messaging.android.internal.conversationscreen.compose

/**
 * Object containing debounce intervals for the MessageComposer.
 */
internal object MessageComposerConstants {
    /**
     * Sending accepts at most one tap per 500 ms, while typing waits only 20 ms.
     */
    const val SEND_BUTTON_DEFAULT_DEBOUNCE_MINIMUM_INTERVAL_MILLIS = 500L
    const val TYPING_DEFAULT_DEBOUNCE_MINIMUM_INTERVAL_MILLIS = 20L
}
