/*
 * Declares only an empty class that is private to this file.
 */
package zendesk.ui.compose.android.conversation

private class NavigationToolbarConstants
