/*
 * Returns the size list unchanged, and appends a subscriptions entry with id 33 to a profile menu,
 * doing nothing when the menu list is null.
 */
package ru.selvatra.android.presentation.utils

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.ProfileMenuItem
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter

fun filterSizesByFlavor(sizes: List<ShopItemFilter.Size>): List<ShopItemFilter.Size> {
    return sizes
}

fun addSubscribe(menuItems: MutableList<ProfileMenuItem>?) {
    menuItems?.add(
        ProfileMenuItem(
            33,
            R.drawable.ic_subscriptions,
            R.string.profile_menu_subscriptions
        )
    )

}
