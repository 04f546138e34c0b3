/*
 * Describes how the markets graph is built. The API service feeds a repository, the repository
 * feeds an interactor, and the interactor plus schedulers feed each presenter. Every method is
 * scoped, so a component creates each object once and reuses it.
 */
package ru.selvatra.android.di.markets;

import dagger.Module;
import dagger.Provides;

import ru.selvatra.android.data.mapper.MarketsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.MarketsRepository;
import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.markets.IMarketsRepository;
import ru.selvatra.android.domain.markets.MarketsInteractor;
import ru.selvatra.android.presentation.mvp.markets.MarketsBrandsFilterPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsMapPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsSearchPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@Module
public class MarketsModule {

  @MarketsScope
  @Provides
  MarketsPresenter provideMarketsPresenter(RxSchedulersAbs schedulers, IMarketsInteractor interactor) {
    return new MarketsPresenter(schedulers, interactor);
  }

  @MarketsScope
  @Provides
  MarketsSearchPresenter provideMarketsSearchPresenter(RxSchedulersAbs schedulers, IMarketsInteractor interactor, MarketsPresenter marketsPresenter) {
    return new MarketsSearchPresenter(schedulers, interactor, marketsPresenter.getBoutiqueList());
  }

  @MarketsScope
  @Provides
  MarketsMapPresenter provideMarketsMapPresenter(RxSchedulersAbs schedulers, IMarketsInteractor interactor) {
    return new MarketsMapPresenter(schedulers, interactor);
  }

  @MarketsScope
  @Provides
  MarketsBrandsFilterPresenter provideMarketsBrandsFilterPresenter(RxSchedulersAbs schedulers, IMarketsInteractor interactor) {
    return new MarketsBrandsFilterPresenter(schedulers, interactor);
  }

  @MarketsScope
  @Provides
  IMarketsInteractor provideMarketsInteractor(IMarketsRepository repository) {
    return new MarketsInteractor(repository);
  }

  @MarketsScope
  @Provides
  IMarketsRepository provideMarketsRepository(IBoscoApiService service) {
    // A new MarketsMapper is made here rather than injected; because the method is scoped, this
    // happens once per component.
    return new MarketsRepository(service, new MarketsMapper());
  }
}
