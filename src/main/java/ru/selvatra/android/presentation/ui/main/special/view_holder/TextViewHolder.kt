/*
 * Binds a text block by writing the name, sub-name and description of the block's first text into
 * three TextViews and setting each view's visibility from its format.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.view.View
import android.widget.TextView
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.main.TextBlock
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.utils.setFormatText
import ru.selvatra.android.presentation.utils.setVisibility

/**
 * ViewHolder текстового блока
 */
class TextViewHolder(itemView: View) : ViewHolder(itemView) {

    /**
     * Reads only the first entry of texts and casts it to TextBlock, so an empty list throws
     * IndexOutOfBoundsException and any other type throws ClassCastException. Each format is used
     * twice: once to set the text and once to set the visibility.
     */
    override fun bind(block: SpecialBlock) {
        (block.texts.get(0) as TextBlock).nameFormat.setFormatText(itemView.findViewById<TextView>(R.id.tv_name))
        (block.texts.get(0) as TextBlock).nameFormat.setVisibility(itemView.findViewById<TextView>(R.id.tv_name))

        (block.texts.get(0) as TextBlock).subNameFormat.setFormatText(itemView.findViewById<TextView>(R.id.tv_sub_name))
        (block.texts.get(0) as TextBlock).subNameFormat.setVisibility(itemView.findViewById<TextView>(R.id.tv_sub_name))

        (block.texts.get(0) as TextBlock).descriptionFormat.setFormatText(itemView.findViewById<TextView>(R.id.tv_description))
        (block.texts.get(0) as TextBlock).descriptionFormat.setVisibility(itemView.findViewById<TextView>(R.id.tv_description))
    }

}
