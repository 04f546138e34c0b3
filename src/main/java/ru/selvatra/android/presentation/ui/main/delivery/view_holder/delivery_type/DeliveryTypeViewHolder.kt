/*
 * Open base that fixes BaseViewHolder's item type to Delivery and passes null as its second
 * constructor argument.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder.delivery_type

import android.view.View
import ru.selvatra.android.domain.models.delivery.Delivery
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

internal open class DeliveryTypeViewHolder(itemView: View) : BaseViewHolder<Delivery>(itemView, null)
