/*
 * Fills the injected fields of a ViewCatalogueFragment from three providers. injectMembers first
 * sets the inherited field through BaseBasketFragment_MembersInjector, then sets Picasso, then the
 * presenter, calling each provider's get() once per call. The static inject methods assign the
 * fields directly, so those fields must stay reachable from this package.
 */
package ru.selvatra.android.presentation.ui.catalogue;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.catalogue.ViewCataloguePresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ViewCatalogueFragment_MembersInjector implements MembersInjector<ViewCatalogueFragment> {
  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<ViewCataloguePresenter> mViewCataloguePresenterProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs.
   */
  public ViewCatalogueFragment_MembersInjector(Provider<GlobalInfoUtil> mGlobalInfoUtilProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<ViewCataloguePresenter> mViewCataloguePresenterProvider) {
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mViewCataloguePresenterProvider = mViewCataloguePresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these providers.
   */
  public static MembersInjector<ViewCatalogueFragment> create(
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider, Provider<Picasso> mPicassoProvider,
      Provider<ViewCataloguePresenter> mViewCataloguePresenterProvider) {
    return new ViewCatalogueFragment_MembersInjector(mGlobalInfoUtilProvider, mPicassoProvider, mViewCataloguePresenterProvider);
  }

  @Override
  public void injectMembers(ViewCatalogueFragment instance) {
    // The inherited GlobalInfoUtil field is set before the fields declared in the fragment itself.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMViewCataloguePresenter(instance, mViewCataloguePresenterProvider.get());
  }

  public static void injectMPicasso(ViewCatalogueFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMViewCataloguePresenter(ViewCatalogueFragment instance,
      ViewCataloguePresenter mViewCataloguePresenter) {
    instance.mViewCataloguePresenter = mViewCataloguePresenter;
  }
}
