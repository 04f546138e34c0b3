/*
 * Drives the city picker in settings. On first bind it reads the saved user location and loads
 * popular cities. Search queries then replace the list: queries under three characters are
 * filtered locally from the popular list, and longer ones go to the city search. Search
 * subscriptions live in their own composite disposable, created on each bind and cleared on
 * unbind, so a new query cancels the previous one. Selecting a city saves it locally, reloads
 * profile settings and sends them to the profile interactor before the view is updated, and a
 * voice query stored between binds is replayed once on the next bind.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchTitle;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SettingCityPresenter extends BasePresenter<ISettingsCityView> {
    private IOnboardInteractor mOnboardInteractor;
    private IProfileInteractor mProfileInteractor;
    private IPreferencesRepository mPreferencesRepository;

    /**
     * Set by voiceSearch and consumed once by the next bindView, which then resets it to null.
     */
    private String mVoiceSearchQuery;

    /**
     * Kept separate from the base disposable so search requests can be cancelled without touching
     * location loading or saving. It is null until the first bind.
     */
    private CompositeDisposable mSearchDisposable;
    /**
     * Filled during loadUserLocation and read by both handleCities overloads to pin the user's
     * city at the top of the list.
     */
    private UserLocation mUserLocation;

    @Inject
    public SettingCityPresenter(RxSchedulersAbs rxSchedulersAbs,
                                IOnboardInteractor onboardInteractor,
                                IProfileInteractor profileInteractor,
                                IPreferencesRepository preferencesRepository) {
        super(rxSchedulersAbs);
        this.mOnboardInteractor = onboardInteractor;
        this.mProfileInteractor = profileInteractor;
        this.mPreferencesRepository = preferencesRepository;
    }

    @Override
    public void bindView(ISettingsCityView view) {
        super.bindView(view);
        // A fresh container on each bind, since unbindView clears it; search() subscribes only
        // when this field is non-null.
        this.mSearchDisposable = new CompositeDisposable();
        if (!TextUtils.isEmpty(mVoiceSearchQuery)) {
            viewCall(() -> getView().showSearchText(mVoiceSearchQuery));
            // Runs after the new disposable exists, so the replayed search is tracked and can be
            // cancelled.
            search(mVoiceSearchQuery);
            mVoiceSearchQuery = null;
        }
    }

    @Override
    protected void firstBindView(ISettingsCityView view) {
        super.firstBindView(view);

        loadUserLocation();
    }

    @Override
    public void unbindView() {
        if (mSearchDisposable != null) {
            mSearchDisposable.clear();
        }
        super.unbindView();
    }

    private void loadUserLocation() {
        // The empty city search only gates the chain, and its result is discarded. The user
        // location is stored in doOnSuccess before the popular cities load, so handleCities
        // already sees it.
        mCompositeDisposable.add(
                mOnboardInteractor.searchCity("")
                        .flatMap(s -> mPreferencesRepository.getUserLocation())
                        .doOnSuccess(this::handleUserLocation)
                        .flatMap(aVoid -> mOnboardInteractor.loadPopularCity())
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::handleCities,
                                this::onError)
        );
    }

    private void handleUserLocation(UserLocation location) {
        mUserLocation = location;
    }

    private void handleCities(List<SearchCity> cities) {
        if (isCitiesFill(cities)) {
            // Both inserts go at index 0, so the final order is user city, title row, then cities:
            // [A, B] becomes [userCity, title, A, B]. The user city is added only when it is
            // non-null and its country id is not -1.
            List<SearchBase> searchBases = new ArrayList<>(cities);
            SearchTitle searchTitle = new SearchTitle();
            searchTitle.setName("ПОПУЛЯРНОЕ");
            searchBases.add(0, searchTitle);

            if (mUserLocation != null
                    && mUserLocation.getCountryId() != -1 && mUserLocation.getCity() != null) {
                searchBases.add(0, mUserLocation.getCity());

                viewCall(() -> getView().updateSelectedLocation(mUserLocation.getCity()));
            }

            viewCall(() -> getView().setCities(searchBases));
        }
    }

    /**
     * Queries shorter than three characters reuse the popular-list layout with its title row.
     * Longer ones show the results without a title, still with the user's city first when it is
     * known.
     */
    private void handleCities(List<SearchCity> cities, String queryText) {
        if (queryText.length() < 3) {
            handleCities(cities);
            return;
        }

        if (isCitiesFill(cities)) {
            List<SearchBase> searchBases = new ArrayList<>(cities);
            if (mUserLocation != null
                    && mUserLocation.getCountryId() != -1 && mUserLocation.getCity() != null) {
                searchBases.add(0, mUserLocation.getCity());

                viewCall(() -> getView().updateSelectedLocation(mUserLocation.getCity()));
            }
            viewCall(() -> getView().setCities(searchBases, queryText));
        }
    }

    /**
     * Switches the view between list and placeholder and returns true only for a non-empty list.
     * On an empty list setCities is not called, so the old rows are hidden but not replaced.
     */
    private boolean isCitiesFill(List<SearchCity> cities) {
        boolean citiesEmpty = Utils.isEmpty(cities);
        if (citiesEmpty) {
            viewCall(() -> getView().hideCities());
            viewCall(() -> getView().showEmptyPlaceholder());
        } else {
            viewCall(() -> getView().hideEmptyPlaceholder());
            viewCall(() -> getView().showCities());
        }
        return !citiesEmpty;
    }

    public void search(String query) {
        // An empty query shows the voice button, and a non-empty one shows the clear button.
        if (!TextUtils.isEmpty(query)) {
            viewCall(() -> getView().hideVoiceSearch());
            viewCall(() -> getView().showRemoveSearch());
        } else {
            viewCall(() -> getView().hideRemoveSearch());
            viewCall(() -> getView().showVoiceSearch());
        }
        Single<List<SearchCity>> s;
        // Under three characters the popular list is loaded instead of running a server search.
        // The map below then filters it by name, so "mo" keeps the popular cities whose names
        // contain "mo", ignoring case.
        if (TextUtils.isEmpty(query) || query.length() < 3) {
            s = mOnboardInteractor.loadPopularCity();
        } else {
            s = mOnboardInteractor.searchCity(query);
        }
        // Clearing first cancels any search still in flight, so only the latest query's results
        // reach the view. Before the first bind, nothing is subscribed here.
        if (mSearchDisposable != null) {
            mSearchDisposable.clear();
            mSearchDisposable.add(
                    s.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .map(searchCities -> {
                                List<SearchCity> resultList = new ArrayList<>();
                                for (SearchCity city : searchCities) {
                                    // An empty query keeps every city. Otherwise the match is a
                                    // case-insensitive substring of the name, and it is applied to
                                    // server results too.
                                    if (TextUtils.isEmpty(query) || city.getName().toLowerCase().contains(query.toLowerCase())) {
                                        resultList.add(city);
                                    }
                                }
                                return resultList;
                            })
                            .subscribe(searchCities -> handleCities(searchCities, query),
                                    this::onError));
        }
    }

    public void cleanSearchLocation() {
        viewCall(() -> getView().cleanSearchLocation());
    }

    public void onVoiceSearchClick() {
        viewCall(() -> getView().openVoiceSearchScreen());
    }

    public void voiceSearch(String query) {
        // Only stores the query; it is shown and searched on the next bindView.
        this.mVoiceSearchQuery = query;
    }

    /**
     * The location is set on the interactor first, then reloaded and saved to preferences, and the
     * profile settings are read after that save and sent. The view is updated only once the whole
     * chain completes; any failure goes to onError and leaves the shown selection unchanged.
     */
    public void onSelectCity(SearchCity selectCity) {
        mOnboardInteractor.setLocation(selectCity);

        mCompositeDisposable.add(mOnboardInteractor.loadUserLocation()
                .flatMap(userLocation -> mPreferencesRepository.saveUserLocation(userLocation))
                .flatMap(userLocation -> mPreferencesRepository.loadProfileSettings())
                .flatMapCompletable(profileSettings -> {
                    return mProfileInteractor.setProfileSettings(profileSettings.getLocationId(),
                            profileSettings.getCategoryId(), profileSettings.isNotifications());
                })
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(
                        () -> {
                            viewCall(() -> getView().updateSelectedLocation(selectCity));
                        }, this::onError));
    }
}
