/*
 * Number field that, when run as a TextWatcher on itself, strips spaces from each edit, reformats
 * the digits with Utils.formatSumText, moves the caret to the end and pushes the edit to the
 * inherited mTextChangePublishSubject. Each constructor installs a MaxIntegerFilter capped at
 * 9999999. The filter drops a typed non-digit, and any typed digit that would take the number past
 * the cap. getValue reads the shown text back as an int with the spaces removed.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import ru.selvatra.android.presentation.utils.Utils;

public class NumberObservableEditText extends ObservableEditText implements TextWatcher {

    public NumberObservableEditText(Context context) {
        super(context);
        this.setFilters(new InputFilter[]{new MaxIntegerFilter(9999999)});
    }

    public NumberObservableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFilters(new InputFilter[]{new MaxIntegerFilter(9999999)});
    }

    public NumberObservableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFilters(new InputFilter[]{new MaxIntegerFilter(9999999)});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is detached first so that the setText below does not call afterTextChanged
        // again and recurse; it is re-attached once the new text is in place.
        this.removeTextChangedListener(this);
        // Spaces left by the previous formatting pass are removed first, so only the bare digits
        // reach the formatter.
        SpannableString caretReplacedValue = new SpannableString(Utils.formatSumText(s.toString().replaceAll(" ", "")));
        setText(caretReplacedValue);
        // The formatted text can be longer or shorter than what was typed, so the caret is moved
        // to its end.
        setSelection(this.getText().length());
        this.addTextChangedListener(this);
        mTextChangePublishSubject.onNext(s);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }


    public int getValue() {
        // Empty text counts as 0 instead of being parsed.
        if (TextUtils.isEmpty(getText())) return 0;
        Integer value = Integer.valueOf(getText().toString().replaceAll(" ", ""));
        return value;
    }

    private class MaxIntegerFilter implements InputFilter {
        private int mMaxValue;

        {
            mMaxValue = Integer.MAX_VALUE;
        }

        public MaxIntegerFilter(Integer maxValue) {
            mMaxValue = maxValue;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only single-character input is checked; longer sources such as pastes pass
            // unchanged, and returning "" discards the character. Long is used so the joined
            // digits cannot overflow an int. Example: dest "999 999" plus "9" gives 9999999, which
            // is allowed; one more "9" gives 99999999, which is rejected.
            if (source != null && source.length() == 1 && !TextUtils.isDigitsOnly(source))
                return "";
            else if (source != null && source.length() == 1 && Long.valueOf(dest.toString().replaceAll(" ", "") + source.toString()) > mMaxValue)
                return "";
            else return source;
        }
    }
}
