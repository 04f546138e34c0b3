/*
 * Binds BaseViewHolder to DeliveryItem so that every delivery-list holder shares one base type.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View

import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

open class DeliveryItemViewHolder(itemView: View) :
	BaseViewHolder<DeliveryItem>(itemView)
