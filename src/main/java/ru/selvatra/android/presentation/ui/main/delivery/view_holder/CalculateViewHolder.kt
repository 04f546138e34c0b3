/*
 * Renders the calculated-delivery card: an optional banner image, a nested list of delivery
 * options, and a section that collapses when the chevron is tapped. Each bind resets the banner,
 * the nested list's layout manager, decorations and adapter, then fills it with the item's self
 * and deliveries entries. The expanded flag lives on the CalculateDelivery item, not on the
 * holder. Both bind and the chevron toggle call updateState, so a recycled row always shows the
 * state of the item it currently holds.
 */
package ru.selvatra.android.presentation.ui.main.delivery.view_holder

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.delivery.DeliveryItem
import ru.selvatra.android.domain.models.delivery.Delivery
import ru.selvatra.android.domain.models.main.CalculateDelivery
import ru.selvatra.android.presentation.mvp.main.delivery.OnDeliveryViewListener
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryTypesAdapter
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.dividers.VerticalItemDecorationMiddle
import ru.selvatra.android.presentation.utils.removeItemDecorations
import ru.selvatra.android.presentation.utils.targets.AdaptiveTarget

class CalculateViewHolder(
    itemView: View,
    private val listener: OnDeliveryViewListener,
    private val picasso: Picasso
) : DeliveryItemViewHolder(itemView) {

    /**
     * Created once per holder and reused on every bind; only its items are replaced.
     */
    private val deliveryAdapter = DeliveryTypesAdapter(itemView.context, listener)

    override fun bind(item: DeliveryItem) {
        // The adapter must give this holder only CalculateDelivery items; any other DeliveryItem
        // throws ClassCastException here.
        val delivery = item as CalculateDelivery
        // The let block runs only when banner is non-null and then shows or hides the container by
        // image. A null banner makes the whole expression null, so the check below hides the
        // container for that case.
        if (delivery.banner?.let {
                if (!TextUtils.isEmpty(it.image)) {
                    // AdaptiveTarget receives the banner ImageView and the literal 68; Picasso
                    // delivers the loaded bitmap to it rather than straight to the view.
                    val target = AdaptiveTarget(
                        itemView.context,
                        itemView.findViewById(R.id.iv_delivery_banner),
                        68
                    )
                    Utils.visible(itemView.findViewById<FrameLayout>(R.id.banner_container))
                    picasso.load(it.image).into(target)
                } else Utils.gone(itemView.findViewById<FrameLayout>(R.id.banner_container))
            } == null) {
            Utils.gone(itemView.findViewById<FrameLayout>(R.id.banner_container))
        }

        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).layoutManager =
            LinearLayoutManager(itemView.context)
        // Old decorations are removed before one is added, because the same RecyclerView is bound
        // again on recycling and decorations would otherwise pile up.
        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).removeItemDecorations()
        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).addItemDecoration(
            VerticalItemDecorationMiddle(
                itemView.context,
                16, 0, 0, 0, 0
            )
        )
        itemView.findViewById<RecyclerView>(R.id.rv_deliveries).adapter = deliveryAdapter

        // Self entries come first, then deliveries, in that order in the list. A list that is
        // empty by Utils.isEmpty is skipped.
        val items = ArrayList<Delivery>()
        if (!Utils.isEmpty(delivery.self)) items.addAll(delivery.self)
        if (!Utils.isEmpty(delivery.deliveries)) items.addAll(delivery.deliveries)

        // With no entries in either list, the nested RecyclerView is hidden instead of left blank.
        if (Utils.isEmpty(items)) Utils.gone(itemView.findViewById<RecyclerView>(R.id.rv_deliveries))
        else Utils.visible(itemView.findViewById<RecyclerView>(R.id.rv_deliveries))

        deliveryAdapter.setItems(items)

        // Restores the expansion saved on the item, so a recycled row does not keep the previous
        // item's state.
        updateState(delivery.isExpanded)
        itemView.findViewById<ImageView>(R.id.iv_delivery_banner).setOnClickListener {
            listener.onBannerClick(delivery.banner)
        }

        // The toggle writes to the item itself, so the next bind of this item reads the same flag.
        // This listener is not cleared in unbind and is replaced on the next bind.
        itemView.findViewById<FrameLayout>(R.id.chevron_container).setOnClickListener {
            val calculateDelivery = item as CalculateDelivery
            calculateDelivery.isExpanded = !calculateDelivery.isExpanded
            updateState(calculateDelivery.isExpanded)
        }

    }

    /**
     * Keeps the chevron's selected state and the content container's visibility in step, so both
     * always reflect the same flag.
     */
    private fun updateState(isExpanded: Boolean) {
        itemView.findViewById<FrameLayout>(R.id.chevron_container).isSelected = isExpanded
        if (isExpanded) Utils.visible(itemView.findViewById<LinearLayout>(R.id.content_container))
        else Utils.gone(itemView.findViewById<LinearLayout>(R.id.content_container))
    }

    override fun unbind() {
        super.unbind()
        itemView.findViewById<ImageView>(R.id.iv_delivery_banner).setOnClickListener(null)
    }
}
