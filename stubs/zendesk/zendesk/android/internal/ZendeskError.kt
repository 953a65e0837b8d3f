// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// the errors initialize can report.
package zendesk.android.internal

sealed class ZendeskError(message: String, cause: Throwable? = null) : Throwable(message, cause) {
    class FailedToInitialize(cause: Throwable?) : ZendeskError("Failed to initialize", cause)
    object AccountNotFound : ZendeskError("Account not found")
    object InvalidChannelKey : ZendeskError("Invalid channel key")
    object MissingConfiguration : ZendeskError("Missing configuration")
    object NotInitialized : ZendeskError("Not initialized")
    object SdkNotEnabled : ZendeskError("SDK not enabled")
}
