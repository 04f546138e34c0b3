/*
 * Fills the injectable fields of a StylistFragment from four providers held by this injector.
 * create only wraps the providers in a new instance. Each injectMembers call takes one value from
 * every provider and assigns it. The GlobalInfoUtil goes through the base basket fragment's
 * injector first, then the stylist presenter, Picasso and ResourcesUtils. The public static inject
 * methods let a single field be set without the providers.
 */
package ru.selvatra.android.presentation.ui.main.stylist;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.main.stylist.StylistPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;

public final class StylistFragment_MembersInjector implements MembersInjector<StylistFragment> {
  /**
   * Providers are stored as given and only read later; get() is not called until injectMembers
   * runs.
   */
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<StylistPresenter> stylistPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  public StylistFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<StylistPresenter> stylistPresenterProvider, Provider<Picasso> picassoProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.stylistPresenterProvider = stylistPresenterProvider;
    this.picassoProvider = picassoProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  public static MembersInjector<StylistFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<StylistPresenter> stylistPresenterProvider, Provider<Picasso> picassoProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    return new StylistFragment_MembersInjector(mGlobalInfoUtilProvider, stylistPresenterProvider, picassoProvider, resourcesUtilsProvider);
  }

  @Override
  public void injectMembers(StylistFragment instance) {
    // The base-class field is set before the StylistFragment fields, so the inherited part is
    // filled before this class's own fields.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectStylistPresenter(instance, stylistPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectResourcesUtils(instance, resourcesUtilsProvider.get());
  }

  /**
   * A plain field assignment, so the target field must not be private for this class to compile.
   */
  public static void injectStylistPresenter(StylistFragment instance, StylistPresenter stylistPresenter) {
    instance.stylistPresenter = stylistPresenter;
  }

  public static void injectPicasso(StylistFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectResourcesUtils(StylistFragment instance, ResourcesUtils resourcesUtils) {
    instance.resourcesUtils = resourcesUtils;
  }
}
