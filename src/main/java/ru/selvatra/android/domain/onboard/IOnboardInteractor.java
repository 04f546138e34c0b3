/*
 * Declares the onboarding operations: holding and resetting loaded onboarding info, loading it for
 * an image size, resolving the user's location with or without coordinates, listing popular
 * cities, searching cities and choosing one.
 */
package ru.selvatra.android.domain.onboard;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.onboard.UserLocation;

public interface IOnboardInteractor {
    OnboardInfo getOnboardInfo();

    void resetOnboardInfo();

    Single<OnboardInfo> loadOnboardInfo(int width, int height);

    Single<UserLocation> loadUserLocation();

    Single<UserLocation> loadUserLocation(double lat, double lon);

    Single<List<SearchCity>> loadPopularCity();

    Single<List<SearchCity>> searchCity(String query);

    void setLocation(SearchCity city);
}
