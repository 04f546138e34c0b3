package ru.selvatra.android.presentation.utils.navigation;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;

public class FragmentManagerUtils {

    /**
     * Custom fragments navigation
     * @param activity Context
     * @param fragmentManager Fragment manager object
     * @param containerId ID view for replace fragment
     * @param newFragment Fragment for replace
     * @param tag Name fragment added to tag
     */
    public static void replaceFragment(Activity activity, FragmentManager fragmentManager, int containerId, BaseFragment newFragment, String tag) {
        // The keyboard is hidden first so it does not stay open over the new fragment.
        Utils.hideKeyboard(activity.getWindow().getDecorView());

        // The back stack entry named by tag lets Back undo this replace, and reordering lets the
        // manager merge overlapping operations.
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(tag)
                .replace(containerId, newFragment)
                .commit();
    }

    /**
     * Custom fragments navigation with shared view
     * @param activity Context
     * @param fragmentManager Fragment manager object
     * @param containerId ID view for replace fragment
     * @param newFragment Fragment for replace
     * @param viewShared Shared element view, added to the transition by its transition name
     * @param tag Name fragment added to tag
     */
    public static void replaceFragment(Activity activity, FragmentManager fragmentManager, int containerId, BaseFragment newFragment,  View viewShared, String tag) {
        Utils.hideKeyboard(activity.getWindow().getDecorView());

        // The view passed as viewShared must have a transition name, because it is registered as a
        // shared element under that name. Otherwise this matches the plain replace above.
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(tag)
                .addSharedElement(viewShared, viewShared.getTransitionName())
                .replace(containerId, newFragment)
                .commit();
    }

}
