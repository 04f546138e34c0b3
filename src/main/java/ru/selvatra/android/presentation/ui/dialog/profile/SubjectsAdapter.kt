/*
 * Lists feedback subjects by title and marks the subject at selectedPosition with a selected radio
 * icon. Taps reach the listener through each SubjectViewHolder. The owner moves the mark by
 * calling setItems with the list and the new position.
 */
package ru.selvatra.android.presentation.ui.dialog.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.selvatra.android.R
import ru.selvatra.android.data.network.models.main.FeedBack
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class SubjectsAdapter(context: Context, listener: OnItemClickListener<FeedBack.Subject>) :
        BaseAdapter<SubjectsAdapter.SubjectViewHolder, FeedBack.Subject>(context, listener) {

    /**
     * The value -1 matches no row. Unlike CountItemAdapter, this field has no setter that
     * refreshes the list. It is read only in onBindViewHolder, so a new value appears only when
     * rows are bound again.
     */
    private var selectedPosition: Int = -1

    /**
     * The position is stored before the list is replaced, so binding for the new list already uses
     * it. For example, position 2 marks the third subject.
     */
    fun setItems(items: List<FeedBack.Subject>, selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        setItems(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view = inflate(R.layout.item_black_checkable_round_single, parent)
        return SubjectViewHolder(view, mOnItemClickListener)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        with(holder) {
            bind(getItem(position))
            updateImageState(position == selectedPosition)
        }
    }

    class SubjectViewHolder(viewItem: View, listener: OnItemClickListener<FeedBack.Subject>)
        : BaseViewHolder<FeedBack.Subject>(viewItem, listener) {

        override fun bind(item: FeedBack.Subject) {
            super.bind(item)

            itemView.findViewById<CapitalizedTextView>(R.id.tv_single_line).text = item.title
        }

        /**
         * Unmarked rows have their icon cleared, so a recycled holder that was once marked does
         * not keep the selected image.
         */
        fun updateImageState(isSelected: Boolean) {
            with(itemView.findViewById<ImageView>(R.id.cb_check)) {
                if (isSelected) {
                    setImageResource(R.drawable.ic_radio_button_selected)
                } else {
                    setImageDrawable(null)
                }
            }
        }
    }
}
