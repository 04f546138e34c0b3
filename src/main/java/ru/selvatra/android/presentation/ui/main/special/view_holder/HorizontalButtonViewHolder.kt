/*
 * Shows a block as a single horizontal button inside a ButtonFrame. bind sets the frame's line
 * color from the button's textColor, fills in the button text and sets a click handler that passes
 * the block's button to OnBlockClickListener.onClickButton; unbind removes that handler.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import com.squareup.picasso.Picasso
import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.mvp.main.special.OnBlockClickListener
import ru.selvatra.android.presentation.ui.custom.ButtonFrame
import ru.selvatra.android.presentation.utils.setFormatText

class HorizontalButtonViewHolder(itemView: View, val listener: OnBlockClickListener, val picasso: Picasso
): ViewHolder(itemView) { // горизонтальная кнопка
    override fun bind(block: SpecialBlock) {
        super.bind(block, isNeedResize = false)
        // textColor goes through Color.parseColor. Null, empty or unparseable falls back to
        // R.color.primary.
        if ( !TextUtils.isEmpty(block.button.name.textColor) ) {
            // For example, "#FF0000" gives red, while "red1" throws IllegalArgumentException and
            // falls back to R.color.primary.
            val color = try {
                Color.parseColor(block.button.name.textColor)
            } catch (e: IllegalArgumentException) {
                itemView.context.getColor(R.color.primary)
            }
            itemView.findViewById<ButtonFrame>(R.id.bg).setLineColor(color)
        } else {
            itemView.findViewById<ButtonFrame>(R.id.bg).setLineColor(itemView.context.getColor(R.color.primary))
        }
        // The text is formatted by the setFormatText extension on the button's name.
        block.button.name.setFormatText(itemView.findViewById<Button>(R.id.btn))
        // The lambda captures this block, so it is replaced on each bind to keep a recycled holder
        // from reporting an older block.
        itemView.findViewById<Button>(R.id.btn).setOnClickListener {
            listener.onClickButton(block.button)
        }
    }

    override fun unbind() {
        super.unbind()
        // Clearing the listener releases the captured block and the listener while the holder is
        // unbound.
        itemView.findViewById<Button>(R.id.btn).setOnClickListener(null)
    }
}
