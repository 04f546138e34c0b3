/*
 * Lists integer values as single-line text rows and marks at most one row, the one whose position
 * equals selectedPosition, with a selected radio icon. Callers pass the list and the marked
 * position together through setItems. Taps reach the listener given to the constructor through
 * each view holder.
 */
package ru.selvatra.android.presentation.ui.dialog.cart

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class CountItemAdapter(
    context: Context,
    listener: OnItemClickListener<Int>
) : BaseAdapter<CountItemAdapter.CountItemViewHolder, Int>(context, listener) {

    /**
     * Position of the marked row. The value -1 matches no position, so no row is marked. Every
     * assignment refreshes the whole list, because both the old and the new marked rows must be
     * bound again.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The mark is set before the items are replaced, so rows bound for the new list compare
     * against the new position. For example, items [1, 2, 3] with position 1 mark the row showing
     * 2.
     */
    fun setItems(items: List<Int>, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        super.setItems(items)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountItemViewHolder {
        val view = inflate(R.layout.item_checkable_round_single_left, parent)
        return CountItemViewHolder(view, mOnItemClickListener)
    }

    public override fun onBindViewHolder(holder: CountItemViewHolder, position: Int) {
        val city = getItem(position)
        holder.bind(city)
        holder.updateImageState(selectedPosition == position)
    }

    class CountItemViewHolder(
        itemView: View,
        listener: OnItemClickListener<Int>
    ) : BaseViewHolder<Int>(
        itemView, listener
    ) {

        override fun bind(item: Int) {
            super.bind(item)
            itemView.findViewById<CapitalizedTextView>(R.id.tv_single_line)
                .text = item.toString()
        }

        /**
         * Unmarked rows have their icon cleared, so a recycled holder that was marked before does
         * not keep the selected image.
         */
        fun updateImageState(isSelected: Boolean) {
            if (isSelected) {
                itemView.findViewById<ImageView>(R.id.cb_check)
                    .setImageResource(R.drawable.ic_radio_button_selected)
            } else itemView.findViewById<ImageView>(R.id.cb_check).setImageDrawable(null)
        }

    }
}
