/*
 * Declares a SpecialScope component that fills SpecialFragment from SpecialModule bindings and
 * from objects that ApplicationComponent exposes.
 */
package ru.selvatra.android.di.special;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment;

@SpecialScope
@Component(dependencies = ApplicationComponent.class, modules = SpecialModule.class)
public interface SpecialComponent {
    void inject(SpecialFragment specialFragment);
}
