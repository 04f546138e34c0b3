/*
 * Marks a row of the order-tracking list. The type property returns one of the constants below,
 * which tells row kinds apart.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

interface ListItem {
    val type: Int

    companion object {
        const val SPACE = 0
        const val WHITE = 1
        const val DETAIL = 2
        const val PHONE = 3
        const val TITLE = 4
        const val TRACK_ITEM = 5
    }
}
