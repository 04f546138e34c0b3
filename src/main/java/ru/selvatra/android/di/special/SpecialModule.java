/*
 * Supplies the objects behind the special screen: an interactor over a repository, which pairs the
 * API service with a SpecialMapper built from a CatalogueMapper, the ShopItemMapper and a
 * StylistMapper. Each binding carries SpecialScope, so one component instance reuses a single
 * object per type.
 */
package ru.selvatra.android.di.special;

import dagger.Provides;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.SpecialMapper;
import ru.selvatra.android.data.mapper.StylistMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.SpecialRepository;
import ru.selvatra.android.domain.special.ISpecialInteractor;
import ru.selvatra.android.domain.special.ISpecialRepository;
import ru.selvatra.android.domain.special.SpecialInteractor;

@dagger.Module
public class SpecialModule {
    @Provides
    @SpecialScope
    ISpecialInteractor provideSpecialInteractor(ISpecialRepository repository) {
        return new SpecialInteractor(repository);
    }

    @Provides
    @SpecialScope
    ISpecialRepository provideSpecialRepository(IBoscoApiService apiService, SpecialMapper mapper) {
        return new SpecialRepository(apiService, mapper);
    }

    @Provides
    @SpecialScope
    SpecialMapper provideSpecialMapper(CatalogueMapper catalogueMapper, ShopItemMapper shopItemMapper) {
        // StylistMapper has no binding of its own. A new one is made each time this method runs,
        // sharing the same ShopItemMapper.
        return new SpecialMapper(catalogueMapper, shopItemMapper, new StylistMapper(shopItemMapper));
    }

    @Provides
    @SpecialScope
    CatalogueMapper provideCatalogueMapper(ShopItemMapper shopItemMapper) {
        return new CatalogueMapper(shopItemMapper);
    }
}
