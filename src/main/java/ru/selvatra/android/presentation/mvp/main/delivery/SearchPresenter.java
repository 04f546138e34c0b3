/*
 * Runs type-ahead searches for countries, cities or districts and stores the user's pick. search()
 * drops the previous search and ignores queries shorter than three characters. It then asks the
 * view which kind of search to run and starts one Rx chain that calls the tab interactor, retries
 * on interrupted I/O, and gives the view either a list or an empty-result signal. City searches
 * read mCountryId, so setCountryId() must be called before them. The select methods save the
 * choice through the preferences repository and pass it to the tab interactor.
 */
package ru.selvatra.android.presentation.mvp.main.delivery;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@Singleton
public class SearchPresenter extends BasePresenter<ISearchView> {

    private IMainTabInteractor mMainTabInteractor;

    private IPreferencesRepository mPreferencesRepository;

    /**
     * Country whose cities searchCities() queries; it stays 0 until setCountryId() is called.
     */
    private long mCountryId;

    private long mCityId;

    /**
     * Subscription of the latest search chain, kept so the next search() can take it out of
     * mCompositeDisposable before starting another.
     */
    private Disposable mSearchDisposable;

    @Inject
    public SearchPresenter(RxSchedulersAbs rxSchedulersAbs, IMainTabInteractor tabInteractor,
                           IPreferencesRepository preferencesRepository) {
        super(rxSchedulersAbs);

        mMainTabInteractor = tabInteractor;
        mPreferencesRepository = preferencesRepository;
    }

    /**
     * q must not be null, because its length is read directly. Example: "ab" only hides loading
     * and starts nothing, while "abc" with getSearchType() returning TYPE_CITY runs
     * searchCities("abc"). A type code other than the three constants starts no search.
     */
    public void search(String q) {
        viewCall(() -> {
            if (mSearchDisposable != null) {
                // This runs before the length check, so even a query that is too short takes the
                // earlier search out of the composite.
                mCompositeDisposable.remove(mSearchDisposable);
            }
            if (q.length() < 3) {
                viewCall(() -> getView().hideLoading());
                return;
            }

            String query = q;
            switch (getView().getSearchType()) {
                case ISearchView.TYPE_COUNTRY:
                    searchCountries(query);
                    break;

                case ISearchView.TYPE_CITY:
                    searchCities(query);
                    break;

                case ISearchView.TYPE_DISTRICT:
                    searchDistrict(query);
                    break;
            }


        });
    }

    /**
     * Country variant: showLoading runs before the 300 ms debounce, whereas the city and district
     * chains apply the filter and the loading call after it. Every chain starts from
     * Observable.just(q), so each one carries exactly this one query.
     */
    private void searchCountries(String q) {
        mCompositeDisposable.add(mSearchDisposable =
                Observable.just(q)
                        .filter(s -> s.length() >= 3)
                        .doOnNext(s -> viewCall(() -> getView().showLoading()))
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .flatMap(mMainTabInteractor::searchCountries)
                        .retryWhen(observable -> observable.flatMap(e -> {
                            // An InterruptedIOException, for example a SocketTimeoutException,
                            // makes the handler emit q, which resubscribes the whole chain from
                            // Observable.just(q) with no limit on attempts. Any other error is
                            // wrapped in a RuntimeException, which ends the retrying and reaches
                            // onError.
                            if (!(e instanceof InterruptedIOException)) {
                                throw new RuntimeException(e);
                            }

                            return Observable.just(q);
                        }))
                        .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                        .compose(loadingObservableCompose())
                        .subscribe(
                                list -> {
                                    // An empty list shows the empty-result state rather than
                                    // passing an empty list to setItems().
                                    if (list.isEmpty()) {
                                        viewCall(() -> getView().showEmptySearchResult());
                                    } else {
                                        viewCall(() -> getView().setItems(list));
                                    }
                                },

                                this::onError
                        )
        );
    }

    /**
     * Same as the country chain, except that the query goes to searchCities together with
     * mCountryId, which is read when the request is made.
     */
    private void searchCities(String q) {
        mCompositeDisposable.add(mSearchDisposable =
                Observable.just(q)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .filter(s -> s.length() >= 3)
                        .doOnNext(s -> viewCall(() -> getView().showLoading()))
                        .flatMap(s -> mMainTabInteractor.searchCities(mCountryId, s))
                        .retryWhen(observable -> observable.flatMap(e -> {
                            if (!(e instanceof InterruptedIOException)) {
                                throw new RuntimeException(e);
                            }

                            return Observable.just(q);
                        }))
                        .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                        .compose(loadingObservableCompose())
                        .subscribe(
                                list -> {
                                    if (list.isEmpty()) {
                                        viewCall(() -> getView().showEmptySearchResult());
                                    } else {
                                        viewCall(() -> getView().setItems(list));
                                    }
                                },

                                this::onError
                        )
        );
    }

    private void searchDistrict(String q) {
        mCompositeDisposable.add(mSearchDisposable =
                Observable.just(q)
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged()
                        .filter(s -> s.length() >= 3)
                        .doOnNext(s -> viewCall(() -> getView().showLoading()))
                        .flatMap(mMainTabInteractor::searchDistrict)
                        .retryWhen(observable -> observable.flatMap(e -> {
                            if (!(e instanceof InterruptedIOException)) {
                                throw new RuntimeException(e);
                            }

                            return Observable.just(q);
                        }))
                        .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                        .compose(loadingObservableCompose())
                        .subscribe(
                                list -> {
                                    if (list.isEmpty()) {
                                        viewCall(() -> getView().showEmptySearchResult());
                                    } else {
                                        viewCall(() -> getView().setItems(list));
                                    }
                                },

                                this::onError
                        )
        );
    }

    /**
     * Starts the save by subscribing, without waiting for or checking its result, and then hands
     * the same country to the tab interactor. selectCity() and selectDistrict() follow the same
     * order.
     */
    public void selectCountry(SearchCountry searchCountry) {
        mPreferencesRepository.saveSelectedCountry(searchCountry).subscribe();
        mMainTabInteractor.selectCountry(searchCountry);
    }

    /**
     * Must be set before a TYPE_CITY search, because searchCities() reads it when it builds the
     * request.
     */
    public void setCountryId(long countryId) {
        this.mCountryId = countryId;
    }

    public void selectCity(SearchCity city) {
        mPreferencesRepository.saveSelectedCity(city).subscribe();
        mMainTabInteractor.selectCity(city);
    }

    public void selectDistrict(SearchDistrict district) {
        mPreferencesRepository.saveSelectedDistrict(district).subscribe();
        mMainTabInteractor.selectDistrict(district);
    }
}
