/*
 * Enumerates reserve-reduction windows, each carrying its length in days; ANY uses 0.
 */
package com.ixmemex.xomeservices.models

enum class ReserveReductionType(val days: Int) {
    ANY(0),
    ONE_DAY(1),
    THREE_DAYS(3),
    FIVE_DAYS(5),
    ONE_WEEK(7),
    TWO_WEEKS(14),
    ONE_MONTH(30)
}
