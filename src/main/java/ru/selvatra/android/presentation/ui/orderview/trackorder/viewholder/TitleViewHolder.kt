/*
 * Binds a section header row by casting the item to Title and putting its title into tv_title.
 */
package ru.selvatra.android.presentation.ui.orderview.trackorder.viewholder

import android.view.View
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.ListItem
import ru.selvatra.android.presentation.ui.orderview.trackorder.viewmodel.Title

internal class TitleViewHolder(itemView: View) : ViewHolder(itemView) {

    override fun bind(item: ListItem) = with(itemView) {
        // A non-Title item makes this cast throw.
        item as Title
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = item.title
    }
}
