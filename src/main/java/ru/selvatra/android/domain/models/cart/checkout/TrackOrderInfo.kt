/*
 * Holds an order's tracking details: carrier, current status and its index, track number, contact
 * fields and a dated status history.
 */
package ru.selvatra.android.domain.models.cart.checkout

import java.util.Date

data class TrackOrderInfo(
    var company: String?,
    var currentStatus: String?,
    var currentStatusIndex: Int,
    var track: String?,
    var phone: String?,
    var saveTo: String?,
    var history: List<HistoryItem>
) {
    /**
     * One history entry, pairing a status string with a date.
     */
    data class HistoryItem(
        var status: String,
        var date: Date
    )
}
