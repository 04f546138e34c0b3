/*
 * List item holding a name, a description and an integer id that defaults to NONE.
 */
package ru.selvatra.android.presentation.mvp.catalogue.list

import ru.selvatra.android.domain.models.BaseItem

class NotificationItem(
    val id: Int = NONE,
    val name: String,
    val description: String,
) : BaseItem() {
    companion object {
        const val NONE = 0
        const val QUICK_VIEW = 1
        const val SWIPE_IMAGES = 2
    }

    /**
     * Returns a fixed 200, so every NotificationItem reports the same type whatever its id.
     */
    override fun getType(): Int {
        return 200
    }
}
