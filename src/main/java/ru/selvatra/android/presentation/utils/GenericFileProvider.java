/*
 * Subclasses FileProvider without changes, so the same behaviour is available under a distinct
 * class name.
 */
package ru.selvatra.android.presentation.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
