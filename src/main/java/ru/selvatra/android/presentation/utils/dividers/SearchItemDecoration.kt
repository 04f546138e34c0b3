/*
 * Decorates the search list's RecyclerView with the same gap-and-strip scheme. getItemOffsets
 * gives view types 4 and 5 a gap of offset pixels and type -1 a 12dp gap; all other types get
 * none. In onDraw, a history row followed by another history row gets a colorPrimary strip with a
 * divider inset by 50dp. A "more" row always gets a strip with a divider inset by 12dp, whatever
 * follows it.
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
import ru.selvatra.android.presentation.ui.search.view_holder.HistoryItemViewHolder
import ru.selvatra.android.presentation.ui.search.view_holder.MoreItemViewHolder

class SearchItemDecoration(
    val context: Context,
    @ColorRes color: Int = R.color.decorator,
) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density

    private val mBounds = Rect()
    /**
     * The line thickness is truncated to whole pixels, e.g. 1.5 × 2.0 gives 3 px.
     */
    private var offset = (1.5 * density).toInt()
    private var rightOffset = 0
    private var leftOffset = (50 * density).toInt()

    private var linePaint = Paint().apply { setColor(context.getColor(color)) }
    private var BgPaint = Paint().apply { setColor(context.getColor(R.color.colorPrimary)) }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        when (holder!!.itemViewType) {
            4,
            5 -> {
                outRect.set(0, 0, 0, offset)
            }
            -1 -> {
                // Type -1 gets 12dp of space below it, which is 36 px at density 3.0.
                outRect.set(0, 0, 0, (12 * density).toInt())
            }
            else -> {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width - rightOffset
        // save and restore bracket the loop so that the canvas state is returned unchanged.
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
                // translationY keeps the strip aligned with a row while it animates.
                val bottom = mBounds.bottom + Math.round(child.translationY)
                // The strip occupies the last offset pixels of the row's decorated bounds.
                val top = bottom - offset
                val vh =
                    parent.findViewHolderForAdapterPosition(position)
                val vhNext =
                    parent.findViewHolderForAdapterPosition(position + 1)
                if (vh is HistoryItemViewHolder && vhNext is HistoryItemViewHolder) {
                    c.drawRect(0f, top.toFloat(), width.toFloat(), bottom.toFloat(), BgPaint)
                    // The divider starts 50dp from the left, e.g. 150 px at density 3.0, while the
                    // background strip spans the full width.
                    c.drawRect(50 * density, top.toFloat(), width.toFloat(), bottom.toFloat(), linePaint)
                } else if (vh is MoreItemViewHolder) {
                    // This branch does not check the next holder, so a "more" row is always
                    // followed by a divider inset by 12dp.
                    c.drawRect(0f, top.toFloat(), width.toFloat(), bottom.toFloat(), BgPaint)
                    c.drawRect(12 * density, top.toFloat(), width.toFloat(), bottom.toFloat(), linePaint)
                }
            }
        }
        c.restore()
    }
}
