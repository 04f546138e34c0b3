/*
 * Builds the tracking list by choosing a holder and layout from each ListItem's type, then lets
 * that holder bind the item.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder

import android.content.Context
import android.view.ViewGroup
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder.DetailViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder.PhoneViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder.TitleViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder.TrackItemViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder.ViewHolder
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem

class TrackOrderInfoAdapter(context: Context, private val listener: PhoneViewHolder.Listener) :
    BaseAdapter<ViewHolder, ListItem>(
        context,
        null
    ) {

    /**
     * Types 0 and 1 are plain spacers. Types 2 and 3 share the detail layout, but only 3 gets the
     * listener for phone taps. Type 4 is a title and 5 a track entry. Any other value gets the
     * empty layout, so it renders blank instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> ViewHolder(inflate(R.layout.item_space_base_bg_12, parent))
            1 -> ViewHolder(inflate(R.layout.item_space_12, parent))
            2 -> DetailViewHolder(inflate(R.layout.item_track_order_detail, parent))
            3 -> PhoneViewHolder(inflate(R.layout.item_track_order_detail, parent), listener)
            4 -> TitleViewHolder(inflate(R.layout.item_track_order_title, parent))
            5 -> TrackItemViewHolder(inflate(R.layout.item_track_item, parent))
            else -> ViewHolder(inflate(R.layout.item_empty, parent))
        }
    }

    /**
     * The view type is the item's own type field, so ListItem values must use the numbers above.
     * For example, an item of type 3 yields a PhoneViewHolder.
     */
    override fun getItemViewType(position: Int) = getItem(position).type

    /**
     * Binding is left to the holder class chosen in onCreateViewHolder, which reads what it needs
     * from the item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
}
