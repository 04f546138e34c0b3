/*
 * Builds the rating objects: a repository over the API service, a Gson with a Date adapter, and an
 * interactor that combines both. All three are RateScope, so within one component instance each is
 * created once and shared.
 */
package ru.selvatra.android.di.rating;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.Date;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.deserializers.DateAndTimeDeserialize;
import ru.selvatra.android.data.repositoies.RateRepository;
import ru.selvatra.android.domain.rating.IRateInteractor;
import ru.selvatra.android.domain.rating.IRateRepository;
import ru.selvatra.android.domain.rating.RateInteractor;

@Module
public class RateModule {

    @Provides
    @RateScope
    IRateInteractor provideRateInteractor(IRateRepository repository, Gson gson) {
        return new RateInteractor(repository, gson);
    }

    @Provides
    @RateScope
    IRateRepository provideRateRepository(IBoscoApiService service) {
        return new RateRepository(service);
    }

    @Provides
    @RateScope
    Gson provideGson() {
        // registerTypeAdapter applies the DateAndTimeDeserialize adapter to fields declared
        // exactly as Date, not to subclasses; other types keep Gson's default handling.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateAndTimeDeserialize())
                .create();
    }
}
