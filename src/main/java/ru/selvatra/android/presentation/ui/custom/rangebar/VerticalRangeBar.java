/*
 * Draws a vertical track with two round thumbs and a thicker segment between them. It keeps both
 * thumb positions as steps in 0..STEPS, with start never below end in value, so the start thumb is
 * never lower on screen than the end thumb. Size changes set the pixel height of a step (mStepPx),
 * which is used both for placing thumbs and for turning a touch y into a step. Programmatic
 * setters and drags clamp the same way and notify the listener. toSteps and toReal convert
 * linearly between steps and the caller's real range.
 */
package ru.selvatra.android.presentation.ui.custom.rangebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import ru.selvatra.android.R;

/**
 * Vertical bar with two thumbs: the start thumb above, the end thumb below. Thumb values are steps
 * from 0 (top) to STEPS (bottom); the real values map those steps linearly onto the range given to
 * setRange. Every change is reported, with isAction true only for a drag.
 */
public class VerticalRangeBar extends View {

    private static final int STEPS = 100;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Thumb objects hold each thumb's centre and hit area; both are given this view and the thumb
     * size.
     */
    private Thumb mStartThumb;
    private Thumb mEndThumb;
    /**
     * The thumb grabbed on ACTION_DOWN, or null when no drag is in progress.
     */
    private Thumb mPressedThumb;
    private int mThumbSize;
    /**
     * Stays 0 until the first size change. While it is 0, thumbs are not moved and touches are
     * ignored.
     */
    private float mStepPx = 0f;

    /**
     * Both values are in steps, not real units, with 0 <= mStartValue <= mEndValue <= STEPS.
     */
    private int mStartValue = 0;
    private int mEndValue = STEPS;
    /**
     * The real range, which defaults to 0..STEPS, so steps and real values match until setRange.
     */
    private int mMinValue = 0;
    private int mMaxValue = STEPS;

    private OnRangeChangeListener mOnRangeChangeListener;

    public VerticalRangeBar(Context context) {
        this(context, null);
    }

