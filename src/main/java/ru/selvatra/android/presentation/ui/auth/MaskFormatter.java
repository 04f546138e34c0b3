/*
 * Reformats an EditText after every edit. It keeps only the digits, lays them into the mask,
 * writes the result back when it differs and moves the cursor to the end. The listener then gets
 * the text and whether it fills the mask.
 */
package ru.selvatra.android.presentation.ui.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import ru.selvatra.android.presentation.ui.custom.PhoneEditTextWithoutCode;

/**
 * Lays the typed digits into a mask where every '9' takes one digit and every other character is
 * shown as is, e.g. mask "999 999-99-99" turns "9123456789" into "912 345-67-89". A literal is
 * added only when a digit follows it, so deleting never gets stuck on one.
 */
public class MaskFormatter implements TextWatcher {

    private static final char DIGIT = '9';

    private final String mMask;
    private final EditText mEditText;
    private final PhoneEditTextWithoutCode.Listener mListener;
    /**
     * Set while this watcher rewrites the Editable, since that replace fires afterTextChanged
     * again; the nested call returns at once, so formatting and the listener run once per edit.
     */
    private boolean mIsFormatting = false;

    public MaskFormatter(String mask, EditText editText, PhoneEditTextWithoutCode.Listener listener) {
        mMask = mask == null ? "" : mask;
        mEditText = editText;
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mIsFormatting) {
            return;
        }
        String text = s.toString();
        if (!TextUtils.isEmpty(mMask)) {
            String formatted = format(text);
            if (!formatted.equals(text)) {
                mIsFormatting = true;
                s.replace(0, s.length(), formatted);
                mIsFormatting = false;
                mEditText.setSelection(s.length());
            }
            text = formatted;
        }
        if (mListener != null) {
            mListener.onTextChanged(text);
            // With "999 999-99-99" the text reaches the mask's 13 characters only after the tenth
            // digit; with an empty mask this is true only for empty text.
            mListener.isTextFilled(text.length() == mMask.length());
        }
    }

    private String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder result = new StringBuilder();
        int digitIndex = 0;
        // Stops at the mask's end or when the digits run out, so extra digits are dropped and no
        // literal follows the last digit: "912345" gives "912 345", not "912 345-".
        for (int i = 0; i < mMask.length() && digitIndex < digits.length(); i++) {
            char m = mMask.charAt(i);
            if (m == DIGIT) {
                result.append(digits.charAt(digitIndex++));
            } else {
                result.append(m);
            }
        }
        return result.toString();
    }
}
