/*
 * Common parent for the tracking-screen holders. It fixes the bound type to ListItem and passes
 * null as BaseViewHolder's second argument.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder

import android.view.View
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem

open class ViewHolder(itemView: View) :
    BaseViewHolder<ListItem>(itemView, null) {

}
