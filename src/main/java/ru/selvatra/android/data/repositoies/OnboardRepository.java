/*
 * Loads onboarding content and the user's location from the API, unwraps each `Base` envelope, and
 * converts payloads with `OnboardMapper`. The location can be requested with no arguments or for
 * given coordinates; both variants share the same mapper. The popular-city list is returned as
 * network models, after each city is tagged with the id of the location that contains it. The
 * location search returns network results without that tagging.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.mapper.OnboardMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchLocation;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.onboard.IOnboardRepository;

public class OnboardRepository implements IOnboardRepository {

    private IBoscoApiService mApiService;

    private OnboardMapper mOnboardMapper;

    public OnboardRepository(IBoscoApiService apiService,
                             OnboardMapper onboardMapper) {
        mApiService = apiService;
        mOnboardMapper = onboardMapper;
    }

    /**
     * Width and height are sent to the API and also handed to the mapper together with the
     * payload.
     */
    @Override
    public Single<OnboardInfo> loadOnboardInfo(int width, int height) {
        return mApiService.loadOnboardInfo(width, height)
                .map(Base::getData)
                .map(onboardInfoResponse -> mOnboardMapper.mapOnboardInfo(onboardInfoResponse, width, height));
    }

    @Override
    public Single<UserLocation> loadUserLocation() {
        return mApiService.loadUserLocation()
                .map(Base::getData)
                .map(response -> mOnboardMapper.mapUserLocation(response));
    }

    /**
     * Coordinate variant: latitude and longitude go to the API, and the result maps exactly like
     * the no-argument call.
     */
    @Override
    public Single<UserLocation> loadUserLocation(double lat, double lon) {
        return mApiService.loadUserLocation(lat, lon)
                .map(Base::getData)
                .map(response -> mOnboardMapper.mapUserLocation(response));
    }

    /**
     * Changes the returned `SearchLocation` objects in place and emits the same list.
     */
    @Override
    public Single<List<SearchLocation>> loadPopularCity() {
        return mApiService.loadPopularCity()
                .map(Base::getData)
                .map(searchLocations -> {
                    // Tag every city with the id of the location it belongs to
                    for (SearchLocation location : searchLocations) {
                        // Example: for a location with id 7, every city in it gets the country id
                        // "7", converted to a string because the setter takes text.
                        for (SearchCity city : location.getCities()) {
                            city.setCountryId(Integer.toString(location.getId()));
                        }
                    }
                    return searchLocations;
                });
    }

    /**
     * Calls the location search endpoint and returns its data without the city tagging that
     * `loadPopularCity` applies.
     */
    @Override
    public Single<List<SearchLocation>> searchCities(String query) {
        return mApiService.searchLocation(query)
                .map(Base::getData);
    }

}
