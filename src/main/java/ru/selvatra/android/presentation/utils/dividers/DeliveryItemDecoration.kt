/*
 * Decorates the delivery screen's RecyclerView by reserving bottom space per view type and
 * painting into that space. getItemOffsets gives view types 30, 14 and 15 a gap of offset pixels
 * and type 0 a 12dp gap; all other types get none. onDraw walks the attached children and fills a
 * strip of offset height at the bottom of each delivery-type row with colorPrimary. When the next
 * row is also a delivery type, it draws a divider over that strip, starting 16dp from the left.
 */
package ru.selvatra.android.presentation.utils.dividers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import ru.selvatra.android.R
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.CalculateViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryOtherViewHolder
import ru.selvatra.android.presentation.ui.main.delivery.view_holder.DeliveryTermViewHolder

class DeliveryItemDecoration(
    val context: Context,
    @ColorRes color: Int = R.color.decorator
) : RecyclerView.ItemDecoration() {
    /**
     * This scale factor converts dp values to pixels for the gaps, the strip and the line inset.
     */
    private val density = context.resources.displayMetrics.density

    private val mBounds = Rect()
    /**
     * The divider thickness is truncated to whole pixels: it is 3 px at density 2.0, and 1.5
     * becomes 1 px at density 1.0.
     */
    private var offset = (1.5 * density).toInt()
    /**
     * rightOffset is subtracted from the parent width in onDraw; at 0 the strips run to the right
     * edge.
     */
    private var rightOffset = 0
    private var leftOffset = (50 * density).toInt()

    private var linePaint = Paint().apply {
        setColor(
            context.getColor(
                color
            )
        )
    }
    private var BgPaint = Paint().apply {
        setColor(context.getColor(R.color.colorPrimary))
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        when (holder!!.itemViewType) {
            30,
            14,
            15,
            -> {
                outRect.set(0, 0, 0, offset)
            }

            0 -> {
                // Type 0 gets 12dp of empty space below it, e.g. 24 px at density 2.0.
                outRect.set(0, 0, 0, (12 * density).toInt())
            }

            else -> {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width - rightOffset

        // save and restore are paired so that drawing state does not leak into other decorations.
        c.save()
        val childCount = parent.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    continue
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds)
                // translationY is added so that the strip moves with a row during item animations.
                val bottom = mBounds.bottom + Math.round(child.translationY)
                // The strip covers the last offset pixels of the decorated bounds, which is the
                // gap reserved for types 30, 14 and 15.
                val top = bottom - offset
                val vh = parent.findViewHolderForAdapterPosition(position)
                // The next row may be off screen or past the end; it then yields null, and
                // isNeedLine(null) is false, so the row gets only the background fill.
                val vhNext = parent.findViewHolderForAdapterPosition(position + 1)
                if (isNeedLine(vh) && isNeedLine(vhNext)) {
                    c.drawRect(0f, top.toFloat(), width.toFloat(), bottom.toFloat(), BgPaint)
                    // Between two consecutive delivery rows, the divider is inset by 16dp, e.g. it
                    // starts at 32 px at density 2.0.
                    c.drawRect(16 * density, top.toFloat(), width.toFloat(), bottom.toFloat(), linePaint)
                } else if (isNeedLine(vh) && !isNeedLine(vhNext)) {
                    // The last delivery row before another kind of row gets a plain background
                    // strip with no line.
                    c.drawRect(0f, top.toFloat(), width.toFloat(), bottom.toFloat(), BgPaint)
                }
            }
        }
        c.restore()
    }

    /**
     * This returns true only for the three delivery holder classes; a null holder gives false.
     */
    private fun isNeedLine(vh: RecyclerView.ViewHolder?) = vh is DeliveryOtherViewHolder || vh is DeliveryTermViewHolder || vh is CalculateViewHolder
}
