/*
 * Lets a screen handle the back press; the boolean reports whether it handled it.
 */
package ru.selvatra.android.presentation.utils.navigation;

public interface IBackButtonListener {
    boolean onBackPressed();
}
