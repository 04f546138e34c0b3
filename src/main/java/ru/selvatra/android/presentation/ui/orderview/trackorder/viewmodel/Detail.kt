package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

/**
 * One "title: text" row. DetailViewHolder hides the row when text is empty.
 */
internal data class Detail(val title: String, val text: String): ListItem {
    override val type: Int get() = ListItem.DETAIL
}
