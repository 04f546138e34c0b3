/*
 * Dagger factory for SpecialInteractor. Each get call reads the repository from the provider at
 * that moment and builds a new interactor, so the provider decides whether instances share a
 * repository. create wraps a provider in a factory, and newInstance builds directly from a
 * repository.
 */
package ru.selvatra.android.domain.special;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialInteractor_Factory implements Factory<SpecialInteractor> {
    private final Provider<ISpecialRepository> specialRepositoryProvider;

    public SpecialInteractor_Factory(Provider<ISpecialRepository> specialRepositoryProvider) {
        this.specialRepositoryProvider = specialRepositoryProvider;
    }

    @Override
    public SpecialInteractor get() {
        return newInstance(specialRepositoryProvider.get());
    }

    public static SpecialInteractor_Factory create(
            Provider<ISpecialRepository> specialRepositoryProvider) {
        return new SpecialInteractor_Factory(specialRepositoryProvider);
    }

    public static SpecialInteractor newInstance(ISpecialRepository specialRepository) {
        return new SpecialInteractor(specialRepository);
    }
}
