/*
 * Declares an empty private class, visible only within this file.
 */
package zendesk.ui.compose.android.conversations

private class ConversationListCellConstants
