/*
 * One timeline step. index is its position among itemsCount steps, selectedIndex is the step that
 * separates past from future, and historyItem supplies the status and date that
 * TrackItemViewHolder displays.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo

internal data class TrackItem(
    val index: Int,
    val selectedIndex: Int,
    val itemsCount: Int,
    val historyItem: TrackOrderInfo.HistoryItem
) : ListItem {
    override val type: Int get() = ListItem.TRACK_ITEM

}
