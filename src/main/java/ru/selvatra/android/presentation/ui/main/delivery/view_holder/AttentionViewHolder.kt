/*
 * Declares a delivery-list holder that adds nothing to DeliveryItemViewHolder.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.view.View

class AttentionViewHolder(itemView: View) :
    DeliveryItemViewHolder(itemView)
