/*
 * Builds fake conversation list entries from DataProvider's sample values.
 * createFakeConversationEntryItem gives every ConversationItem field a default that callers can
 * override by name. testConversationsData calls it TimesRepeat times and returns the entries as an
 * immutable list.
 */
package zendesk.ui.compose.android.utils

import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import zendesk.core.ui.android.internal.model.ConversationEntry
import zendesk.ui.compose.android.R

internal const val TimesRepeat = 5

/**
 * This is an extension on DataProvider, but the body uses no receiver state, only DataProvider's
 * constants as defaults. unreadMessages defaults to 0, and all four colour parameters default to
 * ConversationFakeColor.
 */
internal fun DataProvider.createFakeConversationEntryItem(
    id: String = DataProvider.ConversationId,
    latestMessage: String = DataProvider.MessageText,
    formattedDateTimestampString: String = DataProvider.ConversationItemDateTimestampEndUser,
    dateTimeStamp: LocalDateTime = DataProvider.dateMsgBusinessUserNov,
    participantName: String = DataProvider.AppUserDisplayName,
    avatarUrl: String = DataProvider.BotAvatar,
    unreadMessages: Int = 0,
    unreadMessagesColor: Int = DataProvider.ConversationFakeColor,
    dateTimestampTextColor: Int = DataProvider.ConversationFakeColor,
    lastMessageTextColor: Int = DataProvider.ConversationFakeColor,
    conversationParticipantsTextColor: Int = DataProvider.ConversationFakeColor
): ConversationEntry.ConversationItem {
    return ConversationEntry.ConversationItem(
        id = id,
        dateTimeStamp = dateTimeStamp,
        formattedDateTimestampString = formattedDateTimestampString,
        conversationParticipants = participantName,
        avatarUrl = avatarUrl,
        lastMessage = latestMessage,
        unreadMessages = unreadMessages,
        unreadMessagesColor = unreadMessagesColor,
        dateTimestampTextColor = dateTimestampTextColor,
        lastMessageTextColor = lastMessageTextColor,
        conversationParticipantsTextColor = conversationParticipantsTextColor,
    )
}

internal fun testConversationsData(): ImmutableList<ConversationEntry> {
    val testList = mutableListOf<ConversationEntry>()
    // With TimesRepeat at 5, the list gets five entries with the same field values, including the
    // same id. Only unreadMessagesColor differs from the defaults.
    repeat(TimesRepeat) {
        testList.add(
            DataProvider.createFakeConversationEntryItem(
                unreadMessagesColor = R.color.zma_color_on_primary
            )
        )
    }
    // Converted so callers receive a read-only ImmutableList rather than the mutable builder list.
    return testList.toImmutableList()
}
