package ru.selvatra.android.presentation.utils.listeners;

import android.transition.Transition;

/**
 * Transition.TransitionListener with empty callbacks, so a caller overrides only the one it needs.
 */
public class TransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {

    }

    @Override
    public void onTransitionEnd(Transition transition) {

    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
