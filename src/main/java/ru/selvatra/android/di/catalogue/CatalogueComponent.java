/*
 * Top-level Dagger component for the catalogue screens, built from ApplicationComponent and
 * CatalogueModule. As a component dependency, ApplicationComponent contributes only what its own
 * provision methods expose. The inject methods fill the fields of six fragment types. Bindings
 * scoped in CatalogueModule live once per instance of this component.
 */
package ru.selvatra.android.di.catalogue;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.presentation.ui.catalogue.CatalogueFragment;
import ru.selvatra.android.presentation.ui.catalogue.ViewCatalogueFragment;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterFragment;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterFragment;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterMainFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;

@CatalogueScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = CatalogueModule.class
)
public interface CatalogueComponent {
    void inject(CatalogueFragment fragment);
    void inject(ViewCatalogueFragment fragment);
    void inject(CatalogueListFilterFragment fragment);
    void inject(CatalogueSeasonFilterFragment fragment);
    void inject(CatalogueSeasonFilterMainFragment fragment);
    void inject(CatalogueSeasonFragment fragment);

    /**
     * The module leaves this binding unscoped, so each call builds a new interactor.
     */
    ICatalogueInteractor catalogueInteractor();
}
