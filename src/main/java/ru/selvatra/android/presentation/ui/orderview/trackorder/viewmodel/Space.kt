/*
 * Row with no data of its own, identified only by the SPACE type.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

internal class Space: ListItem {
    override val type: Int get() = ListItem.SPACE
}
