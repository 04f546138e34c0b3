/*
 * Runs the onboarding flow. Onboarding info is fetched from the repository, the Base64 images of
 * two of its items are written to files in the app's external files directory, each image field is
 * swapped for its file path, and the result is kept in memory. It also caches the user's location,
 * the popular cities and the raw result of the last search. setLocation resolves a city's country
 * from that last search, so searchCity must run first for it to have any effect.
 */
package ru.selvatra.android.domain.onboard;

import android.app.DownloadManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchLocation;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.presentation.utils.Utils;

public class OnboardInteractor implements IOnboardInteractor {
    private IOnboardRepository mOnboardRepository;
    private IDatabaseRepository mDatabaseRepository;
    private DownloadManager mDownloadManager;
    private Context mContext;

    /**
     * Set only after the images are saved, so its items' image fields hold file paths rather than
     * Base64 data.
     */
    private OnboardInfo mOnboardInfo;
    /**
     * Once non-empty, loadPopularCity returns this list without asking the repository again.
     */
    private List<SearchCity> mSearchCities;
    /**
     * Returned as-is by the no-argument loadUserLocation once set; replaced by the coordinate
     * variant and updated in place by setLocation.
     */
    private UserLocation mUserLocation;
    /**
     * Unfiltered result of the latest searchCity call; setLocation looks up country data here.
     */
    private List<SearchLocation> mLocations;

    public OnboardInteractor(Context context,
                             IOnboardRepository onboardRepository,
                             IDatabaseRepository databaseRepository,
                             DownloadManager manager) {
        mContext = context;
        mOnboardRepository = onboardRepository;
        mDatabaseRepository = databaseRepository;
        mDownloadManager = manager;
    }

    @Override
    public void setLocation(SearchCity city) {
        // Does nothing if no search has run yet or the city has no country id; a non-numeric id
        // makes parseInt throw NumberFormatException.
        if (mLocations != null && !TextUtils.isEmpty(city.getCountryId())) {
            int countryId = Integer.parseInt(city.getCountryId());

            for (SearchLocation location: mLocations) {
                if (location.getId() == countryId) {
                    // The first matching location creates the UserLocation, and continue skips the
                    // setters because the constructor already filled in the same values. The loop
                    // does not break, so any later match with the same id overwrites the location
                    // in place and the last match wins.
                    if (mUserLocation == null) {
                        mUserLocation = new UserLocation(
                                location.getId(),
                                location.getImageUrl(),
                                location.getName(),
                                city
                        );
                        continue;
                    }
                    mUserLocation.setCountryId(location.getId());
                    mUserLocation.setImage(location.getImageUrl());
                    mUserLocation.setName(location.getName());
                    mUserLocation.setCity(city);
                }
            }
        }
    }

    @Override
    public OnboardInfo getOnboardInfo() {
        return mOnboardInfo;
    }

    @Override
    public void resetOnboardInfo() {
        mOnboardInfo = null;
    }

    @Override
    public Single<OnboardInfo> loadOnboardInfo(int imageWidth, int imageHeight) {
        // The result is stored only after the images are saved, so a failed save leaves the
        // previous mOnboardInfo unchanged.
        return mOnboardRepository.loadOnboardInfo(imageWidth, imageHeight)
                .flatMap(onboardInfo -> saveOnboardImages(onboardInfo, imageWidth, imageHeight))
                .map(onboardInfo1 -> {
                    mOnboardInfo = onboardInfo1;
                    return onboardInfo1;
                });
    }

    private Single<OnboardInfo> saveOnboardImages(OnboardInfo onboardInfo, int width, int height) {
        // Only the items at positions 0 and 2 are written, in parallel on the io scheduler. The
        // list needs at least three items, or items.get throws and the Single fails. If either
        // download fails, the whole result fails.
        return Single.just(onboardInfo)
                .map(OnboardInfo::getBoardingInfo)
                .flatMapCompletable(items -> Completable.mergeArray(
                        downloadOnboard(0, items, width, height).subscribeOn(Schedulers.io()),
                        downloadOnboard(2, items, width, height).subscribeOn(Schedulers.io())
                ))
                .toSingleDefault(onboardInfo);
    }

