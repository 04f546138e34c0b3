/*
 * Declares a spacer row with no behaviour beyond DeliveryItemViewHolder.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View

internal class SpaceViewHolder(itemView: View) : DeliveryItemViewHolder(itemView) {
}
