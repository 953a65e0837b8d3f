/*
 * Holds fixed sample strings, ids, a colour int and a timestamp, which the fake conversation
 * builders in DataProviderKtx use as defaults.
 */
package zendesk.ui.compose.android.utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal object DataProvider {
    /**
     * Built from a fixed epoch-millisecond instant in the GMT zone, so the result does not depend
     * on the device's time zone. DateTimezoneId repeats the same zone id.
     */
    val dateMsgBusinessUserNov = LocalDateTime.ofInstant(
        Instant.ofEpochMilli(
            1_668_956_878_000
        ),
        ZoneId.of("GMT")
    )
    const val DateTimezoneId = "GMT"
    const val BotAvatar = "www.defaultUrl.com"
    const val AppUserDisplayName = "Name Surname"
    const val AppUserDisplayNameBusiness = "Acme Corp"
    const val AppUserName = "Name"
    const val AppUserNameBusiness = "Acme"
    const val AppUserSurname = "Surname"
    const val AppUserSurnameBusiness = "Corp"
    const val ConversationItemDateTimestampEndUser = "Nov 21"
    const val ConversationFakeColor = 1_111_111
    const val ConversationId = "79b49c4d-29a7-4137-9c03-33e0fad3bae3"
    const val MessageText = "Sample text"
}
