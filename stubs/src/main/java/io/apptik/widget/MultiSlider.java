/*
 * Stand-in for io.apptik.widget:multislider, which no registry here serves: a horizontal range
 * slider with two thumbs on one track. Values run from min to max in steps of step; the thumbs
 * never pass each other under a finger. Dragging the nearer thumb reports start and stop of tracking and every
 * value change; setting a thumb's value from code reports the change too. It draws a grey track,
 * the stretch between the thumbs in the theme's accent colour, and round thumbs.
 */
package io.apptik.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Draws and drags a range slider that always has exactly two thumbs, both held in one array for
 * the life of the view. The library differs: it lets the thumb count be set and thumbs be added or
 * removed.
 */
public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    public interface OnTrackingChangeListener {
        void onStartTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);

        void onStopTrackingTouch(MultiSlider multiSlider, Thumb thumb, int value);
    }

    public class Thumb {
        private int mValue;

        public int getValue() {
            return mValue;
        }

        public void setValue(int value) {
            setThumbValue(this, value);
        }
    }

    private final Thumb[] mThumbs = {new Thumb(), new Thumb()};
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;

    private int mMin = 0;
    private int mMax = 100;
    private int mStep = 1;
    private Thumb mDragged;
    private OnThumbValueChangeListener mValueChangeListener;
    private OnTrackingChangeListener mTrackingChangeListener;

    public MultiSlider(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only the View superclass, so min, max and the thumb count are not read
     * from the layout XML here. The library does read its own layout attributes for these, so they
     * must be set from code with this class.
     */
    public MultiSlider(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mThumbRadius = 10 * density;
        TypedArray colors = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = colors.getColor(0, Color.DKGRAY);
        colors.recycle();
        mTrackPaint.setColor(Color.LTGRAY);
        mTrackPaint.setStrokeWidth(2 * density);
        mRangePaint.setColor(accent);
        mRangePaint.setStrokeWidth(2 * density);
        mThumbPaint.setColor(accent);
        mThumbs[0].mValue = mMin;
        mThumbs[1].mValue = mMax;
    }

    public int getMin() {
        return mMin;
    }

    public void setMin(int min) {
        mMin = min;
        if (mMax < min) {
            mMax = min;
        }
        clampThumbs();
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = max;
        if (mMin > max) {
            mMin = max;
        }
        clampThumbs();
    }

    public int getStep() {
        return mStep;
    }

    public void setStep(int step) {
        mStep = Math.max(1, step);
    }

    public Thumb getThumb(int index) {
        return mThumbs[index];
    }

    public void setOnThumbValueChangeListener(@Nullable OnThumbValueChangeListener listener) {
        mValueChangeListener = listener;
    }

    public void setOnTrackingChangeListener(@Nullable OnTrackingChangeListener listener) {
        mTrackingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * mThumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float right = trackRight();
        canvas.drawLine(left, y, right, y, mTrackPaint);
        float start = xOf(mThumbs[0].mValue);
        float end = xOf(mThumbs[1].mValue);
        canvas.drawLine(start, y, end, y, mRangePaint);
        canvas.drawCircle(start, y, mThumbRadius, mThumbPaint);
        canvas.drawCircle(end, y, mThumbRadius, mThumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragged = nearestThumb(event.getX());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mTrackingChangeListener != null) {
                    mTrackingChangeListener.onStartTrackingTouch(this, mDragged, mDragged.mValue);
                }
                moveThumb(mDragged, valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragged != null) {
                    moveThumb(mDragged, valueAt(event.getX()));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragged != null) {
                    Thumb thumb = mDragged;
                    mDragged = null;
                    if (mTrackingChangeListener != null) {
                        mTrackingChangeListener.onStopTrackingTouch(this, thumb, thumb.mValue);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(Thumb thumb, int value) {
        int index = thumb == mThumbs[0] ? 0 : 1;
        int low = index == 0 ? mMin : mThumbs[0].mValue;
        int high = index == 0 ? mThumbs[1].mValue : mMax;
        int clamped = Math.max(low, Math.min(high, value));
        if (clamped == thumb.mValue) {
            return;
        }
        thumb.mValue = clamped;
        invalidate();
        if (mValueChangeListener != null) {
            mValueChangeListener.onValueChanged(this, thumb, index, clamped);
        }
    }

    /**
     * A value set from code may pass the other thumb, which is then pushed along to the same
     * value, so both bounds of a new range can be set in either order.
     */
    private void setThumbValue(Thumb thumb, int value) {
        int clamped = Math.max(mMin, Math.min(mMax, value));
        Thumb other = thumb == mThumbs[0] ? mThumbs[1] : mThumbs[0];
        if (thumb == mThumbs[0] ? clamped > other.mValue : clamped < other.mValue) {
            other.mValue = clamped;
        }
        moveThumb(thumb, clamped);
    }

    private void clampThumbs() {
        mThumbs[0].mValue = Math.max(mMin, Math.min(mMax, mThumbs[0].mValue));
        mThumbs[1].mValue = Math.max(mThumbs[0].mValue, Math.min(mMax, mThumbs[1].mValue));
        invalidate();
    }

    private Thumb nearestThumb(float x) {
        float toStart = Math.abs(x - xOf(mThumbs[0].mValue));
        float toEnd = Math.abs(x - xOf(mThumbs[1].mValue));
        if (toStart == toEnd) {
            return x < xOf(mThumbs[0].mValue) ? mThumbs[0] : mThumbs[1];
        }
        return toStart < toEnd ? mThumbs[0] : mThumbs[1];
    }

    private int valueAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0 || mMax <= mMin) {
            return mMin;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        int steps = Math.round(fraction * (mMax - mMin) / mStep);
        return Math.min(mMax, mMin + steps * mStep);
    }

    private float xOf(int value) {
        if (mMax <= mMin) {
            return trackLeft();
        }
        return trackLeft() + (trackRight() - trackLeft()) * (value - mMin) / (float) (mMax - mMin);
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }
}