    public Completable downloadOnboard(int position, List<OnboardInfo.Item> items, int width, int height) {
        OnboardInfo.Item item = items.get(position);
        return downloadOnboard(position, item, width, height);
    }

    public Completable downloadOnboard(int position, OnboardInfo.Item item, int width, int height) {
        return Completable.create(emitter -> {
                    try {
                        // Example: position 2 at 1080 by 1920 gives /onboard_2_1080_1920.jpg. Each
                        // position and size pair gets its own file, and a reload at the same size
                        // overwrites it.
                        String filename = String.format(Locale.getDefault(), "/onboard_%d_%d_%d.jpg", position, width, height);
                        // If the external files directory is unavailable, this call returns null,
                        // and the resulting exception is caught below and passed to onError.
                        String filepath = mContext.getExternalFilesDir(null).getAbsolutePath().concat(filename);
                        File oldFile = new File(filepath);
                        // Any file from an earlier run is removed first, so an item without an
                        // image leaves no old file behind.
                        if (oldFile.exists()) {
                            oldFile.delete();
                        }
                        // Items without image data are skipped and keep a null image.
                        if (item.getImage() != null) {
                            oldFile.createNewFile();
                            FileOutputStream outputStream = new FileOutputStream(oldFile);
                            try {
                                outputStream.write(Base64.decode(item.getImage(), Base64.DEFAULT));
                                outputStream.flush();
                            } finally {
                                outputStream.close();
                            }
                            // The item is changed in place, and saveOnboardImages returns that
                            // same OnboardInfo, so callers read a file path instead of Base64.
                            item.setImage(filepath);
                        }
                        emitter.onComplete();
                    } catch (Exception ex) {
                        emitter.onError(ex);
                    }
                }
        );
    }

    @Override
    public Single<UserLocation> loadUserLocation() {
        UserLocation userLocation = mUserLocation;
        if (userLocation != null) {
            return Single.just(userLocation);
        } else {
            return mOnboardRepository.loadUserLocation()
                    .map(userLocation1 -> {
                        mUserLocation = userLocation1;
                        return userLocation1;
                    });
        }
    }

    @Override
    public Single<UserLocation> loadUserLocation(double lat, double lon) {
        // Always asks the repository and overwrites any cached location, unlike the no-argument
        // variant.
        return mOnboardRepository.loadUserLocation(lat, lon)
                .map(userLocation -> {
                    mUserLocation = userLocation;
                    return userLocation;
                });
    }

    @Override
    public Single<List<SearchCity>> loadPopularCity() {
        List<SearchCity> cities = mSearchCities;
        // If the cache is empty, the repository is asked again, and the mapped result replaces the
        // cache.
        if (!Utils.isEmpty(cities)) {
            return Single.just(cities);
        } else {
            return mOnboardRepository.loadPopularCity()
                    .map(this::mapLocations)
                    .map(searchCities -> {
                        mSearchCities = searchCities;
                        return searchCities;
                    });
        }
    }

    @Override
    public Single<List<SearchCity>> searchCity(String city) {
        // The unfiltered locations are stored before mapping so that setLocation can match a
        // chosen city's country id against them.
        return mOnboardRepository.searchCities(city)
                .map(searchLocations -> {
                    mLocations = searchLocations;
                    return searchLocations;
                })
                .map(this::mapLocations);
    }

    /**
     * Flattens the cities of every location into one list and drops those without a country id, so
     * each returned city can be resolved by setLocation. Example: locations with cities [a, b] and
     * [c], where b has an empty country id, give [a, c].
     */
    private List<SearchCity> mapLocations(List<SearchLocation> searchLocations) {
        List<SearchCity> cities = new ArrayList<>();
        for (SearchLocation searchCity : searchLocations) {
            for (SearchCity city : searchCity.getCities()) {
                if (!TextUtils.isEmpty(city.getCountryId())) {
                    cities.add(city);
                }
            }
        }
        return cities;
    }
}
