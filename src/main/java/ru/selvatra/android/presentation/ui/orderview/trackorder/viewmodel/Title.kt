/*
 * Data for a header row; TitleViewHolder shows title.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

internal data class Title(val title: String): ListItem {
    override val type: Int get() = ListItem.TITLE
}
