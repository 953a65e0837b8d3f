/*
 * Declares an empty internal class with no members or behavior.
 */
package zendesk.ui.compose.android.common

internal class LoadMoreConstants
