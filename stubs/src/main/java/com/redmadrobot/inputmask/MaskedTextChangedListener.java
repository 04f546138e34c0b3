/*
 * Stand-in for com.redmadrobot:input-mask-android, which no registry here serves: a text watcher
 * and focus listener that lays typed digits out by a format such as "+[00000000000000]".
 * Characters outside square brackets are shown as they are and are not part of the value; inside
 * them '0' takes a required digit and '9' an optional one. A shown character is added only when a
 * digit follows it, or, with autocomplete, as soon as the digits before it are in. The value
 * listener hears, after each change, whether every required digit is in and the digits alone,
 * e.g. "+79001234567" gives "79001234567".
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays digits typed into the field out by the format and reports them to the value listener. Only
 * '0' and '9' inside square brackets take digits here; any other character, letters and braces
 * included, is kept as a shown character. The library differs: its formats also take letters
 * through 'A' and 'a' and alphanumerics through '_' and '-' inside brackets, and they write
 * characters in curly braces into the extracted value.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private static final char REQUIRED_DIGIT = '0';
    private static final char OPTIONAL_DIGIT = '9';

    private final List<Character> mFixed = new ArrayList<>();
    private final List<Boolean> mRequired = new ArrayList<>();
    private final boolean mAutocomplete;
    private final EditText mField;
    private final TextWatcher mListener;
    private final ValueListener mValueListener;

    private boolean mSelfEdit;
    private int mDeleteStart = -1;
    private boolean mDeletedDigit;

    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
            @Nullable TextWatcher listener, @Nullable ValueListener valueListener) {
        mAutocomplete = autocomplete;
        mField = field;
        mListener = listener;
        mValueListener = valueListener;
        boolean inBrackets = false;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') {
                inBrackets = true;
            } else if (c == ']') {
                inBrackets = false;
            } else if (inBrackets && (c == REQUIRED_DIGIT || c == OPTIONAL_DIGIT)) {
                mFixed.add(null);
                mRequired.add(c == REQUIRED_DIGIT);
            } else {
                mFixed.add(c);
                mRequired.add(false);
            }
        }
    }

    /**
     * The format with its brackets taken out, e.g. "+00000000000000".
     */
    public String placeholder() {
        StringBuilder placeholder = new StringBuilder();
        for (int i = 0; i < mFixed.size(); i++) {
            Character fixed = mFixed.get(i);
            if (fixed != null) {
                placeholder.append(fixed.charValue());
            } else {
                placeholder.append(mRequired.get(i) ? REQUIRED_DIGIT : OPTIONAL_DIGIT);
            }
        }
        return placeholder.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!mSelfEdit) {
            mDeleteStart = -1;
            if (count > 0 && after == 0) {
                mDeleteStart = start;
                mDeletedDigit = !digitsOf(s.subSequence(start, start + count)).isEmpty();
            }
        }
        if (mListener != null) {
            mListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mListener != null) {
            mListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mSelfEdit) {
            return;
        }
        String digits = digitsOf(withoutFixedHead(s));
        if (mDeleteStart >= 0 && !mDeletedDigit) {
            int before = digitsOf(withoutFixedHead(s.subSequence(0, mDeleteStart))).length();
            if (before > 0) {
                digits = digits.substring(0, before - 1) + digits.substring(before);
            }
        }
        mDeleteStart = -1;
        apply(s, digits);
        if (mListener != null) {
            mListener.afterTextChanged(s);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && mAutocomplete && mField.getText().length() == 0) {
            apply(mField.getText(), "");
        }
    }

    private void apply(Editable s, String digits) {
        StringBuilder result = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        StringBuilder value = new StringBuilder();
        boolean filled = true;
        int next = 0;
        for (int i = 0; i < mFixed.size(); i++) {
            Character fixed = mFixed.get(i);
            if (fixed != null) {
                pending.append(fixed.charValue());
                continue;
            }
            if (next >= digits.length()) {
                if (mRequired.get(i)) {
                    filled = false;
                }
                continue;
            }
            char digit = digits.charAt(next++);
            result.append(pending).append(digit);
            pending.setLength(0);
            value.append(digit);
        }
        if (mAutocomplete) {
            result.append(fixedFrom(result.length()));
        }
        String formatted = result.toString();
        if (!formatted.contentEquals(s)) {
            mSelfEdit = true;
            s.replace(0, s.length(), formatted);
            mSelfEdit = false;
            Selection.setSelection(s, s.length());
        }
        if (mValueListener != null) {
            mValueListener.onTextChanged(filled, value.toString());
        }
    }

    private String fixedFrom(int shownLength) {
        StringBuilder shown = new StringBuilder();
        for (int i = shownLength; i < mFixed.size() && mFixed.get(i) != null; i++) {
            shown.append(mFixed.get(i).charValue());
        }
        return shown.toString();
    }

    private CharSequence withoutFixedHead(CharSequence text) {
        int start = 0;
        while (start < mFixed.size() && start < text.length() && mFixed.get(start) != null
                && text.charAt(start) == mFixed.get(start)) {
            start++;
        }
        return text.subSequence(start, text.length());
    }

    private static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
