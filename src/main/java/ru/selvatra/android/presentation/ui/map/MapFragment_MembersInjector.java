/*
 * Dagger members injector that fills three MapFragment fields from providers. create wraps the
 * providers; injectMembers calls get() on each provider in a fixed order (Picasso, presenter,
 * resources utilities) and stores the results through the static inject methods, which can also
 * set a single field on their own.
 */
package ru.selvatra.android.presentation.ui.map;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.cart.checkout.MapPresenter;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<Picasso> mPicassoProvider;

  private final Provider<MapPresenter> mMapPresenterProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  public MapFragment_MembersInjector(Provider<Picasso> mPicassoProvider,
      Provider<MapPresenter> mMapPresenterProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.mPicassoProvider = mPicassoProvider;
    this.mMapPresenterProvider = mMapPresenterProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<Picasso> mPicassoProvider,
      Provider<MapPresenter> mMapPresenterProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    return new MapFragment_MembersInjector(mPicassoProvider, mMapPresenterProvider, resourcesUtilsProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Each injection asks the providers anew; whether the same instance comes back depends on how
    // each provider is scoped.
    injectMPicasso(instance, mPicassoProvider.get());
    injectMMapPresenter(instance, mMapPresenterProvider.get());
    injectResourcesUtils(instance, resourcesUtilsProvider.get());
  }

  public static void injectMPicasso(MapFragment instance, Picasso mPicasso) {
    // Writes the field directly, so MapFragment's mPicasso, mMapPresenter and resourcesUtils must
    // be visible to this package.
    instance.mPicasso = mPicasso;
  }

  public static void injectMMapPresenter(MapFragment instance, MapPresenter mMapPresenter) {
    instance.mMapPresenter = mMapPresenter;
  }

  public static void injectResourcesUtils(MapFragment instance, ResourcesUtils resourcesUtils) {
    instance.resourcesUtils = resourcesUtils;
  }
}
