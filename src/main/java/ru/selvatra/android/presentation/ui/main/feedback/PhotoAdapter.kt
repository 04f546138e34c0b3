/*
 * Shows photo items as a list, inflating each row from the feedback photo layout and loading its
 * image with Picasso from the item's photo path. The adapter passes its Picasso instance and click
 * listener to each holder it creates. On bind, it gives the item at that position to the holder,
 * which fills its ImageView.
 */
package ru.selvatra.android.presentation.ui.main.feedback

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.profile.PhotoItem
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class PhotoAdapter(context: Context, val picasso: Picasso, val listener: OnItemClickListener<PhotoItem>)
    : BaseAdapter<PhotoAdapter.ViewHolder, PhotoItem>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoAdapter.ViewHolder {
        // Every holder gets the same picasso and listener objects that the adapter holds, so all
        // rows share one loader and one click target.
        return ViewHolder(inflate(R.layout.item_feedback_photo, parent), picasso, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(viewItem: View, val picasso: Picasso, listener: OnItemClickListener<PhotoItem>) :
            BaseViewHolder<PhotoItem>(viewItem, listener) {

        public override fun bind(item: PhotoItem) {
            super.bind(item)
            // The ImageView is looked up again on each bind. Picasso replaces any earlier request
            // on the same target, so a recycled row shows the new item's photo.
            picasso.load(item.photoPath).into(itemView.findViewById<ImageView>(R.id.photo))
        }
    }

}
