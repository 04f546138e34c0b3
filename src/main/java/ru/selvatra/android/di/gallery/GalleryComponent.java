/*
 * Declares the gallery graph, scoped to GalleryScope, taking shared objects from
 * ApplicationComponent and gallery bindings from GalleryModule.
 */
package ru.selvatra.android.di.gallery;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.gallery.GalleryFragment;

@GalleryScope
@Component(dependencies = ApplicationComponent.class, modules = {GalleryModule.class})
public interface GalleryComponent {
    void inject(GalleryFragment fragment);
}
