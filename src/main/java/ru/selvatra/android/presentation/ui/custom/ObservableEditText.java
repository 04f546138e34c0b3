/*
 * Registers itself as its own TextWatcher in every constructor and pushes each edited text into a
 * PublishSubject. Subscribers receive only changes made after they subscribe. beforeTextChanged
 * and onTextChanged are left empty, so afterTextChanged is the single place where text is
 * published.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import io.reactivex.subjects.PublishSubject;

/**
 * EditText that watches its own text and publishes every change to mTextChangePublishSubject.
 * Subclasses may override afterTextChanged and publish themselves.
 */
public class ObservableEditText extends AppCompatEditText implements TextWatcher {

    /**
     * A PublishSubject does not replay, so a late subscriber does not receive the current text.
     */
    protected final PublishSubject<CharSequence> mTextChangePublishSubject = PublishSubject.create();

    public ObservableEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public ObservableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public ObservableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This emits the Editable itself, which later edits keep changing; a subscriber that needs
        // a fixed value should call toString on it.
        mTextChangePublishSubject.onNext(s);
    }
}
