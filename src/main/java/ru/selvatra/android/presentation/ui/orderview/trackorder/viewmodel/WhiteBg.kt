/*
 * Row with no data of its own, identified only by the WHITE type.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

internal class WhiteBg: ListItem {
    override val type: Int get() = ListItem.WHITE
}
