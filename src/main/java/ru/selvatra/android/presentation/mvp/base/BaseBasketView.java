/*
 * View with a basket counter; the animation hook is optional.
 */
package ru.selvatra.android.presentation.mvp.base;

public interface BaseBasketView extends BaseView {

    void setBasketCount(Integer count);

    /**
     * The default is a no-op, so views without an animation need not override it.
     */
    default void showAnimationChangeBasketCount(int count) {    }

}
