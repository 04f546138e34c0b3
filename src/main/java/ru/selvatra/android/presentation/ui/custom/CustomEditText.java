/*
 * Hosts one EditText inflated from custom_edit_text and forwards to it the hint, the text and the
 * view itself. Every constructor chains to the three-argument one, so the layout is inflated once
 * per instance, and the hint is read from this view's own attributes.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import ru.selvatra.android.databinding.CustomEditTextBinding;

/**
 * Frame around one EditText from R.layout.custom_edit_text. The android:hint given to this view
 * goes to the inner field; the text is read and written as a plain string.
 */
public class CustomEditText extends FrameLayout {

    /**
     * A one-entry attribute list, so the hint is read at index 0.
     */
    private static final int[] ATTRS = {android.R.attr.hint};

    private EditText mEditText;

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEditText = CustomEditTextBinding.inflate(LayoutInflater.from(context), this, true).editText;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence hint = a.getText(0);
            // The hint is applied only when it is set, so otherwise any hint from the inner layout
            // stays.
            if (hint != null) {
                mEditText.setHint(hint);
            }
            // The TypedArray is recycled as soon as the hint has been read.
            a.recycle();
        }
    }

    public EditText getInnerEditText() {
        return mEditText;
    }

    public CharSequence getHintText() {
        return mEditText.getHint();
    }

    public String getText() {
        // Returns a copy of the current text as a String, so later edits do not change the
        // returned value.
        return mEditText.getText().toString();
    }

    public void setText(String text) {
        mEditText.setText(text);
    }
}
