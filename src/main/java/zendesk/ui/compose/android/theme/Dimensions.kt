/*
 * Holds the text sizes, line heights, letter spacing and float constants that the module's Compose
 * components use for styling. They are top-level internal declarations, so any code in the module
 * can read them without an instance. Text measures use sp, so they scale with the user's font-size
 * setting.
 */
package zendesk.ui.compose.android.theme

import androidx.compose.ui.unit.sp

internal const val MessageComposerTextFontWeight = 400

internal val messageReceiptTextSize = 12.sp

internal val messageComposerTextFontSize = 14.sp
internal val messageComposerLineHeight = 20.sp

internal val navigationToolbarTitleSmallTextSize = 16.sp
internal val navigationToolbarSubtitleTextSize = 12.sp

internal val conversationListCellParticipantsTextSize = 15.sp
internal val conversationListCellTimestampTextSize = 12.sp
internal val conversationListCellLastMessageTextSize = 12.sp
internal val conversationListCellUnreadMessagesTextSize = 12.sp

internal val conversationListCellParticipantsLineHeight = 20.sp
internal val conversationListCellTimestampLineHeight = 16.sp
internal val conversationListCellLastMessageLineHeight = 16.sp
internal val conversationListCellUnreadMessagesLineHeight = 16.sp

internal val loadMoreFailedTextSize = 12.sp
internal val loadMoreTextLineHeight = 16.sp

internal val quickRepliesTextSize = 14.sp
internal val quickRepliesLineHeight = 20.sp
internal val quickRepliesLetterSpacing = 0.25.sp

internal val retryErrorTextSize = 12.sp
internal val retryErrorTextLineHeight = 16.sp

internal val retryErrorButtonTextSize = 12.sp
internal val retryErrorButtonTextLineHeight = 16.sp

internal val messageReceiptScaleTargetValue = 2F
/**
 * These three are getters, so each read evaluates the literal again.
 * messageReceiptScaleTargetValue above is a plain stored val.
 */
internal val maxWeight: Float get() = 1F
internal val messageReceiptPivotFractionX: Float get() = 0F
internal val messageReceiptPivotFractionY: Float get() = 0F
