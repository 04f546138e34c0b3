/*
 * Declares integer codes for bottom-navigation screens, with -1 meaning no screen, plus a
 * navigation method that returns an int.
 */
package ru.selvatra.android.presentation.ui.base;

public interface IBottomNavigatorHelper {
    int NO_SCREEN = -1;
    int MAIN_SCREEN = 0;
    int NOVELTIES_SCREEN = 1;
    int DISCOUNTS_SCREEN = 2;
    int BRANDS_SCREEN = 3;
    int CATALOGUE_SCREEN = 4;
    int WISH_LIST_SCREEN = 5;
    int PROFILE_SCREEN = 6;

    int navigateTo(int mainScreen);
}
