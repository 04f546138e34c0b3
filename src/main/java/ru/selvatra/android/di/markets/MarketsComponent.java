/*
 * Declares the markets component. It depends on ApplicationComponent for shared services, takes
 * its bindings from MarketsModule and carries MarketsScope, so scoped objects last as long as one
 * component instance.
 */
package ru.selvatra.android.di.markets;

import dagger.Component;

import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.presentation.ui.main.markets.MarketsBrandsFilterFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsMapFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsSearchFragment;

@MarketsScope
@Component(dependencies = ApplicationComponent.class, modules = MarketsModule.class)
public interface MarketsComponent {

  void inject(MarketsFragment fragment);

  void inject(MarketsSearchFragment fragment);

  void inject(MarketsMapFragment fragment);

  void inject(MarketsBrandsFilterFragment fragment);
}