    public VerticalRangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbSize = getResources().getDimensionPixelSize(R.dimen.start_thumb_size);
        mTrackPaint.setColor(ContextCompat.getColor(context, R.color.decorator));
        mTrackPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.line_decoration_size));
        mRangePaint.setColor(ContextCompat.getColor(context, R.color.primary));
        mRangePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.line_decoration_size) * 2);
        mThumbPaint.setColor(ContextCompat.getColor(context, R.color.primary));
        mStartThumb = new Thumb(0, 0, mThumbSize, this, true);
        mEndThumb = new Thumb(0, 0, mThumbSize, this, false);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
        mOnRangeChangeListener = onRangeChangeListener;
    }

    float getStepPx() {
        return mStepPx;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: height 420 with 10 px top and bottom padding gives (420 - 20) / 100 = 4 px per
        // step.
        mStepPx = (h - getPaddingTop() - getPaddingBottom()) / (float) STEPS;
        mStartThumb.setCenterX(w / 2);
        mEndThumb.setCenterX(w / 2);
        // The thumbs are placed only when the padded height is positive. Values stored earlier by
        // the setters are applied here once a size exists.
        if (mStepPx > 0) {
            mStartThumb.setValue(mStartValue);
            mEndThumb.setValue(mEndValue);
        }
    }

    /**
     * Sets the real range. Both thumbs go back to its ends, with no change reported.
     */
    public void setRange(int minValue, int maxValue) {
        mMinValue = minValue;
        mMaxValue = maxValue;
        // The step values are reset even when the bar has no size yet, so onSizeChanged later
        // places the thumbs at both ends.
        mStartValue = 0;
        mEndValue = STEPS;
        if (mStepPx > 0) {
            mStartThumb.setValue(mStartValue);
            mEndThumb.setValue(mEndValue);
        }
        invalidate();
    }

    public void setStartValue(int value) {
        // Clamped to [0, mEndValue], so a start value above the end value lands on the end value.
        // The listener is called even if the value did not change, with isAction false.
        mStartValue = Math.max(0, Math.min(value, mEndValue));
        if (mStepPx > 0) {
            mStartThumb.setValue(mStartValue);
        }
        invalidate();
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onStartProgressChange(mStartValue, false);
        }
    }

    public void setEndValue(int value) {
        // Clamped to [mStartValue, STEPS], the mirror of setStartValue.
        mEndValue = Math.min(STEPS, Math.max(value, mStartValue));
        if (mStepPx > 0) {
            mEndThumb.setValue(mEndValue);
        }
        invalidate();
        if (mOnRangeChangeListener != null) {
            mOnRangeChangeListener.onEndProgressChange(mEndValue, false);
        }
    }

    public void setRealStartValue(int realValue) {
        // A real value outside the range converts to a step below 0 or above STEPS and is then
        // clamped to the nearest end.
        setStartValue(toSteps(realValue));
    }

    public void setRealEndValue(int realValue) {
        setEndValue(toSteps(realValue));
    }

    public int getRealStartValue() {
        return toReal(mStartValue);
    }

    public int getRealEndValue() {
        return toReal(mEndValue);
    }

    public int getStartThumbY() {
        return mStartThumb.getCenterY();
    }

    public int getEndThumbY() {
        return mEndThumb.getCenterY();
    }

    private int toSteps(int realValue) {
        // An empty range maps every real value to step 0, which also avoids dividing by zero.
        if (mMaxValue == mMinValue) {
            return 0;
        }
        // Example: range 1000..5000 and real value 3000 give round(2000 * 100 / 4000) = 50 steps.
        return Math.round((realValue - mMinValue) * STEPS / (float) (mMaxValue - mMinValue));
    }

    private int toReal(int steps) {
        // Example: step 50 in range 1000..5000 gives 1000 + round(4000 * 50 / 100) = 3000.
        return mMinValue + Math.round((mMaxValue - mMinValue) * steps / (float) STEPS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        // The full track spans the padded height; the range segment over it uses twice the track
        // width.
        canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), mTrackPaint);
        canvas.drawLine(x, mStartThumb.getCenterY(), x, mEndThumb.getCenterY(), mRangePaint);
        float radius = mThumbSize / 2f;
        canvas.drawCircle(mStartThumb.getCenterX(), mStartThumb.getCenterY(), radius, mThumbPaint);
        canvas.drawCircle(mEndThumb.getCenterX(), mEndThumb.getCenterY(), radius, mThumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar, or one with no size yet, passes every touch on.
        if (!isEnabled() || mStepPx <= 0) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressedThumb = findThumb(x, y);
                if (mPressedThumb == null) {
                    // Returning false for a press outside both thumbs leaves the rest of that
                    // gesture to other views.
                    return false;
                }
                // This keeps a scrolling parent from taking over the drag; it is released on up or
                // cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPressedThumb == null) {
                    return false;
                }
                moveThumb(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPressedThumb = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        // Other actions, such as extra pointers, are not consumed.
        return false;
    }

    /**
     * When both thumbs hold the point (they meet), the one that can still move away is taken: the
     * end thumb at the top of the bar, the start thumb elsewhere.
     */
    private Thumb findThumb(int x, int y) {
        boolean inStart = mStartThumb.contains(x, y);
        boolean inEnd = mEndThumb.contains(x, y);
        if (inStart && inEnd) {
            return mStartValue == 0 ? mEndThumb : mStartThumb;
        }
        if (inStart) {
            return mStartThumb;
        }
        return inEnd ? mEndThumb : null;
    }

    private void moveThumb(int y) {
        // Example: with 10 px top padding and 4 px steps, y = 210 gives step 50. A y above or
        // below the bar gives a step outside 0..STEPS, which the clamps below pull back to the
        // ends.
        int value = Math.round((y - getPaddingTop()) / mStepPx);
        if (mPressedThumb == mStartThumb) {
            value = Math.max(0, Math.min(value, mEndValue));
            // Only real step changes redraw and notify, so small moves within one step produce no
            // callbacks.
            if (value != mStartValue) {
                mStartValue = value;
                mStartThumb.setValue(value);
                invalidate();
                if (mOnRangeChangeListener != null) {
                    mOnRangeChangeListener.onStartProgressChange(value, true);
                }
            }
        } else {
            value = Math.min(STEPS, Math.max(value, mStartValue));
            if (value != mEndValue) {
                mEndValue = value;
                mEndThumb.setValue(value);
                invalidate();
                if (mOnRangeChangeListener != null) {
                    mOnRangeChangeListener.onEndProgressChange(value, true);
                }
            }
        }
    }

    /**
     * currentValue is in steps (0..STEPS); use getRealStartValue or getRealEndValue for values in
     * the real range.
     */
    public interface OnRangeChangeListener {
        void onStartProgressChange(int currentValue, boolean isAction);

        void onEndProgressChange(int currentValue, boolean isAction);
    }
}
