// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// the older messaging API's types that the app's callback adapter names.
package zendesk.messaging.android

interface Messaging

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(error: T)
}

sealed class MessagingError {
    class FailedToInitialize(val cause: Throwable?) : MessagingError()
    object AccountNotFound : MessagingError()
    object InvalidChannelKey : MessagingError()
    object MissingConfiguration : MessagingError()
    object NotInitialized : MessagingError()
    object SdkNotEnabled : MessagingError()
}
