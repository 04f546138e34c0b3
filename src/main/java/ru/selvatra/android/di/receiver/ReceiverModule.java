/*
 * Builds the receiver objects: a repository over the API service, and an interactor combining it
 * with location and preferences repositories. This module does not bind those two, so they must
 * come from elsewhere in the graph. Both bindings are Singleton, so each is created once per
 * component instance that owns this module.
 */
package ru.selvatra.android.di.receiver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.ReceiverRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.receiver.IReceiverInteractor;
import ru.selvatra.android.domain.receiver.IReceiverRepository;
import ru.selvatra.android.domain.receiver.ReceiverInteractor;

@Module
public class ReceiverModule {

    @Provides
    @Singleton
    IReceiverInteractor provideReceiverInteractor(IReceiverRepository repository,
                                                  ILocationRepository locationRepository,
                                                  IPreferencesRepository preferencesRepository) {
        return new ReceiverInteractor(repository,
                locationRepository,
                preferencesRepository);
    }

    @Provides
    @Singleton
    IReceiverRepository provideReceiverRepository(IBoscoApiService service) {
        return new ReceiverRepository(service);
    }
}
