/*
 * Supplies the search repository, the search interactor and a catalogue mapper, each marked
 * SearchScope so a component holding this module keeps one instance of each.
 */
package ru.selvatra.android.di.search;

import dagger.Module;
import dagger.Provides;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.data.repositoies.SearchRepository;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.domain.search.ISearchRepository;
import ru.selvatra.android.domain.search.SearchInteractor;

@Module
public class SearchModule {

    /**
     * The interactor takes the repository produced by provideSearchRepository below, so requesting
     * it also builds that repository if it does not yet exist.
     */
    @SearchScope
    @Provides
    ISearchInteractor provideSearchInteractor(ISearchRepository searchRepository, IDatabaseRepository databaseRepository) {
        return new SearchInteractor(searchRepository, databaseRepository);
    }

    /**
     * Combines the two network services with the shop item mapper into the single repository the
     * interactor reads from.
     */
    @SearchScope
    @Provides
    ISearchRepository provideSearchRepository(IBoscoApiService boscoApiService,
                                              IDigineticaApiService digineticaApiService,
                                              ShopItemMapper shopItemMapper) {
        return new SearchRepository(boscoApiService, digineticaApiService, shopItemMapper);
    }

    /**
     * Wraps the same ShopItemMapper type the repository receives.
     */
    @SearchScope
    @Provides
    CatalogueMapper provideCatalogueMapper(ShopItemMapper shopItemMapper) {
        return new CatalogueMapper(shopItemMapper);
    }
}
