/*
 * Builds BoscoContactsPresenter instances from a scheduler provider and a main tab interactor
 * provider. Both are resolved only when get() is called and are passed through newInstance() to
 * the presenter constructor.
 */
package ru.selvatra.android.presentation.mvp.main.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class BoscoContactsPresenter_Factory implements Factory<BoscoContactsPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  public BoscoContactsPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
  }

  @Override
  public BoscoContactsPresenter get() {
    // Each call resolves both providers again and returns a new presenter, so presenter state such
    // as the loaded flag and the remembered phone is not shared between calls.
    return newInstance(rxSchedulersAbsProvider.get(), mainTabInteractorProvider.get());
  }

  public static BoscoContactsPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider) {
    return new BoscoContactsPresenter_Factory(rxSchedulersAbsProvider, mainTabInteractorProvider);
  }

  /**
   * Takes ready values; the argument order matches the presenter constructor.
   */
  public static BoscoContactsPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IMainTabInteractor mainTabInteractor) {
    return new BoscoContactsPresenter(rxSchedulersAbs, mainTabInteractor);
  }
}
