/*
 * Fetches static page descriptions from the API and keeps them in memory after the first non-empty
 * load. Lookups by page code read from that cached list.
 */
package ru.selvatra.android.data.repositoies;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.StaticPageInfo;
import ru.selvatra.android.domain.global.IGlobalDataRepository;

public class GlobalDataRepository implements IGlobalDataRepository {

    private IBoscoApiService mApiService;
    /**
     * Stays null until the first getStaticPages call. It counts as empty until a fetch succeeds.
     */
    private List<StaticPageInfo> mCachedStaticPages;

    public GlobalDataRepository(IBoscoApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Single<List<StaticPageInfo>> getStaticPages() {
        if (mCachedStaticPages == null) {
            mCachedStaticPages = new ArrayList<>();
        }
        // A cached empty list is treated as not loaded. If the server returns no pages, every call
        // fetches them again.
        if (!mCachedStaticPages.isEmpty()) {
            return Single.just(mCachedStaticPages);
        }
        return mApiService.loadStaticPages()
                .map(Base::getData)
                .doOnSuccess(staticPageInfos -> mCachedStaticPages = new ArrayList<>(staticPageInfos));
    }

    @Override
    public Single<StaticPageInfo> findStaticPageByCode(String pageCode) {
        // singleOrError fails with NoSuchElementException when no page has the code, and with
        // IllegalArgumentException when several do.
        return getStaticPages()
                .flatMapObservable(Observable::fromIterable)
                .filter(pageInfo -> pageInfo.getCode().equals(pageCode))
                .singleOrError();
    }

}
