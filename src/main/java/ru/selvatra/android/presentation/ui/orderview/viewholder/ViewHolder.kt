package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.view.View
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

/**
 * Common base so the adapter binds every row through bind(OrderViewModels.Item), and each subclass
 * casts to its own type.
 */
open class ViewHolder(itemView: View) :
    BaseViewHolder<OrderViewModels.Item>(itemView, null) {

}
