/*
 * Base holder for special blocks. Binding paints the item background and can size the item to the
 * screen width. The default bind resizes, while subclasses call bind(block, false) to keep their
 * layout height and record a zero size.
 */
package ru.selvatra.android.presentation.ui.main.special.view_holder

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import kotlin.Pair
import kotlin.math.abs

import ru.selvatra.android.R
import ru.selvatra.android.domain.models.special.SpecialBlock
import ru.selvatra.android.presentation.ui.base.BaseViewHolder

open class ViewHolder(
    itemView: View
) : BaseViewHolder<SpecialBlock>(itemView, null) {

    /**
     * Size in pixels from the last bind, or (0, 0) when resizing was skipped or could not run.
     * Reading it before any bind throws.
     */
    protected lateinit var size: Pair<Int, Int>
    protected var density: Float = 0f

    init {
        density = itemView.resources.displayMetrics.density
    }

    override fun bind(block: SpecialBlock) {
        bind(block, true)
    }

    fun bind(block: SpecialBlock, isNeedResize: Boolean) {

        size = if (isNeedResize) resize(block) else Pair(0, 0)

        itemView.setBackgroundColor(getBgColor(block))
    }

    @ColorInt
    protected open fun getBgColor(block: SpecialBlock): Int {
        // Color.parseColor throws IllegalArgumentException when bgColor is not a color string it
        // recognises.
        return if (block.bgColor != null) Color.parseColor(block.bgColor)
        else ContextCompat.getColor(itemView.context, R.color.colorPrimary)
    }

    // Scales the block height to the screen width, keeping the block's aspect ratio
    private fun resize(block: SpecialBlock): Pair<Int, Int> {
        // Empty strings leave the layout alone and return (0, 0). Non-numeric strings throw in
        // toFloat.
        if (!TextUtils.isEmpty(block.height) && !TextUtils.isEmpty(block.width)) {
            val wind = itemView.resources.displayMetrics.widthPixels

            var h = block.height.toFloat()
            var w = block.width.toFloat()

            // A zero height makes the block square. With widthPixels 1080 and density 3, both
            // sides become 360 and then scale to 1080.
            if (h.toInt() == 0) {
                h = wind / density
                w = h
            }

            // Truncates toward zero. A height of 180 and width of 360 on a 1080-pixel screen gives
            // 540.
            h = (h * (wind / w)).toInt().toFloat()

            val lp = itemView.layoutParams
            lp.height = h.toInt()
            itemView.setLayoutParams(lp)

            return Pair(abs(wind), abs(h.toInt()))
        }

        return Pair(0, 0)
    }

}
