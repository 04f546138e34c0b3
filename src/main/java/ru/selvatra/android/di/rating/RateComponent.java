/*
 * Declares a RateScope component that depends on ApplicationComponent, uses RateModule, and
 * injects the fields of a RateFragment.
 */
package ru.selvatra.android.di.rating;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.main.rate.RateFragment;

@Component(
        dependencies = {ApplicationComponent.class},
        modules = {RateModule.class}
)
@RateScope
public interface RateComponent {


    void inject(RateFragment rateFragment);
}
