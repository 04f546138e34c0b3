/*
 * Dagger factory for BackReasonPresenter. get() takes a scheduler abstraction and a profile
 * interactor from its two providers on every call and passes them to newInstance, which calls the
 * injected constructor. create is the static way to wrap the providers in a factory.
 */
package ru.selvatra.android.presentation.mvp.profile.moneyback;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class BackReasonPresenter_Factory implements Factory<BackReasonPresenter> {
    private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

    private final Provider<IProfileInteractor> profileInteractorProvider;

    public BackReasonPresenter_Factory(
            Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
            Provider<IProfileInteractor> profileInteractorProvider) {
        this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
        this.profileInteractorProvider = profileInteractorProvider;
    }

    @Override
    public BackReasonPresenter get() {
        // The providers are resolved on each call, so whether the dependencies are shared depends
        // on the providers, not on this factory.
        return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get());
    }

    public static BackReasonPresenter_Factory create(
            Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
            Provider<IProfileInteractor> profileInteractorProvider) {
        return new BackReasonPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider);
    }

    /**
     * Builds the presenter directly from dependencies that are already available, without going
     * through providers.
     */
    public static BackReasonPresenter newInstance(
            RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        return new BackReasonPresenter(rxSchedulersAbs, profileInteractor);
    }
}
