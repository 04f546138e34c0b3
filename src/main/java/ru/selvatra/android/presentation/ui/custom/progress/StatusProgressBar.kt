/*
 * Draws a horizontal step indicator. The width is split into one equal slot per item, and each
 * slot gets a status drawable centred at the top with the item's name beneath it. Neighbouring
 * slot centres are joined by a rounded bar. Items before currentIndex count as finished, the one
 * at currentIndex as expected and those after as late. Bars leaving a position below currentIndex
 * use the positive paint, and all other bars use the negative one. Style attributes are read once
 * in init, while items and currentIndex are set from outside; each setter triggers a redraw in
 * which onDraw rebuilds the slot rectangles before the draw helpers index into them.
 */
package ru.selvatra.android.presentation.ui.custom.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.selvatra.android.R
import kotlin.math.max

class StatusProgressBar constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Status icons for finished, expected and late positions; any of them may be null, and then
     * only the label is drawn for that position.
     */
    private var expectedDrawable: Drawable? = null
    private var lateDrawable: Drawable? = null
    private var finishedDrawable: Drawable? = null

    /**
     * indicatorHeight is the thickness of the connecting bar and statusHeight the height of the
     * icon band from the top. marginText is the gap added below that band before the label. All
     * are pixels from getDimension and default to 0.
     */
    private var indicatorHeight: Float = 0f
    private var statusHeight: Float = 0f
    private var marginText: Float = 0f
    /**
     * Position of the expected step, with no range check: a value of at least items.size marks
     * every item finished, and a negative value marks every item late with only negative bars.
     */
    var currentIndex: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * One width shared by all three status drawables, taken from the expected drawable's
     * minimumWidth; it stays 0 when that drawable is absent.
     */
    private var drawableWidth: Int = 0

    /**
     * Steps to show. Only assigning the property resizes unitBounds, so reassign it after any
     * change in list size, since the draw helpers index unitBounds by item position.
     */
    var items: ArrayList<ProgressItem>? = null
        set(value) {
            field = value
            // A null list yields an empty array, so onDraw lays out no slots.
            unitBounds = Array(value?.size ?: 0) { RectF() }
            invalidate()
        }

    private val backgroundRect: RectF = RectF()
    /**
     * Reused for each label's bounds as measured by getTextBounds; changeHeight reads the last
     * measured one.
     */
    private val textRect: Rect = Rect()

    /**
     * One slot rectangle per item, recomputed on every draw; a slot's centerX anchors its icon,
     * its label and the ends of its bars.
     */
    private var unitBounds: Array<RectF>? = null

    /**
     * Set once in init and never cleared; the draw helpers skip drawing when the paint they get is
     * null.
     */
    private var positiveTextPaint: Paint? = null
    private var negativeTextPaint: Paint? = null
    private var positiveIndicatorPaint: Paint? = null
    private var negativeIndicatorPaint: Paint? = null

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    @FontRes
    private var textFont: Int = 0
    /**
     * Pixel size from getDimensionPixelSize with a default of 12, used both as the labels' text
     * size and in the minimum height.
     */
    private var textSizeSp: Int = 0

    init {
        init(context, attrs, 0, 0)
        // Before layout width and height are 0, so onDraw reads them again on each pass.
        viewWidth = width
        viewHeight = height
    }

    /**
     * Reads the StatusProgressBar attributes, falling back to colorPrimary for positive and
     * colorPrimaryDark for negative bar and text colours. It then builds the four paints and the
     * starting minimum height, all of which the draw code depends on.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        var negativeColor = R.color.colorPrimaryDark
        var positiveColor = R.color.colorPrimary
        var positiveTextColor = R.color.colorPrimary
        var negativeTextColor = R.color.colorPrimaryDark

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.StatusProgressBar, defStyle, defStyleRes)

            try {
                finishedDrawable = a.getDrawable(R.styleable.StatusProgressBar_statusFinishedDrawable)
                expectedDrawable = a.getDrawable(R.styleable.StatusProgressBar_statusExpectedDrawable)
                lateDrawable = a.getDrawable(R.styleable.StatusProgressBar_statusLateDrawable)

                positiveColor = a.getResourceId(R.styleable.StatusProgressBar_indicatorPositiveColor,
                        R.color.colorPrimary)
                negativeColor = a.getResourceId(R.styleable.StatusProgressBar_indicatorNegativeColor,
                        R.color.colorPrimaryDark)
                indicatorHeight = a.getDimension(R.styleable.StatusProgressBar_indicatorHeight, 0f)
                statusHeight = a.getDimension(R.styleable.StatusProgressBar_statusHeight, 0f)
                marginText = a.getDimension(R.styleable.StatusProgressBar_margin_text, 0f)
                textFont = a.getResourceId(R.styleable.StatusProgressBar_font, 0)
                textSizeSp = a.getDimensionPixelSize(R.styleable.StatusProgressBar_text_size, 12)
                positiveTextColor = a.getResourceId(R.styleable.StatusProgressBar_positiveTextColor,
                        R.color.colorPrimary)
                negativeTextColor = a.getResourceId(R.styleable.StatusProgressBar_negativeTextColor,
                        R.color.colorPrimaryDark)
            } finally {
                // Recycled in finally so the TypedArray is released even if a lookup throws.
                a.recycle()
            }
        }
        expectedDrawable?.run {
            drawableWidth = minimumWidth
        }
        // Bar paints differ only in colour, resolved once here from the resource ids.
        positiveIndicatorPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, positiveColor)
        }
        negativeIndicatorPaint = Paint().apply {
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, negativeColor)
        }
        // Label paints differ only in colour; positive is used for finished and expected labels,
        // negative for late ones.
        positiveTextPaint = Paint().apply {
            textSize = textSizeSp.toFloat()
            color = ContextCompat.getColor(context, positiveTextColor)
            typeface = ResourcesCompat.getFont(context, textFont)
        }
        negativeTextPaint = Paint().apply {
            textSize = textSizeSp.toFloat()
            color = ContextCompat.getColor(context, negativeTextColor)
            typeface = ResourcesCompat.getFont(context, textFont)
        }

        // Starting minimum height is the icon band plus the margin plus the text size, e.g. 24 + 8
        // + 12 = 44 pixels.
        minimumHeight = (statusHeight + marginText + textSizeSp).toInt()
    }

    /**
     * Raises minimumHeight to fit the last measured label (statusHeight plus its bounds height
     * plus textSizeSp); max means it never shrinks below the current value.
     */
    private fun changeHeight() {
        minimumHeight = max(minimumHeight, (statusHeight + textRect.height() + textSizeSp).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        viewWidth = width
        viewHeight = height

        unitBounds?.let { unitBounds ->
            val top = paddingTop.toFloat()
            val bottom = height.toFloat()
            // Each slot gets an equal integer share of the width. For example, 300 px over 3 items
            // gives 100 px slots whose centres sit at 50, 150 and 250 past paddingLeft. max avoids
            // dividing by zero for an empty list.
            val unitWidth = viewWidth / max(unitBounds.size, 1)

            var left: Float = paddingLeft.toFloat()
            var right: Float

            // Slots are laid side by side starting at paddingLeft, each spanning from paddingTop
            // to the full view height.
            unitBounds.forEach {
                right = left + unitWidth
                it.set(left, top, right, bottom)
                left = right
            }

            backgroundRect.set(0f, 0f, width.toFloat(), (height - paddingBottom).toFloat())
        }

        items?.let { items ->
            val maxHorizontalOffset = viewWidth / (max(items.size, 2) - 1)
            var horizontalOffset: Int
            var index = 0
            // index counts from 1 here, so index - 1 is the item's position.
            items.forEach { item ->
                index++
                horizontalOffset = if (items.size == 1) maxHorizontalOffset / 2 else maxHorizontalOffset

                // Every position but the last draws a bar to the next slot, so n items give n - 1
                // bars and a single item gives none. A bar is positive when its start is below
                // currentIndex: with currentIndex 1 and three items, bar 0-1 is positive and bar
                // 1-2 negative. The first-position branches choose the same paint as the general
                // ones.
                if (index - 1 < items.size - 1 && items.size != 1) {
                    if (index - 1 == 0 && index - 1 < currentIndex) {
                        drawActiveLine(canvas, index - 1, index)
                    } else if (index - 1 == 0 && index - 1 >= currentIndex) {
                        drawDisableLineColor(canvas, index - 1, index)
                    } else {
                        if (index - 1 < currentIndex) {
                            // positive color
                            drawActiveLine(canvas, index - 1, index)
                        } else if (index - 1 >= currentIndex) {
                            // negative color
                            drawDisableLineColor(canvas, index - 1, index)
                        }
                    }
                }

                // Each bar is drawn before its start item's icon and before the next item's icon,
                // so icons sit over the bar ends. In the same example, items 0, 1 and 2 get the
                // finished, expected and late icons.
                if (index - 1 < currentIndex) {
                    // finished
                    drawFinished(canvas, item, index - 1)
                } else if (index - 1 == currentIndex) {
                    // expected
                    drawExpected(canvas, item, index - 1)
                } else if (index - 1 > currentIndex) {
                    // late
                    drawLate(canvas, item, index - 1)
                }
            }
        }
    }


    private fun drawFinished(canvas: Canvas, item: ProgressItem, position: Int) {
        drawStatus(canvas, item, position, finishedDrawable, positiveTextPaint)
    }

    private fun drawExpected(canvas: Canvas, item: ProgressItem, position: Int) {
        drawStatus(canvas, item, position, expectedDrawable, positiveTextPaint)
    }

    private fun drawLate(canvas: Canvas, item: ProgressItem, position: Int) {
        drawStatus(canvas, item, position, lateDrawable, negativeTextPaint)
    }

    /**
     * The icon spans drawableWidth centred on the slot's centre and runs from y 0 to statusHeight;
     * the label is drawn even when the icon is null.
     */
    private fun drawStatus(canvas: Canvas, item: ProgressItem, position: Int, drawable: Drawable?, paint: Paint?) {
        unitBounds?.let { unitBounds ->
            drawable?.let { drawable ->
                drawable.setBounds(unitBounds[position].centerX().toInt() - drawableWidth / 2,
                        0, unitBounds[position].centerX().toInt() + drawableWidth / 2, statusHeight.toInt())
                drawable.draw(canvas)
            }
            drawText(canvas, item, position, paint)
        }
    }

    /**
     * Measures the label into textRect, lets changeHeight grow the minimum height, then draws the
     * label with its baseline at statusHeight + marginText + textSize. Subtracting
     * textRect.centerX() centres the text on the slot.
     */
    private fun drawText(canvas: Canvas, item: ProgressItem, position: Int, paint: Paint?) {
        unitBounds?.let { unitBounds ->
            paint?.let {
                it.getTextBounds(item.name, 0, item.name.length, textRect)

                changeHeight()

                canvas.drawText(
                        item.name,
                        unitBounds[position].centerX() - textRect.centerX(),
                        (statusHeight + marginText + it.textSize),
                        it
                )
            }
        }
    }

    private fun drawActiveLine(canvas: Canvas, start: Int, end: Int) {
        drawLine(canvas, start, end, positiveIndicatorPaint)
    }

    private fun drawDisableLineColor(canvas: Canvas, start: Int, end: Int) {
        drawLine(canvas, start, end, negativeIndicatorPaint)
    }

    /**
     * The bar runs from the start slot's centre to the end slot's centre, indicatorHeight thick
     * and centred on the middle of the icon band. For example, statusHeight 24 and indicatorHeight
     * 4 give y 10 to 14, with 4 px corner radii.
     */
    private fun drawLine(canvas: Canvas, start: Int, end: Int, paint: Paint?) {
        unitBounds?.let { bounds ->
            paint?.let {
                canvas.drawRoundRect(
                        bounds[start].centerX(),
                        statusHeight / 2 - indicatorHeight / 2,
                        bounds[end].centerX(),
                        statusHeight / 2 + indicatorHeight / 2,
                        4f, 4f, it
                )
            }
        }
    }

    /**
     * Only name is read, as the label under the step.
     */
    interface ProgressItem {
        val name: String
    }

}
