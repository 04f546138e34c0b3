package ru.selvatra.android.presentation.ui.custom.rangebar;

import android.graphics.Rect;

import ru.selvatra.android.R;

/**
 * An Thumb object represents one of the two draggable elements in the
 * RangeBar, and causes the dragged components/values to update to new
 * positions.
 */
public final class Thumb {
    private VerticalRangeBar view;
    private Rect touchRect; // rectangle region for touch detection
    private Rect rect; // rectangle used for drawing thumb image
    private int centerX, centerY; // x,y of center
    private int touchRectSize; // width/height of touch rectangle
    private int size; // width/height of unpressed thumb image
    private boolean isStartThumb;
    private int value;

    /**
     * Constructor, takes in the x,y position of the thumb center
     *
     * @param x            x position of slider center
     * @param y            y position of slider center
     * @param size         slider image size
     * @param view         reference to VerticalRangeBar
     * @param isStartThumb boolean indicator to tell if a slider is the start slider or end slider
     */
    Thumb(int x, int y, int size, VerticalRangeBar view, boolean isStartThumb) {
        centerX = x;
        centerY = y;
        this.size = size;
        this.view = view;
        rect = new Rect();
        touchRect = new Rect();
        this.isStartThumb = isStartThumb;
        touchRectSize = view.getResources().getDimensionPixelSize(
                R.dimen.range_bar_touch_area);
        setRect();
    }

    /**
     * Determines whether a point is inside the bounds of the touch area.
     *
     * @param x x coordinate
     * @param y y coordinate
     * @return boolean did the rectangle contain the point
     */
    boolean contains(int x, int y) {
        return touchRect.contains(x, y);
    }

    /**
     * Method to sync the rect and touchRect with the current x and y
     */
    private void setRect() {
        // Half size is rounded down, so an odd size of 25 gives a 24 px image rect.
        int thumbSizeOffset = size / 2;
        rect.set(centerX - thumbSizeOffset, centerY - thumbSizeOffset,
                centerX + thumbSizeOffset, centerY + thumbSizeOffset);
        // The touch area is sized independently of the image but shares its centre, so the grab
        // target can be larger than the drawn thumb.
        touchRect.set(centerX - touchRectSize / 2, centerY - touchRectSize / 2,
                centerX + touchRectSize / 2, centerY + touchRectSize / 2);
    }

    /**
     * Calculates in pixels the current center X position of the Thumb
     *
     * @return the X position in pixels of the current center of the Thumb
     */
    int getCenterX() {
        return centerX;
    }

    void setCenterX(int x) {
        centerX = x;
        setRect();
    }

    /**
     * Calculates in pixels the current center Y position of the Thumb
     *
     * @return the Y position in pixels of the current center of the Thumb
     */
    int getCenterY() {
        return centerY;
    }

    void setCenterY(int y) {
        centerY = y;
        int padding;
        if (isStartThumb) {
            padding = view.getPaddingTop();
        } else {
            padding = view.getPaddingBottom();
        }
        // Value comes from the centre offset in steps. The start thumb measures from top padding
        // and the end thumb from bottom padding. With padding 10, step 20 and centre 70, the value
        // is 3.
        value = Math.round((centerY - padding) / view.getStepPx());
        setRect();
    }

    Rect getRect() {
        return rect;
    }

    /**
     * Replaces the drawing rect reference, so later moves through setRect() write into the passed
     * Rect.
     */
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        int padding;
        if (isStartThumb) {
            padding = view.getPaddingTop();
        } else {
            padding = view.getPaddingBottom();
        }
        // Inverse of setCenterY: value 3, step 20 and padding 10 give 70. setCenterY then
        // re-derives value from this centre and syncs both rects.
        int center = (int) (view.getStepPx() * value) + padding;
        setCenterY(center);
    }

    /**
     * Moves one step through setValue so the centre and rects follow.
     */
    void decrease() {
        setValue(value - 1);
    }

    void increase() {
        setValue(value + 1);
    }
}
