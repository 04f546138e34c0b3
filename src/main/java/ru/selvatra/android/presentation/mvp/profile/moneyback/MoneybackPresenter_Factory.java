/*
 * Dagger factory for MoneybackPresenter. get() resolves a scheduler abstraction and a profile
 * interactor from the stored providers on each call and passes them to newInstance, which calls
 * the injected constructor. create wraps a pair of providers in a new factory.
 */
package ru.selvatra.android.presentation.mvp.profile.moneyback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class MoneybackPresenter_Factory implements Factory<MoneybackPresenter> {
    private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

    private final Provider<IProfileInteractor> profileInteractorProvider;

    public MoneybackPresenter_Factory(
            Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
            Provider<IProfileInteractor> profileInteractorProvider) {
        this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
        this.profileInteractorProvider = profileInteractorProvider;
    }

    @Override
    public MoneybackPresenter get() {
        // The dependencies are fetched again on every get(), so any sharing between presenters
        // comes from the providers' own scoping.
        return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
    }

    public static MoneybackPresenter_Factory create(
            Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
            Provider<IProfileInteractor> profileInteractorProvider) {
        return new MoneybackPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the presenter without providers.
     */
    public static MoneybackPresenter newInstance(
            RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        return new MoneybackPresenter(rxSchedulersAbs, profileInteractor);
    }
}
