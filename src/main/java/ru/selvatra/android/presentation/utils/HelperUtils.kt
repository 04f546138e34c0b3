/*
 * Small list, RecyclerView, JSON-string and View extensions used across the presentation layer.
 */
package ru.selvatra.android.presentation.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun <T> List<T>.join(
    separator: String,
    prefix: String,
    postfix: String
): String =
    joinToString(
        separator = separator,
        prefix = prefix,
        postfix = postfix
    )

/**
 * Builds a new ArrayList of the matching elements in their original order, so the receiver is
 * never changed.
 */
inline fun <T> List<T>.filterList(predicate: (T) -> Boolean): List<T> {
    val destination = ArrayList<T>()
    for (element in this) if (predicate(element)) destination.add(element)
    return destination
}

/**
 * Returns the first element that matches, or null when none match or the list is empty.
 */
inline fun <T> List<T>.findList(predicate: (T) -> Boolean): T? {
    for (element in this) if (predicate(element)) return element
    return null
}

fun <T : RecyclerView> T.removeItemDecorations() {
    // Removing index 0 shifts the rest down, so the loop ends once itemDecorationCount reaches 0.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * The string is trimmed, its first "{" becomes "[", and its last character is replaced by "]", so
 * " {\"a\":1} " becomes "[\"a\":1]".
 */
fun replaceJsonObjectToJsonArray(json: String) =
    "${json.trim().replaceFirst("{", "[").dropLast(1)}]"

inline fun View.doOnNextLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself before running the action, so the action runs only on
            // the first layout change.
            view.removeOnLayoutChangeListener(this)
            action(view)
        }
    })
}
