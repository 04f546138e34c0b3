/*
 * Builds a chooser over a pick intent for any image type, with an optional title.
 */
package ru.selvatra.android.presentation.utils

import android.content.Intent

fun createImageChooserIntent(title: String? = null) = Intent(Intent.ACTION_PICK).apply { type = "image/*" }.let {
    Intent.createChooser(it, title)
}
