/*
 * Drives a step-by-step location picker: country, city, district, then street, with the step
 * chosen by an int set before the view binds. On bind it sets the step's title and, only for the
 * country step, loads the full country list at once. The other steps wait for onSearch() and query
 * only once the text has at least three characters. Each search runs through the cart interactor
 * on the I/O-to-UI scheduler with the loading indicator, then switches the view between list and
 * empty placeholder before handing it the result. The country list is also filtered locally by the
 * query, has the previously selected country moved to the front, and is split by first-letter
 * headers.
 */
package ru.selvatra.android.presentation.mvp.cart;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchLiteral;
import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.ISearchLocaleView;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@PerActivity
public class SearchLocalePresenter extends BasePresenter<ISearchLocaleView> {

    /**
     * Source of every search request and of the city id used for the street search.
     */
    private ICartInteractor mCartInteractor;
    // 0 - country, 1 - city, 2 - district, 3 - street
    private int mSearchType = 0;
    /**
     * Set by the caller through setSelectCountry(); used to move that country to the front of the
     * list and to supply the country id for the city search.
     */
    private SearchCountry mSelectedCountry = null;

    @Inject public SearchLocalePresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
    }

    @Override protected void firstBindView(ISearchLocaleView view) {

    }

    /**
     * Every bind calls loadInfo() again, so rebinding on the country step triggers a fresh,
     * unfiltered country request.
     */
    @Override public void bindView(ISearchLocaleView view) {
        super.bindView(view);
        loadInfo();
    }

    @Override public void unbindView() {
        super.unbindView();
    }

    /**
     * The selected button is hidden first, and only the street step (3) shows it again. Steps 1
     * and 2 just set the title and leave the list empty until the user types; a search type
     * outside 0–3 only hides the button.
     */
    @Override protected void loadInfo() {
        viewCall(() -> getView().hideSelectedButton());
        switch (mSearchType) {
            case 0:
                viewCall(() -> getView().showTitle("ВЫБЕРИТЕ СТРАНУ"));
                loadCountry();
                break;
            case 1:
                viewCall(() -> getView().showTitle("ВЫБЕРИТЕ ГОРОД"));
                break;
            case 2:
                viewCall(() -> getView().showTitle("ВЫБЕРИТЕ РАЙОН"));
                break;
            case 3:
                viewCall(() -> getView().showSelectedButton());
                viewCall(() -> getView().showTitle("ВЫБЕРИТЕ УЛИЦУ"));
                break;
        }
    }

    /**
     * Must be called before bindView(); both loadInfo() and onSearch() read this value and ignore
     * anything outside 0–3.
     */
    public void setSearchType(int searchType) {
        mSearchType = searchType;
    }

    public void setSelectCountry(SearchCountry country) {
        mSelectedCountry = country;
    }

    public void onVoiceSearchClick() {
        viewCall(() -> getView().openVoiceSearchScreen());
    }

    /**
     * Loads the whole country list; a null query makes the filter step return the list unchanged.
     */
    private void loadCountry() {
        loadCountry(null);
    }

    private void loadCountry(String q) {
        // Turns an empty query into null, so clearing the search field shows every country again
        // instead of filtering by "".
        q = q == null ? null : (q.length() == 0 ? null : q);
        // q is reassigned above, so the lambda cannot capture it; the one-element array carries
        // the value into the map step.
        String[] ss = new String[] {q};
        // The three map steps run in a fixed order, filter, then move the selected country to the
        // front, then insert letter headers, so the headers match the final order.
        mCompositeDisposable.add(
                mCartInteractor.searchCountry(q)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .map((list) -> mapToCountriesWithFilter(list, ss[0]))
                        .map(this::mapToCountriesWithSelected)
                        .map(this::mapToCountriesWithLiterals)
                        .subscribe(list -> {
                            // The list itself is always passed to the view, even when empty; only
                            // the placeholder and list visibility depend on the size.
                            if (list.isEmpty()) {
                                viewCall(() -> getView().showEmptyPlaceholder());
                                viewCall(() -> getView().hideList());
                            } else {
                                viewCall(() -> getView().hideEmptyPlaceholder());
                                viewCall(() -> getView().showList());
                            }
                            viewCall(() -> getView().showList(list));
                        }, (e) -> onError(e))
        );
    }

    /**
     * Returns a new empty list for null or empty input, and the original list untouched when there
     * is no query. Otherwise it keeps names that contain the trimmed query, ignoring case: for
     * query " ро" it keeps "Россия" and drops "Австрия".
     */
    private List<SearchCountry> mapToCountriesWithFilter(List<SearchCountry> countries, String q) {
        if (countries == null) return new ArrayList<>();
        if (countries.size() == 0) return new ArrayList<>();
        if (q == null) return countries;

        // Items are removed from this copy while iterating over the original, so the loop never
        // changes the list it walks.
        List<SearchCountry> list = new LinkedList<>(countries);

        for (SearchCountry country : countries) {
            if (!country.getName().toLowerCase().contains(q.toLowerCase().trim())) list.remove(country);
        }

        return list;
    }

    /**
     * Moves at most one country, the first whose id equals the selected one, to index 0 and keeps
     * the rest in their order. If nothing is selected or no id matches, a copy with the same order
     * is returned.
     */
    private List<SearchCountry> mapToCountriesWithSelected(List<SearchCountry> countries) {
        if (countries == null) return new ArrayList<>();
        if (countries.size() == 0) return new ArrayList<>();

        List<SearchCountry> list = new LinkedList<>(countries);

        for (int i = 0; i < countries.size(); i++) {
            if (mSelectedCountry != null &&
                    countries.get(i).getId().equals(mSelectedCountry.getId())) {
                // Index i is valid in the copy because it still has the same order as countries
                // until this single removal.
                SearchCountry country = list.remove(i);
                list.add(0, country);
                break;
            }
        }

        return list;
    }

    /**
     * Adds a SearchLiteral header each time the first character changes from the previous country.
     * The tracker starts at the first country's initial, so the first group gets no header.
     * Example: [Россия, Австрия, Армения, Беларусь] yields Россия, 'А', Австрия, Армения, 'Б',
     * Беларусь.
     */
    private List<SearchBase> mapToCountriesWithLiterals(List<SearchCountry> countries) {
        if (countries == null) return new ArrayList<>();
        if (countries.size() == 0) return new ArrayList<>();

        List<SearchBase> list = new LinkedList<>();
        Character c = countries.get(0).getName().charAt(0);

        for (SearchBase countryBase : countries) {
            Character c_ = countryBase.getName().charAt(0);
            // Compares boxed Characters with equals(), not ==, so the check does not depend on
            // which Character objects are cached.
            if (!c_.equals(c)) {
                list.add(new SearchLiteral(c_));
                c = countryBase.getName().charAt(0);
            }
            list.add(countryBase);
        }

        return list;
    }

    /**
     * Needs at least three characters. A shorter or null query clears the list and hides the
     * placeholder without sending a request. The country id is read from mSelectedCountry as a
     * string and parsed to long.
     */
    private void loadCity(String q) {
        if (q != null && q.length() >= 3) {
            mCompositeDisposable.add(
                    mCartInteractor.searchCity(Long.parseLong(mSelectedCountry.getId()), q)
                            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .compose(loadingSingleCompose())
                            .subscribe(list -> {
                                if (list.isEmpty()) {
                                    viewCall(() -> getView().showEmptyPlaceholder());
                                    viewCall(() -> getView().hideList());
                                } else {
                                    viewCall(() -> getView().showList());
                                    viewCall(() -> getView().hideEmptyPlaceholder());
                                }
                                // The result is copied into a new ArrayList before it is passed to
                                // the view.
                                ArrayList list_ = new ArrayList<>(list);
                                viewCall(() -> getView().showList(list_));
                            }, (e) -> onError(e))
            );
        } else {
            viewCall(() -> getView().showList(new ArrayList<>()));
            viewCall(() -> getView().hideEmptyPlaceholder());
        }
    }

    /**
     * Same three-character rule as the city search, but the request takes only the query and no
     * parent id.
     */
    private void loadDistrict(String q) {
        if (q != null && q.length() >= 3) {
            mCompositeDisposable.add(
                    mCartInteractor.searchDistrict(q)
                            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .compose(loadingSingleCompose())
                            .subscribe(list -> {
                                if (list.isEmpty()) {
                                    viewCall(() -> getView().showEmptyPlaceholder());
                                    viewCall(() -> getView().hideList());
                                } else {
                                    viewCall(() -> getView().showList());
                                    viewCall(() -> getView().hideEmptyPlaceholder());
                                }
                                ArrayList list_ = new ArrayList<>(list);
                                viewCall(() -> getView().showList(list_));
                            }, (e) -> onError(e))
            );
        } else {
            viewCall(() -> getView().showList(new ArrayList<>()));
            viewCall(() -> getView().hideEmptyPlaceholder());
        }
    }

    public static final String MOSCOW_ID = "5";

    /**
     * Same three-character rule; the city id comes from the interactor's getCityLocationId(), not
     * from this presenter's state.
     */
    private void loadStreet(String q) {
        if (q != null && q.length() >= 3) {
            mCompositeDisposable.add(
                    mCartInteractor.searchStreet(mCartInteractor.getCityLocationId(), q)
                            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                            .compose(loadingSingleCompose())
                            .subscribe(list -> {
                                if (list.isEmpty()) {
                                    viewCall(() -> getView().showEmptyPlaceholder());
                                    viewCall(() -> getView().hideList());
                                } else {
                                    viewCall(() -> getView().showList());
                                    viewCall(() -> getView().hideEmptyPlaceholder());
                                }
                                ArrayList list_ = new ArrayList<>(list);
                                viewCall(() -> getView().showList(list_));
                            }, (e) -> onError(e))
            );
        } else {
            viewCall(() -> getView().showList(new ArrayList<>()));
            viewCall(() -> getView().hideEmptyPlaceholder());
        }
    }

    /**
     * Sends the typed text to the search for the current step; a search type outside 0–3 does
     * nothing.
     */
    public void onSearch(String q) {
        switch (mSearchType) {
            case 0:
                loadCountry(q);
                break;
            case 1:
                loadCity(q);
                break;
            case 2:
                loadDistrict(q);
                break;
            case 3:
                loadStreet(q);
                break;
        }
    }

    /**
     * Only forwards the request to the view; no new search starts here.
     */
    public void removeSearchText() {
        viewCall(() -> getView().removeSearchText());
    }
}
