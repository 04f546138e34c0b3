/*
 * Gson model of an order tracking reply: nullable company, current status, track, phone and
 * save_to strings, plus a non-null list of status history entries.
 */
package ru.selvatra.android.data.network.models

import com.google.gson.annotations.SerializedName

data class TrackOrderInfoResponse(
    @SerializedName("company")
    var company: String?,
    @SerializedName("current_status")
    var currentStatus: String?,
    @SerializedName("track")
    var track: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("save_to")
    var saveTo: String?,
    @SerializedName("history")
    var history: List<HistoryItemResponse>


) {
    /**
     * One history entry, pairing a non-null status text with a Long date.
     */
    data class HistoryItemResponse(
        @SerializedName("status")
        var status: String,
        @SerializedName("date")
        var date: Long
    )
}
