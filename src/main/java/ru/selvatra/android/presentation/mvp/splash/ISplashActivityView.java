/*
 * Adds no methods to BaseView, so it serves only as a type for the splash activity.
 */
package ru.selvatra.android.presentation.mvp.splash;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISplashActivityView extends BaseView {

}
