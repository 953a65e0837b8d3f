package zendesk.ui.compose.android.composer

/**
 * Compose specific constants.
 */
internal class Constants {
}
