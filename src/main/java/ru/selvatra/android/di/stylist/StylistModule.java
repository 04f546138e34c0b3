/*
 * Supplies the stylist feature's bindings: two mappers built on a ShopItemMapper, a repository
 * that combines the API service with both mappers, and an interactor over that repository.
 */
package ru.selvatra.android.di.stylist;

import dagger.Module;
import dagger.Provides;

import ru.selvatra.android.data.mapper.CartMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.StylistMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.StylistRepository;
import ru.selvatra.android.domain.stylist.IStylistInteractor;
import ru.selvatra.android.domain.stylist.IStylistRepository;
import ru.selvatra.android.domain.stylist.StylistInteractor;

@Module
public class StylistModule {

    /**
     * StylistScope makes a component create one interactor and keep it.
     */
    @StylistScope
    @Provides
    IStylistInteractor provideStylistInteractor(
            IStylistRepository stylistRepository) {
        return new StylistInteractor(stylistRepository);
    }

    /**
     * Receives the API service from the application graph and both mappers from the scoped
     * bindings below, so it reuses the component's mapper instances.
     */
    @StylistScope
    @Provides
    IStylistRepository provideStylistRepository(
            IBoscoApiService apiService,
            StylistMapper stylistMapper,
            CartMapper cartMapper) {
        return new StylistRepository(apiService, stylistMapper, cartMapper);
    }

    /**
     * Both mapper bindings receive the ShopItemMapper provided by the application component.
     */
    @StylistScope
    @Provides
    StylistMapper provideStylistMapper(ShopItemMapper shopItemMapper) {
        return new StylistMapper(shopItemMapper);
    }

    @StylistScope
    @Provides
    CartMapper provideCartMapper(ShopItemMapper shopItemMapper) {
        return new CartMapper(shopItemMapper);
    }
}
