/*
 * Lists the event kinds with the strings they map to, and converts between a list position and a
 * case-insensitive text match.
 */
package com.ixmemex.xomeservices.models.red

enum class EventType(val eventType: String) {
    ALL("ALL"),
    ONLINE("Online"),
    IN_PERSON("InPerson");

    fun getValue(): String {
        return eventType
    }

    companion object {
        /**
         * Looks the type up by ordinal, so 1 gives ONLINE and 3 gives null.
         */
        fun getAuctionType(idx: Int): EventType? {
            val values = EventType.values()
            return if (idx in 0 until values.size) values[idx] else null
        }

        /**
         * Matches the text ignoring case, so "inperson" returns 2; null or unmatched text returns
         * 0, which is the position of ALL.
         */
        fun getEventTypePosition(text: String?): Int {
            text?.let { event ->
                values().forEach { status ->
                    if (event.equals(status.eventType, ignoreCase = true)) {
                        return status.ordinal
                    }
                }
            }
            return 0
        }
    }
}
