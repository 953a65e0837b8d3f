package zendesk.ui.compose.android.common.model

/**
 * An annotation that marks a specific link type in text.
 *
 * @param text content of the annotation
 */
sealed class LinkAnnotation(val text: String) {
    /**
     * Each subtype passes its value up as text, readable without matching the subtype.
     */
    data class Email(val emailAddress: String) : LinkAnnotation(emailAddress)
    data class Url(val url: String) : LinkAnnotation(url)
    data class Phone(val phoneNumber: String) : LinkAnnotation(phoneNumber)
    data class None(val normalText: String) : LinkAnnotation(normalText)
}
