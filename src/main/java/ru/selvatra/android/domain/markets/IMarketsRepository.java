/*
 * Data source contract for boutique lists and brands as RxJava streams; the filtered loader takes
 * request parameters that the interactor has already built as string key-value pairs.
 */
package ru.selvatra.android.domain.markets;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.selvatra.android.domain.models.markets.BoutiqueList;
import ru.selvatra.android.domain.models.markets.Brand;

public interface IMarketsRepository {
    Single<BoutiqueList> loadMarkets();

    Observable<BoutiqueList> loadMarkets(String query);

    Single<BoutiqueList> loadMarketsByFilter(Map<String, String> params);

    Single<List<Brand>> loadOurBrands();

}
