/*
 * Dagger members injector that fills the dependency fields of a CatalogueSeasonFragment from five
 * providers. injectMembers first sets the base-class field through
 * BaseBasketFragment_MembersInjector, then the fragment's own fields. Each field gets a fresh
 * get() from its provider on every injection. The static inject methods assign fields directly, so
 * those fields must be visible to this package.
 */
package ru.selvatra.android.presentation.ui.catalogue.list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.catalogue.list.CatalogueRootPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class CatalogueSeasonFragment_MembersInjector
    implements MembersInjector<CatalogueSeasonFragment> {
  /**
   * Supplies the GlobalInfoUtil for the base-class field set through
   * BaseBasketFragment_MembersInjector.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<CatalogueRootPresenter> mCatalogueRootPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * A second GlobalInfoUtil provider, used only for the mGlobalInfoUtil field as seen from
   * CatalogueSeasonFragment itself.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2;

  private final Provider<ResourcesUtils> mResourcesUtilsProvider;

  public CatalogueSeasonFragment_MembersInjector(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<CatalogueRootPresenter> mCatalogueRootPresenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2,
      Provider<ResourcesUtils> mResourcesUtilsProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mCatalogueRootPresenterProvider = mCatalogueRootPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGlobalInfoUtilProvider2 = mGlobalInfoUtilProvider2;
    this.mResourcesUtilsProvider = mResourcesUtilsProvider;
  }

  /**
   * Factory taking the same five providers in the same order as the constructor. Swapping the two
   * GlobalInfoUtil providers would swap which field each one fills.
   */
  public static MembersInjector<CatalogueSeasonFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<CatalogueRootPresenter> mCatalogueRootPresenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider2,
      Provider<ResourcesUtils> mResourcesUtilsProvider) {
    return new CatalogueSeasonFragment_MembersInjector(mGlobalInfoUtilProvider, mCatalogueRootPresenterProvider, mPicassoProvider, mGlobalInfoUtilProvider2, mResourcesUtilsProvider);
  }

  /**
   * Base-class members come first, then the subclass fields. The second GlobalInfoUtil assignment
   * therefore runs after the base one.
   */
  @Override
  public void injectMembers(CatalogueSeasonFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMCatalogueRootPresenter(instance, mCatalogueRootPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider2.get());
    injectMResourcesUtils(instance, mResourcesUtilsProvider.get());
  }

  public static void injectMCatalogueRootPresenter(
      CatalogueSeasonFragment instance, CatalogueRootPresenter mCatalogueRootPresenter) {
    // A plain field write with no null check, so whatever the provider returns is stored as is.
    instance.mCatalogueRootPresenter = mCatalogueRootPresenter;
  }

  public static void injectMPicasso(CatalogueSeasonFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGlobalInfoUtil(CatalogueSeasonFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }

  public static void injectMResourcesUtils(CatalogueSeasonFragment instance,
      ResourcesUtils mResourcesUtils) {
    instance.mResourcesUtils = mResourcesUtils;
  }
}
