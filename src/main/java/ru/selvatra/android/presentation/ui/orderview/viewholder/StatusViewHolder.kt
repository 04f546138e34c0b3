/*
 * Draws the order's progress bar from three possible steps: check, pay and delivery. The pay step
 * is added only when the order can be paid. The current step is then picked from the status flags,
 * checked in a fixed order.
 */
package ru.selvatra.android.presentation.ui.orderview.viewholder

import android.view.View

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.order_view.OrderViewModels
import ru.selvatra.android.presentation.ui.custom.progress.StatusProgressBar

class StatusViewHolder(itemView: View) : ViewHolder(itemView) {

    /**
     * These are the indices of the check step and of the pay step right after it.
     */
    companion object {
        const val ORDER_CHECK_INDEX = 0
        const val ORDER_CAN_PAY_INDEX = ORDER_CHECK_INDEX+1
    }

    override fun bind(item: OrderViewModels.Item) {
        val seller = (item as OrderViewModels.Status).seller
        val statusInfo = seller.statusInfo

        val items = ArrayList<StatusProgressBar.ProgressItem>()
        items.add(object : StatusProgressBar.ProgressItem {
            override val name: String
                get() = getString(R.string.status_check)
        })
        if (seller.orderInfo.isCanPay) {
            items.add(object : StatusProgressBar.ProgressItem {
                override val name: String
                    get() = getString(R.string.status_pay)
            })
        }
        items.add(object : StatusProgressBar.ProgressItem {
            override val name: String
                get() = getString(R.string.status_delivery)
        })
        itemView.findViewById<StatusProgressBar>(R.id.bar).items = items

        // The first true flag wins: check gives 0, can-pay gives 1, wait-delivery gives the last
        // step, complete-delivery gives items.size (one past the last step), and no flag gives -1.
        // Example: without a pay step the list has 2 entries, so wait-delivery gives 1 and
        // complete gives 2.
        itemView.findViewById<StatusProgressBar>(R.id.bar).currentIndex =
            if (statusInfo.isOrderCheck) ORDER_CHECK_INDEX else if (statusInfo.isOrderCanPay) ORDER_CAN_PAY_INDEX else if (statusInfo.isOrderWaitDelivery) items.size - 1 else if (statusInfo.isOrderCompleteDelivery) items.size else -1

    }
}
