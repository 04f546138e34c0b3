/*
 * Draws a horizontal progress bar as a rounded rectangle in the disabled color across the whole
 * view. A second rounded rectangle in the line color covers it from the left, growing in equal
 * steps of the view width divided by maxValue. init reads the values and colors from XML
 * attributes, the setters change them and call invalidate, and onDraw reads the view's current
 * size on every pass.
 */
package ru.selvatra.android.presentation.ui.custom.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.selvatra.android.R;

public class QuizProgress extends View {

    /**
     * getWidth and getHeight return zero before layout, so these start at zero; onDraw overwrites
     * them with the real size each time it runs.
     */
    private int viewWidth = getWidth();
    private int viewHeight = getHeight();

    private Paint mLinePaint;
    private Paint mDisabledLinePaint;

    /**
     * Used in pixels when no attribute is given; getDimension below also returns the attribute
     * converted to pixels.
     */
    private float cornerRadius = 4f;

    private int currentValue;
    private int maxValue;

    private float density;

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        // The value wraps at maxValue + 2, so both maxValue and maxValue + 1 are kept and draw a
        // full bar; with maxValue 5, 6 stays 6 and 7 becomes 0.
        this.currentValue = currentValue % (maxValue + 2);
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public QuizProgress(Context context) {
        this(context, null);
    }

    public QuizProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public QuizProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    /**
     * When attrs is null only the colors get defaults, while currentValue and maxValue stay 0 and
     * cornerRadius keeps its field value; the paints are built after the attribute read so they
     * take the resolved colors.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int lineColor = Color.BLUE;
        int disableLineColor = Color.GRAY;

        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.QuizProgress, defStyleAttr, defStyleRes);
            try {
                currentValue = a.getInt(R.styleable.QuizProgress_current, 0);
                maxValue = a.getInt(R.styleable.QuizProgress_maximum, 5);

                cornerRadius = a.getDimension(R.styleable.QuizProgress_corner_radius, 4f);
                lineColor = a.getColor(R.styleable.QuizProgress_line_color, Color.BLUE);
                disableLineColor = a.getColor(R.styleable.QuizProgress_disable_line_color, Color.GRAY);
            } finally {
                // Recycling in finally hands the TypedArray back even if reading an attribute
                // throws.
                a.recycle();
            }
        }

        density = getContext().getResources().getDisplayMetrics().density;

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setColor(lineColor);

        mDisabledLinePaint = new Paint();
        mDisabledLinePaint.setStyle(Paint.Style.FILL);
        mDisabledLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mDisabledLinePaint.setColor(disableLineColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();

        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, cornerRadius, cornerRadius, mDisabledLinePaint);

        // Integer division, so a width of 303 with maxValue 5 gives 60 px per step, and a
        // currentValue of 3 fills 180 px.
        int pointWidth = viewWidth / maxValue;

        // At or past the maximum the whole width is filled, which also covers the pixels lost to
        // rounding (300 of 303 in the example above).
        if (currentValue >= maxValue) {
            canvas.drawRoundRect(0, 0, viewWidth, viewHeight, cornerRadius, cornerRadius, mLinePaint);
            return;
        }

        canvas.drawRoundRect(0, 0, pointWidth * currentValue, viewHeight, cornerRadius, cornerRadius, mLinePaint);
    }
}
