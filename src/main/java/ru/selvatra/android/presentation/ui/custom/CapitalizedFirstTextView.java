/*
 * Text view that passes every text set on it through Utils.toCapitalizedFirstText before showing
 * it.
 */
package ru.selvatra.android.presentation.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ru.selvatra.android.presentation.utils.Utils;

public class CapitalizedFirstTextView extends AppCompatTextView {

    public CapitalizedFirstTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // If the conversion throws, the text is shown unchanged; null text also lands here,
        // because toString fails on it.
        try {
            text = Utils.toCapitalizedFirstText(text.toString());
        } catch (Exception ex) {
        }
        super.setText(text, type);
    }
}
