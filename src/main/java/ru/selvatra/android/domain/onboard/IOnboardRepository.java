/*
 * Declares the remote sources for onboarding: info sized to an image width and height, the user's
 * location with or without coordinates, and popular or searched locations returned as
 * SearchLocation lists.
 */
package ru.selvatra.android.domain.onboard;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchLocation;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.onboard.UserLocation;

public interface IOnboardRepository {
    Single<OnboardInfo> loadOnboardInfo(int width, int height);

    Single<UserLocation> loadUserLocation(double lat, double lon);

    Single<UserLocation> loadUserLocation();

    Single<List<SearchLocation>> loadPopularCity();

    Single<List<SearchLocation>> searchCities(String query);
}
