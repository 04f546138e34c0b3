/*
 * Declares a delivery list row that adds no behaviour to DeliveryItemViewHolder.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener

internal class ShopsViewHolder(itemView: View, listener: OnDeliveryViewListener) : DeliveryItemViewHolder(itemView) {
}
