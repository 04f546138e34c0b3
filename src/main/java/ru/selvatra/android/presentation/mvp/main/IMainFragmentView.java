/*
 * Main fragment view, adding nothing to BaseBasketView.
 */
package ru.selvatra.android.presentation.mvp.main;

import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IMainFragmentView extends BaseBasketView {
}
