/*
 * Data for a phone row; its title and number feed PhoneViewHolder.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel

internal data class Phone(val title: String, val phone: String): ListItem {
    override val type: Int get() = ListItem.PHONE
}
