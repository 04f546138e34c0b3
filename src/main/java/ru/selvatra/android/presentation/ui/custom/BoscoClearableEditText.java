/*
 * Shows a clear icon in the end drawable slot only while the field has focus and text, and empties
 * the field when the icon is tapped. updateClearIcon recomputes the icon from two triggers, the
 * focus listener and afterTextChanged. Because of the watcher, the setText("") from a tap hides
 * the icon again.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import ru.selvatra.android.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text. A tap on the icon
 * empties the field.
 */
public class BoscoClearableEditText extends AppCompatEditText implements TextWatcher {

    private Drawable mClearDrawable;

    public BoscoClearableEditText(Context context) {
        super(context);
        init(context);
    }

    public BoscoClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BoscoClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so the bounds are set
        // here to the intrinsic size.
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close_red);
        if (mClearDrawable != null) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(this);
        // This uses the view's single focus-listener slot. A listener set on this view elsewhere
        // replaces it, and the icon then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In right-to-left layouts the end slot is at the left edge. Example: width 400, end
            // padding 16 and a 48 px icon give a hit zone of x from 336 to 400.
            boolean onIcon = rtl
                    ? x <= getPaddingStart() + end.getBounds().width()
                    : x >= getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                setText("");
                // The release is consumed, so the base EditText does not handle it as well.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
    }
}
