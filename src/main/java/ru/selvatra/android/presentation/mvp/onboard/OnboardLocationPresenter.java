/*
 * Drives the location step of onboarding: it shows the third onboarding item, detects the user's
 * city, offers city search, and on continue saves the location and profile settings before opening
 * the main screen. Binding reconnects the places client, starts a fresh search container, replays
 * any pending voice query, reloads content and cities, and resolves the location. Until a
 * permission result arrives, the view is asked to check permissions; afterwards device coordinates
 * are used if both permissions were granted, else a coordinate-free lookup. Searches share
 * mSearchDisposable so a new query cancels the previous one.
 */
package ru.selvatra.android.presentation.mvp.onboard;

import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class OnboardLocationPresenter extends BasePresenter<IOnboardLocationView> {
    /**
     * Sent to the view when asking for location permissions and matched in
     * onRequestPermissionsResult; results with any other code leave the grant flag unchanged.
     */
    public static final int LOCATION_PERMISSIONS_REQ_CODE = 1011;

    private ResourcesUtils mResourcesUtils;
    private IOnboardInteractor mOnboardInteractor;
    private IPlacesInteractor mPlacesInteractor;
    private OnboardInfo mOnboardInfo;
    private GlobalInfoUtil mGlobalInfoUtil;
    private IProfileInteractor mProfileInteractor;
    private Location mLocation;
    /**
     * Holds only the current search subscription; created in bindView and cleared in unbindView,
     * so it is null before the first bind.
     */
    private CompositeDisposable mSearchDisposable;
    private IPreferencesRepository mPreferencesRepository;

    /**
     * True only when the last matching result granted both requested permissions.
     */
    private boolean isLocationPermissionsGranted;
    /**
     * Set by any permission result; while false, every bindView asks the view to check permissions
     * rather than loading a location.
     */
    private boolean isWasRequestPermission;
    /**
     * Query from voice search, kept until the next bindView replays it and then cleared.
     */
    private String mVoiceSearchQuery;

    public OnboardLocationPresenter(RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils, IOnboardInteractor onboardInteractor, GlobalInfoUtil globalInfoUtil, IProfileInteractor profileInteractor, IPlacesInteractor placesInteractor, IPreferencesRepository preferencesRepository) {
        super(rxSchedulersAbs);
        mResourcesUtils = resourcesUtils;
        mOnboardInteractor = onboardInteractor;
        mGlobalInfoUtil = globalInfoUtil;
        mProfileInteractor = profileInteractor;
        mPlacesInteractor = placesInteractor;
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public void bindView(IOnboardLocationView view) {
        super.bindView(view);
        // The connect result is subscribed without being stored, so it is not tied to this
        // presenter's disposables.
        mPlacesInteractor.connect()
                .subscribe();
        mSearchDisposable = new CompositeDisposable();
        if (mOnboardInfo != null) handleContent(mOnboardInfo);

        // Must run after mSearchDisposable is created above, because search skips the city lookup
        // when that container is null.
        if (!TextUtils.isEmpty(mVoiceSearchQuery)) {
            viewCall(() -> {
                getView().showSearchText(mVoiceSearchQuery);
            });
            search(mVoiceSearchQuery);
            mVoiceSearchQuery = null;
        }
        loadInfo();
        requestLoadUserLocation();
    }

    @Override
    public void unbindView() {
        mPlacesInteractor.disconnect()
                .subscribe();
        // Clearing cancels any in-flight search so its results do not reach an unbound view.
        if (mSearchDisposable != null) mSearchDisposable.clear();
        super.unbindView();
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    private void requestUserLocation() {
        mCompositeDisposable.add(mPlacesInteractor.getLocationUpdates()
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .subscribe(latLng -> {
                    // Each emitted coordinate triggers a new city lookup, so several updates
                    // produce several handleUserLocation calls.
                    loadUserLocation(latLng.latitude, latLng.longitude);
                }, error -> {
                    // If location updates fail, the error is reported and the city is resolved
                    // without coordinates instead.
                    onError(error);
                    loadUserLocation();
                }));
    }

    @Override
    public void loadInfo() {
        OnboardInfo cachedInfo = mOnboardInteractor.getOnboardInfo();
        mOnboardInfo = cachedInfo;
        if (cachedInfo == null) {
            if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
            mCompositeDisposable.add(mOnboardInteractor
                    .loadOnboardInfo(mResourcesUtils.getWidth(), mResourcesUtils.getHeight())
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe(info -> {
                        mOnboardInfo = info;
                        // Re-enters loadInfo to render through the interactor cache; errors are
                        // dropped.
                        loadInfo();
                    }, e -> {}));
        } else {
            handleContent(mOnboardInfo);
        }

        // Runs on every loadInfo call, including the re-entry after a network load, so cities are
        // requested twice in that case.
        loadCities();
    }

    @Override
    public void resetResources() {
        mOnboardInfo = null;
        mOnboardInteractor.resetOnboardInfo();
    }

    private void requestLoadUserLocation() {
        // Three outcomes: no permission result yet asks the view to check permissions; granted
        // uses device coordinates; denied resolves the city without coordinates.
        if (isWasRequestPermission) {
            if (isLocationPermissionsGranted) {
                requestUserLocation();
            } else {
                loadUserLocation();
            }
        } else {
            checkLocationPermission();
        }
    }

    private void checkLocationPermission() {
        viewCall(() -> {
            getView().checkLocationPermissions(LOCATION_PERMISSIONS_REQ_CODE);
        });
    }

    private void loadUserLocation(double lat, double lng) {
        // The findLocation event is logged on subscription, before the lookup returns; lookup
        // errors are swallowed, so the view keeps its current location text.
        mCompositeDisposable.add(mOnboardInteractor.loadUserLocation(lat, lng)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .doOnSubscribe(disposable -> AnalyticsUtil.getInstance().findLocation())
                .subscribe(this::handleUserLocation,
                        e -> {}));
    }

    private void loadUserLocation() {
        mCompositeDisposable.add(mOnboardInteractor.loadUserLocation()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .doOnSubscribe(disposable -> AnalyticsUtil.getInstance().findLocation())
                .subscribe(this::handleUserLocation,
                        e -> {}));
    }

    private void loadCities() {
        mCompositeDisposable.add(mOnboardInteractor.searchCity("")
                .flatMap(list -> {
                    return mOnboardInteractor.loadPopularCity();
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(this::handleCities,
                        e -> {}));
    }

    private void handleContent(OnboardInfo info) {
        // Uses item 2, so the onboarding list needs at least three items.
        final OnboardInfo.Item content = info.getBoardingInfo().get(2);
        viewCall(() -> {
            getView().showBackground(content.getImage());
        });
        viewCall(() -> {
            getView().showTitle(content.getTitle());
        });
        viewCall(() -> {
            getView().showText(content.getText());
        });
    }

    private void handleUserLocation(UserLocation userLocation) {
        // A location counts only if it has a city with a non-empty name; otherwise the shown
        // location is cleared and continue is hidden.
        if (checkUserLocation(userLocation)) {
            viewCall(() -> {
                getView().showUserLocation(userLocation.getCity().getName());
            });
            viewCall(() -> {
                getView().showContinueButton();
            });
        } else {
            viewCall(() -> {
                getView().cleanUserLocation();
            });
            viewCall(() -> {
                getView().hideContinueButton();
            });
        }
    }

    public void cleanSearchLocation() {
        viewCall(() -> {
            getView().cleanSearchLocation();
        });
    }

    private boolean checkUserLocation(UserLocation location) {
        return location.getCity() != null && !TextUtils.isEmpty(location.getCity().getName());
    }

    private void handleCities(List<SearchCity> cities) {
        if (isCitiestFill(cities)) {
            viewCall(() -> {
                getView().setCities(cities);
            });
        }
    }

    private void handleCities(List<SearchCity> cities, String searchText) {
        if (isCitiestFill(cities)) {
            viewCall(() -> {
                getView().setCities(cities, searchText);
            });
        }
    }

    private boolean isCitiestFill(List<SearchCity> cities) {
        // Besides returning the check, toggles the list and the empty placeholder so one is shown
        // and the other hidden.
        boolean isCitiesFill = !Utils.isEmpty(cities);
        if (!isCitiesFill) {
            viewCall(() -> {
                getView().hideCities();
            });
            viewCall(() -> {
                getView().showEmptyPlaceholder();
            });
        } else {
            viewCall(() -> {
                getView().hideEmptyPlaceholder();
            });
            viewCall(() -> {
                getView().showCities();
            });
        }
        return isCitiesFill;
    }

    /**
     * Skipping opens the main screen without saving any location.
     */
    public void onSkipClick() {
        viewCall(() -> {
            getView().openMainScreen();
        });
    }

    public void search(String s) {
        // A non-empty query swaps the voice button for a clear button; an empty one does the
        // reverse.
        if (!TextUtils.isEmpty(s)) {
            viewCall(() -> {
                getView().hideVoiceSearch();
            });
            viewCall(() -> {
                getView().showRemoveSearch();
            });
        } else {
            viewCall(() -> {
                getView().hideRemoveSearch();
            });
            viewCall(() -> {
                getView().showVoiceSearch();
            });
        }

        // Queries of three or more characters go to the city search; shorter ones fetch popular
        // cities. For example, "mo" loads the popular list, which the map below then narrows to
        // names containing "mo".
        Single<List<SearchCity>> citiesObservable = !TextUtils.isEmpty(s) && s.length() >= 3 ? mOnboardInteractor.searchCity(s) : mOnboardInteractor.loadPopularCity();
        if (mSearchDisposable != null) {
            // Clearing first cancels the previous query, so only the latest query's results reach
            // the view.
            mSearchDisposable.clear();
            mSearchDisposable.add(citiesObservable
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .map(cities -> {
                        List<SearchCity> filtered = new ArrayList<>();
                        for (SearchCity city : cities) {
                            // Case-insensitive substring match; an empty query keeps every city.
                            if (TextUtils.isEmpty(s) || city.getName().toLowerCase().contains(s.toLowerCase())) {
                                filtered.add(city);
                            }
                        }
                        return filtered;
                    })
                    .subscribe(cities -> {
                        // Unlike loadCities, search errors reach onError.
                        handleCities(cities, s);
                    }, this::onError));
        }
    }

    public void onSelectCity(SearchCity city) {
        // The chosen city is handed to the interactor, then the coordinate-free lookup is rerun,
        // and its result drives handleUserLocation to update the shown city and continue button.
        mOnboardInteractor.setLocation(city);
        loadUserLocation();
        viewCall(() -> {
            getView().hideSearchContainer();
        });
    }

    public void changeSelectedLocationText(String text) {
        // Continue is shown whenever the location text is non-empty, regardless of whether it
        // matches a known city.
        if (TextUtils.isEmpty(text)) {
            viewCall(() -> {
                getView().hideContinueButton();
            });
        } else {
            viewCall(() -> {
                getView().showContinueButton();
            });
        }
    }

    public void onVoiceSearchClick() {
        viewCall(() -> {
            getView().openVoiceSearchScreen();
        });
    }

    public void voiceSearch(String query) {
        // Only stored here; the search runs on the next bindView.
        mVoiceSearchQuery = query;
    }

    public void onContinueClick() {
        // Steps: load the location, log it, save it, read the profile settings back, then send
        // them. The main screen opens only if every step succeeds; any failure is passed to
        // onError.
        mCompositeDisposable.add(mOnboardInteractor.loadUserLocation()
                .doOnSuccess(location -> {
                    AnalyticsUtil.getInstance().chooseRegion(location);
                })
                .flatMap(location -> {
                    return mPreferencesRepository.saveUserLocation(location);
                })
                .flatMap(location -> {
                    return mPreferencesRepository.loadProfileSettings();
                })
                .flatMapCompletable(profileSettings -> {
                    // Sends the location id, category id and notification flag read back from
                    // preferences to the profile interactor.
                    return mProfileInteractor.setProfileSettings(profileSettings.getLocationId(), profileSettings.getCategoryId(), profileSettings.isNotifications());
                })
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .subscribe(() -> {
                    viewCall(() -> {
                        getView().openMainScreen();
                    });
                }, this::onError));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Set for every request code, so after any permission result bindView stops asking the
        // view to check permissions.
        isWasRequestPermission = true;
        if (requestCode == LOCATION_PERMISSIONS_REQ_CODE) {
            // Grant requires exactly two permissions in the result, both granted; a partial grant,
            // such as one accepted and one denied, counts as denied, and later binds use the
            // coordinate-free lookup.
            isLocationPermissionsGranted = permissions.length == 2 &&
                    grantResults.length == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if (!isLocationPermissionsGranted) {
                mLocation = null;
            }
        }
    }
}
