/*
 * Dagger factory that builds a RateInteractor from providers of IRateRepository and Gson. It holds
 * no instance, so every get call asks both providers again and constructs a new RateInteractor.
 * create only wraps the providers.
 */
package ru.selvatra.android.domain.rating;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateInteractor_Factory implements Factory<RateInteractor> {

    private final Provider<IRateRepository> rateRepositoryProvider;
    private final Provider<Gson> gsonProvider;

    public RateInteractor_Factory(Provider<IRateRepository> rateRepositoryProvider,
                                  Provider<Gson> gsonProvider) {
        this.rateRepositoryProvider = rateRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public RateInteractor get() {
        // The providers are queried at call time, not when the factory is built, so each
        // RateInteractor gets whatever they return at that moment.
        return newInstance(rateRepositoryProvider.get(), gsonProvider.get());
    }

    public static RateInteractor_Factory create(Provider<IRateRepository> rateRepositoryProvider,
                                                Provider<Gson> gsonProvider) {
        return new RateInteractor_Factory(rateRepositoryProvider, gsonProvider);
    }

    /**
     * Proxies {@link RateInteractor#RateInteractor(IRateRepository, Gson)} constructor.
     *
     * <p>This method does not support scoping and thus is not recommended to be used with Dagger.
     */
    public static RateInteractor newInstance(IRateRepository rateRepository, Gson gson) {
        return new RateInteractor(rateRepository, gson);
    }
}
