/*
 * Produces SearchPresenter objects for the injector from three providers, given in the order of
 * the SearchPresenter constructor: schedulers, tab interactor, preferences repository. get()
 * resolves each provider once per call and builds a new presenter through newInstance(). create()
 * and the constructor only store the providers.
 */
package ru.selvatra.android.presentation.mvp.main.delivery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public SearchPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SearchPresenter get() {
    // Returns a new object on every call, so the single-instance rule from @Singleton on
    // SearchPresenter has to be applied by whatever wraps this factory, not here.
    return newInstance(
        rxSchedulersAbsProvider.get(), mainTabInteractorProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new SearchPresenter_Factory(rxSchedulersAbsProvider, mainTabInteractorProvider, preferencesRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static SearchPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IMainTabInteractor mainTabInteractor, IPreferencesRepository preferencesRepository) {
    return new SearchPresenter(rxSchedulersAbs, mainTabInteractor, preferencesRepository);
  }
}
