// Stand-in for the chat SDK's public API (zendesk.android / zendesk.messaging; the vendor's own
// repository, which no registry here serves). Chat is a vendor service, not rebuilt:
// the callbacks initialize answers.
package zendesk.android

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(error: T)
}
