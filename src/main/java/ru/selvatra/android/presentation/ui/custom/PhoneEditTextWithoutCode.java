/*
 * Phone field without a country code, formatted by a MaskFormatter attached through setMask. The
 * value getters keep only the digits of the shown text, optionally after a caller-given code.
 * isTextFilled treats the field as complete when the text is as long as the hint.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvatra.android.presentation.ui.auth.MaskFormatter;

public class PhoneEditTextWithoutCode extends TextInputEditText {

    private MaskFormatter maskFormatter;
    private Listener mListener;

    /**
     * Call this before setMask: setMask hands the current listener to the new MaskFormatter, and a
     * later change does not reach that formatter.
     */
    public void setListener(Listener mListener) {
        this.mListener = mListener;
    }

    public interface Listener {
        void onTextChanged(String value);

        void isTextFilled(boolean isFilled);
    }

    public PhoneEditTextWithoutCode(final Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            EditText.class.getDeclaredMethod("setHint", String.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void setMask(String mask) {
        // The previous formatter is removed first, so repeated setMask calls leave only one
        // formatter attached.
        removeTextChangedListener(maskFormatter);
        addTextChangedListener(maskFormatter = new MaskFormatter(mask, this, mListener));
    }

    @Override
    public Editable getText() {
        return super.getText();
    }

    private String getValue(String pre) {
        char[] chars = getText().toString().toCharArray();
        // The prefix is copied as given, without digit filtering. Example: getValueWithCode("+7")
        // on "912 345-67-89" gives "+79123456789".
        StringBuilder removedSpaces = new StringBuilder(pre);
        for (Character c : chars) {
            if (c != null
                    && !TextUtils.isEmpty(c.toString())
                    && TextUtils.isDigitsOnly(c.toString()))
                removedSpaces.append(c);
        }

        return removedSpaces.toString();
    }

    public String getValue() {
        return getValue("");
    }

    public String getValueWithCode(String code) {
        return getValue(code);
    }

    public String getRawWithCode(String code) {
        // Keeps the formatting and joins with one space, e.g. "+7 912 345-67-89".
        return String.format("%s %s", code, getText().toString());
    }

    public boolean isTextFilled() {
        // Expects the hint to hold a full-length pattern, so equal lengths mean every position is
        // filled.
        return getHint().length() == getText().length();
    }


}
