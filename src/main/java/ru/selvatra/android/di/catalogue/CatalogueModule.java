/*
 * Binds the catalogue layer for CatalogueComponent in a chain: the API service and mappers feed
 * the repository, the repository feeds the interactor, and the interactor feeds each presenter.
 * Bindings marked @CatalogueScope are created once per component instance, while unscoped ones are
 * rebuilt at every injection. The API service, Context, schedulers, GlobalInfoUtil,
 * ShopItemMapper, the profile and item detail interactors and the preferences repository are not
 * bound here, so they must be resolvable elsewhere in the component's graph.
 */
package ru.selvatra.android.di.catalogue;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.CatalogueRepository;
import ru.selvatra.android.domain.catalogue.CatalogueInteractor;
import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.mvp.catalogue.CataloguePresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueMainFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.list.CatalogueRootPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@Module
public class CatalogueModule {

    /**
     * Scoped, so every class injected from the same component instance shares this one presenter.
     */
    @Provides
    @CatalogueScope
    CataloguePresenter provideCataloguePresenter(
            RxSchedulersAbs rx,
            ICatalogueInteractor interactor,
            GlobalInfoUtil info){
        return new CataloguePresenter(rx,interactor,info);
    }

    /**
     * Unscoped, so each injection builds a new CatalogueInteractor, but all of them wrap the one
     * scoped repository. For example, two presenters get two interactors that share a single
     * repository.
     */
    @Provides
    ICatalogueInteractor provideCatalogueInteractor(
            GlobalInfoUtil info,
            ICatalogueRepository repository
    ){
        return new CatalogueInteractor(info,repository);
    }

    /**
     * Scoped to one repository per component instance. It takes ShopItemMapper directly and also
     * inside CatalogueMapper.
     */
    @Provides
    @CatalogueScope
    ICatalogueRepository provideCatalogueRepository(
            IBoscoApiService service,
            CatalogueMapper catalogueMapper,
            ShopItemMapper shopMapper,
            Context context
    ){
        return new CatalogueRepository(service,catalogueMapper,shopMapper,context);
    }

    @Provides
    @CatalogueScope
    CatalogueMapper provideCatalogueMapper(ShopItemMapper shopItemMapper){
        return new CatalogueMapper(shopItemMapper);
    }

    /**
     * Unscoped, so each injection site gets a fresh root presenter. The Context comes from the
     * graph, not from the fragment being injected.
     */
    @Provides
    CatalogueRootPresenter provideCatalogueRootPresenter(
            RxSchedulersAbs rx,
            Context context,
            ICatalogueInteractor catalogueInteractor,
            IProfileInteractor profileInteractor,
            IShopItemDetailInteractor shopItemDetailInteractor,
            IPreferencesRepository preferencesRepository,
            GlobalInfoUtil globalInfoUtil){
         return new CatalogueRootPresenter(
                 rx,
                 context,
                 catalogueInteractor,
                 profileInteractor,
                 shopItemDetailInteractor,
                 preferencesRepository,
                 globalInfoUtil);
    }

    /**
     * Unscoped, so each injection gets its own filter presenter and its own interactor.
     */
    @Provides
    CatalogueListFilterPresenter provideCatalogueListFilterPresenter(
            RxSchedulersAbs rx,
            ICatalogueInteractor catalogueInteractor
    ){
        return new CatalogueListFilterPresenter(rx,catalogueInteractor);
    }

    /**
     * Same wiring as the list filter presenter, and also unscoped.
     */
    @Provides
    CatalogueMainFilterPresenter provideCatalogueMainFilterPresenter(
            RxSchedulersAbs rx,
            ICatalogueInteractor catalogueInteractor
    ){
        return new CatalogueMainFilterPresenter(rx,catalogueInteractor);
    }


}
