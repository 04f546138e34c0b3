/*
 * Renders news entries as rows with an image, title, description, formatted date and a share
 * button. The fragment supplies a Listener that handles two kinds of taps. Row clicks are passed
 * up to the base adapter, while each holder wires share taps to its own item on bind and clears
 * them on unbind.
 */
package ru.selvatra.android.presentation.ui.main.news

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import java.util.Date
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.news.New
import ru.selvatra.android.presentation.ui.base.BaseAdapter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.Utils
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener

class NewsAdapter(context: Context,
                  private val listener: Listener,
                  private val picasso: Picasso
) : BaseAdapter<NewsAdapter.NewItemViewHolder, New>(context, listener) {

    /**
     * Adds a share callback to the item-click contract, so one object serves both actions.
     */
    interface Listener : OnItemClickListener<New> {

        fun onShareNew(newItem: New)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewItemViewHolder {
        return NewItemViewHolder(inflate(R.layout.item_new, parent), listener, picasso)
    }

    override fun onBindViewHolder(holder: NewItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class NewItemViewHolder(
            itemView: View,
            private val listener: Listener,
            private val picasso: Picasso
    ) : BaseViewHolder<New>(itemView, listener) {

        override fun bind(item: New) {
            super.bind(item)
            with(itemView) {
                picasso.load(item.image).into(findViewById<ImageView>(R.id.imageView))
                findViewById<TextView>(R.id.titleTextView).text = item.title
                findViewById<TextView>(R.id.descriptionTextView).text = item.description
                // dates come in seconds
                findViewById<TextView>(R.id.dateTextView).text = Utils.parseNewsDateToFormat(Date(item.date * 1000L))
                // The lambda captures the item from this bind, so a recycled row shares whatever
                // item it was last bound to.
                findViewById<ImageView>(R.id.shareImageView).setOnClickListener { listener.onShareNew(item) }
            }
        }

        override fun unbind() {
            super.unbind()
            // Removing the click listener drops the captured item and listener once the row is
            // released.
            itemView.findViewById<ImageView>(R.id.shareImageView).setOnClickListener(null)
        }
    }
}
