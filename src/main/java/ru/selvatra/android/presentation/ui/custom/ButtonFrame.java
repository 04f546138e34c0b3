/*
 * Draws a rounded-rectangle outline around a FrameLayout's children, in a line color that can be
 * changed later. Each constructor sets the default color and radius and then calls init. init
 * scales the radius and the stroke width by screen density and builds the paint. onDraw strokes
 * the outline over the full view bounds.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ButtonFrame extends FrameLayout {

    /**
     * Radius in dp; init turns it into pixels and doubles it, so at density 2 the radius is 4 × 2
     * × 2 = 16 px.
     */
    private static final float CORNER_RADIUS = 4;

    private int mLineColor;
    private Paint mLinePaint;

    private float density;
    private float cornerRadius;

    public ButtonFrame(Context context) {
        super(context);
        mLineColor = Color.BLACK;
        cornerRadius = CORNER_RADIUS;

        init(context, null, 0, 0);
    }

    public ButtonFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLineColor = Color.BLACK;
        cornerRadius = CORNER_RADIUS;

        init(context, attrs, defStyleAttr, 0);
    }

    public ButtonFrame(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Updates the field and the paint that is already built, then invalidates so the outline is
     * redrawn in the new color.
     */
    public void setLineColor(int color) {
        mLineColor = color;
        mLinePaint.setColor(color);
        invalidate();
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        density = getContext().getResources().getDisplayMetrics().density;
        cornerRadius *= density * 2;
        // ViewGroups skip onDraw by default; without this call the outline would never appear.
        setWillNotDraw(false);
        initPain();
    }

    private void initPain() {
        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Stroke is 2 dp in pixels, using the density stored by init just before.
        mLinePaint.setStrokeWidth(2 * density);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setColor(mLineColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, mLinePaint);
    }
}
