/*
 * Stand-in for ru.tinkoff.decoro:decoro, which no registry here serves: keeps a TextView's text
 * laid out by a MaskImpl as the user types. Deleting only hardcoded characters (e.g. the ")" in
 * "+7 (912) 3") deletes the input character before them, so backspace never sticks on one.
 */
package ru.tinkoff.decoro.watchers;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;

public class MaskFormatWatcher implements TextWatcher {

    private final MaskImpl mMask;
    private TextView mTextView;
    private boolean mSelfEdit;
    private int mDeleteStart = -1;
    private boolean mDeletedInput;

    public MaskFormatWatcher(MaskImpl mask) {
        mMask = mask;
    }

    public void installOn(TextView textView) {
        install(textView, false);
    }

    public void installOnAndFill(TextView textView) {
        install(textView, true);
    }

    private void install(TextView textView, boolean fill) {
        if (mTextView != null) {
            mTextView.removeTextChangedListener(this);
        }
        mTextView = textView;
        textView.addTextChangedListener(this);
        CharSequence text = textView.getText();
        if (fill || (text != null && text.length() > 0)) {
            mSelfEdit = true;
            textView.setText(mMask.format(mMask.extractInput(text == null ? "" : text)));
            mSelfEdit = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mSelfEdit) {
            return;
        }
        mDeleteStart = -1;
        if (count > 0 && after == 0) {
            mDeleteStart = start;
            mDeletedInput = !mMask.extractInput(s.subSequence(start, start + count)).isEmpty();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mSelfEdit) {
            return;
        }
        String input = mMask.extractInput(s);
        if (mDeleteStart >= 0 && !mDeletedInput) {
            int before = mMask.extractInput(s.subSequence(0, mDeleteStart)).length();
            if (before > 0) {
                input = input.substring(0, before - 1) + input.substring(before);
            }
        }
        mDeleteStart = -1;
        String formatted = mMask.format(input);
        if (!formatted.contentEquals(s)) {
            mSelfEdit = true;
            s.replace(0, s.length(), formatted);
            mSelfEdit = false;
            // This stub moves the cursor to the end after every reformat, even when the edit was
            // in the middle of the text. Decoro's own watcher instead leaves the cursor where the
            // edit happened.
            Selection.setSelection(s, s.length());
        }
    }
}
