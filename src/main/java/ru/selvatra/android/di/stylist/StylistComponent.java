/*
 * Dagger component for the stylist screen, taking objects from ApplicationComponent and
 * StylistModule, that injects a StylistFragment.
 */
package ru.selvatra.android.di.stylist;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.main.stylist.StylistFragment;

@StylistScope
@Component(dependencies = ApplicationComponent.class, modules = StylistModule.class)
public interface StylistComponent {
    void inject(StylistFragment fragment);
}
