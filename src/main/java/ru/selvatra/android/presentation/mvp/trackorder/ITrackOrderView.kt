/*
 * View contract for order tracking: it receives the built list items and is asked to check call
 * permissions.
 */
package ru.selvatra.android.presentation.mvp.trackorder

import ru.selvatra.android.presentation.mvp.base.BaseView
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem

interface ITrackOrderView : BaseView {

    fun showContent(items: List<ListItem>)

    fun checkCallPermissions(reqCode: Int)

}
