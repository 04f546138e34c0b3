/*
 * Applies a server-described Text to a TextView, setting the style span, size in sp and colour,
 * and shows or hides the view based on whether it has text.
 */
package ru.selvatra.android.presentation.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.widget.TextView
import ru.selvatra.android.domain.models.special.Text

fun Text?.setFormatText(view: TextView) {
    // A null Text leaves the view untouched.
    this?.let {
        var textStyle = Typeface.NORMAL

        // Matching is case-sensitive, and any other fontStyle, including null, keeps
        // Typeface.NORMAL.
        if (it.fontStyle.equals("bold"))
            textStyle = Typeface.BOLD
        else if (it.fontStyle.equals("italic"))
            textStyle = Typeface.ITALIC
        else if (it.fontStyle.equals("normal"))
            textStyle = Typeface.NORMAL

        val spanStr = SpannableString(it.text)

        // The size is set only when one is given. Otherwise the view keeps its current size.
        it.textSize?.let { textSize ->
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        }
        // The style span covers the whole text, from index 0 to its length.
        spanStr.setSpan(
            StyleSpan(textStyle), 0, it.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A colour string that Color.parseColor cannot parse leaves the view's text colour as it is.
        it.textColor?.let { textColor ->
            try {
                view.setTextColor(Color.parseColor(textColor))
            } catch (e: IllegalArgumentException) {
            }
        }

        // The spannable is set last, so it carries the style chosen above.
        view.text = spanStr
    }
}

fun Text?.setVisibility(view: TextView) {
    // A null Text hides the view just like empty text does. TextUtils.isEmpty also treats a null
    // string as empty.
    if (this == null) {
        Utils.gone(view)
        return
    }
    if (!TextUtils.isEmpty(text))
        Utils.visible(view)
    else
        Utils.gone(view)
}
