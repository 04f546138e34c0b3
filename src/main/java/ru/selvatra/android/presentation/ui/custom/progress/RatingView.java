/*
 * Draws maxValue icons in a horizontally centered row, using the active drawable for the first
 * currentValue of them and the plain drawable for the rest. onDraw computes marginStart and stores
 * it in a field, and onTouchEvent reuses it to map a touch to a value from 0 to maxValue. Every
 * handled touch event updates the value at once, but the listener is told only on ACTION_UP, so
 * dragging redraws live and reports once. Touch mapping relies on onDraw having run first.
 */
package ru.selvatra.android.presentation.ui.custom.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ru.selvatra.android.R;

public class RatingView extends View {

    private int viewWidth;
    private int viewHeight;
    /**
     * Left offset of the first icon, written in onDraw and read in onTouchEvent, so touches are
     * mapped against the layout of the last drawn frame.
     */
    private int marginStart;

    /**
     * Only assigned from XML attributes; drawable's minimum width and height set the size of every
     * icon, active ones included.
     */
    private Drawable drawable;
    private Drawable activeDrawable;

    private int currentValue;
    private int maxValue;

    private float density;
    /**
     * Gap in pixels between neighboring icons.
     */
    private float margin;

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        // The value wraps at maxValue + 1, so maxValue itself is kept; with maxValue 5, 5 stays 5
        // and 6 becomes 0.
        this.currentValue = currentValue % (maxValue + 1);
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.RatingView, defStyleAttr, defStyleRes);
            try {
                currentValue = a.getInt(R.styleable.RatingView_current, 0);
                maxValue = a.getInt(R.styleable.RatingView_maximum, 5);

                drawable = a.getDrawable(R.styleable.RatingView_drawable);
                activeDrawable = a.getDrawable(R.styleable.RatingView_active_drawable);

                margin = a.getDimension(R.styleable.RatingView_margin_between, 0f);
            } finally {
                a.recycle();
            }
        }

        density = getContext().getResources().getDisplayMetrics().density;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();

        // Icons plus the gaps between them: 5 icons of 48 px with an 8 px margin give 5 * 48 + 4 *
        // 8 = 272 px.
        int allWidthOfContent = (int) (maxValue * drawable.getMinimumWidth() + (maxValue - 1) * margin);

        // Centers the row: in a 400 px view, 200 - 136 = 64, so icon i starts at 64 + 56 * i.
        marginStart = viewWidth / 2 - allWidthOfContent / 2;

        for (int positionValue = 0; positionValue < maxValue; positionValue++) {
            int startPosition = marginStart + (int) ((drawable.getMinimumWidth() * positionValue) + positionValue * margin);

            // Icons with index below currentValue are active; a currentValue of 3 lights indices
            // 0, 1 and 2.
            if (positionValue < currentValue) {
                activeDrawable.setBounds(startPosition, 0,
                        startPosition + drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                activeDrawable.draw(canvas);
                continue;
            }

            drawable.setBounds(startPosition, 0,
                    startPosition + drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end zone below is measured against the screen's pixel width, not the view's width.
        viewWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        //Empty area on start
        if (event.getX() < marginStart) {
            // A touch left of the first icon and within icon height (y from 0 up to, not
            // including, the icon height) selects 0.
            RectF touchRect = new RectF(0, 0, marginStart, drawable.getMinimumHeight());

            if (touchRect.contains(event.getX(), event.getY())) {
                onClickPosition(event, 0);
                return true;
            }
        }

        //Empty area on end
        if (event.getX() > viewWidth - marginStart) {
            // A touch in the strip at the right end, as wide as marginStart, selects maxValue.
            RectF touchRect = new RectF(viewWidth - marginStart, 0, viewWidth, drawable.getMinimumHeight());

            if (touchRect.contains(event.getX(), event.getY())) {
                onClickPosition(event, maxValue);
                return true;
            }
        }

        //Loop to find the touch area
        for (int positionValue = 0; positionValue < maxValue; positionValue++) {
            // Each icon's touch rectangle matches its drawn bounds, and hitting icon i selects i +
            // 1.
            int startPosition = marginStart + (int) ((drawable.getMinimumWidth() * positionValue) + positionValue * margin);
            RectF touchRect = new RectF(startPosition, 0, startPosition + drawable.getMinimumWidth(), drawable.getMinimumHeight());

            if (touchRect.contains(event.getX(), event.getY())) {
                onClickPosition(event, positionValue + 1);
                return true;
            }
        }
        // Touches in the gaps between icons or below the icons are not consumed; if this happens
        // on ACTION_DOWN, Android sends no further events of that gesture here.
        return false;
    }

    private void onClickPosition(MotionEvent event, int position) {
        setCurrentValue(position);
        // setCurrentValue runs on down, move and up alike, but the listener hears only the final
        // lift.
        if (null != listener && event.getAction() == MotionEvent.ACTION_UP) {
            listener.onClickPosition(position);
        }
    }

    /**
     * Receives the value chosen by a touch, from 0 to maxValue.
     */
    public interface Listener {
        void onClickPosition(int position);
    }
}
