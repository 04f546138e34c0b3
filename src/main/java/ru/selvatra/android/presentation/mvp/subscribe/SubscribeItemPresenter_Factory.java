/*
 * Builds SubscribeItemPresenter instances for dependency injection from three providers, one per
 * constructor argument, kept until a presenter is requested.
 */
package ru.selvatra.android.presentation.mvp.subscribe;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class SubscribeItemPresenter_Factory implements Factory<SubscribeItemPresenter> {
  /**
   * Held unresolved; each provider is queried only when get runs.
   */
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<ISubscribeItemInteractor> interactorProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public SubscribeItemPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISubscribeItemInteractor> interactorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.interactorProvider = interactorProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public SubscribeItemPresenter get() {
    // Every call queries all three providers and constructs a new presenter, passing them in
    // constructor argument order.
    return newInstance(rxSchedulersAbsProvider.get(), interactorProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them.
   */
  public static SubscribeItemPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<ISubscribeItemInteractor> interactorProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new SubscribeItemPresenter_Factory(rxSchedulersAbsProvider, interactorProvider, globalInfoUtilProvider);
  }

  /**
   * Constructs the presenter straight from resolved dependencies; get delegates here, so both
   * paths build presenters the same way.
   */
  public static SubscribeItemPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      ISubscribeItemInteractor interactor, GlobalInfoUtil globalInfoUtil) {
    return new SubscribeItemPresenter(rxSchedulersAbs, interactor, globalInfoUtil);
  }
}
